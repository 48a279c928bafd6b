package vn.renlerio.kidsonline.teacher.utils;

import android.app.DatePickerDialog;
import android.content.Context;

import org.joda.time.DateTime;

/**
 * Date picker opened on a given day that hands the chosen day back as a DateTime, keeping the time
 * of day of the day it was opened with.
 */
public class CustomDatePickerDialog extends DatePickerDialog {

    public CustomDatePickerDialog(Context context, DateTime selected, OnDateSelectedListener listener) {
        super(context, (view, year, month, dayOfMonth) ->
                        listener.onDateSelected(selected.withDate(year, month + 1, dayOfMonth)),
                selected.getYear(), selected.getMonthOfYear() - 1, selected.getDayOfMonth());
    }

    /**
     * Days after today cannot be picked.
     */
    public CustomDatePickerDialog lockFuture() {
        getDatePicker().setMaxDate(System.currentTimeMillis());
        return this;
    }

    public interface OnDateSelectedListener {
        void onDateSelected(DateTime date);
    }
}

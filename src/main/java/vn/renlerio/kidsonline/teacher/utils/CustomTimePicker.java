package vn.renlerio.kidsonline.teacher.utils;

import android.app.TimePickerDialog;
import android.content.Context;

import org.joda.time.DateTime;

/**
 * 24-hour time picker opened at the given time; the chosen hour and minute come back on the same
 * day as the given DateTime, with seconds cleared.
 */
public class CustomTimePicker extends TimePickerDialog {

    public CustomTimePicker(Context context, DateTime selected, OnTimeSelectedListener listener) {
        super(context, (view, hourOfDay, minute) ->
                        listener.onTimeSelected(selected.withTime(hourOfDay, minute, 0, 0)),
                selected.getHourOfDay(), selected.getMinuteOfHour(), true);
    }

    public interface OnTimeSelectedListener {
        void onTimeSelected(DateTime time);
    }
}

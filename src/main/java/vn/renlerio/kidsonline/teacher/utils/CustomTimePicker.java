package vn.renlerio.kidsonline.teacher.utils;

import android.app.TimePickerDialog;
import android.content.Context;

import org.joda.time.DateTime;

/**
 * 24-hour time picker opened at the given time; the chosen hour and minute come back on today's
 * date with seconds cleared, as SleepResponse.getClassStartDate/getClassEndDate place the class
 * times that the sleep screens compare them with (the given time may be a bare "HH:mm" parse).
 */
public class CustomTimePicker extends TimePickerDialog {

    public CustomTimePicker(Context context, DateTime selected, OnTimeSelectedListener listener) {
        super(context, (view, hourOfDay, minute) ->
                        listener.onTimeSelected(DateTime.now().withTime(hourOfDay, minute, 0, 0)),
                selected.getHourOfDay(), selected.getMinuteOfHour(), true);
    }

    public interface OnTimeSelectedListener {
        void onTimeSelected(DateTime time);
    }
}

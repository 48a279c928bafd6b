/*
 * Callbacks the date picker screen offers: resize to a calendar height and open a month/year
 * picker with limits and a listener.
 */
package vn.renlerio.kidsonline.teacher.ui.datePickerFragment;

import org.joda.time.DateTime;

import vn.renlerio.kidsonline.teacher.base.MvpView;

public interface DatePickerView extends MvpView {
    void onCalendarHeightChanged(int calendarHeight);

    void showMonthYearPicker(DateTime currentTime, DateTime minDate, DateTime maxDate, DatePickerFragment.OnDatePickedListener onDatePickedListener);
}

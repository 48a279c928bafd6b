/*
 * Shows a dialog with three wheels (day, month, year) and sends the chosen date to a listener when
 * it is accepted. newInstance puts the starting values in the arguments, onCreate reads them, and
 * setUp fills the wheels, using today for any value left at -1. The day wheel's upper bound is
 * kept in daysOfMonth and recomputed when the month or year wheel changes, so its range tracks the
 * shown month. The lowest year slot, 1917, is shown as "---" and is read as 1904 wherever a year
 * is computed.
 */
package vn.renlerio.kidsonline.teacher.ui.datePickerFragment.spinner;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import org.joda.time.DateTime;

import vn.renlerio.kidsonline.teacher.R;
import vn.renlerio.kidsonline.teacher.base.BaseDialog;
import vn.renlerio.kidsonline.teacher.ui.datePickerFragment.DatePickerFragment;

public class MonthYearPickerDialog extends BaseDialog {

    public static final String TAG = MonthYearPickerDialog.class.getName();

    public static final String MONTH_KEY = "monthValue";
    public static final String DAY_KEY = "dayValue";
    public static final String YEAR_KEY = "yearValue";

    @BindView(R.id.picker_month)
    NumberPicker monthPicker;
    @BindView(R.id.picker_year)
    NumberPicker yearPicker;

    @BindView(R.id.picker_day)
    NumberPicker dayPicker;
    /**
     * Upper bound of the day wheel, shared by both change listeners; it starts at 31 so any
     * starting day can be set before the real month length is known.
     */
    private int daysOfMonth = 31;
    /**
     * Captured once when the dialog is created; supplies today's month, day and year as defaults
     * and the top of the year range.
     */
    private final Calendar cal = Calendar.getInstance();
    private DatePickerFragment.OnDatePickedListener listener;
    private DateTime minDate;
    private DateTime maxDate;

    /**
     * Starting values from the arguments; -1 means no value was given and today's value is used
     * instead.
     */
    int monthVal = -1;
    int dayVal = -1;
    int yearVal = -1;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        if (bundle != null) {

            // Missing keys also yield -1, so a dialog built without newInstance starts on today.
            monthVal = bundle.getInt(MONTH_KEY, -1);
            dayVal = bundle.getInt(DAY_KEY, -1);
            yearVal = bundle.getInt(YEAR_KEY, -1);
        }
    }

    @Override
    protected void setUp(View view) {
        getActivityComponent().inject(this);
        setUnBinder(ButterKnife.bind(this, view));
        //Month picker
        monthPicker.setMinValue(1);
        monthPicker.setMaxValue(12);
        // Wheel months run 1..12 while Calendar.MONTH is zero-based, hence the +1 in the fallback.
        if (monthVal != -1) {
            monthPicker.setValue(monthVal);
        } else {
            monthPicker.setValue(cal.get(Calendar.MONTH) + 1);
        }

        //Modify displayed values
        List<String> displayedValues = new ArrayList<>();
        for (int month = 1; month <= 12; month++) {
            // Formats each month with the device locale's short-name pattern, so the labels follow
            // the user's language; list index 0 matches wheel value 1.
            String monthName = new SimpleDateFormat("MMM", Locale.getDefault()).format(new DateTime().withMonthOfYear(month).toDate());
            displayedValues.add(monthName);
        }

        monthPicker.setDisplayedValues(displayedValues.toArray(new String[0]));

        //Day picker
        dayPicker.setMinValue(1);
        // The day range starts at 1..31. It is narrowed to the shown month once the year is set,
        // and again when the month or year picker changes.
        dayPicker.setMaxValue(daysOfMonth);
        // Set while the max is still 31, so a starting day of 31 is accepted before the narrowing
        // further down brings the range to the month's length.
        if (dayVal != -1) {
            dayPicker.setValue(dayVal);
        } else {
            dayPicker.setValue(cal.get(Calendar.DAY_OF_MONTH));
        }
        monthPicker.setOnValueChangedListener((picker, oldVal, newVal) -> {
            // Month lengths are fixed except February, whose length depends on the year wheel as
            // read at this moment.
            switch (newVal) {
                case 1:
                case 3:
                case 5:
                case 7:
                case 8:
                case 10:
                case 12:
                    daysOfMonth = 31;
                    dayPicker.setMaxValue(daysOfMonth);
                    break;
                case 4:
                case 6:
                case 9:
                case 11:
                    daysOfMonth = 30;
                    dayPicker.setMaxValue(daysOfMonth);
                    break;
                case 2:
                    // The "---" slot is counted as 1904 here too, so February in that slot gets 29
                    // days.
                    int year = yearPicker.getValue() == 1917 ? 1904 : yearPicker.getValue();
                    boolean isLeapYear = isLeapYear(year);
                    if (isLeapYear) {
                        daysOfMonth = 29;
                        dayPicker.setMaxValue(daysOfMonth);
                    } else {
                        int currentValue = dayPicker.getValue();
                        if (currentValue > 29) {
                            dayPicker.setValue(28);
                        }
                        daysOfMonth = 28;
                        dayPicker.setMaxValue(daysOfMonth);
                    }
                    break;
                default:
                    break;
            }
        });

        //year picker
        int year = cal.get(Calendar.YEAR);
        // One slot per year from 1917 to the current year inclusive; for 2024 this gives 2024 -
        // 1916 = 108 slots, matching min 1917 and max 2024.
        int numDisplayed = year - 1916;
        String[] displayedYearValues = new String[numDisplayed];
        displayedYearValues[0] = "---";
        int count = 1917;
        // Slot 0 keeps "---"; slot i shows the year 1917 + i with a leading space. After the loop
        // count is 1917 + numDisplayed, one past the current year.
        for (int i = 0; i < numDisplayed; i++) {
            if (i != 0) {
                displayedYearValues[i] = " " + count;
            }
            count++;
        }
        Log.i("", "onCreateDialog: " + numDisplayed);
        yearPicker.setMinValue(1917);
        yearPicker.setMaxValue(year);
        yearPicker.setDisplayedValues(displayedYearValues);
        if (yearVal != -1) {
            yearPicker.setValue(yearVal);
        } else {
            // count - 1 equals the current year, the wheel's maximum.
            yearPicker.setValue(count - 1); // setting max value
        }
        // Joda gives the real length of the selected month in the selected year, e.g. month 2 in
        // 2023 gives 28 and in 2024 gives 29.
        daysOfMonth = new DateTime().withDayOfMonth(1)
                .withYear(yearPicker.getValue() == 1917 ? 1904 : yearPicker.getValue())
                .withMonthOfYear(monthPicker.getValue()).dayOfMonth().getMaximumValue();
        dayPicker.setMaxValue(daysOfMonth);
        // Any exception thrown while adjusting the day wheel is swallowed, leaving the wheel with
        // whatever range it had reached.
        yearPicker.setOnValueChangedListener((picker, oldVal, newVal) -> {
            try {
                // only February depends on the year
                if (monthPicker.getValue() != 2) {
                    return;
                }
                if (isLeapYear(picker.getValue() == 1917 ? 1904 : picker.getValue())) { // checking if the year is leap or not
                    daysOfMonth = 29;
                    dayPicker.setMaxValue(daysOfMonth); // setting max value 29 as leap year
                } else {
                    int currentValue = dayPicker.getValue();
                    if (currentValue > 29) {
                        dayPicker.setValue(28);
                    }
                    daysOfMonth = 28;
                    dayPicker.setMaxValue(daysOfMonth); // setting max value 28
                }
            } catch (Exception ignored) {

            }
        });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.month_year_picker, container, false);
    }

    /**
     * Pass -1 for any value that should default to today; the month is 1-based, as the month wheel
     * uses.
     */
    public static MonthYearPickerDialog newInstance(int monthValue, int dayValue, int yearValue) {
        MonthYearPickerDialog dialog = new MonthYearPickerDialog();
        Bundle bundle = new Bundle();
        bundle.putInt(MONTH_KEY, monthValue);
        bundle.putInt(DAY_KEY, dayValue);
        bundle.putInt(YEAR_KEY, yearValue);
        dialog.setArguments(bundle);
        return dialog;
    }

    @OnClick(R.id.btn_accept)
    void onAcceptClicked() {
        // Built on the current moment, so the time of day is kept and only year, month and day are
        // replaced; the year is set first, so February's length matches the chosen year when the
        // day is applied.
        int pickedYear = yearPicker.getValue();
        if (pickedYear == 1917) pickedYear = 1904;

        DateTime dateTime = new DateTime()
                .withYear(pickedYear)
                .withMonthOfYear(monthPicker.getValue())
                .withDayOfMonth(dayPicker.getValue());
        // The date reaches the listener only if setListener has been called. The same DateTime is
        // passed as both arguments.
        if (listener != null) {
            listener.onDatePicked(dateTime, dateTime, true);
        }
        // Closes the dialog after delivery, also when no listener is set.
        dismissDialog(TAG);
    }

    @OnClick(R.id.btn_cancel)
    void onCancelClicked() {
        // Closes without notifying the listener.
        dismissDialog(TAG);
    }

    /**
     * A year counts as leap when its Calendar has more than 365 days, e.g. 2024 has 366 and 1900
     * has 365; the Calendar's other fields keep today's values.
     */
    public static boolean isLeapYear(int year) {
        Calendar c = Calendar.getInstance();
        c.set(Calendar.YEAR, year);
        return c.getActualMaximum(Calendar.DAY_OF_YEAR) > 365;
    }


    public void setListener(DatePickerFragment.OnDatePickedListener listener) {
        this.listener = listener;
    }

    public void setMinDate(DateTime minDate) {
        this.minDate = minDate;
    }

    public DateTime getMinDate() {
        return minDate;
    }

    public void setMaxDate(DateTime maxDate) {
        this.maxDate = maxDate;
    }

    public DateTime getMaxDate() {
        return maxDate;
    }
}

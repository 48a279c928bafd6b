// Stand-in for SublimePicker's SelectedDate (com.appeaser, not served): one day or a range of days.
package com.appeaser.sublimepickerlibrary.datepicker;

import java.util.Calendar;

public class SelectedDate {
    public enum Type { SINGLE, RANGE }

    private final Calendar start, end;

    public SelectedDate(Calendar start, Calendar end) {
        this.start = start;
        this.end = end;
    }

    /** RANGE when start and end fall on different days. */
    public Type getType() {
        return start.get(Calendar.YEAR) == end.get(Calendar.YEAR) && start.get(Calendar.DAY_OF_YEAR) == end.get(Calendar.DAY_OF_YEAR) ? Type.SINGLE : Type.RANGE;
    }

    public Calendar getStartDate() { return start; }

    public Calendar getEndDate() { return end; }
}

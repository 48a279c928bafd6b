/*
 * Holds a calendar view's selected date, expanded flag and enabled flag. Building it expanded also
 * enables it. A later setCalendarExpanded call leaves enable unchanged, so enabling must be set
 * separately.
 */
package vn.renlerio.kidsonline.teacher.data.model;

import lombok.Getter;
import lombok.Setter;

import org.joda.time.DateTime;

public class CalendarModel {


    @Setter
    @Getter
    DateTime date;

    private boolean calendarExpanded;

    public CalendarModel(boolean calendarExpanded) {
        this.calendarExpanded = calendarExpanded;
        if (calendarExpanded)
            this.enable = true;
    }

    public void setCalendarExpanded(boolean calendarExpanded) {
        this.calendarExpanded = calendarExpanded;
    }

    public boolean isCalendarExpanded() {
        return calendarExpanded;
    }

    public boolean isEnable() {
        return enable;
    }

    public void setEnable(boolean enable) {
        this.enable = enable;
    }

    private boolean enable;
}

// Stand-in for compact-calendar-view's Event (com.github.sundeepk fork, not served as used): a
// coloured marker on the day that contains timeInMillis.
package com.github.sundeepk.compactcalendarview.domain;

public class Event {
    private final int color;
    private final long timeInMillis;

    public Event(int color, long timeInMillis) {
        this.color = color;
        this.timeInMillis = timeInMillis;
    }

    public int getColor() { return color; }

    public long getTimeInMillis() { return timeInMillis; }
}

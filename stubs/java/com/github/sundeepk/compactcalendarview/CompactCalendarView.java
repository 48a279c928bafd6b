// Stand-in for the compact-calendar-view fork (com.github.sundeepk; the served 3.0.0 lacks this
// API): a month grid drawn on a Canvas (weekday header row + one row per week), with selected day,
// today and event dots, day taps, horizontal flings to change month, and min/max dates.
package com.github.sundeepk.compactcalendarview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import com.github.sundeepk.compactcalendarview.domain.Event;

import java.text.DateFormatSymbols;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

public class CompactCalendarView extends View {

    public interface CompactCalendarViewListener {
        void onDayClick(Date dateClicked, MotionEvent event);

        void onMonthScroll(Date firstDayOfNewMonth);
    }

    /** Called after a month is drawn whose row count differs from the last one reported. */
    public interface OnMonthDrawCompleteListener {
        void onMonthDrawComplete(int heightPerDay, int rowCount, Date currentMonth);
    }

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int cellH;
    private final List<Event> events = new ArrayList<>();
    private final GestureDetector gestures;
    private TimeZone timeZone = TimeZone.getDefault();
    private Locale locale = Locale.getDefault();
    private Calendar month, selected;
    private int firstDayOfWeek = Calendar.MONDAY, selectedBg = 0xFF3F51B5, selectedText = Color.WHITE, currentDayBg = 0xFFCCCCCC;
    private long minDate = Long.MIN_VALUE, maxDate = Long.MAX_VALUE;
    private boolean threeLetters, showCurrentDay = true, indicatorsBelowSelected, selectFirstOnScroll = true;
    private CompactCalendarViewListener listener;
    private OnMonthDrawCompleteListener drawListener;
    private String reported;

    public CompactCalendarView(Context context) { this(context, null); }

    public CompactCalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        cellH = (int) (40 * getResources().getDisplayMetrics().density);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(cellH * 0.35f);
        setCurrentDate(new Date());
        gestures = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) { return true; }

            @Override
            public boolean onSingleTapUp(MotionEvent e) { return tap(e); }

            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float vx, float vy) {
                if (Math.abs(vx) < Math.abs(vy)) return false;
                // A fling jumps straight to the next or previous month with no animation, and a
                // slow drag does nothing, unlike the library's view, which scrolls between months
                // following the finger.
                if (vx < 0) scrollRight(); else scrollLeft();
                return true;
            }
        });
    }

    public void setListener(CompactCalendarViewListener l) { listener = l; }

    public void setOnMonthDrawCompleteListener(OnMonthDrawCompleteListener l) { drawListener = l; reported = null; invalidate(); }

    public void setLocale(TimeZone timeZone, Locale locale) {
        this.timeZone = timeZone;
        this.locale = locale;
        setCurrentDate(selected.getTime());
    }

    public void setFirstDayOfWeek(int day) { firstDayOfWeek = day; changed(); }

    public void setUseThreeLetterAbbreviation(boolean use) { threeLetters = use; invalidate(); }

    public void setShowCurrentDayIndicator(boolean show) { showCurrentDay = show; invalidate(); }

    public void shouldDrawIndicatorsBelowSelectedDays(boolean below) { indicatorsBelowSelected = below; invalidate(); }

    public void shouldSelectFirstDayOfMonthOnScroll(boolean select) { selectFirstOnScroll = select; }

    public void setCurrentSelectedDayBackgroundColor(int c) { selectedBg = c; invalidate(); }

    public void setCurrentSelectedDayTextColor(int c) { selectedText = c; invalidate(); }

    public void setCurrentDayBackgroundColor(int c) { currentDayBg = c; invalidate(); }

    /** Days before this moment's day cannot be picked, nor earlier months shown. */
    public void setMinDate(long millis) { minDate = startOfDay(millis); invalidate(); }

    public void setMaxDate(long millis) { maxDate = millis; invalidate(); }

    public void addEvents(List<Event> list) { events.addAll(list); invalidate(); }

    public void removeAllEvents() { events.clear(); invalidate(); }

    /** Selects the date and shows its month. */
    public void setCurrentDate(Date date) {
        selected = Calendar.getInstance(timeZone, locale);
        selected.setTime(date);
        month = (Calendar) selected.clone();
        month.set(Calendar.DAY_OF_MONTH, 1);
        changed();
    }

    public void scrollRight() { moveMonth(1); }

    public void scrollLeft() { moveMonth(-1); }

    private void moveMonth(int by) {
        Calendar m = (Calendar) month.clone();
        m.add(Calendar.MONTH, by);
        Calendar last = (Calendar) m.clone();
        last.add(Calendar.MONTH, 1);
        if (startOfDay(m.getTimeInMillis()) > maxDate || last.getTimeInMillis() <= minDate) return;
        month = m;
        if (selectFirstOnScroll) selected = (Calendar) m.clone();
        changed();
        if (listener != null) listener.onMonthScroll(startOf(m).getTime());
    }

    private void changed() {
        if (month != null) month.setFirstDayOfWeek(firstDayOfWeek);
        requestLayout();
        invalidate();
    }

    private int offset() { return (month.get(Calendar.DAY_OF_WEEK) - firstDayOfWeek + 7) % 7; }

    private int weeks() { return (offset() + month.getActualMaximum(Calendar.DAY_OF_MONTH) + 6) / 7; }

    private Calendar startOf(Calendar c) {
        Calendar d = (Calendar) c.clone();
        d.set(Calendar.HOUR_OF_DAY, 0);
        d.set(Calendar.MINUTE, 0);
        d.set(Calendar.SECOND, 0);
        d.set(Calendar.MILLISECOND, 0);
        return d;
    }

    private long startOfDay(long millis) {
        Calendar c = Calendar.getInstance(timeZone, locale);
        c.setTimeInMillis(millis);
        return startOf(c).getTimeInMillis();
    }

    private Calendar day(int d) {
        Calendar c = startOf(month);
        c.set(Calendar.DAY_OF_MONTH, d);
        return c;
    }

    private boolean sameDay(Calendar a, long millis) { return startOf(a).getTimeInMillis() == startOfDay(millis); }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        setMeasuredDimension(MeasureSpec.getSize(widthSpec), resolveSize(cellH * (weeks() + 1), heightSpec));
    }

    @Override
    protected void onDraw(Canvas c) {
        float w = getWidth() / 7f, r = Math.min(w, cellH) * 0.42f, ty = (paint.descent() + paint.ascent()) / 2;
        String[] names = new DateFormatSymbols(locale).getShortWeekdays();
        paint.setColor(Color.GRAY);
        for (int i = 0; i < 7; i++) {
            String n = names[(firstDayOfWeek - 1 + i) % 7 + 1];
            c.drawText(threeLetters || n.length() < 3 ? n : n.substring(0, 1), w * (i + 0.5f), cellH / 2f - ty, paint);
        }
        long now = System.currentTimeMillis();
        int off = offset(), days = month.getActualMaximum(Calendar.DAY_OF_MONTH);
        for (int d = 1; d <= days; d++) {
            Calendar day = day(d);
            long t = day.getTimeInMillis();
            float cx = w * ((off + d - 1) % 7 + 0.5f), cy = cellH * ((off + d - 1) / 7 + 1.5f);
            boolean isSel = sameDay(selected, t), isToday = showCurrentDay && sameDay(day, now);
            if (isSel || isToday) {
                paint.setColor(isSel ? selectedBg : currentDayBg);
                c.drawCircle(cx, cy, r, paint);
            }
            paint.setColor(isSel ? selectedText : t < minDate || t > maxDate ? Color.LTGRAY : Color.BLACK);
            c.drawText(String.valueOf(d), cx, cy - ty, paint);
            float ex = cx - r / 2, ey = cy + (isSel && indicatorsBelowSelected ? r + r / 5 : r * 0.65f);
            // Each day gets at most three dots, and any further events are dropped without a mark,
            // while the library draws two dots and a plus sign when a day holds more than three
            // events.
            for (Event e : events)
                if (sameDay(day, e.getTimeInMillis()) && ex <= cx + r / 2) {
                    paint.setColor(e.getColor());
                    c.drawCircle(ex, ey, r / 8, paint);
                    ex += r / 2;
                }
        }
        String key = month.get(Calendar.YEAR) + "-" + month.get(Calendar.MONTH) + "-" + weeks();
        if (drawListener != null && !key.equals(reported)) {
            reported = key;
            drawListener.onMonthDrawComplete(cellH, weeks() + 1, startOf(month).getTime());
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) { return gestures.onTouchEvent(e) || super.onTouchEvent(e); }

    private boolean tap(MotionEvent e) {
        int col = (int) (e.getX() / (getWidth() / 7f)), row = (int) (e.getY() / cellH) - 1;
        int d = row * 7 + col - offset() + 1;
        if (row < 0 || col > 6 || d < 1 || d > month.getActualMaximum(Calendar.DAY_OF_MONTH)) return false;
        Calendar day = day(d);
        if (day.getTimeInMillis() < minDate || day.getTimeInMillis() > maxDate) return false;
        selected = day;
        invalidate();
        if (listener != null) listener.onDayClick(day.getTime(), e);
        return true;
    }
}

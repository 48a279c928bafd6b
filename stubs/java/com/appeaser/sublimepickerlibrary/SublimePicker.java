// Stand-in for SublimePicker's picker view (com.appeaser, not served): the options' title, a
// CalendarView, the chosen day or range, and Cancel / OK. With range picking on, a later day
// tapped after the first one ends the range; any other tap starts a new choice.
package com.appeaser.sublimepickerlibrary;

import android.content.Context;
import android.widget.Button;
import android.widget.CalendarView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.appeaser.sublimepickerlibrary.datepicker.SelectedDate;
import com.appeaser.sublimepickerlibrary.helpers.SublimeListenerAdapter;
import com.appeaser.sublimepickerlibrary.helpers.SublimeOptions;
import com.appeaser.sublimepickerlibrary.recurrencepicker.SublimeRecurrencePicker;

import java.text.DateFormat;
import java.util.Calendar;

public class SublimePicker extends LinearLayout {
    private Calendar start = day(Calendar.getInstance()), end = start;

    public SublimePicker(Context context) {
        super(context);
        setOrientation(VERTICAL);
    }

    private static Calendar day(Calendar c) {
        c.set(c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH), 0, 0, 0);
        c.set(Calendar.MILLISECOND, 0);
        return c;
    }

    /**
     * Only a date calendar is built here. The options' picker and display settings are never read,
     * so no time or recurrence picker appears, unlike the library. OK always reports hour and
     * minute as -1 and a result that does not repeat.
     */
    public void initializePicker(SublimeOptions options, SublimeListenerAdapter listener) {
        removeAllViews();
        SublimeOptions o = options != null ? options : new SublimeOptions();
        int pad = (int) (12 * getResources().getDisplayMetrics().density);
        TextView title = new TextView(getContext()), chosen = new TextView(getContext());
        title.setText(o.getTitle());
        title.setTextSize(18);
        title.setPadding(pad, pad, pad, 0);
        chosen.setPadding(pad, 0, pad, 0);
        CalendarView calendar = new CalendarView(getContext());
        calendar.setOnDateChangeListener((v, y, m, d) -> {
            Calendar c = Calendar.getInstance();
            c.set(y, m, d);
            day(c);
            if (o.canPickDateRange() && start == end && c.after(start)) end = c;
            else start = end = c;
            show(chosen);
        });
        Button cancel = new Button(getContext()), ok = new Button(getContext());
        cancel.setText(android.R.string.cancel);
        ok.setText(android.R.string.ok);
        cancel.setOnClickListener(v -> listener.onCancelled());
        ok.setOnClickListener(v -> listener.onDateTimeRecurrenceSet(this, new SelectedDate(start, end), -1, -1,
                SublimeRecurrencePicker.RecurrenceOption.DOES_NOT_REPEAT, null));
        LinearLayout buttons = new LinearLayout(getContext());
        buttons.addView(cancel, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        buttons.addView(ok, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        if (o.getTitle() != null) addView(title);
        addView(calendar);
        addView(chosen);
        addView(buttons);
        show(chosen);
    }

    private void show(TextView chosen) {
        DateFormat f = DateFormat.getDateInstance(DateFormat.MEDIUM);
        chosen.setText(start == end ? f.format(start.getTime()) : f.format(start.getTime()) + " - " + f.format(end.getTime()));
    }
}

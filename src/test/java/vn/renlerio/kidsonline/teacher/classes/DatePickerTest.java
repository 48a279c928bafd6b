/*
 * Robolectric tests for the date picker fragment in two modes: a single day for a new message, and
 * a from–to range for the ticket history search. picker waits for the fragment by its tag, and
 * card picks one calendar card from the fragment's list. The calendar view takes days from
 * touches, so tapDay turns a day of the shown month into screen coordinates and dispatches a tap
 * there. calendarMonth reads the shown month back from the card's title, which both tapDay and the
 * range test need. The range test checks the label, the search request's epoch-second bounds, and
 * that a preset ends at now again.
 */
package vn.renlerio.kidsonline.teacher.classes;

import vn.renlerio.kidsonline.teacher.AppTest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.github.sundeepk.compactcalendarview.CompactCalendarView;
import com.google.gson.JsonObject;

import org.joda.time.LocalDate;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Calendar;

import stubserver.StubServer;
import vn.renlerio.kidsonline.teacher.R;
import vn.renlerio.kidsonline.teacher.TestApp;
import vn.renlerio.kidsonline.teacher.ui.datePickerFragment.DatePickerFragment;
import vn.renlerio.kidsonline.teacher.ui.home.HomeActivity;
import vn.renlerio.kidsonline.teacher.ui.messageFragment.history.TicketHistoryActivity;
import vn.renlerio.kidsonline.teacher.ui.messageFragment.messageToStudent.create.MessageManagerActivity;

/** The date picker: a single day (a message's day) and a range (ticket history). */
@RunWith(RobolectricTestRunner.class)
public class DatePickerTest extends AppTest {

    static View picker(FragmentActivity a) {
        // The fragment may be added after the tap returns, so the test waits for its tag. The
        // frame then lets its view lay out before it is returned.
        TestApp.waitUntil(() -> a.getSupportFragmentManager().findFragmentByTag(DatePickerFragment.TAG) != null);
        Ui.frame();
        return a.getSupportFragmentManager().findFragmentByTag(DatePickerFragment.TAG).getView();
    }

    static View card(View picker, int i) {
        // Index 0 is the first card, the single day or the range's start. In the range test, index
        // 1 is the end card.
        return ((RecyclerView) picker.findViewById(R.id.rv_dates)).getChildAt(i);
    }

    /** Taps a day of the month a card's calendar shows, where a finger would. */
    static void tapDay(View card, int dayOfMonth, int monthsAhead) {
        // Advances one month per tap before measuring, so the title read next is the target
        // month's.
        for (int i = 0; i < monthsAhead; i++) Ui.tap(card.findViewById(R.id.iv_next_month));
        CompactCalendarView cal = card.findViewById(R.id.calendar);
        LocalDate first = LocalDate.parse(new java.text.SimpleDateFormat("yyyy-MM").format(calendarMonth(card)) + "-01");
        // Joda numbers Monday 1 to Sunday 7, so this gives the column of day 1 in a Monday-first
        // grid. For example, a month starting on Wednesday (3) gets offset 2.
        int offset = (first.getDayOfWeek() - 1) % 7;
        // This is the number of week rows, ceil((offset + days) / 7). For example, offset 2 with
        // 31 days gives (2 + 31 + 6) / 7 = 5.
        int weeks = (offset + first.dayOfMonth().getMaximumValue() + 6) / 7;
        // The height is split into weeks + 1 rows because the top row holds the weekday names.
        float cellW = cal.getWidth() / 7f, cellH = cal.getHeight() / (float) (weeks + 1);
        // Cell index of the day, then the centre of its cell one row below the header. For
        // example, day 1 with offset 2 gives idx 2, so x = 2.5 cell widths and y = 1.5 cell
        // heights.
        int idx = offset + dayOfMonth - 1;
        float x = cellW * (idx % 7 + 0.5f), y = cellH * (idx / 7 + 1.5f);
        long t = SystemClock.uptimeMillis();
        // A down and an up at the same point, 50 ms apart, form a tap rather than a drag.
        cal.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        cal.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
        Ui.frame();
    }

    /** The month the card's calendar shows, from its title ("MMMM, yyyy"). */
    static java.util.Date calendarMonth(View card) {
        try {
            // Month names are parsed in the default locale, which must match the title's. A title
            // that fails to parse fails the test as an AssertionError.
            return new java.text.SimpleDateFormat("MMMM, yyyy", java.util.Locale.getDefault())
                    .parse(((TextView) card.findViewById(R.id.tv_calendar_title)).getText().toString());
        } catch (java.text.ParseException e) {
            throw new AssertionError(e);
        }
    }

    @Test
    public void singleDayPickedForAMessage() {
        HomeActivity home = Ui.login();
        Ui.tab(home, 1);
        Ui.tapText(home, TestApp.app().getString(R.string.message_to_student));
        Ui.tap(home.findViewById(R.id.tv_create_new));
        MessageManagerActivity message = Ui.next();
        Ui.tap(message.findViewById(R.id.cv_date_picker));
        View picker = picker(message);
        // Day 1 of next month, so the chosen day differs from today whatever date the test runs
        // on.
        tapDay(card(picker, 0), 1, 1);
        LocalDate day = LocalDate.now().plusMonths(1).withDayOfMonth(1);
        Ui.tap(picker.findViewById(R.id.btn_accept));
        String shown = ((TextView) message.findViewById(R.id.tv_date)).getText().toString();
        // Only the end of the label is compared, in dd/MM/yyyy form. The label is the failure
        // message.
        assertTrue(shown, shown.endsWith(day.toString("dd/MM/yyyy")));
    }

    static void custom(TicketHistoryActivity history) {
        Ui.tap(history.findViewById(R.id.tv_date_picker));
        // Choosing the custom entry from the range menu opens the picker.
        Ui.menu(TestApp.app().getString(R.string.custom));
    }

    @Test
    public void rangePickedForTicketHistory() {
        StubServer server = TestApp.server();
        HomeActivity home = Ui.login();
        Ui.tab(home, 1);
        Ui.find(home, TestApp.app().getString(R.string.medicine_note));
        Ui.tap(home.findViewById(R.id.btn_lookup));
        TicketHistoryActivity history = Ui.next();

        // A start after the end is refused and the picker stays.
        custom(history);
        View picker = picker(history);
        // The start moves two months ahead while the end card stays at today (as the later label
        // check shows), so the start falls after the end.
        tapDay(card(picker, 0), 1, 2);
        Ui.tap(picker.findViewById(R.id.btn_accept));
        assertEquals(TestApp.app().getString(R.string.from_date_cant_after_to_date), Ui.toast());
        // The fragment is still added, so the refused accept kept the picker open.
        assertTrue(history.getSupportFragmentManager().findFragmentByTag(DatePickerFragment.TAG).isAdded());
        Ui.tap(picker.findViewById(R.id.btn_cancel));

        custom(history);
        View again = picker(history);
        // The shown month is read before tapping, so the expected start is day 1 of that month.
        LocalDate start = LocalDate.fromDateFields(calendarMonth(card(again, 0))).withDayOfMonth(1);
        tapDay(card(again, 0), 1, 0);
        // Requests are counted before accepting, so the search read below is the one this accept
        // sent.
        int calls = server.requests.size();
        Ui.tap(again.findViewById(R.id.btn_accept));
        TextView label = history.findViewById(R.id.tv_date_picker);
        // The label is start-end in dd/MM/yy form, with the untouched end at today.
        assertEquals(start.toString("dd/MM/yy") + "-" + LocalDate.now().toString("dd/MM/yy"), label.getText().toString());
        JsonObject sent = Ui.sent(server, "search", calls);
        long from = sent.get("from_date").getAsLong();
        // from_date is in epoch seconds. Times 1000, it gives a Date whose local day must equal
        // the start.
        assertEquals(start.toString(), LocalDate.fromDateFields(new java.util.Date(from * 1000)).toString());
        // to_date may run to the end of today but not more than a day past now, so now >= to_date
        // − 86400.
        assertFalse(Calendar.getInstance().getTimeInMillis() / 1000 < sent.get("to_date").getAsLong() - 86400);

        // After a range that ended last month, a preset runs up to now again.
        custom(history);
        View past = picker(history);
        // Two taps back make the start day 1 of the month before last.
        Ui.tap(card(past, 0).findViewById(R.id.iv_prev_month));
        Ui.tap(card(past, 0).findViewById(R.id.iv_prev_month));
        tapDay(card(past, 0), 1, 0);
        // Tapping the end card's result row expands its calendar. The wait is needed because
        // tapDay divides by the calendar's height.
        Ui.tap(card(past, 1).findViewById(R.id.result_layout));
        TestApp.waitUntil(() -> card(past, 1).findViewById(R.id.calendar).getHeight() > 0);
        Ui.tap(card(past, 1).findViewById(R.id.iv_prev_month));
        tapDay(card(past, 1), 1, 0);
        calls = server.requests.size();
        Ui.tap(past.findViewById(R.id.btn_accept));
        // The end, day 1 of last month, lies more than a day before now.
        assertTrue(Ui.sent(server, "search", calls).get("to_date").getAsLong() < Calendar.getInstance().getTimeInMillis() / 1000 - 86400);
        calls = server.requests.size();
        Ui.tap(history.findViewById(R.id.tv_date_picker));
        Ui.menu(TestApp.app().getString(R.string.seven_day));
        // After the past custom range, the seven-day preset must end at now again, within 60
        // seconds.
        assertEquals(Calendar.getInstance().getTimeInMillis() / 1000, Ui.sent(server, "search", calls).get("to_date").getAsLong(), 60);
    }
}

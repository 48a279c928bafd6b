/*
 * Opens the ticket history from the morning-message tab and checks that TicketHistoryActivity
 * hosts a MorningMessageFragment under the tag "fragment". Its first search asks for the last
 * seven days, and choosing thirty days reaches an older message that can then be accepted. A
 * custom range confirmed unchanged must send exactly one more search, and the label must then show
 * the thirty-day range. searches() counts the search requests the stub server recorded.
 */
package vn.renlerio.kidsonline.teacher.msg;

import vn.renlerio.kidsonline.teacher.AppTest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static vn.renlerio.kidsonline.teacher.msg.Msg.s;

import android.app.Activity;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import vn.renlerio.kidsonline.teacher.R;
import vn.renlerio.kidsonline.teacher.TestApp;
import vn.renlerio.kidsonline.teacher.ui.messageFragment.history.TicketHistoryActivity;
import vn.renlerio.kidsonline.teacher.ui.messageFragment.morningMessage.MorningMessageFragment;
import vn.renlerio.kidsonline.teacher.utils.DateTimeUtils;

/** The history of the current tab's tickets over a date range. */
@RunWith(RobolectricTestRunner.class)
public class TicketHistoryTest extends AppTest {

    @Test
    public void lookUpTheCurrentTabsTicketsOverARangeAndAcceptOne() {
        Msg.open("teacher1", "123456");
        Msg.tab(s(R.string.morning_message));
        Msg.tap(Msg.messages().getView().findViewById(R.id.btn_lookup));
        Activity history = TestApp.next();
        assertTrue(history instanceof TicketHistoryActivity);
        Fragment[] list = new Fragment[1];
        // The fragment is attached asynchronously, so the test waits for both it and its view
        // before reading its list.
        TestApp.waitUntil(() -> (list[0] = ((TicketHistoryActivity) history).getSupportFragmentManager().findFragmentByTag("fragment")) != null
                && list[0].getView() != null);
        assertTrue(list[0] instanceof MorningMessageFragment);
        TestApp.waitUntil(() -> Msg.list(list[0]).getAdapter().getItemCount() == 1);
        assertTrue(TestApp.texts(Msg.row(list[0], 0)).contains("Cô cho cháu uống nhiều nước giúp bà nhé."));
        // reduce((a, b) -> b) keeps the last matching request, so the body is that of the most
        // recent search. get() throws if no search was recorded.
        JsonObject asked = Msg.server.requests.stream().filter(r -> r.get("path").getAsString().endsWith("morning-message/search"))
                .reduce((a, b) -> b).get().getAsJsonObject("body");
        // The times are in epoch seconds. For example, 7 * 86400 = 604800 seconds back, and the
        // 60-second delta absorbs the time between the request and this line.
        long now = System.currentTimeMillis() / 1000;
        assertEquals(now - 7 * 86400, asked.get("from_date").getAsLong(), 60);
        assertEquals(now, asked.get("to_date").getAsLong(), 60);

        // Thirty days reach the older message, which can be acknowledged there.
        Msg.tap(history.findViewById(R.id.tv_date_picker));
        Msg.popupItem(s(R.string.thirsty_day));
        TestApp.waitUntil(() -> Msg.list(list[0]).getAdapter().getItemCount() == 2);
        assertEquals(s(R.string.thirsty_day), TestApp.texts(history.findViewById(R.id.tv_date_picker)).trim());
        assertTrue(TestApp.texts(Msg.row(list[0], 1)).contains("Cháu bị ho, nhờ cô cho uống nước ấm."));
        Msg.tap(Msg.row(list[0], 1).findViewById(R.id.btn_accept));
        Msg.answer(true);
        // Accepting ticket 1602 must set its "accept" field to 1 on the server.
        TestApp.waitUntil(() -> Msg.ticket("morning_messages", 1602).get("accept").getAsInt() == 1);
        TestApp.waitUntil(() -> TestApp.texts(Msg.row(list[0], 1)).contains(s(R.string.accepted) + "\nby Nguyễn Thị Lan"));

        // A custom range: the picker opens on the range in use; the label then shows it.
        int searches = searches();
        Msg.tap(history.findViewById(R.id.tv_date_picker));
        Msg.popupItem(s(R.string.custom));
        DialogFragment picker = (DialogFragment) ((TicketHistoryActivity) history).getSupportFragmentManager().findFragmentByTag("Date picker");
        TestApp.waitUntil(() -> picker.getView() != null);
        // The picker opens on the range in use, thirty days, so accepting it unchanged gives a
        // range from now - 30 * 86400 (2592000 seconds back) to now, printed as dd_MM_yy values
        // joined by "-".
        Msg.tap(picker.getView().findViewById(R.id.btn_accept));
        TestApp.waitUntil(() -> searches() == searches + 1);
        String range = DateTimeUtils.getFormatedDateTime(DateTimeUtils.dd_MM_yy, now - 30 * 86400) + "-"
                + DateTimeUtils.getFormatedDateTime(DateTimeUtils.dd_MM_yy, now);
        assertEquals(range, TestApp.texts(history.findViewById(R.id.tv_date_picker)).trim());
    }

    /**
     * Counts requests whose path ends with "morning-message/search", holding the requests list's
     * monitor while streaming it.
     */
    static int searches() {
        synchronized (Msg.server.requests) {
            return (int) Msg.server.requests.stream().filter(r -> r.get("path").getAsString().endsWith("morning-message/search")).count();
        }
    }
}

/*
 * Covers the parent-sent tickets a teacher reads: morning messages with attachments and comments,
 * thanks messages that count as read once opened, and pick-up requests with a dial-out to the
 * transporter. Each test logs in through Msg, acts on a list row or its detail screen, and checks
 * both what is drawn and the matching objects in the test server's ticket and comment lists. The
 * comment helper scans the server's comments for a ticket's id, so tests can poll it until the
 * app's post has arrived.
 */
package vn.renlerio.kidsonline.teacher.msg;

import vn.renlerio.kidsonline.teacher.AppTest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static vn.renlerio.kidsonline.teacher.msg.Msg.s;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import vn.renlerio.kidsonline.teacher.R;
import vn.renlerio.kidsonline.teacher.TestApp;
import vn.renlerio.kidsonline.teacher.base.BaseFragment;
import vn.renlerio.kidsonline.teacher.base.webView.BaseWebView;
import vn.renlerio.kidsonline.teacher.ui.messageFragment.morningMessage.detail.MorningMessageDetailActivity;
import vn.renlerio.kidsonline.teacher.ui.messageFragment.morningMessage.history.MessageHistoryActivity;
import vn.renlerio.kidsonline.teacher.ui.messageFragment.pickOff.detail.PickOffDetailActivity;
import vn.renlerio.kidsonline.teacher.ui.messageFragment.pickOff.history.PickOffHistoryActivity;
import vn.renlerio.kidsonline.teacher.ui.messageFragment.thanksMessage.detail.ThanksMessageDetailActivity;

/** Morning messages, thanks messages, pick-up requests, the attachment list. */
@RunWith(RobolectricTestRunner.class)
public class ParentMessagesTest extends AppTest {

    /**
     * Returns the first comment whose object_id is this ticket id, or null while none is stored;
     * tests pass it to waitUntil.
     */
    static JsonObject comment(int objectId) {
        for (JsonElement e : Msg.server.list("comments"))
            if (e.getAsJsonObject().get("object_id").getAsInt() == objectId) return e.getAsJsonObject();
        return null;
    }

    @Test
    public void morningMessageAttachmentsAcceptLogAndComment() {
        Msg.open("teacher1", "123456");
        BaseFragment page = Msg.tab(s(R.string.morning_message));
        // The row's attachment link opens a dialog fragment tagged AttachFileDialog in the page's
        // child fragment manager. Its one file row opens a web view whose url extra ends with the
        // file's path.
        TestApp.waitUntil(() -> TestApp.texts(Msg.row(page, 0)).contains("1 attachment"));
        Msg.tap(Msg.row(page, 0).findViewById(R.id.tv_attachment));
        DialogFragment files = (DialogFragment) page.getChildFragmentManager().findFragmentByTag("AttachFileDialog");
        RecyclerView list = files.getDialog().findViewById(R.id.rv_attach_files);
        TestApp.waitUntil(() -> list.getChildCount() == 1);
        assertTrue(TestApp.texts(list).contains("thuc-don.pdf\nThực đơn ở nhà"));
        Msg.tap(list.getChildAt(0));
        Activity file = TestApp.next();
        assertTrue(file instanceof BaseWebView);
        assertTrue(file.getIntent().getStringExtra("url").endsWith("files/seed/mm1611.pdf"));
        files.dismiss();

        Msg.tap(Msg.row(page, 0));
        Activity detail = TestApp.next();
        assertTrue(detail instanceof MorningMessageDetailActivity);
        String shown = Msg.screen(detail);
        assertTrue(shown, shown.contains("Cô cho cháu uống nhiều nước giúp bà nhé.") && shown.contains("thuc-don.pdf"));
        // Accepting from the detail screen redraws it with the accepted label and teacher's name,
        // stores accept 1 on message 1601, and updates the list row too.
        Msg.tap(detail.findViewById(R.id.btn_accept));
        Msg.answer(true);
        TestApp.waitUntil(() -> Msg.screen(detail).contains(s(R.string.accepted) + "\nby Nguyễn Thị Lan"));
        assertEquals(1, Msg.ticket("morning_messages", 1601).get("accept").getAsInt());
        assertTrue(TestApp.texts(Msg.row(page, 0)).contains(s(R.string.accepted) + "\nby Nguyễn Thị Lan"));
        // The change log shows the edit and the message's earlier text.
        Msg.tap(detail.findViewById(R.id.btn_view_history));
        Activity log = TestApp.next();
        assertTrue(log instanceof MessageHistoryActivity);
        shown = Msg.screen(log);
        assertTrue(shown, shown.contains(s(R.string.edit_ticket)) && shown.contains("Cô cho cháu uống nước giúp bà."));

        // Sending a comment stores one entry for object 1601 on the server, and the detail's
        // comment count becomes 1.
        TestApp.type(detail.findViewById(R.id.edt_comment), "Cô đã nhắc cháu uống nước");
        Msg.tap(detail.findViewById(R.id.iv_send));
        TestApp.waitUntil(() -> comment(1601) != null);
        assertEquals("Cô đã nhắc cháu uống nước", comment(1601).get("content").getAsString());
        TestApp.waitUntil(() -> Msg.screen(detail).contains("1 " + s(R.string.comment)));
        // One comment thread, though the accept drew the message again.
        shown = Msg.screen(detail);
        assertTrue(shown, shown.contains("Cô đã nhắc cháu uống nước"));
        // The accept redrew the message, yet exactly one shown comment input must remain; counting
        // them is how the test checks for a single thread.
        assertEquals(1, Msg.count(detail.getWindow().getDecorView(), R.id.edt_comment));
    }

    @Test
    public void thanksMessageIsMarkedReadWhenOpenedAndTakesAComment() {
        Msg.open("teacher1", "123456");
        BaseFragment page = Msg.tab(s(R.string.thanks_message));
        // Before opening, the row shows the unread mark and the tab a badge of 1.
        assertEquals(View.VISIBLE, Msg.row(page, 0).findViewById(R.id.unread_indicator).getVisibility());
        assertTrue(TestApp.texts(Msg.tabs()).contains(s(R.string.thanks_message) + "\n1\n"));
        Msg.tap(Msg.row(page, 0));
        Activity detail = TestApp.next();
        assertTrue(detail instanceof ThanksMessageDetailActivity);
        // Opening the detail marks the message viewed on the server. The tab badge then vanishes,
        // and the bottom bar falls from 5 to 4.
        TestApp.waitUntil(() -> Msg.ticket("thanks_messages", 1701).get("is_viewed").getAsInt() == 1);
        assertTrue(Msg.screen(detail).contains("Cảm ơn cô đã chăm sóc An chu đáo!"));
        TestApp.waitUntil(() -> TestApp.texts(Msg.tabs()).contains(s(R.string.thanks_message) + "\n" + s(R.string.pick_off)));
        TestApp.waitUntil(() -> TestApp.texts(Msg.home.findViewById(R.id.bottom_navigation)).contains(s(R.string.message_management) + "\n4\n"));

        // The new comment count also reaches the list row, which is redrawn without the unread
        // mark.
        TestApp.type(detail.findViewById(R.id.edt_comment), "Cảm ơn anh chị");
        Msg.tap(detail.findViewById(R.id.iv_send));
        TestApp.waitUntil(() -> comment(1701) != null);
        TestApp.waitUntil(() -> Msg.screen(detail).contains("1 " + s(R.string.comment)));
        // The list hears of the new count and draws the row again, now read.
        TestApp.waitUntil(() -> TestApp.texts(Msg.row(page, 0)).contains("1 " + s(R.string.comment)));
        assertEquals(View.GONE, Msg.row(page, 0).findViewById(R.id.unread_indicator).getVisibility());
    }

    @Test
    public void pickUpRequestAcceptCallTheTransporterAndReadTheLog() {
        Msg.open("teacher1", "123456");
        BaseFragment page = Msg.tab(s(R.string.pick_off));
        // Pick-up accepts set is_accepted rather than accept on the transport ticket.
        Msg.tap(Msg.row(page, 0).findViewById(R.id.btn_accept));
        Msg.answer(true);
        TestApp.waitUntil(() -> Msg.ticket("transport_tickets", 1801).get("is_accepted").getAsInt() == 1);
        TestApp.waitUntil(() -> TestApp.texts(Msg.row(page, 0)).contains(s(R.string.accepted) + "\nby Nguyễn Thị Lan"));

        Msg.tap(Msg.row(page, 0));
        Activity detail = TestApp.next();
        assertTrue(detail instanceof PickOffDetailActivity);
        String shown = Msg.screen(detail);
        // The transporter line shows name, relation and phone. Tapping it starts a dial intent for
        // tel: plus that number, read from Robolectric's record of started activities rather than
        // launched.
        assertTrue(shown, shown.contains("Lê Văn Hùng\nChú - 0904000072"));
        Msg.tap(detail.findViewById(R.id.transporter_layout));
        Intent call = Shadows.shadowOf(TestApp.app()).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, call.getAction());
        assertEquals("tel:0904000072", call.getDataString());

        // The log shows the edit, the pick-up's earlier text and a second name.
        Msg.tap(detail.findViewById(R.id.btn_view_history));
        Activity log = TestApp.next();
        assertTrue(log instanceof PickOffHistoryActivity);
        shown = Msg.screen(log);
        assertTrue(shown, shown.contains(s(R.string.edit_ticket)) && shown.contains("Bà của cháu đón") && shown.contains("Trần Thị Mai"));
    }
}

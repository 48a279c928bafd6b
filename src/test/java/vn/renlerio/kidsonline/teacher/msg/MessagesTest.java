/*
 * Exercises the day's ticket tabs of the Messages screen and the absence-request flow, logging in
 * through Msg and checking both the screens and the test server's recorded requests and ticket
 * lists. Badge counts are read from the joined text of the tab strip and of the bottom navigation
 * bar, so the tests follow them as tickets are accepted or added. One test covers accepts that do
 * not go through: a confirmation answered no, a ticket already accepted on the server, and a
 * session the server no longer takes.
 */
package vn.renlerio.kidsonline.teacher.msg;

import vn.renlerio.kidsonline.teacher.AppTest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static vn.renlerio.kidsonline.teacher.msg.Msg.s;

import android.app.Activity;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import vn.renlerio.kidsonline.teacher.R;
import vn.renlerio.kidsonline.teacher.TestApp;
import vn.renlerio.kidsonline.teacher.base.BaseFragment;
import vn.renlerio.kidsonline.teacher.ui.login.LoginActivity;
import vn.renlerio.kidsonline.teacher.ui.messageFragment.absentRequest.AbsentRequestFragment;
import vn.renlerio.kidsonline.teacher.ui.messageFragment.absentRequest.detail.AbsentDetailActivity;
import vn.renlerio.kidsonline.teacher.ui.messageFragment.absentRequest.history.AbsentHistoryActivity;

/** The day's ticket tabs, absence requests. */
@RunWith(RobolectricTestRunner.class)
public class MessagesTest extends AppTest {

    @Test
    public void todaysTicketTabsWithBadgeCounts() {
        Msg.open("teacher1", "123456");
        // Every ticket tab but the last shows a badge of 1 after its title. The bottom bar's
        // Messages item shows their sum: 1 + 1 + 1 + 1 + 1 = 5.
        assertEquals(s(R.string.medicine_note) + "\n1\n" + s(R.string.absent_request) + "\n1\n" + s(R.string.morning_message) + "\n1\n"
                + s(R.string.thanks_message) + "\n1\n" + s(R.string.pick_off) + "\n1\n" + s(R.string.message_to_student) + "\n",
                TestApp.texts(Msg.tabs()));
        assertTrue(TestApp.texts(Msg.home.findViewById(R.id.bottom_navigation)).contains(s(R.string.message_management) + "\n5\n"));
        // The page first shown is the medicine-note tab; the pick-up tab is read only after
        // Msg.tab taps it.
        assertTrue(TestApp.texts(Msg.page().getView()).contains("Ho, sổ mũi"));
        assertTrue(TestApp.texts(Msg.tab(s(R.string.pick_off)).getView()).contains("Chú của cháu đón hộ"));
        // The day's tickets must have been fetched with class_id 11.
        assertTrue(Msg.server.requests.stream().anyMatch(r -> r.get("path").getAsString().endsWith("ticket/index")
                && r.getAsJsonObject("body").get("class_id").getAsInt() == 11));
    }

    @Test
    public void acceptAbsenceRequestThenReadItsDetailAndChangeLog() {
        Msg.open("teacher1", "123456");
        BaseFragment page = Msg.tab(s(R.string.absent_request));
        // Computed before accepting, from ticket 1401 as the server holds it, so the same label
        // can be checked on the row and later on the detail screen.
        String policy = Msg.policy(Msg.ticket("absent_requests", 1401));
        assertTrue(TestApp.texts(Msg.row(page, 0)).contains(policy));
        // After the confirmed accept, the server ticket holds accept 1 and the row shows the
        // accepted label and hides its button. A toast names the action in lowercase, and both
        // badges drop: the tab loses its 1 and the bottom bar goes from 5 to 4.
        Msg.tap(Msg.row(page, 0).findViewById(R.id.btn_accept));
        Msg.answer(true);
        TestApp.waitUntil(() -> Msg.ticket("absent_requests", 1401).get("accept").getAsInt() == 1);
        TestApp.waitUntil(() -> TestApp.texts(Msg.row(page, 0)).contains(s(R.string.accepted) + "\nby Nguyễn Thị Lan"));
        assertTrue(ShadowToast.showedToast(s(R.string.accepted) + " " + s(R.string.absent_request).toLowerCase()));
        assertEquals(View.GONE, Msg.row(page, 0).findViewById(R.id.btn_accept).getVisibility());
        TestApp.waitUntil(() -> TestApp.texts(Msg.tabs()).contains(s(R.string.absent_request) + "\n" + s(R.string.morning_message)));
        TestApp.waitUntil(() -> TestApp.texts(Msg.home.findViewById(R.id.bottom_navigation)).contains(s(R.string.message_management) + "\n4\n"));

        Msg.tap(Msg.row(page, 0));
        Activity detail = TestApp.next();
        assertTrue(detail instanceof AbsentDetailActivity);
        String shown = Msg.screen(detail);
        // The detail shows the current text, the accepting teacher and the policy label; the
        // change log shows the earlier text and the status before the change.
        assertTrue(shown, shown.contains("Con bị sốt, xin nghỉ 2 ngày") && shown.contains("by Nguyễn Thị Lan") && shown.contains(policy));
        Msg.tap(detail.findViewById(R.id.btn_view_history));
        Activity log = TestApp.next();
        assertTrue(log instanceof AbsentHistoryActivity);
        shown = Msg.screen(log);
        assertTrue(shown, shown.contains(s(R.string.edit_ticket)) && shown.contains("Con bị sốt, xin nghỉ 1 ngày")
                && shown.contains(s(R.string.status_before_change) + ": " + s(R.string.not_accepted)));
    }

    @Test
    public void acceptRefusedWhenAnotherTeacherWasFirstOrTheTokenIsRefused() {
        Msg.open("teacher1", "123456");
        BaseFragment page = Msg.tab(s(R.string.absent_request));
        // Answering no must send nothing. settle lets ten frames pass before the request list is
        // checked.
        Msg.tap(Msg.row(page, 0).findViewById(R.id.btn_accept));
        Msg.answer(false);
        Msg.settle();
        assertFalse(Msg.server.requests.stream().anyMatch(r -> r.get("path").getAsString().endsWith("absent-request/accept")));
        // Marks the ticket accepted in the server's list, as if another teacher had been first.
        // The second accept is answered with the already-accepted dialog, and the row keeps its
        // acknowledge text.
        Msg.ticket("absent_requests", 1401).addProperty("accept", 1);
        Msg.tap(Msg.row(page, 0).findViewById(R.id.btn_accept));
        Msg.answer(true);
        TestApp.waitUntil(() -> Msg.dialogText().contains(s(R.string.already_accepted)));
        assertTrue(TestApp.texts(Msg.row(page, 0)).contains(s(R.string.acknowlege)));

        // The server no longer takes the session's token: back to login, nothing accepted.
        Msg.server.list("users").remove(0);
        // With the first user removed from the server's users, the pick-up accept ends on the
        // login screen and the transport ticket stays unaccepted.
        BaseFragment pickUps = Msg.tab(s(R.string.pick_off));
        Msg.tap(Msg.row(pickUps, 0).findViewById(R.id.btn_accept));
        Msg.answer(true);
        // A one-element array lets the lambda hand the started activity back out of waitUntil.
        Activity[] next = new Activity[1];
        TestApp.waitUntil(() -> (next[0] = TestApp.next()) != null);
        assertTrue(next[0] instanceof LoginActivity);
        assertEquals(0, Msg.ticket("transport_tickets", 1801).get("is_accepted").getAsInt());
    }

    @Test
    public void pullingTheListDownFetchesTheDayAgainOnTheSameTab() {
        Msg.open("teacher1", "123456");
        BaseFragment page = Msg.tab(s(R.string.absent_request));
        // Adds a second absence ticket by copying 1401 with a new id, student and note, so only a
        // refetch can show it.
        JsonObject sent = Msg.ticket("absent_requests", 1401).deepCopy();
        sent.addProperty("id", 1409);
        sent.addProperty("student_id", 201);
        sent.addProperty("note", "Con đi khám răng");
        Msg.server.list("absent_requests").add(sent);
        RecyclerView list = Msg.list(page);
        long t = SystemClock.uptimeMillis();
        // A drag from y 10 to 1060 in 50-pixel steps over 1.1 seconds pulls the refresh header
        // down; Msg.list has already laid the list out at 1080 by 5000.
        list.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 500, 10, 0));
        for (int y = 60; y <= 1060; y += 50) list.dispatchTouchEvent(MotionEvent.obtain(t, t + y, MotionEvent.ACTION_MOVE, 500, y, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(t, t + 1100, MotionEvent.ACTION_UP, 500, 1060, 0));
        // The refetch raises the absence badge to 2 and the bottom bar to 6, one more than the
        // five at login. The current page is looked up again, must still be the absence tab, and
        // must hold both tickets in either order.
        TestApp.waitUntil(() -> TestApp.texts(Msg.tabs()).contains(s(R.string.absent_request) + "\n2\n"));
        BaseFragment again = Msg.page();
        assertTrue(again instanceof AbsentRequestFragment);
        TestApp.waitUntil(() -> again.getView() != null && Msg.list(again).getAdapter().getItemCount() == 2);
        assertTrue((TestApp.texts(Msg.row(again, 0)) + TestApp.texts(Msg.row(again, 1))).contains("Con đi khám răng"));
        TestApp.waitUntil(() -> TestApp.texts(Msg.home.findViewById(R.id.bottom_navigation)).contains(s(R.string.message_management) + "\n6\n"));
    }
}

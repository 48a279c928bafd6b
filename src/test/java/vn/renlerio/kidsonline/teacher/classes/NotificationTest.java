/*
 * Robolectric tests for the notifications tab. fresh clears the notifications kept in Realm, so
 * only the server's list is shown. list opens the tab and pulls it until a given row count
 * appears, and pull drives the refresh with touch events instead of calling the refresh handler.
 * refresh also waits for the server to get a notifications request and for the list to stop
 * refreshing, so server state read afterwards reflects the actions taken. The tests open the
 * screen for each kind and check that marking read and deleting reach both the list and the
 * server.
 */
package vn.renlerio.kidsonline.teacher.classes;

import vn.renlerio.kidsonline.teacher.AppTest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebView;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.pr.commentmodule.ui.CommentActivity;
import io.realm.Realm;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.util.ReflectionHelpers;
import stubserver.StubServer;
import vn.renlerio.kidsonline.teacher.R;
import vn.renlerio.kidsonline.teacher.TestApp;
import vn.renlerio.kidsonline.teacher.base.webView.BaseWebView;
import vn.renlerio.kidsonline.teacher.data.db.realm.PrRealm;
import vn.renlerio.kidsonline.teacher.data.model.notification.Notification;
import vn.renlerio.kidsonline.teacher.ui.home.HomeActivity;
import vn.renlerio.kidsonline.teacher.ui.messageFragment.absentRequest.detail.AbsentDetailActivity;
import vn.renlerio.kidsonline.teacher.ui.notificationFragment.NotificationFragment;
import vn.renlerio.kidsonline.teacher.ui.notificationFragment.congratulation.CongratulationDialog;
import vn.renlerio.kidsonline.teacher.ui.survey.SurveyActivity;

/** The notifications tab: open each kind's screen, the congratulation dialog, mark read, delete. */
@RunWith(RobolectricTestRunner.class)
public class NotificationTest extends AppTest {

    static NotificationFragment fragment(HomeActivity home) {
        // Returns the first NotificationFragment attached to the home activity, and fails the test
        // if the tab does not exist yet.
        for (Fragment f : home.getSupportFragmentManager().getFragments()) {
            if (f instanceof NotificationFragment) return (NotificationFragment) f;
        }
        throw new AssertionError("no notification tab");
    }

    /** Forgets the notifications earlier tests left in the app's local store (as after a fresh install). */
    static void fresh() {
        Realm realm = PrRealm.getInstance(TestApp.app()).getDefault();
        // Realm writes must sit between beginTransaction and commitTransaction, and here every
        // Notification object is deleted.
        realm.beginTransaction();
        realm.delete(Notification.class);
        realm.commitTransaction();
    }

    /** The notifications tab, pulled to refresh, once its list is loaded. */
    static RecyclerView list(HomeActivity home, int rows) {
        Ui.tab(home, 2);
        RecyclerView rv = fragment(home).getView().findViewById(R.id.recyclerView);
        pull(rv);
        // The adapter may still be null before the first load, so it is checked before counting.
        TestApp.waitUntil(() -> rv.getAdapter() != null && rv.getAdapter().getItemCount() == rows);
        return rv;
    }

    /** Pulls the list down from its top and lets go, as a refresh. */
    static void pull(RecyclerView rv) {
        rv.scrollToPosition(0);
        // Waits until the first item is the first child and not scrolled above the top, so the
        // drag starts at the list's top.
        TestApp.waitUntil(() -> rv.getChildCount() > 0 && rv.getChildAdapterPosition(rv.getChildAt(0)) == 0 && rv.getChildAt(0).getTop() >= 0);
        long t = SystemClock.uptimeMillis();
        // Move distances are scaled by density, so the drag spans 200 dp on any screen.
        float dp = rv.getResources().getDisplayMetrics().density;
        rv.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, 10, 0));
        for (int i = 1; i <= 10; i++) {
            // Ten moves, 10 ms apart, each 20 dp further down from y = 10 px.
            rv.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 10, MotionEvent.ACTION_MOVE, 10, 10 + i * 20 * dp, 0));
        }
        // Lets go at the drag's end, 120 ms after the down.
        rv.dispatchTouchEvent(MotionEvent.obtain(t, t + 120, MotionEvent.ACTION_UP, 10, 10 + 200 * dp, 0));
        Ui.frame();
    }

    /** Pulls to refresh and waits until the server has answered and the list has taken the answer. */
    static void refresh(StubServer server, RecyclerView rv) {
        // Requests are counted first, so only a fetch made by this pull is awaited.
        int before = server.requests.size();
        pull(rv);
        Ui.sent(server, "notifications", before);
        // The list stops its refresh spinner once the answer is shown.
        TestApp.waitUntil(() -> !(boolean) ReflectionHelpers.getField(rv, "refreshing"));
    }

    static int read(StubServer server, int id) {
        // The stored is_read flag of the notification with this id.
        return Ui.byId(server, "notifications", "id", id).get("is_read").getAsInt();
    }

    @Test
    public void eachKindOpensItsScreen() {
        StubServer server = TestApp.server();
        HomeActivity home = Ui.login();
        fresh();
        // Adds a fifth notification, type 38 for item 1301, to the four already on the server.
        PushTest.serverHas(server, PushTest.data(2020, 38, "New comment on a post", 1301, null, null));
        RecyclerView rv = list(home, 5);

        // A comment notification opens the post with its comments.
        Ui.tap(Ui.row(rv, "New comment on a post").findViewById(R.id.notification_content));
        BaseWebView commented = Ui.next();
        WebView view = StudyPlanSurveyTest.web(commented.getWindow().getDecorView());
        // Robolectric's WebView loads nothing, so the client's page-start callback is called by
        // hand with the last loaded address. The comment screen must start from that call.
        Shadows.shadowOf(view).getWebViewClient().onPageStarted(view, Shadows.shadowOf(view).getLastLoadedUrl(), null);
        assertEquals(CommentActivity.class.getName(), Shadows.shadowOf(TestApp.app()).getNextStartedActivity().getComponent().getClassName());

        Ui.tap(Ui.row(rv, "New absence request").findViewById(R.id.notification_content));
        Activity absent = Ui.next();
        assertTrue(absent instanceof AbsentDetailActivity);
        // The absence screen gets the notification's item id, 1401, as its id extra.
        assertEquals(1401, absent.getIntent().getIntExtra("id", 0));

        Ui.tap(Ui.row(rv, "New survey").findViewById(R.id.notification_content));
        assertTrue(Ui.next() instanceof SurveyActivity);

        // The post notification carries no address: the post is fetched first.
        Ui.tap(Ui.row(rv, "New post").findViewById(R.id.notification_content));
        BaseWebView post = Ui.next();
        assertTrue(post.getIntent().getStringExtra("url").startsWith("http"));

        Ui.tap(Ui.row(rv, "Happy birthday").findViewById(R.id.notification_content));
        // The congratulation dialog is a child of the notification fragment, found by its tag.
        Fragment f = fragment(home).getChildFragmentManager().findFragmentByTag(CongratulationDialog.TAG);
        // Its view is read only once the dialog exists and is showing.
        TestApp.waitUntil(() -> ((DialogFragment) f).getDialog() != null && ((DialogFragment) f).getDialog().isShowing());
        View dialog = f.getView();
        Ui.find(dialog, "Happy birthday, Lan!", true);
        Ui.tap(dialog.findViewById(R.id.btn_accept));
        // Accepting removes the dialog fragment.
        TestApp.waitUntil(() -> fragment(home).getChildFragmentManager().findFragmentByTag(CongratulationDialog.TAG) == null);
    }

    @Test
    public void markReadAndDeleteReachTheListAndServer() {
        StubServer server = TestApp.server();
        HomeActivity home = Ui.login();
        fresh();
        RecyclerView rv = list(home, 4);

        Ui.tap(Ui.row(rv, "New absence request").findViewById(R.id.mark_read));
        refresh(server, rv);
        // The flag is read from the server only after a refresh has completed.
        assertEquals(1, read(server, 2001));

        Ui.tap(Ui.row(rv, "New post").findViewById(R.id.delete));
        Ui.answer(true);
        // The row leaves the list once the delete is confirmed, and the refresh after it does not
        // bring the row back.
        assertEquals(3, rv.getAdapter().getItemCount());
        refresh(server, rv);
        assertEquals(3, rv.getAdapter().getItemCount());

        Ui.tap(fragment(home).getView().findViewById(R.id.iv_action));
        Ui.menu(TestApp.app().getString(R.string.mark_read_all));
        Ui.answer(true);
        refresh(server, rv);
        // Mark all read must also set the flags of the other rows.
        assertEquals(1, read(server, 2003));
        assertEquals(1, read(server, 2004));

        Ui.tap(fragment(home).getView().findViewById(R.id.iv_action));
        Ui.menu(TestApp.app().getString(R.string.delete_all));
        Ui.answer(true);
        // Delete all empties the list and shows the empty-state text.
        TestApp.waitUntil(() -> fragment(home).getView().findViewById(R.id.tv_no_data).getVisibility() == View.VISIBLE);
        assertEquals(0, rv.getAdapter().getItemCount());
    }
}

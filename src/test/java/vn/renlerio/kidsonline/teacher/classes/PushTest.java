/*
 * Robolectric tests of push messages. push first adds the notification to the server's list, then
 * creates the messaging service and delivers the same data on a separate thread. It joins that
 * thread, so the system notification is posted when push returns. data builds the string map a
 * push carries, and serverHas stores it with all-digit values turned into numbers. tapNotification
 * sends the shown notification's content intent, checks that it targets NotificationActionService,
 * and runs that service by hand, because Robolectric only records started services.
 */
package vn.renlerio.kidsonline.teacher.classes;

import vn.renlerio.kidsonline.teacher.AppTest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.messaging.RemoteMessage;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import java.util.HashMap;
import java.util.Map;

import stubserver.StubServer;
import vn.renlerio.kidsonline.teacher.TestApp;
import vn.renlerio.kidsonline.teacher.fcm.MyFirebaseMessagingService;
import vn.renlerio.kidsonline.teacher.fcm.NotificationActionService;
import vn.renlerio.kidsonline.teacher.ui.home.HomeActivity;
import vn.renlerio.kidsonline.teacher.ui.messageFragment.absentRequest.detail.AbsentDetailActivity;
import vn.renlerio.kidsonline.teacher.ui.notificationFragment.congratulation.CongratulationDialog;

/** A push message shown and listed; tapping it opens its screen through NotificationActionService. */
@RunWith(RobolectricTestRunner.class)
public class PushTest extends AppTest {

    /** The server sends a notification: it joins the teacher's list and Firebase delivers its data to the device. */
    static void push(StubServer server, Map<String, String> data) throws InterruptedException {
        serverHas(server, data);
        // setupService has created the service before the message is delivered.
        MyFirebaseMessagingService fcm = Robolectric.setupService(MyFirebaseMessagingService.class);
        RemoteMessage message = new RemoteMessage.Builder("teacher@fcm.googleapis.com").setData(data).build();
        // Firebase calls the service on a worker thread.
        Thread worker = new Thread(() -> fcm.onMessageReceived(message));
        worker.start();
        // Joining makes the posted notification visible to the assertions that follow.
        worker.join();
    }

    /** A new notification in the server's list. */
    static void serverHas(StubServer server, Map<String, String> data) {
        JsonObject n = new JsonObject();
        data.forEach((k, v) -> {
            // Values made only of an optional minus and digits become JSON numbers, so "2010"
            // becomes 2010, and the rest stay strings. A digit string beyond the long range makes
            // parseLong throw.
            if (v.matches("-?\\d+")) n.addProperty(k, Long.parseLong(v)); else n.addProperty(k, v);
        });
        // Edited under the server's state lock, as the other tests do.
        synchronized (server.state()) {
            server.list("notifications").add(n);
        }
    }

    static Map<String, String> data(int id, int type, String titleEn, int itemId, String extraKey, String extraValue) {
        // Epoch seconds, used for both created_at and date.
        String now = String.valueOf(System.currentTimeMillis() / 1000);
        Map<String, String> d = new HashMap<>();
        d.put("id", String.valueOf(id));
        d.put("user_id", "101");
        d.put("type", String.valueOf(type));
        d.put("title", titleEn);
        d.put("title_en", titleEn);
        d.put("sub_title_en", "Nguyễn Gia Bảo");
        d.put("item_id", String.valueOf(itemId));
        d.put("class_id", "11");
        d.put("created_at", now);
        d.put("date", now);
        d.put("is_read", "0");
        d.put("action", "1");
        // At most one extra field is added, and a null key adds none.
        if (extraKey != null) d.put(extraKey, extraValue);
        return d;
    }

    /** Taps the shown notification: its intent starts NotificationActionService, which opens the target. */
    static Activity tapNotification(int id) throws Exception {
        NotificationManager nm = (NotificationManager) TestApp.app().getSystemService(Context.NOTIFICATION_SERVICE);
        // Robolectric keeps posted notifications by id, here the data's id.
        Notification shown = Shadows.shadowOf(nm).getNotification(id);
        shown.contentIntent.send();
        // Sending the intent only records the service start, and the service is run next with that
        // same intent.
        Intent start = Shadows.shadowOf(TestApp.app()).getNextStartedService();
        assertEquals(NotificationActionService.class.getName(), start.getComponent().getClassName());
        // create then startCommand runs the service's start handling with flags 0 and start id 1.
        Robolectric.buildService(NotificationActionService.class, start).create().startCommand(0, 1);
        return Ui.next();
    }

    @Test
    public void pushIsShownListedAndOpensItsScreen() throws Exception {
        StubServer server = TestApp.server();
        HomeActivity home = Ui.login();
        NotificationTest.fresh();
        RecyclerView rv = NotificationTest.list(home, 4);
        // Type 39 for item 1401, with an icon served by the server.
        push(server, data(2010, 39, "Absence request updated", 1401, "icon", server.baseUrl() + "files/seed/n-absent.png"));

        NotificationManager nm = (NotificationManager) TestApp.app().getSystemService(Context.NOTIFICATION_SERVICE);
        Notification shown = Shadows.shadowOf(nm).getNotification(2010);
        assertEquals("Absence request updated", shown.extras.getString(Notification.EXTRA_TITLE));
        // The notification is posted on the Messages channel.
        assertEquals("Messages", shown.getChannelId());
        // The new row reaches the open list without a manual pull.
        TestApp.waitUntil(() -> rv.getAdapter().getItemCount() == 5);
        Ui.row(rv, "Absence request updated");
        // The list's earlier fetches may still be answered; their rows must land before the tap marks this one read.
        long settled = System.currentTimeMillis() + 500;
        TestApp.waitUntil(() -> System.currentTimeMillis() > settled);

        Activity target = tapNotification(2010);
        assertTrue(target instanceof AbsentDetailActivity);
        assertEquals(1401, target.getIntent().getIntExtra("id", 0));
        // The target receives the handled notification under notificationInHandle, and its text
        // contains the id.
        assertTrue(target.getIntent().getStringExtra("notificationInHandle").contains("2010"));
        // The read mark goes to the server with the next fetch.
        NotificationTest.refresh(server, rv);
        assertEquals(1, NotificationTest.read(server, 2010));
    }

    @Test
    public void birthdayPushOpensTheCongratulation() throws Exception {
        StubServer server = TestApp.server();
        Ui.login();
        // Type 100 with an empty url_pop_up.
        push(server, data(2011, 100, "Happy birthday!", 0, "url_pop_up", ""));
        // The tap leads back to the home screen, which shows the congratulation dialog under its
        // tag.
        HomeActivity target = (HomeActivity) tapNotification(2011);
        TestApp.waitUntil(() -> target.getSupportFragmentManager().findFragmentByTag(CongratulationDialog.TAG) != null);
        Ui.find(target.getSupportFragmentManager().findFragmentByTag(CongratulationDialog.TAG).getView(), "Happy birthday!", true);
    }
}

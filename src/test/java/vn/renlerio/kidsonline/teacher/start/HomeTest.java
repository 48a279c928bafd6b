package vn.renlerio.kidsonline.teacher.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubserver.StubServer;
import vn.renlerio.kidsonline.teacher.R;
import vn.renlerio.kidsonline.teacher.TestApp;
import vn.renlerio.kidsonline.teacher.data.prefs.AppPreferencesHelper;
import vn.renlerio.kidsonline.teacher.ui.attendanceActivity.AttendanceContainerActivity;
import vn.renlerio.kidsonline.teacher.ui.home.HomeActivity;
import vn.renlerio.kidsonline.teacher.ui.login.LoginActivity;

/** S5, S6, H1: the home shell, the server's refusals as every screen handles them, the dashboard. */
@RunWith(RobolectricTestRunner.class)
public class HomeTest {
    static final String HOME = "api/v4/teacher/home";

    static String string(String name) {
        return SessionTest.string(name);
    }

    /** S6. A class the teacher lost: a dialog, then login with no class kept; a token the server no longer takes:
     *  straight to login; a day without arrival taken: the offer to take it. */
    @Test
    public void serverRefusals() {
        StubServer server = TestApp.server();
        HomeActivity home = Ui.login("teacher1", "123456");
        Ui.waitForCall(server, HOME, 1);
        Ui.tapText(home.findViewById(R.id.rv_modules), string("assessment"));
        Activity assessment = TestApp.next();
        TestApp.waitUntil(() -> Ui.dialogText().contains(string("not_attendance_come")));
        Ui.tap(((AlertDialog) Ui.dialog()).getButton(AlertDialog.BUTTON_POSITIVE));
        assertEquals(AttendanceContainerActivity.class.getName(), Ui.started().getComponent().getClassName());
        assertTrue(assessment.isFinishing());

        for (JsonElement c : server.list("classes")) {
            JsonArray teachers = c.getAsJsonObject().getAsJsonArray("teacher_ids");
            teachers.remove(new JsonPrimitive(101));
        }
        Ui.pull(home.findViewById(R.id.pull_to_refresh));
        Ui.waitForCall(server, HOME, 2);
        TestApp.waitUntil(() -> Ui.dialogText().contains(string("no_longer_access_class")));
        Ui.tap(((AlertDialog) Ui.dialog()).getButton(AlertDialog.BUTTON_POSITIVE));
        assertEquals(LoginActivity.class.getName(), Ui.started().getComponent().getClassName());
        assertTrue(home.isFinishing());
        assertEquals(0, (int) new AppPreferencesHelper(TestApp.app()).getCurrentClassId());

        server.reset();
        home = Ui.login("teacher1", "123456");
        Ui.waitForCall(server, HOME, 1);
        server.list("users").remove(0);
        Ui.pull(home.findViewById(R.id.pull_to_refresh));
        HomeActivity last = home;
        TestApp.waitUntil(() -> last.isFinishing());
        assertEquals(LoginActivity.class.getName(), Ui.started().getComponent().getClassName());
    }
}

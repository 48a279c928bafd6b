package vn.renlerio.kidsonline.teacher.start;

import vn.renlerio.kidsonline.teacher.AppTest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.time.LocalDate;
import java.util.Map;
import java.util.TreeMap;
import java.util.function.Supplier;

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

/** The home shell, the server's refusals as every screen handles them, the dashboard. */
@RunWith(RobolectricTestRunner.class)
public class HomeTest extends AppTest {
    static final String HOME = "api/v4/teacher/home";

    static String string(String name) {
        return SessionTest.string(name);
    }

    /** A class the teacher lost: a dialog, then login with no class kept; a token the server no longer takes:
     *  straight to login; a day without arrival taken: the offer to take it. */
    @Test
    public void serverRefusals() {
        StubServer server = Ui.fresh();
        HomeActivity home = Ui.login("teacher1", "123456");
        Ui.waitForCall(server, HOME, 1);
        Ui.tapText(home.findViewById(R.id.rv_modules), string("assessment"));
        Activity assessment = TestApp.next();
        TestApp.waitUntil(() -> Ui.dialogText().contains(string("not_attendance_come")));
        TestApp.tap(((AlertDialog) Ui.dialog()).getButton(AlertDialog.BUTTON_POSITIVE));
        assertEquals(AttendanceContainerActivity.class.getName(), Ui.started().getComponent().getClassName());
        assertTrue(assessment.isFinishing());

        for (JsonElement c : server.list("classes")) {
            JsonArray teachers = c.getAsJsonObject().getAsJsonArray("teacher_ids");
            teachers.remove(new JsonPrimitive(101));
        }
        Ui.pull(home.findViewById(R.id.pull_to_refresh));
        Ui.waitForCall(server, HOME, 2);
        TestApp.waitUntil(() -> Ui.dialogText().contains(string("no_longer_access_class")));
        TestApp.tap(((AlertDialog) Ui.dialog()).getButton(AlertDialog.BUTTON_POSITIVE));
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

    /** Home's bottom tabs follow the class (a message tab only with ticket modules) and carry the unread
     *  badges; opened again later (as a notification opens it), Home renews the session in the background, or
     *  sends the user to login when the stored token has run out. */
    @Test
    public void homeShell() {
        StubServer server = Ui.fresh();
        HomeActivity home = Ui.login("teacher1", "123456");
        View tabs = home.findViewById(R.id.bottom_navigation);
        TestApp.waitUntil(() -> TestApp.texts(tabs).matches("(?s)Home\\nMessages\\n\\d+\\nNotifications\\n\\d+\\nMenu\\n"));
        Ui.tapText(tabs, string("notification"));
        assertEquals(2, ((ViewPager) home.findViewById(R.id.viewpager)).getCurrentItem());

        // Short-lived tokens from here on, so the background login's answer, whenever it lands, also leaves one.
        server.tokenTtlSeconds = 3;
        Ui.launchHome();
        Ui.waitForCall(server, SessionTest.LOGIN, 2);
        new AppPreferencesHelper(TestApp.app()).storeAuth("bearer" + server.tokenFor("teacher1"));
        HomeActivity again = Ui.launchHome();
        TestApp.waitUntil(() -> again.isFinishing());
        assertEquals(LoginActivity.class.getName(), Ui.started().getComponent().getClassName());
        assertEquals(2, Ui.calls(server, SessionTest.LOGIN).size());

        server.reset();
        for (JsonElement c : server.list("classes")) {
            JsonArray modules = c.getAsJsonObject().getAsJsonArray("modules");
            for (int ticket : new int[]{5, 6, 7, 22, 32, 34, 40}) modules.remove(new JsonPrimitive(ticket));
        }
        home = Ui.login("teacher1", "123456");
        View fewer = home.findViewById(R.id.bottom_navigation);
        TestApp.waitUntil(() -> TestApp.texts(fewer).matches("(?s)Home\\nNotifications\\n\\d+\\nMenu\\n"));
    }

    /** The dashboard shows the class's albums and posts and a grid of its daily modules, each opening its
     *  screen and marked done when the server has the day's record complete; pulling down fetches what the
     *  server has now. */
    @Test
    public void dashboard() {
        StubServer server = Ui.fresh();
        // Today, as other teachers left it: arrival taken for every child of the class, sleep for one of them.
        JsonObject days = server.state().getAsJsonObject("days");
        JsonObject come = days.getAsJsonObject("come:11:" + LocalDate.now().minusDays(1)).deepCopy();
        days.add("come:11:" + LocalDate.now(), come);
        days.add("sleep:11:" + LocalDate.now(), JsonParser.parseString("{\"taken\": 1, \"students\": {\"201\": {\"type\": 1}}}"));
        int children = 0;
        for (JsonElement st : server.list("students")) children += st.getAsJsonObject().getAsJsonArray("class_ids").contains(new JsonPrimitive(11)) ? 1 : 0;
        assertEquals(children, come.getAsJsonObject("students").size());

        HomeActivity home = Ui.login("teacher1", "123456");
        View page = Ui.view(home, R.id.pull_to_refresh);
        TestApp.waitUntil(() -> TestApp.texts(page).contains("Thực đơn tuần"));
        assertTrue(TestApp.texts(page).contains("Thông báo họp phụ huynh"));
        RecyclerView albums = home.findViewById(R.id.rv_images), grid = home.findViewById(R.id.rv_modules);
        assertEquals(2, albums.getAdapter().getItemCount());

        Map<String, String> opened = new TreeMap<>();
        TestApp.waitUntil(() -> grid.getChildCount() == grid.getAdapter().getItemCount());
        Supplier<String> done = () -> {
            StringBuilder marked = new StringBuilder();
            for (int i = 0; i < grid.getChildCount(); i++) {
                View cell = grid.getChildAt(i);
                if (cell.findViewById(R.id.iv_done).getVisibility() == View.VISIBLE) marked.append(TestApp.texts(cell));
            }
            return marked.toString();
        };
        try {
            TestApp.waitUntil(() -> done.get().equals("Attendance\n"));
        } finally {
            assertEquals("Attendance\n", done.get());
        }
        for (int i = 0; i < grid.getAdapter().getItemCount(); i++) {
            View cell = grid.findViewHolderForAdapterPosition(i).itemView;
            TestApp.tap(cell);
            Intent screen = Ui.started();
            opened.put(((TextView) cell.findViewById(R.id.tv_name)).getText().toString(),
                    screen == null ? "-" : screen.getComponent().getShortClassName().replaceAll(".*\\.", ""));
        }
        assertEquals("{Assessment=AssessmentContainerActivity, Attendance=AttendanceContainerActivity, Class diary=TimeSheetActivity, "
                + "Dining=DiningActivity, Hygiene=HygienicActivity, Learning=LearnActivity, Sleep=SleepActivity, Study plan=StudyPlanActivity}",
                opened.toString());

        server.list("albums").add(JsonParser.parseString("{\"id\": 1109, \"class_id\": 11, \"name\": \"Dã ngoại\", \"time\": 1, \"photos\": []}"));
        server.list("posts").add(JsonParser.parseString("{\"id\": 1309, \"class_id\": 11, \"title\": \"Lịch nghỉ lễ\", \"content\": \"Nghỉ 2 ngày\", \"author_id\": 101, \"publish_date\": 2000000000}"));
        Ui.pull(page);
        TestApp.waitUntil(() -> TestApp.texts(page).contains("Lịch nghỉ lễ"));
        assertEquals(3, albums.getAdapter().getItemCount());
        Ui.tapText(home.findViewById(R.id.rv_posts), "Lịch nghỉ lễ");
        assertEquals(1309, Ui.started().getIntExtra("postId", 0));
    }
}

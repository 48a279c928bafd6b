package vn.renlerio.kidsonline.teacher.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Map;
import java.util.TreeMap;

import stubserver.StubServer;
import vn.renlerio.kidsonline.teacher.R;
import vn.renlerio.kidsonline.teacher.TestApp;
import vn.renlerio.kidsonline.teacher.ui.home.HomeActivity;
import vn.renlerio.kidsonline.teacher.ui.login.LoginActivity;

/** H2-H7: the menu tab and the screens it opens. */
@RunWith(RobolectricTestRunner.class)
public class MenuTest {

    static String string(String name) {
        return SessionTest.string(name);
    }

    /** Logs in and shows the menu tab. */
    static View menu(HomeActivity home) {
        Ui.tapText(Ui.view(home, R.id.bottom_navigation), string("menu"));
        View menu = Ui.view(home, R.id.rv_menu_bottom);
        return (View) menu.getParent();
    }

    static Map<String, String> opens(RecyclerView list) {
        Map<String, String> opened = new TreeMap<>();
        TestApp.waitUntil(() -> list.getAdapter() != null && list.getChildCount() == list.getAdapter().getItemCount());
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            View row = list.findViewHolderForAdapterPosition(i).itemView;
            String name = ((TextView) row.findViewById(R.id.tv_name)).getText().toString();
            if (name.equals(string("logout"))) continue;
            Ui.tap(row);
            Intent screen = Ui.started();
            opened.put(name, screen == null ? "-" : screen.getComponent().getShortClassName().replaceAll(".*\\.", ""));
        }
        return opened;
    }

    /** H2. The menu shows who is signed in and where, lists the class's modules and the app's own entries, each
     *  opening its screen; a class picked from it becomes the class of Home and of the calls that follow; Logout
     *  ends the session. */
    @Test
    public void menu() {
        StubServer server = TestApp.server();
        HomeActivity home = Ui.login("teacher1", "123456");
        View menu = menu(home);
        TestApp.waitUntil(() -> TestApp.texts(menu).startsWith("Nguyễn Thị Lan\nteacher1\nLớp Mầm Hoa Cúc\nTrường Mầm non Hoa Sen\n"));
        assertEquals("{Class list=ClassListActivity, Portfolio=BaseWebView, Promotions=BaseWebView, Staff meals=BaseWebView, "
                + "Surveys=SurveyActivity, Teacher corner=TeacherCornerActivity, Term assessment=BaseWebView}", opens(home.findViewById(R.id.rv_menu_top)).toString());
        assertEquals("{About=AboutActivity, Change password=ChangePasswordActivity, Review app=ReviewContainerActivity, "
                + "Setting=SettingActivity, Sharing corner=BaseWebView}", opens(home.findViewById(R.id.rv_menu_bottom)).toString());
        Ui.tapText(home.findViewById(R.id.rv_menu_top), "Term assessment");
        assertEquals(server.baseUrl() + "web/module/20?class_id=11", Ui.started().getStringExtra("url"));

        Ui.tap(home.findViewById(R.id.ll_class));
        Ui.tapText(Ui.dialog().getWindow().getDecorView(), "CLB Vẽ Sáng Tạo");
        server.requests.clear();
        HomeActivity other = (HomeActivity) Ui.nextScreen();
        TestApp.waitUntil(() -> Ui.dialogText().contains("CLB Vẽ Sáng Tạo"));
        Ui.waitForCall(server, "api/v4/teacher/extracurricular/home", 1);
        assertEquals("12", Ui.calls(server, "api/v4/teacher/extracurricular/home").get(0).get("class_id").getAsString());
        assertEquals(0, Ui.calls(server, HomeTest.HOME).size());
        Ui.dialog().dismiss();
        View tabs = other.findViewById(R.id.bottom_navigation);
        TestApp.waitUntil(() -> TestApp.texts(tabs).matches("(?s)Home\\nNotification\\n(\\d+\\n)?Menu\\n"));

        menu(other);
        Ui.tapText(other.findViewById(R.id.rv_menu_bottom), string("logout"));
        Intent login = Ui.started();
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
        Ui.waitForCall(server, "api/v2/logout", 1);
        assertEquals(101, Ui.calls(server, "api/v2/logout").get(0).getAsJsonObject("body").get("user_id").getAsInt());
        server.requests.clear();
        LoginActivity again = TestApp.launch(LoginActivity.class, login);
        TestApp.waitUntil(() -> true);
        assertEquals(null, Ui.started());
        assertEquals(0, Ui.calls(server, SessionTest.LOGIN).size());
        assertEquals("teacher1", ((TextView) again.findViewById(R.id.edt_username)).getText().toString());
    }
}

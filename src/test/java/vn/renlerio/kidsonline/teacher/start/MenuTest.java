/*
 * Each test starts a fresh stub server, logs in as teacher1, opens the menu tab and follows one
 * path. The menu test checks the header, both entry lists, switching class and logout. The others
 * cover settings, change password, profile editing, and the about and support pages. menu()
 * reaches the tab and opens() taps every row of a list, recording which screen each one starts.
 * The expected maps are TreeMap strings, so their keys are in alphabetical order.
 */
package vn.renlerio.kidsonline.teacher.start;

import vn.renlerio.kidsonline.teacher.AppTest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;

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

/** The menu tab and the screens it opens. */
@RunWith(RobolectricTestRunner.class)
public class MenuTest extends AppTest {

    /**
     * Looks a string up by its name through SessionTest.string, so labels follow the app's
     * resources.
     */
    static String string(String name) {
        return SessionTest.string(name);
    }

    /** Logs in and shows the menu tab. */
    static View menu(HomeActivity home) {
        // Taps the tab labelled string("menu") and returns the parent of rv_menu_bottom, whose
        // text covers the header as well as the lists.
        Ui.tapText(Ui.view(home, R.id.bottom_navigation), string("menu"));
        View menu = Ui.view(home, R.id.rv_menu_bottom);
        return (View) menu.getParent();
    }

    /**
     * Waits until every adapter item has a bound child, so findViewHolderForAdapterPosition
     * returns a holder for each position. It then taps the rows in adapter order. Each name maps
     * to the started screen's short class name with everything up to the last dot removed, for
     * example ".ui.about.AboutActivity" becomes "AboutActivity", or to "-" when the result is
     * null.
     */
    static Map<String, String> opens(RecyclerView list) {
        Map<String, String> opened = new TreeMap<>();
        TestApp.waitUntil(() -> list.getAdapter() != null && list.getChildCount() == list.getAdapter().getItemCount());
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            View row = list.findViewHolderForAdapterPosition(i).itemView;
            String name = ((TextView) row.findViewById(R.id.tv_name)).getText().toString();
            // Logout is skipped so the session survives the rest of the test.
            if (name.equals(string("logout"))) continue;
            TestApp.tap(row);
            Intent screen = Ui.started();
            opened.put(name, screen == null ? "-" : screen.getComponent().getShortClassName().replaceAll(".*\\.", ""));
        }
        return opened;
    }

    /** The menu shows who is signed in and where, lists the class's modules and the app's own entries, each
     *  opening its screen; a class picked from it becomes the class of Home and of the calls that follow; Logout
     *  ends the session. */
    @Test
    public void menu() {
        StubServer server = Ui.fresh();
        HomeActivity home = Ui.login("teacher1", "123456");
        View menu = menu(home);
        // The header text must begin with the teacher's name, username, class and school, one per
        // line.
        TestApp.waitUntil(() -> TestApp.texts(menu).startsWith("Nguyễn Thị Lan\nteacher1\nLớp Mầm Hoa Cúc\nTrường Mầm non Hoa Sen\n"));
        assertEquals("{Class list=ClassListActivity, Portfolio=BaseWebView, Promotions=BaseWebView, Staff meals=BaseWebView, "
                + "Surveys=SurveyActivity, Teacher corner=TeacherCornerActivity, Term assessment=BaseWebView}", opens(home.findViewById(R.id.rv_menu_top)).toString());
        assertEquals("{About=AboutActivity, App feedback=ReviewContainerActivity, Change password=ChangePasswordActivity, "
                + "Settings=SettingActivity, Sharing corner=BaseWebView}", opens(home.findViewById(R.id.rv_menu_bottom)).toString());
        Ui.tapText(home.findViewById(R.id.rv_menu_top), "Term assessment");
        // Term assessment opens the web view on module 20 with class_id 11, the class in use at
        // login.
        assertEquals(server.baseUrl() + "web/module/20?class_id=11", Ui.started().getStringExtra("url"));

        TestApp.tap(home.findViewById(R.id.ll_class));
        Ui.tapText(Ui.dialog().getWindow().getDecorView(), "CLB Vẽ Sáng Tạo");
        // Requests are cleared right after the class is picked, so the counts below cover only the
        // new Home.
        server.requests.clear();
        HomeActivity other = (HomeActivity) Ui.nextScreen();
        TestApp.waitUntil(() -> Ui.dialogText().contains("CLB Vẽ Sáng Tạo"));
        Ui.waitForCall(server, "api/v4/teacher/extracurricular/home", 1);
        // With class 12 picked, the new Home calls the extracurricular home endpoint with class_id
        // 12 and never the regular home endpoint.
        assertEquals("12", Ui.calls(server, "api/v4/teacher/extracurricular/home").get(0).get("class_id").getAsString());
        assertEquals(0, Ui.calls(server, HomeTest.HOME).size());
        Ui.dialog().dismiss();
        View tabs = other.findViewById(R.id.bottom_navigation);
        // The badge count after Notifications is optional here, so the pattern accepts the tabs
        // with or without it.
        TestApp.waitUntil(() -> TestApp.texts(tabs).matches("(?s)Home\\nNotifications\\n(\\d+\\n)?Menu\\n"));

        menu(other);
        Ui.tapText(other.findViewById(R.id.rv_menu_bottom), string("logout"));
        Intent login = Ui.started();
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
        Ui.waitForCall(server, "api/v2/logout", 1);
        // The logout call must carry user_id 101, the signed-in teacher.
        assertEquals(101, Ui.calls(server, "api/v2/logout").get(0).getAsJsonObject("body").get("user_id").getAsInt());
        server.requests.clear();
        LoginActivity again = TestApp.launch(LoginActivity.class, login);
        TestApp.waitUntil(() -> true);
        // Relaunching login with the intent that logout started must start no screen and send no
        // login call, while keeping the username filled in.
        assertEquals(null, Ui.started());
        assertEquals(0, Ui.calls(server, SessionTest.LOGIN).size());
        assertEquals("teacher1", ((TextView) again.findViewById(R.id.edt_username)).getText().toString());
    }

    /** Settings lists the language (left as it is until picked) and the notification sound; switching the
     *  sound off is kept; picking Tiếng Việt starts Home over with Vietnamese labels. */
    @Test
    public void settings() {
        Ui.fresh();
        HomeActivity home = Ui.login("teacher1", "123456");
        menu(home);
        Ui.tapText(home.findViewById(R.id.rv_menu_bottom), string("setting"));
        Activity settings = TestApp.next();
        View list = settings.findViewById(R.id.container);
        Ui.tapText(list, string("notification_sound"));
        // getBoolean defaults to true, so the assertion passes only if the single tap actually
        // stored false.
        assertFalse(PreferenceManager.getDefaultSharedPreferences(TestApp.app()).getBoolean("sw_ring", true));
        assertTrue(TestApp.texts(list).contains(string("language")));
        // Opening Settings must not write ls_language; it stays absent until a language is picked.
        assertEquals("opening Settings picks no language", null, PreferenceManager.getDefaultSharedPreferences(TestApp.app()).getString("ls_language", null));
        Ui.tapText(list, string("language"));
        Ui.pick("Tiếng Việt");
        // Picking Tiếng Việt starts a new Home whose tab labels are Vietnamese.
        View tabs = Ui.nextScreen().findViewById(R.id.bottom_navigation);
        TestApp.waitUntil(() -> TestApp.texts(tabs).startsWith("Trang chủ\nTin nhắn\n"));
    }

    /** Change password checks the form against the saved password, the server takes the new one, and the
     *  teacher signs in again with it. */
    @Test
    public void changePassword() {
        StubServer server = Ui.fresh();
        HomeActivity home = Ui.login("teacher1", "123456");
        menu(home);
        Ui.tapText(home.findViewById(R.id.rv_menu_bottom), string("change_password"));
        Activity screen = TestApp.next();
        // Each row holds old password, new password, repeat, and the expected toast key. The first
        // four are refused: repeat empty, old password wrong, repeat mismatched, and new equal to
        // old. The last row, with key null, goes through. Only one change-password call may reach
        // the server, so every refusal is made in the app.
        String[][] cases = {{"123456", "abcdef", "", "you_must_enter_full_info"}, {"111111", "abcdef", "abcdef", "wrong_old_password"},
                {"123456", "abcdef", "abcdeg", "missmatch_re_new_password"}, {"123456", "123456", "123456", "new_password_cant_equal_old_password"},
                {"123456", "abcdef", "abcdef", null}};
        for (String[] c : cases) {
            TestApp.type(screen.findViewById(R.id.edt_old_password), c[0]);
            TestApp.type(screen.findViewById(R.id.edt_new_password), c[1]);
            TestApp.type(screen.findViewById(R.id.edt_re_new_password), c[2]);
            TestApp.tap(screen.findViewById(R.id.btn_update));
            if (c[3] != null) assertEquals(string(c[3]), Ui.toast());
        }
        TestApp.waitUntil(() -> Ui.dialogText().contains(string("change_password_success")));
        assertEquals(1, Ui.calls(server, "api/v4/teacher/account/change-password").size());
        // The stub's first user record now holds the new password.
        assertEquals("abcdef", server.list("users").get(0).getAsJsonObject().get("password").getAsString());
        TestApp.tap(((AlertDialog) Ui.dialog()).getButton(AlertDialog.BUTTON_POSITIVE));
        LoginActivity login = (LoginActivity) TestApp.next();
        // After the change the login form shows an empty password field, and the new password must
        // sign in.
        assertEquals("", ((TextView) login.findViewById(R.id.edt_password)).getText().toString());
        TestApp.type(login.findViewById(R.id.edt_password), "abcdef");
        TestApp.tap(login.findViewById(R.id.btn_login));
        assertTrue(Ui.nextScreen() instanceof HomeActivity);
    }

    /** The teacher edits the own profile from the menu's header; the form checks it, the server keeps it and
     *  the form shows it when opened again. */
    @Test
    public void editProfile() {
        StubServer server = Ui.fresh();
        HomeActivity home = Ui.login("teacher1", "123456");
        menu(home);
        TestApp.tap(Ui.view(home, R.id.ll_user));
        Activity form = TestApp.next();
        assertEquals("lan@hoasen.example", ((TextView) form.findViewById(R.id.edt_email)).getText().toString());
        TestApp.type(form.findViewById(R.id.edt_email), "lan");
        TestApp.tap(form.findViewById(R.id.btn_update));
        // An email without a domain is refused before anything is saved.
        assertEquals(string("email_invalid"), Ui.toast());
        TestApp.type(form.findViewById(R.id.edt_firstname), "Thị Lan");
        TestApp.type(form.findViewById(R.id.edt_email), "lan.nguyen@hoasen.example");
        TestApp.type(form.findViewById(R.id.edt_phone), "0912000999");
        TestApp.tap(form.findViewById(R.id.btn_female));
        TestApp.tap(form.findViewById(R.id.btn_update));
        TestApp.waitUntil(() -> string("update_info_success").equals(Ui.toast()));
        JsonObject user = server.list("users").get(0).getAsJsonObject();
        // The stored name is the typed first name followed by the unchanged last name.
        assertEquals("Thị Lan Nguyễn", user.get("name").getAsString());
        assertEquals("lan.nguyen@hoasen.example", user.get("email").getAsString());
        assertEquals("0912000999", user.get("mobile_phone").getAsString());
        // Choosing btn_female stores gender 2.
        assertEquals(2, user.get("gender").getAsInt());
        TestApp.tap(Ui.view(home, R.id.ll_user));
        Activity again = TestApp.next();
        // Reopening the form shows the saved first name, phone and gender.
        assertEquals("Thị Lan", ((TextView) again.findViewById(R.id.edt_firstname)).getText().toString());
        assertEquals("0912000999", ((TextView) again.findViewById(R.id.edt_phone)).getText().toString());
        assertTrue(((RadioButton) again.findViewById(R.id.btn_female)).isChecked());
    }

    /** About shows the version and the school's pages, each opening in the web view; its support
     *  entry lists the contacts. */
    @Test
    public void aboutAndSupport() {
        StubServer server = Ui.fresh();
        HomeActivity home = Ui.login("teacher1", "123456");
        menu(home);
        Ui.tapText(home.findViewById(R.id.rv_menu_bottom), string("about"));
        Activity about = TestApp.next();
        View content = about.findViewById(R.id.ll_content);
        assertTrue(TestApp.texts(about.getWindow().getDecorView()).contains("4.4.2"));
        // The content area must list exactly these three entries in this order, one per line.
        assertEquals("Điều khoản sử dụng\nChính sách bảo mật\n" + string("support") + "\n", TestApp.texts(content));
        Ui.tapText(content, "Chính sách bảo mật");
        assertEquals(server.baseUrl() + "web/about/privacy", Ui.started().getStringExtra("url"));
        Ui.tapText(content, string("support"));
        Activity support = TestApp.next();
        String shown = TestApp.texts(support.findViewById(R.id.ll_content));
        // Each contact must appear on the support screen. The shown text is passed as the failure
        // message.
        for (String contact : new String[]{"0243000111", "hotro@hoasen.example", "hoasen.school", "hoasen.support"}) {
            assertTrue(shown, shown.contains(contact));
        }
    }
}

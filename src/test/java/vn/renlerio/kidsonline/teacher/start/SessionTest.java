/*
 * Drives the login screen end to end under Robolectric against a StubServer, checking both what
 * the app shows and which requests reach the server. Each test first calls Ui.fresh to get the
 * server and clear the app's preferences. Most tests then mark the intro as seen, so LoginActivity
 * stays on its form instead of handing over to the intro. Tests follow the app from screen to
 * screen by taking the activity it started next, and they read the server's request log through
 * Ui.calls to count logins or inspect request bodies. signIn and string are helpers shared by
 * several tests: string looks a resource up by its name, so expected messages can sit in tables.
 */
package vn.renlerio.kidsonline.teacher.start;

import vn.renlerio.kidsonline.teacher.AppTest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubserver.StubServer;
import vn.renlerio.kidsonline.teacher.R;
import vn.renlerio.kidsonline.teacher.TestApp;
import vn.renlerio.kidsonline.teacher.data.prefs.AppPreferencesHelper;
import vn.renlerio.kidsonline.teacher.ui.home.HomeActivity;
import vn.renlerio.kidsonline.teacher.ui.launchScreen.LaunchScreenActivity;
import vn.renlerio.kidsonline.teacher.ui.login.LoginActivity;

/** The intro, logging in, a forgotten password, the language, and the server's refusals. */
@RunWith(RobolectricTestRunner.class)
public class SessionTest extends AppTest {
    /**
     * Path of the login request as the server records it, without the host. Ui.calls compares
     * paths for equality, so a call on any other API path would count as zero logins.
     */
    static final String LOGIN = "api/v2/teacher/login";

    /**
     * Starts the login screen with an explicit intent, as a fresh app start would. Each call gives
     * a new LoginActivity, which lets a test restart the app partway through, as
     * loginTypedThenSavedThenByToken does twice.
     */
    static LoginActivity launchLogin() {
        return TestApp.launch(LoginActivity.class, new Intent(TestApp.app(), LoginActivity.class));
    }

    /** A new install sees the four intro pages, the first with its pictures and what the app helps with;
     *  Next on the last one leads to the login form. A saved login waiting from an earlier install is used
     *  only after the intro, not behind it. */
    @Test
    public void firstRunShowsIntroThenLogin() {
        // With preferences cleared this is a true first run. Unlike the other tests, the intro
        // flag is left unset here.
        StubServer server = Ui.fresh();
        AppPreferencesHelper prefs = new AppPreferencesHelper(TestApp.app());
        // Saving the credentials with true as the third argument, together with setAutoLogin, sets
        // up an automatic login. Without it, the last steps would stay on the form, and the single
        // login call asserted at the end would never come.
        prefs.storeLoginInfo("teacher1", "123456", true);
        prefs.setAutoLogin(true);
        launchLogin();
        // On a first run LoginActivity hands over at once, so the next started screen is the intro
        // rather than Home.
        Activity intro = TestApp.next();
        assertTrue(intro instanceof LaunchScreenActivity);
        // The condition is already true. The wait is here only so queued work can run before the
        // first page's view is read.
        TestApp.waitUntil(() -> true);
        // Page 0 is reached through the pager's adapter, because getItem(0).getView() is the
        // fragment's own view. That view stays null until the fragment has created it.
        View first = ((FragmentStatePagerAdapter) ((ViewPager) intro.findViewById(R.id.viewpager)).getAdapter()).getItem(0).getView();
        assertEquals(intro.getString(R.string.launch_screen_description_1),
                ((TextView) first.findViewById(R.id.tv_description)).getText().toString());
        // Each of the three pictures must have a drawable loaded, not merely exist in the layout.
        for (int image : new int[]{R.id.iv_bg, R.id.iv_phone, R.id.iv_conservation}) {
            assertNotNull(((ImageView) first.findViewById(image)).getDrawable());
        }
        // No login call and no started screen yet, so the planted auto-login has not fired while
        // the intro shows.
        assertEquals("no login behind the intro", 0, Ui.calls(server, LOGIN).size());
        assertEquals(null, Ui.started());
        Button next = intro.findViewById(R.id.btn_next);
        // Three taps move from page 1 to page 4. On the last page the button's label becomes the
        // enjoy_app string, and the fourth tap leaves the intro.
        for (int page = 0; page < 3; page++) TestApp.tap(next);
        assertEquals(TestApp.app().getString(R.string.enjoy_app), next.getText().toString());
        TestApp.tap(next);
        assertTrue(intro.isFinishing());
        // Leaving the intro clears the first-run flag, giving the same state that other tests
        // create with setFirstLoginLocal.
        assertFalse(prefs.isFirstLoginLocal());
        Activity login = TestApp.next();
        assertTrue(login instanceof LoginActivity);
        // The auto-login planted earlier now runs on its own: Home opens without any typing, after
        // exactly one login call.
        assertTrue(Ui.nextScreen() instanceof HomeActivity);
        assertEquals(1, Ui.calls(server, LOGIN).size());
    }

    /** Typed credentials open Home. Then, as the app is started again: a saved login whose token is about to
     *  expire signs in once more with the saved password; a stored token still valid goes straight to Home and
     *  renews itself in the background. */
    @Test
    public void loginTypedThenSavedThenByToken() {
        StubServer server = Ui.fresh();
        // A 3-second token lifetime makes this first token near expiry by the next launch, which
        // forces a second login with the saved password.
        server.tokenTtlSeconds = 3;
        // The first recorded login call carries the typed username in its body.
        HomeActivity home = TestApp.login("teacher1", "123456");
        JsonObject call = Ui.calls(server, LOGIN).get(0);
        assertEquals("teacher1", call.getAsJsonObject("body").get("username").getAsString());
        // The class name arrives from the server after Home opens, so the test waits for it before
        // checking the teacher's name in the same list.
        TestApp.waitUntil(() -> TestApp.texts(home.findViewById(R.id.pull_to_refresh)).contains("Lớp Mầm Hoa Cúc"));
        assertTrue(TestApp.texts(home.findViewById(R.id.pull_to_refresh)).contains("Nguyễn Thị Lan"));
        // From here tokens last a day, so the token from the second login is still valid at the
        // third launch.
        server.tokenTtlSeconds = 86400;
        LoginActivity again = launchLogin();
        // On relaunch the saved password is filled back into the form, and the app signs in with
        // it, which makes the second login call.
        assertEquals("123456", ((EditText) again.findViewById(R.id.edt_password)).getText().toString());
        assertTrue(Ui.nextScreen() instanceof HomeActivity);
        assertEquals(2, Ui.calls(server, LOGIN).size());
        // Third launch: with a valid token, Home is started before any new login call. Ui.started
        // takes it from the queue of started activities without launching it.
        launchLogin();
        assertTrue("Home at once", Ui.started().getComponent().getClassName().endsWith("HomeActivity"));
        // The renewal shows up later as a third login call. waitForCall waits until at least three
        // have arrived.
        Ui.waitForCall(server, LOGIN, 3);
    }

    /** What the login form checks itself, and what the server refuses: the user stays on the form and reads why. */
    @Test
    public void loginRefusals() {
        StubServer server = Ui.fresh();
        // Marks the intro as seen, so launching the login screen stays on the form.
        new AppPreferencesHelper(TestApp.app()).setFirstLoginLocal();
        LoginActivity login = launchLogin();
        EditText user = login.findViewById(R.id.edt_username), pass = login.findViewById(R.id.edt_password);
        // Each row holds a username, a password, and the name of the string resource expected as
        // the error. The second row has a space in the name, and the third has a 5-character
        // password.
        String[][] cases = {{"", "123456", "must_enter_username"}, {"teacher 1", "123456", "username_must_not_contain_space"},
                {"teacher1", "12345", "error_invalid_password"}};
        for (String[] c : cases) {
            TestApp.type(user, c[0]);
            TestApp.type(pass, c[1]);
            TestApp.tap(login.findViewById(R.id.btn_login));
            // The error may sit on either field, so the username's error is used if set, otherwise
            // the password's. When neither is set, String.valueOf gives "null", which fails the
            // comparison.
            String error = String.valueOf(user.getError() != null ? user.getError() : pass.getError());
            assertEquals(string(c[2]), error);
            // Both errors are cleared after each case; a leftover username error would be read in
            // place of the next case's password error.
            user.setError(null);
            pass.setError(null);
        }
        // None of the form's own refusals reached the server.
        assertEquals(0, Ui.calls(server, LOGIN).size());
        // The username field still holds the last case's valid name, so only the password changes.
        // It is well formed but wrong, so the server answers with the invalid_password dialog.
        TestApp.type(pass, "654321");
        TestApp.tap(login.findViewById(R.id.btn_login));
        TestApp.waitUntil(() -> Ui.dialogText().contains(string("invalid_password")));
        Ui.dialog().dismiss();
        // Locking the school in the server's state makes the next correct login fail, with the
        // school_locked message filled in with the school's name.
        server.state().getAsJsonObject("school").addProperty("is_locked", 1);
        TestApp.type(pass, "123456");
        TestApp.tap(login.findViewById(R.id.btn_login));
        TestApp.waitUntil(() -> Ui.dialogText().contains(String.format(string("school_locked"), "Trường Mầm non Hoa Sen")));
        // After both server refusals nothing was started, and the form is still open.
        assertEquals(null, Ui.started());
        assertFalse(login.isFinishing());
    }

    /** A server version newer than the app prompts: an optional update can be put off (on to Home), a forced
     *  one only leads to the store. */
    @Test
    public void newerVersionPromptsUpdate() {
        StubServer server = Ui.fresh();
        JsonObject version = server.state().getAsJsonObject("version");
        // The server now reports version code 128, which the test treats as newer than the app, so
        // the next login ends in the update prompt naming the new version.
        version.addProperty("code", 128);
        new AppPreferencesHelper(TestApp.app()).setFirstLoginLocal();
        LoginActivity login = launchLogin();
        signIn(login);
        TestApp.waitUntil(() -> Ui.dialogText().contains(String.format(string("has_new_version_need_update"), string("app_kidsonline_name"))));
        AlertDialog prompt = (AlertDialog) Ui.dialog();
        assertTrue(Ui.dialogText().contains("Phiên bản 4.4.2"));
        // The negative button puts the update off, and the login goes on to Home.
        TestApp.tap(prompt.getButton(AlertDialog.BUTTON_NEGATIVE));
        assertTrue(Ui.nextScreen() instanceof HomeActivity);

        // Same version with force_update set: the prompt hides its negative button, leaving only
        // the way to the store.
        version.addProperty("force_update", 1);
        login = launchLogin();
        signIn(login);
        TestApp.waitUntil(() -> Ui.dialogText().contains(String.format(string("has_new_version_need_update"), string("app_kidsonline_name"))));
        prompt = (AlertDialog) Ui.dialog();
        assertEquals(View.GONE, prompt.getButton(AlertDialog.BUTTON_NEGATIVE).getVisibility());
        TestApp.tap(prompt.getButton(AlertDialog.BUTTON_POSITIVE));
        // The positive button fires a VIEW intent with a market: link for this package and
        // finishes the login screen.
        Intent store = Ui.started();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("market://details?id=" + TestApp.app().getPackageName(), store.getDataString());
        assertTrue(login.isFinishing());
    }

    /**
     * Types the credentials the server accepts and taps Login. Each caller waits for what follows
     * on its own.
     */
    static void signIn(LoginActivity login) {
        TestApp.type(login.findViewById(R.id.edt_username), "teacher1");
        TestApp.type(login.findViewById(R.id.edt_password), "123456");
        TestApp.tap(login.findViewById(R.id.btn_login));
    }

    /**
     * Resolves a string resource by its name in this package. An unknown name gives id 0, and
     * getString then throws Resources.NotFoundException.
     */
    static String string(String name) {
        Context c = TestApp.app();
        return c.getString(c.getResources().getIdentifier(name, "string", c.getPackageName()));
    }

    /** "Forgot password" asks for the e-mail, checks it, and the server records the reset; the user is told to
     *  look at the mail. An address the server does not know is refused. */
    @Test
    public void resetForgottenPassword() {
        StubServer server = Ui.fresh();
        new AppPreferencesHelper(TestApp.app()).setFirstLoginLocal();
        LoginActivity login = launchLogin();
        // Empty and malformed addresses are refused by the dialog itself: a toast appears and the
        // dialog stays open. Each round reopens the dialog from the link.
        String[][] cases = {{"", "must_enter_email"}, {"lan@", "email_invalid"}};
        for (String[] c : cases) {
            TestApp.tap(login.findViewById(R.id.tv_forgot_password));
            TestApp.type(Ui.dialog().findViewById(R.id.edt_email), c[0]);
            TestApp.tap(Ui.dialog().findViewById(R.id.btn_forgot_password_send));
            assertEquals(string(c[1]), Ui.toast());
            assertTrue(Ui.dialog().isShowing());
            Ui.dialog().dismiss();
        }
        TestApp.tap(login.findViewById(R.id.tv_forgot_password));
        // A well-formed address with no matching user on the server gets not_found_username.
        TestApp.type(Ui.dialog().findViewById(R.id.edt_email), "nobody@hoasen.example");
        TestApp.tap(Ui.dialog().findViewById(R.id.btn_forgot_password_send));
        TestApp.waitUntil(() -> Ui.dialogText().contains(string("not_found_username")));
        Ui.dialog().dismiss();
        TestApp.tap(login.findViewById(R.id.tv_forgot_password));
        // Spaces around the address and upper case must not matter: the reset is recorded in
        // trimmed lower-case form.
        TestApp.type(Ui.dialog().findViewById(R.id.edt_email), " LAN@hoasen.example ");
        TestApp.tap(Ui.dialog().findViewById(R.id.btn_forgot_password_send));
        TestApp.waitUntil(() -> Ui.dialogText().contains(string("login_with_new_password")));
        assertEquals("lan@hoasen.example", server.list("password_resets").get(0).getAsJsonObject().get("email").getAsString());
        // Only the last two attempts reach the server, because the first two rounds stop in the
        // dialog, so there are exactly two resetPassword calls.
        assertEquals(2, Ui.calls(server, "api/v2/teacher/resetPassword").size());
    }

    /** The language picked on the login screen relabels it, Home and the menu, and goes with the login and every
     *  later call; changed again in Settings, Home starts over and the calls after it carry the new language. */
    @Test
    public void changeLanguage() {
        StubServer server = Ui.fresh();
        new AppPreferencesHelper(TestApp.app()).setFirstLoginLocal();
        LoginActivity login = launchLogin();
        // The language selector is a TextView that opens a list, and English is shown on a fresh
        // start.
        TextView spinner = login.findViewById(R.id.spinner_lang);
        assertEquals("English", spinner.getText().toString());
        TestApp.tap(spinner);
        Ui.pick("Tiếng Việt");
        // Picking a language recreates the login screen, so the old reference is dropped and the
        // new activity is used from here on.
        login = (LoginActivity) Ui.recreated();
        assertEquals("Tiếng Việt", ((TextView) login.findViewById(R.id.spinner_lang)).getText().toString());
        assertEquals("Đăng nhập", ((Button) login.findViewById(R.id.btn_login)).getText().toString());
        assertEquals("Quên mật khẩu?", ((TextView) login.findViewById(R.id.tv_forgot_password)).getText().toString());
        signIn(login);
        HomeActivity home = (HomeActivity) Ui.nextScreen();
        // The login call keeps its language inside "body", while the home call is checked for
        // language at the top level of its record.
        Ui.waitForCall(server, "api/v4/teacher/home", 1);
        assertEquals("vi", Ui.calls(server, LOGIN).get(0).getAsJsonObject("body").get("language").getAsString());
        assertEquals("vi", Ui.calls(server, "api/v4/teacher/home").get(0).get("language").getAsString());

        View viTabs = home.findViewById(R.id.bottom_navigation);
        // Once the tabs read in Vietnamese, the menu and settings entries are found by their
        // Vietnamese labels.
        TestApp.waitUntil(() -> TestApp.texts(viTabs).startsWith("Trang chủ\n"));
        Ui.tapText(viTabs, "Menu");
        Ui.tapText(home.findViewById(R.id.rv_menu_bottom), "Cài đặt");
        Activity settings = TestApp.next();
        Ui.tapText(settings.findViewById(R.id.container), "Ngôn ngữ");
        Ui.pick("English");
        // The request log is cleared right after English is picked, so only the calls made by the
        // restarted Home are checked, and each must carry "en".
        server.requests.clear();
        home = (HomeActivity) Ui.nextScreen();
        Ui.waitForCall(server, "api/v4/teacher/home", 1);
        // The whole call is passed as the failure message, to show which request carried the wrong
        // language.
        for (JsonObject call : server.requests) assertEquals(call.toString(), "en", call.get("language").getAsString());
    }
}

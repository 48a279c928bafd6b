package vn.renlerio.kidsonline.teacher.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.Button;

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

/** S1-S4, S6: the intro, logging in, a forgotten password, the language, and the server's refusals. */
@RunWith(RobolectricTestRunner.class)
public class SessionTest {
    static final String LOGIN = "api/v2/teacher/login";

    static LoginActivity launchLogin() {
        return TestApp.launch(LoginActivity.class, new Intent(TestApp.app(), LoginActivity.class));
    }

    /** S1. A new install sees the four intro pages; Next on the last one leads to the login form. A saved
     *  login waiting from an earlier install is used only after the intro, not behind it. */
    @Test
    public void firstRunShowsIntroThenLogin() {
        StubServer server = TestApp.server();
        AppPreferencesHelper prefs = new AppPreferencesHelper(TestApp.app());
        prefs.storeLoginInfo("teacher1", "123456", true);
        prefs.setAutoLogin(true);
        launchLogin();
        Activity intro = TestApp.next();
        assertTrue(intro instanceof LaunchScreenActivity);
        TestApp.waitUntil(() -> true);
        assertEquals("no login behind the intro", 0, Ui.calls(server, LOGIN).size());
        assertEquals(null, Ui.started());
        Button next = intro.findViewById(R.id.btn_next);
        for (int page = 0; page < 3; page++) Ui.tap(next);
        assertEquals(TestApp.app().getString(R.string.enjoy_app), next.getText().toString());
        Ui.tap(next);
        assertTrue(intro.isFinishing());
        assertFalse(prefs.isFirstLoginLocal());
        Activity login = TestApp.next();
        assertTrue(login instanceof LoginActivity);
        assertTrue(Ui.nextScreen() instanceof HomeActivity);
        assertEquals(1, Ui.calls(server, LOGIN).size());
    }
}

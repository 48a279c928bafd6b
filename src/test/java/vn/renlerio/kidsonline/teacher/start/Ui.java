package vn.renlerio.kidsonline.teacher.start;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManagerGlobal;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.JsonObject;

import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.Consumer;

import stubserver.StubServer;
import vn.renlerio.kidsonline.teacher.R;
import vn.renlerio.kidsonline.teacher.TestApp;
import vn.renlerio.kidsonline.teacher.data.prefs.AppPreferencesHelper;
import vn.renlerio.kidsonline.teacher.data.prefs.preference.SharedPreferenceUtils;
import vn.renlerio.kidsonline.teacher.ui.home.HomeActivity;
import vn.renlerio.kidsonline.teacher.ui.login.LoginActivity;

/** What the start, session, home and menu tests share: reading toasts, dialogs and popups, and the calls the app made. */
public final class Ui {
    private Ui() {
    }

    /** The text of the last toast (plain or the app's coloured ones), or null. */
    static String toast() {
        Toast t = ShadowToast.getLatestToast();
        if (t == null) return null;
        return t.getView() instanceof TextView ? ((TextView) t.getView()).getText().toString() : ShadowToast.getTextOfLatestToast();
    }

    /**
     * The stand-in server at its seed, and the app as newly installed: the app keeps its saved login and class
     * in preferences it opens once per process (SharedPreferenceUtils), so a JVM running many tests carries them
     * from one test to the next unless they are cleared.
     */
    static StubServer fresh() {
        StubServer server = TestApp.server();
        SharedPreferenceUtils.getDefaultPref(TestApp.app()).edit().clear().commit();
        SharedPreferenceUtils.getRootPref(TestApp.app()).edit().clear().commit();
        return server;
    }

    /** Pulls the list down with a finger, far enough to refresh. */
    public static void pull(View layout) {
        TestApp.waitUntil(() -> layout.getHeight() > 0);
        float x = layout.getWidth() / 2f;
        long t = SystemClock.uptimeMillis();
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, 10, 0));
        for (int y = 20; y <= 600; y += 20) {
            layout.dispatchTouchEvent(MotionEvent.obtain(t, t + y, MotionEvent.ACTION_MOVE, x, y, 0));
        }
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t + 700, MotionEvent.ACTION_UP, x, 600, 0));
        // The spinner's settle animation tells the layout to refresh when it ends, which a view learns only while
        // it is drawn on a screen: end it as the drawing would.
        ViewGroup group = (ViewGroup) layout;
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            if (child.getClass().getSimpleName().equals("CircleImageView")) {
                try {
                    Method end = View.class.getDeclaredMethod("onAnimationEnd");
                    end.setAccessible(true);
                    end.invoke(child);
                } catch (ReflectiveOperationException e) {
                    throw new AssertionError(e);
                }
            }
        }
        TestApp.idle();
    }

    /** A view of the screen once it is built (pages of a pager appear with the first layout pass). */
    static <T extends View> T view(Activity screen, int id) {
        TestApp.waitUntil(() -> screen.findViewById(id) != null);
        return screen.findViewById(id);
    }

    static Dialog dialog() {
        return ShadowDialog.getLatestDialog();
    }

    /** What the shown dialog says, or "" when none is showing. */
    static String dialogText() {
        Dialog d = dialog();
        return d == null || !d.isShowing() ? "" : TestApp.texts(d.getWindow().getDecorView());
    }

    /** Taps the entry with this title in a list on screen: a popup menu (shown through MenuPopupHelper) or a dialog's list. */
    static void pick(String title) {
        WindowManagerGlobal wm = WindowManagerGlobal.getInstance();
        for (String name : wm.getViewRootNames()) {
            ListView list = find(wm.getRootView(name), ListView.class);
            if (list == null) continue;
            for (int i = 0; i < list.getAdapter().getCount(); i++) {
                if (String.valueOf(list.getAdapter().getItem(i)).equals(title)) {
                    list.performItemClick(null, i, i);
                    TestApp.idle();
                    return;
                }
            }
        }
        throw new AssertionError("no popup entry " + title);
    }

    /** Taps the view showing this text (or the nearest clickable view around it) once it is drawn, as a finger would. */
    static void tapText(View root, String text) {
        View[] found = new View[1];
        try {
            TestApp.waitUntil(() -> (found[0] = withText(root, text)) != null);
        } catch (AssertionError e) {
            throw new AssertionError("no \"" + text + "\" on screen:\n" + TestApp.texts(root));
        }
        View v = found[0];
        while (!v.isClickable() && v.getParent() instanceof View) v = (View) v.getParent();
        TestApp.tap(v);
    }

    static View withText(View v, String text) {
        if (v.getVisibility() != View.VISIBLE) return null;
        if (v instanceof TextView && text.equals(((TextView) v).getText().toString())) return v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = withText(((ViewGroup) v).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    static <T extends View> T find(View v, Class<T> type) {
        if (type.isInstance(v)) return type.cast(v);
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                T found = find(((ViewGroup) v).getChildAt(i), type);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** The activity the app started last, taken from the queue without launching it (null if none). */
    static Intent started() {
        return Shadows.shadowOf(TestApp.app()).getNextStartedActivity();
    }

    static void clearStarted() {
        while (started() != null) {
            // drop what earlier steps started
        }
    }

    /** As TestApp.login, on a server set up by the test: the intro seen, no auto-login pending, credentials typed, Login tapped. */
    static HomeActivity login(String username, String password) {
        AppPreferencesHelper prefs = new AppPreferencesHelper(TestApp.app());
        prefs.setFirstLoginLocal();
        prefs.setAutoLogin(false);
        LoginActivity login = TestApp.launch(LoginActivity.class, new Intent(TestApp.app(), LoginActivity.class));
        TestApp.type(login.findViewById(R.id.edt_username), username);
        TestApp.type(login.findViewById(R.id.edt_password), password);
        TestApp.tap(login.findViewById(R.id.btn_login));
        return (HomeActivity) nextScreen();
    }

    /** Opens Home as Android does for a tapped notification (not right after login). */
    static HomeActivity launchHome() {
        clearStarted();
        return TestApp.launch(HomeActivity.class, new Intent(TestApp.app(), HomeActivity.class));
    }

    /** Waits for the app to start the next screen and launches it. */
    static Activity nextScreen() {
        Activity[] next = new Activity[1];
        TestApp.waitUntil(() -> (next[0] = TestApp.next()) != null);
        return next[0];
    }

    /**
     * Waits for the app to recreate its screen (a language change does) and returns the new one. Robolectric's
     * recreate ends by giving the new window focus, which needs a drawn frame; with frames paused (TestApp) only
     * that last step fails, after the new screen is created, resumed and visible.
     */
    public static Activity recreated() {
        Activity[] created = new Activity[1];
        OnCreated hear = new OnCreated(a -> created[0] = a);
        TestApp.app().registerActivityLifecycleCallbacks(hear);
        try {
            TestApp.waitUntil(() -> created[0] != null);
        } catch (NullPointerException e) {
            if (!Arrays.toString(e.getStackTrace()).contains("windowFocusChanged")) throw e;
        }
        TestApp.app().unregisterActivityLifecycleCallbacks(hear);
        return created[0];
    }

    /** Hears each activity Android creates. */
    static final class OnCreated implements Application.ActivityLifecycleCallbacks {
        private final Consumer<Activity> then;

        OnCreated(Consumer<Activity> then) {
            this.then = then;
        }

        @Override public void onActivityCreated(Activity a, Bundle b) { then.accept(a); }
        @Override public void onActivityStarted(Activity a) { }
        @Override public void onActivityResumed(Activity a) { }
        @Override public void onActivityPaused(Activity a) { }
        @Override public void onActivityStopped(Activity a) { }
        @Override public void onActivitySaveInstanceState(Activity a, Bundle b) { }
        @Override public void onActivityDestroyed(Activity a) { }
    }

    /** The calls the app made to this path (path without the host). */
    static List<JsonObject> calls(StubServer server, String path) {
        List<JsonObject> out = new ArrayList<>();
        synchronized (server.requests) {
            for (JsonObject r : server.requests) if (r.get("path").getAsString().equals(path)) out.add(r);
        }
        return out;
    }

    static void waitForCall(StubServer server, String path, int count) {
        TestApp.waitUntil(() -> calls(server, path).size() >= count);
    }
}

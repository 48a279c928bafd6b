package vn.renlerio.kidsonline.teacher;

import android.app.Activity;
import android.app.Service;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;


import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import stubserver.StubServer;
import vn.renlerio.kidsonline.teacher.data.prefs.AppPreferencesHelper;
import vn.renlerio.kidsonline.teacher.ui.home.HomeActivity;
import vn.renlerio.kidsonline.teacher.ui.login.LoginActivity;
import vn.renlerio.kidsonline.teacher.utils.Constants;

/**
 * What the start and the tests share: one stand-in server for the JVM, the app's server settings
 * pointed at it, and driving screens the way a user does (launch, wait, read, type, tap).
 */
public final class TestApp {
    private static StubServer server;
    /** The services the app started and a test ran, until they are destroyed. */
    private static final List<ServiceController<? extends Service>> services = new ArrayList<>();

    private TestApp() {
    }

    /**
     * The stand-in server, back at its seed state, with the app's server settings pointed at it.
     * Also forgets what a process would not keep from an earlier test: the cached preferences, the
     * event bus with its subscribers and the running services; and the app's local store is empty,
     * as after a fresh install.
     */
    public static synchronized StubServer server() {
        services.clear();
        forget(vn.renlerio.kidsonline.teacher.data.prefs.preference.SharedPreferenceUtils.class, "pref", "rootPref");
        forget(com.renlerio.reviewmodule.utils.preference.SharedPreferenceUtils.class, "pref", "rootPref");
        forget(com.pr.commentmodule.utils.preference.SharedPreferenceUtils.class, "pref");
        forget(org.greenrobot.eventbus.EventBus.class, "defaultInstance");
        try {
            java.lang.reflect.Field stores = io.realm.Realm.class.getDeclaredField("STORES");
            stores.setAccessible(true);
            for (Object store : ((java.util.Map<?, ?>) stores.get(null)).values()) {
                java.lang.reflect.Field data = store.getClass().getDeclaredField("data");
                data.setAccessible(true);
                // Under the store's lock, as the stand-in's readers and commits take it.
                synchronized (store) {
                    ((java.util.Map<?, ?>) data.get(store)).clear();
                }
            }
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        // As on a device, bytes that are no picture (a PDF) do not decode into one.
        org.robolectric.shadows.ShadowBitmapFactory.setAllowInvalidImageData(false);
        if (server == null) {
            server = StubServer.start();
        } else {
            server.reset();
        }
        String url = server.baseUrl();
        Constants.BASE_URL = url;
        Constants.BASE_URL_POC = url;
        Constants.LOGIN_URL = url;
        Constants.IMAGE_URL = url;
        Constants.VIDEO_URL = url;
        Constants.FILE_URL = url;
        Constants.S3_ENDPOINT = url;
        return server;
    }

    private static void forget(Class<?> type, String... fields) {
        try {
            for (String name : fields) {
                java.lang.reflect.Field field = type.getDeclaredField(name);
                field.setAccessible(true);
                field.set(null, null);
            }
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    public static Application app() {
        return (Application) RuntimeEnvironment.getApplication();
    }

    public static <T extends Activity> T launch(Class<T> type, Intent intent) {
        // The login screen's clouds animate endlessly: frames run only when a test moves the clock.
        ShadowChoreographer.setPaused(true);
        ActivityController<T> controller = Robolectric.buildActivity(type, intent).setup();
        idle();
        return controller.get();
    }

    /** Launches the activity the app started last (as Android would), or returns null. */
    @SuppressWarnings("unchecked")
    public static Activity next() {
        Intent intent = Shadows.shadowOf(app()).getNextStartedActivity();
        if (intent == null) {
            return null;
        }
        try {
            return launch((Class<Activity>) Class.forName(intent.getComponent().getClassName()), intent);
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** Runs the service the app started last, as Android would (see waitUntil), or returns null if none was started. */
    public static Service runService() {
        Intent intent = Shadows.shadowOf(app()).getNextStartedService();
        if (intent == null) {
            return null;
        }
        try {
            ServiceController<? extends Service> service = Robolectric.buildService(Class.forName(intent.getComponent().getClassName()).asSubclass(Service.class), intent);
            services.add(service.create().startCommand(0, 1));
            return service.get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    public static void idle() {
        ShadowLooper.idleMainLooper();
    }

    /**
     * Lets background work (server calls) finish and the main thread handle the answers; a service
     * that stopped itself is destroyed then, as Android does soon after stopSelf.
     */
    public static void waitUntil(BooleanSupplier done) {
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
            for (Iterator<ServiceController<? extends Service>> i = services.iterator(); i.hasNext(); ) {
                ServiceController<? extends Service> service = i.next();
                if (Shadows.shadowOf(service.get()).isStoppedBySelf()) {
                    i.remove();
                    service.destroy();
                }
            }
            if (done.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting");
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Logs in on the login screen as a user does (the intro already seen) and returns the home screen. */
    public static HomeActivity login(String username, String password) {
        server();
        new AppPreferencesHelper(app()).setFirstLoginLocal();
        LoginActivity login = launch(LoginActivity.class, new Intent(app(), LoginActivity.class));
        type(login.findViewById(R.id.edt_username), username);
        type(login.findViewById(R.id.edt_password), password);
        tap(login.findViewById(R.id.btn_login));
        Activity[] home = new Activity[1];
        waitUntil(() -> (home[0] = next()) != null);
        // A session kept from an earlier test signs in as the screen opens, and the typed login then
        // opens the home screen a second time a moment later: that late start is dropped.
        for (int i = 0; i < 30; i++) {
            waitUntil(() -> true);
        }
        Shadows.shadowOf(app()).clearNextStartedActivities();
        return (HomeActivity) home[0];
    }

    public static void type(EditText field, String text) {
        field.setText(text);
        waitUntil(() -> true);
    }

    /** A tap, then one frame, so that the next tap is not swallowed by click debouncing. */
    public static void tap(View view) {
        view.performClick();
        waitUntil(() -> true);
    }

    /** The texts a user can read on the screen, one per line, in layout order. */
    public static String texts(View root) {
        StringBuilder out = new StringBuilder();
        collect(root, out);
        return out.toString();
    }

    private static void collect(View view, StringBuilder out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            TextView tv = (TextView) view;
            CharSequence text = tv.getText().length() > 0 ? tv.getText() : tv.getHint();
            if (text != null && text.length() > 0) {
                out.append(text).append('\n');
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), out);
            }
        }
    }
}

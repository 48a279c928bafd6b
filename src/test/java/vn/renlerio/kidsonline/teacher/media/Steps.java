package vn.renlerio.kidsonline.teacher.media;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import net.yazeed44.imagepicker.util.Picker;

import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import stubserver.StubServer;
import vn.renlerio.kidsonline.teacher.R;
import vn.renlerio.kidsonline.teacher.TestApp;
import vn.renlerio.kidsonline.teacher.data.prefs.AppPreferencesHelper;
import vn.renlerio.kidsonline.teacher.ui.home.HomeActivity;
import vn.renlerio.kidsonline.teacher.ui.login.LoginActivity;

/** Shared steps of the album and post tests: reach the screens from the home dashboard as a user does. */
final class Steps {
    static StubServer server;

    private Steps() {
    }

    /** teacher1 logged in (storage access granted), the home dashboard's album section filled from the server. */
    static HomeActivity home() {
        return home(TestApp.server());
    }

    /** The same, with the server (already reset, maybe changed) given. */
    static HomeActivity home(StubServer server) {
        Steps.server = server;
        Shadows.shadowOf(TestApp.app()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // TestApp.login's steps, without its server reset.
        new AppPreferencesHelper(TestApp.app()).setFirstLoginLocal();
        LoginActivity login = TestApp.launch(LoginActivity.class, new Intent(TestApp.app(), LoginActivity.class));
        TestApp.type(login.findViewById(R.id.edt_username), "teacher1");
        TestApp.type(login.findViewById(R.id.edt_password), "123456");
        TestApp.tap(login.findViewById(R.id.btn_login));
        HomeActivity home = (HomeActivity) next();
        for (int i = 0; i < 30; i++) TestApp.waitUntil(() -> true); // a kept session's late second home start
        Shadows.shadowOf(TestApp.app()).clearNextStartedActivities();
        await(() -> {
            RecyclerView albums = home.findViewById(R.id.rv_images);
            return albums != null && albums.getAdapter() != null && albums.getAdapter().getItemCount() > 0;
        });
        return home;
    }

    /** TestApp.waitUntil with room for a loaded machine (three of its 10 s rounds). */
    static void await(BooleanSupplier done) {
        for (int i = 0; ; i++) {
            try {
                TestApp.waitUntil(done);
                return;
            } catch (AssertionError e) {
                if (i == 2) throw e;
            }
        }
    }

    /** Taps the view and lets what the tap posted (dialog buttons post their work) run. */
    static void tap(View v) {
        TestApp.tap(v);
        ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS);
    }

    /** Taps the view showing text (waiting for it) and returns the screen the app opens. */
    static Activity open(Activity from, String text) {
        tap(find(from, text));
        return next();
    }

    /** The activity the app started last, launched, once its first answers arrived. */
    static Activity next() {
        Activity[] a = new Activity[1];
        await(() -> (a[0] = TestApp.next()) != null);
        settle();
        return a[0];
    }

    /** Waits until the screen shows text, and returns the view (a list row when inside a list). */
    static View find(Activity a, String text) {
        View[] v = new View[1];
        await(() -> (v[0] = withText(a.getWindow().getDecorView(), text)) != null);
        return v[0];
    }

    static String shown(Activity a) {
        return TestApp.texts(a.getWindow().getDecorView());
    }

    /** Lets pending server answers arrive. */
    static void settle() {
        long end = System.currentTimeMillis() + 300;
        TestApp.waitUntil(() -> System.currentTimeMillis() > end);
    }

    /** The device gallery: small files in the app's cache folder offered by the picker. */
    static void gallery(String... names) {
        Picker.files.clear();
        for (String name : names) {
            File f = new File(TestApp.app().getCacheDir(), name);
            try (FileOutputStream out = new FileOutputStream(f)) {
                if (name.endsWith(".png")) {
                    Bitmap b = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
                    b.eraseColor(Color.rgb(name.charAt(0) * 2, 120, 200));
                    b.compress(Bitmap.CompressFormat.PNG, 100, out);
                } else {
                    out.write(("video " + name).getBytes());
                }
            } catch (IOException e) {
                throw new AssertionError(e);
            }
            Picker.files.add(f.getPath());
        }
    }

    /** Ticks the given items in the open picker and confirms. */
    static void pick(int... items) {
        AlertDialog d = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
        for (int i : items) d.getListView().performItemClick(null, i, i);
        tap(d.getButton(AlertDialog.BUTTON_POSITIVE));
    }

    /** Runs the service the app started last, as Android would. */
    static void runService() {
        await(() -> TestApp.runService() != null);
    }

    /** Chooses the item with this title in the open (AppCompat) popup menu. */
    static void popup(String title) {
        PopupWindow w = Shadows.shadowOf(TestApp.app()).getLatestPopupWindow();
        ListView list = (ListView) w.getContentView();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            if (title.equals(String.valueOf(list.getAdapter().getItem(i)))) {
                list.performItemClick(null, i, i);
                ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS);
                return;
            }
        }
        throw new AssertionError("no menu item " + title);
    }

    /** The text of the last toast (Toasty's view or a plain one). */
    static String toast() {
        Toast t = ShadowToast.getLatestToast();
        return t == null ? null : t.getView() != null ? TestApp.texts(t.getView()).trim() : ShadowToast.getTextOfLatestToast();
    }

    /** Answers the latest yes/no alert. */
    static void confirm(boolean yes) {
        AlertDialog d = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
        tap(d.getButton(yes ? AlertDialog.BUTTON_POSITIVE : AlertDialog.BUTTON_NEGATIVE));
    }

    /** The album as the stand-in server holds it. */
    static JsonObject album(int id) {
        for (JsonElement a : server.list("albums")) if (a.getAsJsonObject().get("id").getAsInt() == id) return a.getAsJsonObject();
        return null;
    }

    /** Ids of the album's photos in the server's order. */
    static List<Integer> photoIds(int albumId) {
        List<JsonObject> photos = new ArrayList<>();
        for (JsonElement p : album(albumId).getAsJsonArray("photos")) photos.add(p.getAsJsonObject());
        photos.sort(Comparator.comparingInt(p -> p.get("index").getAsInt()));
        List<Integer> ids = new ArrayList<>();
        for (JsonObject p : photos) ids.add(p.get("id").getAsInt());
        return ids;
    }

    static View withText(View root, String text) {
        if (root.getVisibility() != View.VISIBLE) return null;
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) {
            return root;
        }
        if (root instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = withText(group.getChildAt(i), text);
                if (found != null) {
                    return root instanceof RecyclerView ? group.getChildAt(i) : found;
                }
            }
        }
        return null;
    }
}

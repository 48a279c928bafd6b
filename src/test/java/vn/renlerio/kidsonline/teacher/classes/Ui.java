package vn.renlerio.kidsonline.teacher.classes;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.aurelhubert.ahbottomnavigation.AHBottomNavigation;
import com.google.gson.JsonObject;

import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import stubserver.StubServer;
import vn.renlerio.kidsonline.teacher.R;
import vn.renlerio.kidsonline.teacher.TestApp;

/** Shared steps of the class-area tests: tabs, finding what a user reads, tapping it, following the app. */
final class Ui {
    private Ui() {
    }

    /** Logs in as teacher1. */
    static vn.renlerio.kidsonline.teacher.ui.home.HomeActivity login() {
        return TestApp.login("teacher1", "123456");
    }

    /** Lets one frame run (layout, and what waits behind it). */
    static void frame() {
        TestApp.waitUntil(() -> true);
    }

    /** A tap, then a frame, so the next tap is not swallowed by click debouncing. */
    static void tap(View v) {
        TestApp.tap(v);
        frame();
    }

    /** Selects a bottom tab of the home screen as a tap on it does. */
    static void tab(Activity home, int index) {
        ((AHBottomNavigation) home.findViewById(R.id.bottom_navigation)).setCurrentItem(index);
        frame();
    }

    /** The view showing this text (waits for it to appear). */
    static View find(Activity a, String text) {
        return find(a.getWindow().getDecorView(), text, true);
    }

    static View find(View root, String text, boolean wait) {
        View[] out = new View[1];
        TestApp.waitUntil(() -> (out[0] = search(root, text)) != null || !wait);
        return out[0];
    }

    static boolean shows(Activity a, String text) {
        return search(a.getWindow().getDecorView(), text) != null;
    }

    private static View search(View v, String text) {
        if (v.getVisibility() != View.VISIBLE) return null;
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) return v;
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                View f = search(g.getChildAt(i), text);
                if (f != null) return f;
            }
        }
        return null;
    }

    /** Taps the row (the nearest clickable view) that shows this text. */
    static void tapText(Activity a, String text) {
        View v = find(a, text);
        while (!v.isClickable() && v.getParent() instanceof View) v = (View) v.getParent();
        tap(v);
    }

    /** The row of a list that shows this text (scrolling the list to it). */
    static View row(RecyclerView list, String text) {
        for (int i = 0; i <= list.getAdapter().getItemCount(); i++) {
            list.scrollToPosition(i);
            frame();
            for (int c = 0; c < list.getChildCount(); c++) {
                if (search(list.getChildAt(c), text) != null) return list.getChildAt(c);
            }
        }
        throw new AssertionError("no row shows " + text + " in " + TestApp.texts(list));
    }

    /** Taps the row of a list that shows this text. */
    static void tapRow(Activity a, int listId, String text) {
        RecyclerView list = a.findViewById(listId);
        TestApp.waitUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
        tap(row(list, text));
    }

    /** The screen the app opened last, once it has opened one. */
    @SuppressWarnings("unchecked")
    static <T extends Activity> T next() {
        Activity[] out = new Activity[1];
        TestApp.waitUntil(() -> (out[0] = TestApp.next()) != null);
        return (T) out[0];
    }

    static String texts(Activity a) {
        return TestApp.texts(a.getWindow().getDecorView());
    }

    /** The text of the last toast shown (Toasty's or a plain one), or null. */
    static String toast() {
        Toast t = ShadowToast.getLatestToast();
        if (t == null) return null;
        if (t.getView() instanceof TextView) return ((TextView) t.getView()).getText().toString();
        return ShadowToast.getTextOfLatestToast();
    }

    /** The message of the last alert shown, or null. */
    static String alert() {
        Dialog d = ShadowDialog.getLatestDialog();
        return d instanceof AlertDialog ? String.valueOf(org.robolectric.Shadows.shadowOf((AlertDialog) d).getMessage()) : null;
    }

    /** Answers the alert showing now with its OK (true) or Cancel (false) button. */
    static void answer(boolean ok) {
        Dialog d = ShadowDialog.getLatestDialog();
        if (!(d instanceof AlertDialog) || !d.isShowing()) throw new AssertionError("no alert showing");
        tap(((AlertDialog) d).getButton(ok ? AlertDialog.BUTTON_POSITIVE : AlertDialog.BUTTON_NEGATIVE));
    }

    /** Picks the item with this title in the popup menu showing now. */
    @SuppressWarnings("unchecked")
    static void menu(String title) {
        try {
            Object global = Class.forName("android.view.WindowManagerGlobal").getMethod("getInstance").invoke(null);
            java.lang.reflect.Field f = global.getClass().getDeclaredField("mViews");
            f.setAccessible(true);
            List<View> roots = (List<View>) f.get(global);
            for (int r = roots.size() - 1; r >= 0; r--) {
                AbsListView list = listIn(roots.get(r));
                if (list == null) continue;
                for (int i = 0; i < list.getAdapter().getCount(); i++) {
                    Object item = list.getAdapter().getItem(i);
                    if (item instanceof MenuItem && title.contentEquals(((MenuItem) item).getTitle())) {
                        list.performItemClick(null, i, i);
                        frame();
                        return;
                    }
                }
            }
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        throw new AssertionError("no menu item " + title);
    }

    private static AbsListView listIn(View v) {
        if (v instanceof AbsListView) return (AbsListView) v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                AbsListView l = listIn(((ViewGroup) v).getChildAt(i));
                if (l != null) return l;
            }
        }
        return null;
    }

    /** The body of the last call the app made to a path ending so, after the first `from` calls (waits for it); null never. */
    static JsonObject sent(StubServer server, String pathEnd, int from) {
        JsonObject[] out = new JsonObject[1];
        TestApp.waitUntil(() -> {
            synchronized (server.requests) {
                for (int i = server.requests.size() - 1; i >= from && out[0] == null; i--) {
                    if (server.requests.get(i).get("path").getAsString().endsWith(pathEnd)) out[0] = server.requests.get(i).getAsJsonObject("body");
                }
            }
            return out[0] != null;
        });
        return out[0];
    }

    /** A state list entry by id (a copy read under the server's lock). */
    static JsonObject byId(StubServer server, String list, String key, int id) {
        synchronized (server.state()) {
            for (com.google.gson.JsonElement e : server.list(list)) {
                JsonObject o = e.getAsJsonObject();
                if (o.get(key).getAsInt() == id) return o.deepCopy();
            }
        }
        return null;
    }
}

package vn.renlerio.kidsonline.teacher.daily;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import java.lang.reflect.Field;
import java.util.List;

import androidx.recyclerview.widget.RecyclerView;

import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import stubserver.StubServer;
import vn.renlerio.kidsonline.teacher.R;
import vn.renlerio.kidsonline.teacher.TestApp;
import vn.renlerio.kidsonline.teacher.ui.home.HomeActivity;

/** Shared steps of the daily-care tests: open a module from the home grid, read rows, answer dialogs. */
final class Screens {
    static final long TODAY = System.currentTimeMillis() / 1000;
    static StubServer server;
    static HomeActivity home;

    private Screens() {
    }

    /** Logs in as teacher1 and taps the named module on the home grid; returns the screen it opens, loaded. */
    static Activity open(String module) {
        server = TestApp.server();
        // ButterKnife drops clicks until a posted runnable re-enables them; a test that ended before it ran
        // (the test host clears the queue) would leave every later click of the JVM dropped.
        try {
            Field enabled = Class.forName("butterknife.internal.DebouncingOnClickListener").getDeclaredField("enabled");
            enabled.setAccessible(true);
            enabled.set(null, true);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        home = TestApp.login("teacher1", "123456");
        return reopen(module);
    }

    /** Taps the named module on the home grid again. */
    static Activity reopen(String module) {
        View[] cell = new View[1];
        TestApp.waitUntil(() -> (cell[0] = withText(home.findViewById(R.id.rv_modules), module)) != null);
        TestApp.tap(cell[0]);
        return settle(TestApp.next());
    }

    /** Lets the screen's server calls answer (a few fake-clock steps, with real time for the server). */
    static <T> T settle(T screen) {
        for (int i = 0; i < 10; i++) {
            TestApp.waitUntil(() -> true);
            try {
                Thread.sleep(30);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        TestApp.waitUntil(() -> true);
        return screen;
    }

    /** Row i of a list, laid out. */
    static View row(Activity screen, int listId, int i) {
        return row(screen.getWindow().getDecorView(), listId, i);
    }

    /** Row i of a list under root, laid out. */
    static View row(View root, int listId, int i) {
        RecyclerView list = root.findViewById(listId);
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 480, list.getMeasuredHeight());
        return list.getLayoutManager().findViewByPosition(i);
    }

    /** Taps the positive (true) or negative button of the last alert and lets the answer arrive. */
    static void answer(boolean yes) {
        Dialog d = dialog();
        int which = yes ? DialogInterface.BUTTON_POSITIVE : DialogInterface.BUTTON_NEGATIVE;
        TestApp.tap(d instanceof AlertDialog ? ((AlertDialog) d).getButton(which) : ((androidx.appcompat.app.AlertDialog) d).getButton(which));
        settle(d);
    }

    /** Picks item i of the popup menu shown last. */
    static void pick(int i) {
        PopupWindow popup = Shadows.shadowOf(TestApp.app()).getLatestPopupWindow();
        ListView list = (ListView) find(popup.getContentView(), ListView.class);
        list.performItemClick(list.getAdapter().getView(i, null, list), i, list.getAdapter().getItemId(i));
        settle(list);
    }

    /** The first view of the given type under root. */
    static View find(View root, Class<?> type) {
        if (type.isInstance(root)) {
            return root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = find(((ViewGroup) root).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The dialog opened last that is still showing. */
    static Dialog dialog() {
        List<Dialog> shown = ShadowDialog.getShownDialogs();
        for (int i = shown.size() - 1; i >= 0; i--) {
            if (shown.get(i).isShowing()) {
                return shown.get(i);
            }
        }
        return null;
    }

    /** The text of the last toast. */
    static String toast() {
        Toast t = ShadowToast.getLatestToast();
        return t == null ? null : t.getView() instanceof TextView ? ((TextView) t.getView()).getText().toString() : ShadowToast.getTextOfLatestToast();
    }

    /** The first view under root whose text is the given text (for a list, the row holding it). */
    static View withText(View root, String text) {
        if (root == null) {
            return null;
        }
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

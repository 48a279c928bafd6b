package vn.renlerio.kidsonline.teacher.teacherCorner;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;

import vn.renlerio.kidsonline.teacher.TestApp;
import vn.renlerio.kidsonline.teacher.ui.home.HomeActivity;
import vn.renlerio.kidsonline.teacher.ui.teacherCorner.TeacherCornerActivity;
import vn.renlerio.kidsonline.teacher.ui.teacherCorner.cornerFragment.TeacherCornerFragment;

/** Driving the corner's screens as a teacher does: find what is shown, tap it, answer dialogs and menus. */
final class Ui {
    private Ui() {
    }

    static View root(Activity a) {
        return a.getWindow().getDecorView();
    }

    /** The first shown TextView whose text is exactly {@code text}. */
    static View find(View v, String text) {
        if (v.getVisibility() != View.VISIBLE) return null;
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) return v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View f = find(((ViewGroup) v).getChildAt(i), text);
                if (f != null) return f;
            }
        }
        return null;
    }

    /** Waits until the screen shows {@code text}, then taps the row or button that holds it. */
    static void tap(Activity a, String text) {
        waitFor(a, text);
        View v = find(root(a), text);
        while (!v.isClickable()) v = (View) v.getParent();
        TestApp.tap(v);
    }

    static void waitFor(Activity a, String text) {
        try {
            TestApp.waitUntil(() -> find(root(a), text) != null);
        } catch (AssertionError e) {
            throw new AssertionError("\"" + text + "\" not shown on " + a.getClass().getSimpleName() + ":\n" + TestApp.texts(root(a)));
        }
    }

    /** Logs in, opens the Menu tab and its teacher corner entry. */
    static TeacherCornerActivity openCorner(String user, String password) {
        HomeActivity home = TestApp.login(user, password);
        tap(home, "Menu");
        tap(home, "Teacher corner");
        return (TeacherCornerActivity) next();
    }

    /** The screen the app opened last, waiting for it to be started. */
    static Activity next() {
        Activity[] a = new Activity[1];
        TestApp.waitUntil(() -> (a[0] = TestApp.next()) != null);
        return a[0];
    }

    /** The texts of the dialog on top, and a tap on its positive button when {@code yes}. */
    static String answerDialog(boolean yes) {
        Dialog d = ShadowDialog.getLatestDialog();
        String shown = TestApp.texts(d.getWindow().getDecorView());
        if (yes) TestApp.tap(((android.app.AlertDialog) d).getButton(DialogInterface.BUTTON_POSITIVE));
        return shown;
    }

    /** Picks an item of the pop-up menu on screen by its title. */
    static void menu(String title) {
        ListView list = findList(Shadows.shadowOf(TestApp.app()).getLatestPopupWindow().getContentView());
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            if (title.equals(String.valueOf(list.getAdapter().getItem(i)))) {
                list.performItemClick(null, i, i);
                TestApp.idle();
                return;
            }
        }
        throw new AssertionError("no menu item " + title);
    }

    private static ListView findList(View v) {
        if (v instanceof ListView) return (ListView) v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                ListView l = findList(((ViewGroup) v).getChildAt(i));
                if (l != null) return l;
            }
        }
        return null;
    }

    /** The row of list {@code listId} that shows {@code text}, waiting for it. */
    static View row(Activity a, int listId, String text) {
        return row(root(a), listId, text);
    }

    static View row(View root, int listId, String text) {
        View[] found = new View[1];
        try {
            TestApp.waitUntil(() -> {
                ViewGroup list = root.findViewById(listId);
                for (int i = 0; list != null && i < list.getChildCount(); i++) {
                    if (find(list.getChildAt(i), text) != null) return (found[0] = list.getChildAt(i)) != null;
                }
                return false;
            });
        } catch (AssertionError e) {
            throw new AssertionError("no row " + text + " in\n" + TestApp.texts(root));
        }
        return found[0];
    }

    /** The view of the corner's tab fragment of that type. */
    static View tab(TeacherCornerActivity corner, Class<?> type) {
        Fragment tabs = corner.getSupportFragmentManager().findFragmentByTag(TeacherCornerFragment.TAG);
        for (Fragment f : tabs.getChildFragmentManager().getFragments()) {
            if (type.isInstance(f)) return f.getView();
        }
        throw new AssertionError("no tab " + type.getSimpleName());
    }

    /** A small file on the device: a PNG when the name ends with .png, else some text. */
    static String deviceFile(String name) {
        try {
            java.io.File f = new java.io.File(TestApp.app().getExternalFilesDir(null), name);
            if (name.endsWith(".png")) {
                java.awt.image.BufferedImage img = new java.awt.image.BufferedImage(60, 40, java.awt.image.BufferedImage.TYPE_INT_RGB);
                img.setRGB(5, 5, 0xff8800);
                javax.imageio.ImageIO.write(img, "png", f);
            } else {
                java.nio.file.Files.write(f.toPath(), ("file " + name).getBytes());
            }
            return f.getPath();
        } catch (java.io.IOException e) {
            throw new AssertionError(e);
        }
    }

    /** The teacher lets the app read and write storage. */
    static void allowStorage() {
        Shadows.shadowOf(TestApp.app()).grantPermissions(android.Manifest.permission.READ_EXTERNAL_STORAGE,
                android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    /** In the file picker the caller opened, ticks every offered file and taps OK; the result goes back to the caller. */
    static void pickAllFiles(Activity caller) {
        Intent request = Shadows.shadowOf(TestApp.app()).peekNextStartedActivity();
        Activity picker = next();
        ListView list = findList(root(picker));
        for (int i = 0; i < list.getCount(); i++) list.setItemChecked(i, true);
        tap(picker, "OK");
        Shadows.shadowOf(caller).receiveResult(request, Shadows.shadowOf(picker).getResultCode(), Shadows.shadowOf(picker).getResultIntent());
        TestApp.idle();
    }

    /** In the image picker dialog, ticks every offered image and taps OK. */
    static void pickAllImages() {
        android.app.AlertDialog d = (android.app.AlertDialog) ShadowDialog.getLatestDialog();
        ListView list = d.getListView();
        for (int i = 0; i < list.getAdapter().getCount(); i++) list.performItemClick(null, i, i);
        TestApp.tap(d.getButton(DialogInterface.BUTTON_POSITIVE));
    }

    /** Runs the service the app started last, as Android would; null if none was started. */
    static android.app.Service startedService() {
        return TestApp.runService();
    }
}

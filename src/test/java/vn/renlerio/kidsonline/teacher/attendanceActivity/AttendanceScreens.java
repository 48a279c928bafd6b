package vn.renlerio.kidsonline.teacher.attendanceActivity;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.time.LocalDate;
import java.util.concurrent.TimeUnit;

import stubserver.StubServer;
import vn.renlerio.kidsonline.teacher.R;
import vn.renlerio.kidsonline.teacher.TestApp;
import vn.renlerio.kidsonline.teacher.data.prefs.AppPreferencesHelper;
import vn.renlerio.kidsonline.teacher.ui.attendanceActivity.AttendanceContainerActivity;
import vn.renlerio.kidsonline.teacher.ui.home.HomeActivity;
import vn.renlerio.kidsonline.teacher.ui.home.PagerAdapter;

/** Reaching the attendance screens as a teacher does, and reading them. */
final class AttendanceScreens {
    static StubServer server;

    private AttendanceScreens() {
    }

    static void tap(View view) {
        TestApp.tap(view);
    }

    /** Types, then lets a frame pass: a view change holds back plain posts until the next frame. */
    static void type(EditText field, String text) {
        TestApp.type(field, text);
        frame();
    }

    static void frame() {
        ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS);
    }

    /** Logs in and returns the home screen once its module grid is filled. */
    static HomeActivity home(String user, String pass) {
        // SharedPreferenceUtils keeps its preferences in statics, so the class picked in an earlier
        // test would still be current.
        new AppPreferencesHelper(TestApp.app()).setCurrentClassId(0);
        server = TestApp.server();
        HomeActivity home = TestApp.login(user, pass);
        TestApp.waitUntil(() -> grid(home) != null && grid(home).getAdapter().getItemCount() > 0);
        return home;
    }

    static RecyclerView grid(Activity home) {
        RecyclerView rv = home.findViewById(R.id.rv_modules);
        return rv == null || rv.getAdapter() == null ? null : rv;
    }

    /** Taps the grid tile with this label and returns the screen it opens. */
    static Activity tapTile(Activity home, String label) {
        RecyclerView rv = grid(home);
        layout(rv);
        for (int i = 0; i < rv.getChildCount(); i++) {
            if (TestApp.texts(rv.getChildAt(i)).contains(label)) {
                tap(rv.getChildAt(i));
                return TestApp.next();
            }
        }
        throw new AssertionError("no tile " + label + " in\n" + TestApp.texts(rv));
    }

    /** The labels of the radio choices that are marked under root, in order. */
    static String marked(View root) {
        StringBuilder out = new StringBuilder();
        if (root instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) root;
            RadioButton rb = g.findViewById(R.id.rb_check);
            if (rb != null && rb.getParent() == g) {
                return rb.isChecked() ? TestApp.texts(g) : "";
            }
            for (int i = 0; i < g.getChildCount(); i++) {
                out.append(marked(g.getChildAt(i)));
            }
        }
        return out.toString();
    }

    /** The page's own note field (the rows have fields with the same id). */
    static EditText classNote(Fragment page) {
        return classNote(page.getView());
    }

    private static EditText classNote(View v) {
        if (v.getId() == R.id.edt_note) {
            return (EditText) v;
        }
        if (v instanceof ViewGroup && !(v instanceof RecyclerView)) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                EditText e = classNote(g.getChildAt(i));
                if (e != null) {
                    return e;
                }
            }
        }
        return null;
    }

    /** Taps the innermost view under root that reads label (through its clickable ancestor). */
    static boolean tapText(View root, String label) {
        View v = find(root, label);
        if (v == null) {
            return false;
        }
        while (!v.hasOnClickListeners() && v != root && v.getParent() instanceof View) {
            v = (View) v.getParent();
        }
        tap(v);
        return true;
    }

    private static View find(View v, String label) {
        if (v.getVisibility() != View.VISIBLE || !TestApp.texts(v).contains(label)) {
            return null;
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                View inner = find(g.getChildAt(i), label);
                if (inner != null) {
                    return inner;
                }
            }
        }
        return v;
    }

    /** Picks another class in the menu tab, as a teacher does; returns the home screen restarted for it. */
    static HomeActivity switchClass(HomeActivity home, String className) {
        View nav = home.findViewById(R.id.bottom_navigation);
        tapText(nav, home.getString(R.string.menu));
        TestApp.waitUntil(() -> home.findViewById(R.id.ll_class) != null);
        tap(home.findViewById(R.id.ll_class));
        TestApp.waitUntil(() -> {
            Fragment d = home.getSupportFragmentManager().getFragments().stream()
                    .flatMap(f -> f.getChildFragmentManager().getFragments().stream())
                    .filter(f -> f.getView() != null && f.getView().findViewById(R.id.rv_classes) != null).findFirst().orElse(null);
            if (d == null) return false;
            RecyclerView rv = d.getView().findViewById(R.id.rv_classes);
            layout(rv);
            return tapText(rv, className);
        });
        HomeActivity next = (HomeActivity) TestApp.next();
        TestApp.waitUntil(() -> grid(next) != null && grid(next).getAdapter().getItemCount() > 0);
        return next;
    }

    /** Logs in as teacher1 and opens the attendance container from the home grid, pages loaded. */
    static AttendanceContainerActivity open() {
        AttendanceContainerActivity a = (AttendanceContainerActivity) tapTile(home("teacher1", "123456"), "Attendance");
        settle();
        return a;
    }

    /** Lets delayed posts, server answers and layout passes run. */
    static void settle() {
        for (int i = 0; i < 8; i++) {
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
            try {
                Thread.sleep(30);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
    }

    static void layout(View v) {
        v.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.AT_MOST));
        v.layout(0, 0, 1080, v.getMeasuredHeight());
        TestApp.idle();
    }

    static String str(int res) {
        return TestApp.app().getString(res);
    }

    /** Waits for a toast saying this. */
    static void toasted(int res) {
        TestApp.waitUntil(() -> toast().contains(str(res)));
    }

    /** The page fragment of a tab, by its title. */
    static Fragment page(AttendanceContainerActivity a, int titleRes) {
        String title = str(titleRes);
        ViewPager pager = a.findViewById(R.id.viewpager);
        PagerAdapter adapter = (PagerAdapter) pager.getAdapter();
        for (int i = 0; i < adapter.getCount(); i++) {
            if (title.contentEquals(adapter.getPageTitle(i))) {
                pager.setCurrentItem(i);
                TestApp.idle();
                return adapter.getItem(i);
            }
        }
        throw new AssertionError("no tab " + title);
    }

    /** A row of a page's student list, laid out. */
    static View row(Fragment page, int position) {
        RecyclerView rv = page.getView().findViewById(R.id.recyclerView);
        layout(rv);
        return rv.getLayoutManager().findViewByPosition(position);
    }

    /** Types a query into the search field under root. */
    static void search(View root, String query) {
        ViewGroup sv = root.findViewById(R.id.searchView) != null ? root.findViewById(R.id.searchView) : root.findViewById(R.id.floating_search_view);
        type((EditText) sv.getChildAt(1), query);
        settle();
    }

    /** Epoch seconds of a day counted from today (0 today, -1 yesterday). */
    static long day(int plusDays) {
        return System.currentTimeMillis() / 1000 + plusDays * 86400L;
    }

    /** Picks another day in the screen's date picker. */
    static void pickDay(Activity a, int plusDays) {
        tap(a.findViewById(R.id.tv_date_picker));
        LocalDate d = LocalDate.now().plusDays(plusDays);
        ((DatePickerDialog) dialog()).updateDate(d.getYear(), d.getMonthValue() - 1, d.getDayOfMonth());
        confirm();
        settle();
    }

    /** Sets the time in the time picker on top. */
    static void pickTime(int hour, int minute) {
        ((TimePickerDialog) dialog()).updateTime(hour, minute);
        confirm();
    }

    /** What the latest toast says. */
    static String toast() {
        Toast t = ShadowToast.getLatestToast();
        return t == null ? "" : t.getView() != null ? TestApp.texts(t.getView()) : ShadowToast.getTextOfLatestToast();
    }

    /** The dialog with buttons on top, if one is showing (loading spinners have none). */
    static Dialog dialog() {
        Dialog top = null;
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (d.isShowing() && button(d, DialogInterface.BUTTON_POSITIVE) != null) {
                top = d;
            }
        }
        return top;
    }

    private static View button(Dialog d, int which) {
        View b = d instanceof AlertDialog ? ((AlertDialog) d).getButton(which)
                : d instanceof androidx.appcompat.app.AlertDialog ? ((androidx.appcompat.app.AlertDialog) d).getButton(which) : null;
        return b != null && b.getVisibility() == View.VISIBLE ? b : null;
    }

    /** Taps OK in the dialog on top. */
    static void confirm() {
        button(dialog(), DialogInterface.BUTTON_POSITIVE).performClick();
        frame();
    }
}

package vn.renlerio.kidsonline.teacher.msg;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import org.robolectric.shadows.ShadowAlertDialog;

import vn.renlerio.kidsonline.teacher.R;
import vn.renlerio.kidsonline.teacher.TestApp;
import vn.renlerio.kidsonline.teacher.base.BaseFragment;
import vn.renlerio.kidsonline.teacher.ui.home.HomeActivity;
import vn.renlerio.kidsonline.teacher.ui.home.PagerAdapter;
import vn.renlerio.kidsonline.teacher.ui.messageFragment.MessageFragment;

/** Shared steps of the message tests: log in, open the Messages tab, pick a ticket tab, read and tap rows. */
final class Msg {
    static HomeActivity home;
    static stubserver.StubServer server;

    private Msg() {
    }

    /** Logs in and taps the Messages tab of the bottom bar; returns its fragment once its tabs are built. */
    static MessageFragment open(String user, String pass) {
        login(user, pass);
        return messagesTab();
    }

    /** Logs in as a user does (TestApp starts each test as a fresh process). */
    static void login(String user, String pass) {
        server = TestApp.server();
        home = TestApp.login(user, pass);
    }

    /** Taps the Messages tab of the home screen's bottom bar; returns its fragment once its tabs are built. */
    static MessageFragment messagesTab() {
        tap(withText(home.findViewById(R.id.bottom_navigation), home.getString(R.string.message_management)));
        MessageFragment[] f = new MessageFragment[1];
        TestApp.waitUntil(() -> (f[0] = messages()) != null && f[0].getView() != null
                && ((TabLayout) f[0].getView().findViewById(R.id.tabLayout)).getTabCount() > 0);
        return f[0];
    }

    /** On the menu tab, picks the class of this name; the home screen starts again for it. */
    static void switchClass(String name) {
        tap(withText(home.findViewById(R.id.bottom_navigation), home.getString(R.string.menu)));
        View[] cls = new View[1];
        TestApp.waitUntil(() -> (cls[0] = home.findViewById(R.id.ll_class)) != null && cls[0].isShown());
        tap(cls[0]);
        androidx.fragment.app.DialogFragment[] d = new androidx.fragment.app.DialogFragment[1];
        TestApp.waitUntil(() -> {
            for (Fragment f : home.getSupportFragmentManager().getFragments())
                for (Fragment c : f.isAdded() ? f.getChildFragmentManager().getFragments() : new java.util.ArrayList<Fragment>())
                    if (c instanceof androidx.fragment.app.DialogFragment) d[0] = (androidx.fragment.app.DialogFragment) c;
            return d[0] != null && withText(d[0].getDialog().getWindow().getDecorView(), name) != null;
        });
        tap(withText(d[0].getDialog().getWindow().getDecorView(), name));
        android.app.Activity[] next = new android.app.Activity[1];
        TestApp.waitUntil(() -> (next[0] = TestApp.next()) != null);
        home = (HomeActivity) next[0];
    }

    static MessageFragment messages() {
        for (Fragment f : home.getSupportFragmentManager().getFragments())
            if (f instanceof MessageFragment) return (MessageFragment) f;
        return null;
    }

    static TabLayout tabs() {
        return messages().getView().findViewById(R.id.tabLayout);
    }

    /** Taps the ticket tab whose name starts with title and returns its page fragment. */
    static BaseFragment tab(String title) {
        TabLayout tabs = tabs();
        for (int i = 0; i < tabs.getTabCount(); i++) {
            if (TestApp.texts(tabs.getTabAt(i).getCustomView()).startsWith(title)) {
                tap(tabs.getTabAt(i).view);
                return page();
            }
        }
        throw new AssertionError("no tab " + title + " in " + TestApp.texts(tabs));
    }

    static BaseFragment page() {
        ViewPager pager = messages().getView().findViewById(R.id.viewpager);
        BaseFragment f = ((PagerAdapter) pager.getAdapter()).getItem(pager.getCurrentItem());
        TestApp.waitUntil(() -> f.getView() != null);
        return f;
    }

    /** The row views of the list of a page, in order (the list's header row left out). */
    static RecyclerView list(Fragment page) {
        RecyclerView rv = page.getView().findViewById(R.id.recyclerView);
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 5000);
        return rv;
    }

    /** The row showing item i (the list's refresh header is row 0). */
    static View row(Fragment page, int i) {
        RecyclerView.ViewHolder[] h = new RecyclerView.ViewHolder[1];
        TestApp.waitUntil(() -> (h[0] = list(page).findViewHolderForAdapterPosition(i + 1)) != null);
        return h[0].itemView;
    }

    /** Answers the latest yes/no dialog. */
    static void answer(boolean yes) {
        AlertDialog d = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        tap(d.getButton(yes ? DialogInterface.BUTTON_POSITIVE : DialogInterface.BUTTON_NEGATIVE));
    }

    /** Taps the view, or its nearest clickable ancestor (TestApp's tap lets a frame pass). */
    static void tap(View v) {
        while (!v.isClickable() && v.getParent() instanceof View) v = (View) v.getParent();
        TestApp.tap(v);
    }

    static View withText(View root, String text) {
        if (root instanceof TextView && ((TextView) root).getText().toString().startsWith(text)) return root;
        if (root instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) root;
            for (int i = 0; i < g.getChildCount(); i++) {
                View v = withText(g.getChildAt(i), text);
                if (v != null) return v;
            }
        }
        return null;
    }

    /** What the screen shows once a frame has been drawn. */
    static String screen(android.app.Activity a) {
        TestApp.waitUntil(() -> true);
        return TestApp.texts(a.getWindow().getDecorView());
    }

    /** Whether a toast (plain or drawn on a view) showed this text. */
    static boolean toasted(String text) {
        return org.robolectric.shadows.ShadowToast.showedToast(text) || toasts(text) > 0;
    }

    /** How many toasts drawn on a view showed this text. */
    static long toasts(String text) {
        return org.robolectric.Shadows.shadowOf(TestApp.app()).getShownToasts().stream()
                .filter(t -> t.getView() != null && TestApp.texts(t.getView()).trim().equals(text)).count();
    }

    /** Whether the app called the server path (ending) since the login. */
    static boolean called(String path) {
        synchronized (server.requests) {
            return server.requests.stream().anyMatch(r -> r.get("path").getAsString().endsWith(path));
        }
    }

    /** Runs the service the app started last, as Android would. */
    static void runStartedService() {
        TestApp.runService();
    }

    /** Picks the popup menu's item of this title (menus shown through MenuPopupHelper). */
    static void popupItem(String title) {
        android.widget.PopupWindow w = org.robolectric.Shadows.shadowOf(TestApp.app()).getLatestPopupWindow();
        android.widget.ListView lv = find(w.getContentView(), android.widget.ListView.class);
        for (int i = 0; i < lv.getAdapter().getCount(); i++)
            if (title.equals(String.valueOf(((android.view.MenuItem) lv.getAdapter().getItem(i)).getTitle()))) {
                lv.performItemClick(null, i, i);
                TestApp.waitUntil(() -> true);
                return;
            }
        throw new AssertionError("no menu item " + title);
    }

    /** How many shown views under root have this id. */
    static int count(View root, int id) {
        int n = root.getId() == id && root.isShown() ? 1 : 0;
        if (root instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) n += count(((ViewGroup) root).getChildAt(i), id);
        return n;
    }

    static <T extends View> T find(View root, Class<T> type) {
        if (type.isInstance(root)) return type.cast(root);
        if (root instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                T v = find(((ViewGroup) root).getChildAt(i), type);
                if (v != null) return v;
            }
        return null;
    }

    static String s(int res) {
        return TestApp.app().getString(res);
    }

    /** What the latest dialog shows. */
    static String dialogText() {
        android.app.Dialog d = ShadowAlertDialog.getLatestDialog();
        return d == null ? "" : TestApp.texts(d.getWindow().getDecorView());
    }

    /** The ticket of the stand-in server's list with this id. */
    static com.google.gson.JsonObject ticket(String list, int id) {
        for (com.google.gson.JsonElement e : server.list(list))
            if (e.getAsJsonObject().get("id").getAsInt() == id) return e.getAsJsonObject();
        return null;
    }

    /** The label the app gives a ticket's policy status on the server (1 valid, 2 outside the policy). */
    static String policy(com.google.gson.JsonObject ticket) {
        int status = ticket.get("policy_status").getAsInt();
        return status == 1 ? s(R.string.ticket_valid) : status == 2 ? s(R.string.ticket_invalid) : "";
    }

    static void settle() {
        for (int i = 0; i < 10; i++) TestApp.waitUntil(() -> true);
    }
}

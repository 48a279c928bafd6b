package vn.renlerio.kidsonline.teacher.classes;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import vn.renlerio.kidsonline.teacher.R;
import vn.renlerio.kidsonline.teacher.TestApp;
import vn.renlerio.kidsonline.teacher.ui.home.HomeActivity;

@RunWith(RobolectricTestRunner.class)
public class ProbeTest {
    static void p(String s, Activity a) { System.out.println("=== " + s + " " + (a == null ? null : a.getClass().getSimpleName()) + "\n" + (a == null ? "" : Ui.texts(a))); }

    @Test
    public void health() {
        HomeActivity home = TestApp.login("teacher1", "123456");
        Ui.tab(home, 3);
        Ui.tapText(home, "Class list");
        Activity list = Ui.next();
        Ui.tapText(list, "Trần Minh An (Bin)");
        Activity detail = Ui.next();
        Ui.find(detail, "Trần Văn Bình");
        RecyclerView rv = detail.findViewById(R.id.rv_parents);
        TestApp.tap(rv.getChildAt(0).findViewById(R.id.iv_call));
        Intent call = Shadows.shadowOf(TestApp.app()).getNextStartedActivity();
        System.out.println("CALL: " + call);
        try { java.lang.reflect.Field f = Class.forName("butterknife.internal.DebouncingOnClickListener").getDeclaredField("enabled"); f.setAccessible(true); System.out.println("ENABLED " + f.get(null)); } catch (Exception e) { e.printStackTrace(); }
        TestApp.waitUntil(() -> true);
        try { java.lang.reflect.Field f = Class.forName("butterknife.internal.DebouncingOnClickListener").getDeclaredField("enabled"); f.setAccessible(true); System.out.println("ENABLED " + f.get(null)); } catch (Exception e) { e.printStackTrace(); }
        TestApp.tap(detail.findViewById(R.id.btn_view_health));
        Activity health = Ui.next();
        TestApp.waitUntil(() -> health.findViewById(R.id.rv_general_health).getVisibility() == 0);
        p("HEALTH", health);
        TestApp.tap(health.findViewById(R.id.tv_general_health_title));
        Activity edit = Ui.next();
        p("EDIT", edit);
        TestApp.tap(health.findViewById(R.id.tv_height_weight_title));
        Activity hw = Ui.next();
        TestApp.waitUntil(() -> hw.findViewById(R.id.iv_add).getVisibility() == 0);
        p("HW", hw);
        TestApp.tap(hw.findViewById(R.id.iv_add));
        Activity add = Ui.next();
        p("ADD", add);
    }

    @Test
    public void studyPlanAndSurvey() {
        HomeActivity home = TestApp.login("teacher1", "123456");
        Ui.tapText(home, "Study plan");
        Activity sp = Ui.next();
        Ui.find(sp, "Chủ đề: Gia đình");
        p("SP", sp);
        Ui.tapText(sp, "Chủ đề: Gia đình");
        Activity web = Ui.next();
        TestApp.waitUntil(() -> true);
        p("WEB", web);
        System.out.println("URL " + Shadows.shadowOf((android.webkit.WebView) findWeb(web.getWindow().getDecorView())).getLastLoadedUrl());
        Ui.tab(home, 3);
        Ui.tapText(home, "Surveys");
        Activity sv = Ui.next();
        TestApp.waitUntil(() -> Ui.find(sv.getWindow().getDecorView(), "Khảo sát ý kiến giáo viên") != null);
        p("SURVEY", sv);
        Ui.tapText(sv, "Khảo sát ý kiến giáo viên");
        Activity sw = Ui.next();
        p("SURVEYWEB", sw);
        System.out.println("URL " + Shadows.shadowOf((android.webkit.WebView) findWeb(sw.getWindow().getDecorView())).getLastLoadedUrl());
    }

    static View findWeb(View v) {
        if (v instanceof android.webkit.WebView) return v;
        if (v instanceof android.view.ViewGroup) for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) {
            View f = findWeb(((android.view.ViewGroup) v).getChildAt(i)); if (f != null) return f; }
        return null;
    }

    @Test
    public void notifications() {
        HomeActivity home = TestApp.login("teacher1", "123456");
        Ui.tab(home, 2);
        TestApp.waitUntil(() -> Ui.find(home.getWindow().getDecorView(), "New absence request") != null);
        p("NOTIF", home);
        Ui.tapText(home, "New absence request");
        Activity a = TestApp.next();
        p("ABSENT", a);
        Ui.tapText(home, "New survey");
        p("SURVEY", TestApp.next());
        Ui.tapText(home, "Happy birthday");
        TestApp.waitUntil(() -> true);
        System.out.println("DIALOG " + Ui.dialog() + " " + home.getSupportFragmentManager().getFragments());
        Ui.tapText(home, "New post");
        TestApp.waitUntil(() -> true);
        p("POST", TestApp.next());
    }
}

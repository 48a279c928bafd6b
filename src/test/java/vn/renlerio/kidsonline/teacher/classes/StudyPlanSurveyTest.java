/*
 * These tests drive the study plan and survey screens under Robolectric against the stub server,
 * logging in as teacher1 and moving between screens through the Ui helpers. The study plan test
 * narrows the list with the date filter and checks the posted start date. It then seeds a parent
 * comment into the server's state under its lock and opens that period's web page. The survey test
 * fetches and posts the survey form over plain HTTP, outside the web view, then reopens the list
 * to see the answer counted and stored.
 */
package vn.renlerio.kidsonline.teacher.classes;

import vn.renlerio.kidsonline.teacher.AppTest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;

import org.joda.time.LocalDate;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import stubserver.StubServer;
import vn.renlerio.kidsonline.teacher.R;
import vn.renlerio.kidsonline.teacher.TestApp;
import vn.renlerio.kidsonline.teacher.ui.home.HomeActivity;
import vn.renlerio.kidsonline.teacher.ui.studyPlan.StudyPlanActivity;
import vn.renlerio.kidsonline.teacher.ui.studyPlan.StudyPlanWebViewActivity;
import vn.renlerio.kidsonline.teacher.ui.survey.ActivitySurveyWeb;
import vn.renlerio.kidsonline.teacher.ui.survey.SurveyActivity;

/** Study plan list, its filter and web view; surveys: list, open, answer. */
@RunWith(RobolectricTestRunner.class)
public class StudyPlanSurveyTest extends AppTest {

    /**
     * Depth-first search that returns the first WebView found under v in child order, or null when
     * the subtree holds none.
     */
    static WebView web(View v) {
        if (v instanceof WebView) return (WebView) v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                WebView w = web(((ViewGroup) v).getChildAt(i));
                if (w != null) return w;
            }
        }
        return null;
    }

    /** Picks a day in the system date dialog showing now. */
    static void pickDay(LocalDate day) {
        // The latest dialog must be the date picker the caller just opened. DatePicker months are
        // zero-based while Joda's are one-based, so a March day passes 2.
        DatePickerDialog d = (DatePickerDialog) ShadowDialog.getLatestDialog();
        d.getDatePicker().updateDate(day.getYear(), day.getMonthOfYear() - 1, day.getDayOfMonth());
        Ui.tap(d.getButton(DialogInterface.BUTTON_POSITIVE));
    }

    @Test
    public void studyPlanListFilterAndPage() {
        StubServer server = TestApp.server();
        HomeActivity home = Ui.login();
        Ui.tapText(home, "Study plan");
        StudyPlanActivity plan = Ui.next();
        Ui.find(plan, "Chủ đề: Gia đình");
        Ui.find(plan, "Chủ đề: Mùa thu");

        Ui.tap(plan.findViewById(R.id.tv_date_picker));
        Dialog filter = ShadowDialog.getLatestDialog();
        TextView start = filter.findViewById(R.id.tv_date_start);
        TextView end = filter.findViewById(R.id.tv_date_end);
        // Kept so the test can show that a rejected start date leaves the end date as it was.
        String endText = end.getText().toString();
        Ui.tap(start);
        // A start forty days ahead is expected to fall after the dialog's current end date, so the
        // app refuses it with a toast.
        pickDay(LocalDate.now().plusDays(40));
        assertEquals(TestApp.app().getString(R.string.from_date_cant_after_to_date), Ui.toast());
        assertEquals(endText, end.getText().toString());
        Ui.tap(start);
        pickDay(LocalDate.now());
        assertEquals(LocalDate.now().toString("dd/MM/yyyy"), start.getText().toString());
        Ui.tap(filter.findViewById(R.id.tv_filter));
        RecyclerView list = plan.findViewById(R.id.rcv_study_plan);
        // The filtered load is asynchronous; the test expects exactly one period from today
        // onward.
        TestApp.waitUntil(() -> list.getAdapter().getItemCount() == 1);
        Ui.row(list, "Chủ đề: Gia đình");
        // With from set to 1, the request at index 0 is skipped, and the last matching load after
        // it is read.
        JsonObject sent = Ui.sent(server, "education-program/load", 1);
        // from_date is in seconds. The one-day tolerance absorbs any offset between the app's and
        // the test's start of day.
        assertEquals(LocalDate.now().toDateTimeAtStartOfDay().getMillis() / 1000, sent.get("from_date").getAsLong(), 86400);

        // A parent has commented on the period; its page shows the comment count.
        synchronized (server.state()) {
            // object_id 2201 is the period whose page URL is checked below, so the count shown
            // there comes from this comment.
            JsonObject c = new JsonObject();
            c.addProperty("id", 9901);
            c.addProperty("object_type", 17);
            c.addProperty("object_id", 2201);
            c.addProperty("parent_id", 0);
            c.addProperty("user_id", 301);
            c.addProperty("user_kind", "guardian");
            c.addProperty("full_name", "Trần Văn Bình");
            c.addProperty("avatar", "");
            c.addProperty("content", "Cảm ơn cô");
            c.addProperty("time", System.currentTimeMillis() / 1000);
            server.list("comments").add(c);
        }
        Ui.tapText(plan, "Chủ đề: Gia đình");
        StudyPlanWebViewActivity page = Ui.next();
        WebView view = web(page.getWindow().getDecorView());
        String url = Shadows.shadowOf(view).getLastLoadedUrl();
        assertTrue(url.contains("show-period-iframe/2201"));
        // The page starts loading (the engine tells the web view's client).
        Shadows.shadowOf(view).getWebViewClient().onPageStarted(view, url, null);
        Ui.find(page, "1 comment");
    }

    /** Menu → Surveys. */
    static SurveyActivity surveys(HomeActivity home) {
        // Selects the fourth bottom tab (index 3) programmatically, where the Surveys entry lives.
        Ui.tab(home, 3);
        Ui.tapText(home, "Surveys");
        SurveyActivity list = Ui.next();
        Ui.find(list, "Khảo sát ý kiến giáo viên");
        return list;
    }

    @Test
    public void surveyOpenedAndAnswered() throws Exception {
        StubServer server = TestApp.server();
        HomeActivity home = Ui.login();
        SurveyActivity list = surveys(home);
        TextView done = list.findViewById(R.id.tv_done);
        // Before answering, the done label must not read as joined.
        assertFalse(TestApp.app().getString(R.string.joined).contentEquals(done.getText()));

        Ui.tapText(list, "Khảo sát ý kiến giáo viên");
        ActivitySurveyWeb page = Ui.next();
        String url = Shadows.shadowOf(web(page.getWindow().getDecorView())).getLastLoadedUrl();
        // The page is the survey's form; the teacher picks an answer per question and sends it.
        HttpURLConnection get = (HttpURLConnection) new URL(url).openConnection();
        String form = new String(get.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        assertTrue(form.contains("Cô hài lòng với ứng dụng không?"));
        // The greedy leading .* with (?s) captures the action of the last post form in the page.
        // If none matches, replaceAll returns the whole page unchanged.
        String action = form.replaceAll("(?s).*<form method=\"post\" action=\"([^\"]+)\".*", "$1");
        HttpURLConnection post = (HttpURLConnection) new URL(action).openConnection();
        post.setDoOutput(true);
        try (OutputStream out = post.getOutputStream()) {
            // The body is sent form-encoded as question=option pairs.
            out.write("q2111=2121&q2112=2125".getBytes(StandardCharsets.UTF_8));
        }
        // The stub answers an accepted post with a page holding an element whose id is done.
        assertTrue(new String(post.getInputStream().readAllBytes(), StandardCharsets.UTF_8).contains("id=\"done\""));
        // Both screens are closed so that surveys() opens a fresh list that loads the updated
        // state.
        page.finish();
        list.finish();

        SurveyActivity again = surveys(home);
        Ui.find(again, TestApp.app().getString(R.string.joined));
        assertEquals("1", ((TextView) again.findViewById(R.id.tv_count_done)).getText().toString());
        // byId returns a deep copy of survey 2101. The test expects the first answer to carry user
        // id 101.
        assertEquals(101, Ui.byId(server, "surveys", "id", 2101).getAsJsonArray("answers").get(0).getAsJsonObject().get("user_id").getAsInt());
    }
}

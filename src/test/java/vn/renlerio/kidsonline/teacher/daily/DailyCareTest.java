/*
 * Drives the teacher's daily-care screens (sleep, dining, hygiene, learning and quick assessment)
 * through the UI and checks what reaches the stub server. Each test opens its module from the home
 * grid with Screens.open, edits rows and confirms with Screens.answer. It then reads the stored
 * record back through saved. pickSampleComment is the shared path for filling a row from the
 * sample-comment screen, and every test uses it on row 1 while typing row 0 by hand. Students 201
 * and 202 are the records the test expects from rows 0 and 1.
 */
package vn.renlerio.kidsonline.teacher.daily;

import vn.renlerio.kidsonline.teacher.AppTest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.TimePickerDialog;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.JsonObject;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import vn.renlerio.kidsonline.teacher.R;
import vn.renlerio.kidsonline.teacher.TestApp;

/** Sleep, dining, hygiene and learning of a class day, saved to the server; a sample comment picked on a row. */
@RunWith(RobolectricTestRunner.class)
public class DailyCareTest extends AppTest {

    /**
     * Looks up the stub server's day record of the given kind (keyed with 11 and Screens.TODAY)
     * and returns the entry for one student. Returns null when no day record exists yet, so
     * DraftTest can check that a draft sent nothing.
     */
    static JsonObject saved(String kind, int student) {
        JsonObject day = Screens.server.dayRecord(kind, 11, Screens.TODAY);
        // Per-student entries sit under "students", keyed by the student number written as a
        // decimal string, e.g. 201 becomes "201".
        return day == null ? null : day.getAsJsonObject("students").getAsJsonObject(String.valueOf(student));
    }

    /**
     * pickSampleComment asserts that tapping row 0 of the comments screen puts exactly this text
     * into the note, so it must match that first entry.
     */
    static final String SAMPLE = "Con ngoan, tự giác";

    /**
     * From row i's drop-down: picks a sample comment and publishes it with Next, or with Back and Yes;
     * the row's note then reads it.
     */
    static void pickSampleComment(Activity screen, int listId, int i, boolean back) {
        // The drop-down icon of the row opens a separate comments screen, which TestApp.next then
        // returns.
        TestApp.tap(Screens.row(screen, listId, i).findViewById(R.id.iv_drop_down));
        Activity comments = Screens.settle(TestApp.next());
        // Chooses the first sample comment in the list.
        TestApp.tap(Screens.row(comments, R.id.recyclerView, 0));
        if (back) {
            // Backing out with a pending choice brings up a confirm dialog; answering yes
            // publishes the choice just as Next does.
            comments.onBackPressed();
            Screens.answer(true);
        } else {
            TestApp.tap(comments.findViewById(R.id.btn_next));
        }
        // Both paths must close the comments screen before the note is read.
        assertTrue(comments.isFinishing());
        // The row is fetched again rather than reused, since the list may have rebound its views
        // when the result came back.
        assertEquals(SAMPLE, ((TextView) Screens.row(screen, listId, i).findViewById(R.id.edt_note)).getText().toString());
    }

    @Test
    public void sleepNotesAndClassTimesAreSaved() {
        Activity sleep = Screens.open("Sleep");
        // The class sleeps from 11:30: moving it to 12:00 and saving changes the class.
        TestApp.tap(sleep.findViewById(R.id.tv_sleep));
        // The tap shows a time picker, taken as the last dialog still showing.
        TimePickerDialog picker = (TimePickerDialog) Screens.dialog();
        picker.updateTime(12, 0);
        TestApp.tap(picker.getButton(AlertDialog.BUTTON_POSITIVE));
        // Sleeping may not start after the class wakes up (14:00).
        TestApp.tap(sleep.findViewById(R.id.tv_sleep));
        picker = (TimePickerDialog) Screens.dialog();
        // 15:00 is later than the 14:00 wake-up time, so this choice must be refused with a toast.
        picker.updateTime(15, 0);
        TestApp.tap(picker.getButton(AlertDialog.BUTTON_POSITIVE));
        assertEquals(sleep.getString(R.string.sleep_time_cant_bigger_wakeup_time), Screens.toast());
        // The class time is saved separately from the student notes.
        TestApp.tap(sleep.findViewById(R.id.btn_update_class_time));
        Screens.settle(sleep);
        assertEquals(sleep.getString(R.string.update_sleep_time_success), Screens.toast());
        // The refused 15:00 left the earlier 12:00 in place, and that is what reaches the class
        // record.
        assertEquals("12:00", Screens.server.list("classes").get(0).getAsJsonObject().get("class_start_time").getAsString());

        View row = Screens.row(sleep, R.id.recyclerView, 0);
        TestApp.type(row.findViewById(R.id.edt_note), "Ngủ ngon");
        pickSampleComment(sleep, R.id.recyclerView, 1, false);
        // Saving asks for confirmation first; only the yes answer sends both rows.
        TestApp.tap(sleep.findViewById(R.id.btn_update));
        Screens.answer(true);
        assertEquals(sleep.getString(R.string.update_sleep_success), Screens.toast());
        assertEquals("Ngủ ngon", saved("sleep", 201).get("note").getAsString());
        assertEquals(SAMPLE, saved("sleep", 202).get("note").getAsString());
    }

    @Test
    public void diningAmountAndNoteAreSavedPerMeal() {
        Activity dining = Screens.open("Dining");
        // Nothing to save while every note is empty (a draft another test kept is cleared first).
        TestApp.type(Screens.row(dining, R.id.recyclerView, 0).findViewById(R.id.edt_note), "");
        TestApp.tap(dining.findViewById(R.id.btn_update));
        assertEquals(dining.getString(R.string.must_input_assessment_for_student), Screens.toast());
        // Fetching the row again after the failed save keeps the test on a bound, laid-out view.
        View row = Screens.row(dining, R.id.recyclerView, 0);
        TestApp.tap(row.findViewById(R.id.tv_dining_amount));
        // Item 2 of the amount popup; the saved record's amount reads back as 2.
        Screens.pick(2);
        // Picking from the popup may rebind the row, so the view is fetched once more before
        // typing.
        row = Screens.row(dining, R.id.recyclerView, 0);
        TestApp.type(row.findViewById(R.id.edt_note), "Ăn ngon miệng");
        pickSampleComment(dining, R.id.recyclerView, 1, false);
        TestApp.tap(dining.findViewById(R.id.btn_update));
        Screens.answer(true);
        // Notes land under the "dining1" kind for the meal page shown first.
        JsonObject rec = saved("dining1", 201);
        assertEquals("Ăn ngon miệng", rec.get("note").getAsString());
        assertEquals(2, rec.get("amount").getAsInt());
        assertEquals(SAMPLE, saved("dining1", 202).get("note").getAsString());
    }

    /** Turning the phone rebuilds the dining screen with its meal pages. */
    @Test
    public void diningSurvivesRecreation() {
        Activity dining = Screens.open("Dining");
        // Recreating the activity rebuilds its fragments and meal pages from saved state.
        dining.recreate();
        try {
            // Any exception other than the focus-change one fails the test.
            Screens.settle(dining);
        } catch (NullPointerException e) {
            // Robolectric's recreate ends by focusing the new window, which needs a drawn frame (see start.Ui.recreated).
            if (!Arrays.toString(e.getStackTrace()).contains("windowFocusChanged")) throw e;
        }
    }

    @Test
    public void hygieneCountIsSaved() {
        Activity hygiene = Screens.open("Hygiene");
        View row = Screens.row(hygiene, R.id.recyclerView, 0);
        // Two taps on plus raise the count to 2, which the server stores as "defecation".
        TestApp.tap(row.findViewById(R.id.tv_plus));
        TestApp.tap(row.findViewById(R.id.tv_plus));
        TestApp.type(row.findViewById(R.id.edt_note), "Bình thường");
        // Takes the Back-and-Yes path, so the confirm-on-leave branch is covered as well.
        pickSampleComment(hygiene, R.id.recyclerView, 1, true);
        TestApp.tap(hygiene.findViewById(R.id.btn_update));
        Screens.answer(true);
        assertEquals(2, saved("hygienic", 201).get("defecation").getAsInt());
        assertEquals(SAMPLE, saved("hygienic", 202).get("note").getAsString());
        // A confirmed update also closes the hygiene screen.
        assertTrue(hygiene.isFinishing());
    }

    @Test
    public void learnContentAndAssessmentAreSaved() {
        Activity learn = Screens.open("Learning");
        View content = Screens.row(learn, R.id.rv_learn_content, 0);
        // The lesson content is typed into row 0 of its own list and saved with the edit button,
        // apart from the assessments.
        TestApp.type(content.findViewById(R.id.tv_content), "Làm quen chữ b");
        TestApp.tap(learn.findViewById(R.id.btn_edit));
        Screens.settle(learn);
        // On this screen the per-student list has the id fragment, not recyclerView.
        View row = Screens.row(learn, R.id.fragment, 0);
        TestApp.type(row.findViewById(R.id.edt_note), "Con nhận biết chữ b");
        pickSampleComment(learn, R.id.fragment, 1, false);
        TestApp.tap(learn.findViewById(R.id.btn_update));
        Screens.answer(true);
        // Learning stores a student's note under "feedback" rather than "note".
        assertEquals("Con nhận biết chữ b", saved("learn", 201).get("feedback").getAsString());
        assertEquals(SAMPLE, saved("learn", 202).get("feedback").getAsString());
        // Lesson contents are keyed from "1", so the first content row lands under "1".
        assertEquals("Làm quen chữ b", Screens.server.dayRecord("learn", 11, Screens.TODAY).getAsJsonObject("contents").get("1").getAsString());
    }

    /** A quick assessment lists the whole class; while a search narrows the list it still reaches the ticked student. */
    @Test
    public void quickAssessmentOnASearchedListReachesTheTickedStudent() {
        Activity sleep = Screens.open("Sleep");
        // The search view's text field is found by type, since it sits inside the search widget.
        TestApp.type((EditText) Screens.find(sleep.findViewById(R.id.searchView), EditText.class), "Bảo");
        Screens.settle(sleep);
        // After filtering, the searched student is the only one checked at row 0.
        assertEquals("Nguyễn Gia Bảo", ((TextView) Screens.row(sleep, R.id.recyclerView, 0).findViewById(R.id.tv_name)).getText().toString());
        TestApp.tap(sleep.findViewById(R.id.btn_quick_assessment));
        Activity quick = Screens.settle(TestApp.next());
        TestApp.tap(quick.findViewById(R.id.tv_date_picker));
        // The quick screen lists the whole class, so the searched student sits at row 1 here.
        // Ticking that row must reach row 0 of the narrowed list below.
        TestApp.tap(Screens.row(quick, R.id.recyclerView, 1).findViewById(R.id.checkbox));
        TestApp.type(quick.findViewById(R.id.edt_note), "Ngủ ngoan");
        TestApp.tap(quick.findViewById(R.id.btn_next));
        Screens.settle(sleep);
        // The note shows on the filtered row 0, so it reached the ticked student and not whoever
        // sits at row 1 of the narrowed list.
        assertEquals("Ngủ ngoan", ((TextView) Screens.row(sleep, R.id.recyclerView, 0).findViewById(R.id.edt_note)).getText().toString());
    }
}

/*
 * Walks a class diary through its full life on one screen: create, update, reload from the
 * calendar, then delete. A learning comment saved first is later imported into a diary block. The
 * teacher-pick and assessment screens are started for a result, and giveBack hands their results
 * back to the diary, since the test host does not return them by itself. Each step checks the stub
 * server's "diaries" list and the save button's create or update label.
 */
package vn.renlerio.kidsonline.teacher.daily;

import vn.renlerio.kidsonline.teacher.AppTest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.google.android.material.tabs.TabLayout;

import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowActivity;

import vn.renlerio.kidsonline.teacher.R;
import vn.renlerio.kidsonline.teacher.TestApp;

/** The class diary of a day: shifts of teachers, block contents with imported assessments, done dates. */
@RunWith(RobolectricTestRunner.class)
public class DiaryTest extends AppTest {

    /** Hands the result of a screen the diary started for a result back to the diary. */
    private static void giveBack(Activity diary, Activity child) {
        // The child's recorded result code and data are what the diary receives.
        ShadowActivity shadow = Shadows.shadowOf(child);
        // Reusing the intent the diary started lets the result match the diary's own request.
        Intent asked = Shadows.shadowOf(diary).peekNextStartedActivityForResult().intent;
        Shadows.shadowOf(diary).receiveResult(asked, shadow.getResultCode(), shadow.getResultIntent());
        // The result may start server calls, so the diary is settled before asserting.
        Screens.settle(diary);
    }

    @Test
    public void diaryIsCreatedUpdatedAndDeleted() {
        // A learning comment of the day, to import into the diary.
        Activity learn = Screens.open("Learning");
        // This learning note is what the diary's assessment import later shows.
        TestApp.type(Screens.row(learn, R.id.fragment, 0).findViewById(R.id.edt_note), "Con nhận biết chữ b");
        TestApp.tap(learn.findViewById(R.id.btn_update));
        Screens.answer(true);
        // Closing the learning screen brings the home grid back for the next module.
        learn.finish();

        FragmentActivity diary = (FragmentActivity) Screens.reopen("Class diary");
        // With no diary for the day, the save button reads create.
        assertEquals(diary.getString(R.string.create), ((TextView) diary.findViewById(R.id.act_time_sheet_save_tv)).getText().toString());
        TestApp.tap(diary.findViewById(R.id.act_time_sheet_save_tv));
        // A diary cannot be created until a teacher is on a shift.
        assertEquals(diary.getString(R.string.must_add_teacher), Screens.toast());

        TestApp.tap(diary.findViewById(R.id.act_time_sheet_first_ptv).findViewById(R.id.pick_teacher_add_tv));
        Activity pick = Screens.settle(TestApp.next());
        // Ticks the first teacher in the pick list for the first shift.
        TestApp.tap(Screens.row(pick, R.id.act_pick_student_rv, 0).findViewById(R.id.item_pick_teacher_cb));
        // After this tap on the pick screen's tv_date_picker view, its result is handed back to
        // the diary.
        TestApp.tap(pick.findViewById(R.id.tv_date_picker));
        giveBack(diary, pick);
        assertTrue(TestApp.texts(diary.findViewById(R.id.act_time_sheet_first_ptv)).contains("Nguyễn Thị Lan"));

        View block = Screens.row(diary, R.id.act_time_sheet_content_rv, 0);
        TestApp.type(block.findViewById(R.id.item_block_note_edt), "Tập thể dục");
        TestApp.tap(block.findViewById(R.id.item_block_add_tv));
        Activity assessments = Screens.settle(TestApp.next());
        ((TabLayout) assessments.findViewById(R.id.act_timesheet_assessment_tl)).getTabAt(1).select();
        // Lets the tab switch and load its list before the row is read.
        TestApp.idle();
        TestApp.tap(Screens.row(assessments, R.id.act_timesheet_assessment_item_rv, 0).findViewById(R.id.item_assessment_count_tv));
        TestApp.tap(assessments.findViewById(R.id.act_timesheet_assessment_save_tv));
        giveBack(diary, assessments);
        TestApp.tap(diary.findViewById(R.id.act_time_sheet_save_tv));
        Screens.settle(diary);
        JsonObject saved = Screens.server.list("diaries").get(0).getAsJsonObject();
        // The first shift stores teacher ids, here 101 for the picked teacher.
        assertEquals(101, saved.getAsJsonArray("shift_1").get(0).getAsInt());
        // An imported assessment is appended after the typed note and a blank line, as student
        // name, " : ", then the comment.
        assertEquals("Tập thể dục\n\nTrần Minh An : Con nhận biết chữ b", saved.getAsJsonObject("blocks").get("1").getAsString());
        // Once a diary exists, the same button reads update.
        assertEquals(diary.getString(R.string.update), ((TextView) diary.findViewById(R.id.act_time_sheet_save_tv)).getText().toString());

        // Block row 2 is stored under key "3", since block keys count from 1.
        block = Screens.row(diary, R.id.act_time_sheet_content_rv, 2);
        TestApp.type(block.findViewById(R.id.item_block_note_edt), "Cả lớp ngoan");
        TestApp.tap(diary.findViewById(R.id.act_time_sheet_save_tv));
        Screens.settle(diary);
        // This reads the same JsonObject taken from the server list before the update, not a fresh
        // fetch.
        assertEquals("Cả lớp ngoan", saved.getAsJsonObject("blocks").get("3").getAsString());

        // The calendar asks which days of the month have a diary; accepting a day loads it.
        TestApp.tap(diary.findViewById(R.id.tv_date_picker));
        // The fragment is taken by its tag so its accept button can be tapped later.
        DialogFragment calendar = (DialogFragment) diary.getSupportFragmentManager().findFragmentByTag("DatePickerDialog");
        Screens.settle(diary);
        // Opening the calendar must request the done dates of the month.
        assertTrue(Screens.server.requests.stream().anyMatch(r -> r.get("path").getAsString().endsWith("class-diary/load-done-date")));
        TestApp.tap(calendar.getView().findViewById(R.id.btn_accept));
        Screens.settle(diary);
        // Accepting the day reloads the diary, and the block text saved earlier shows again.
        assertTrue(TestApp.texts(diary.findViewById(R.id.act_time_sheet_content_rv)).contains("Cả lớp ngoan"));

        TestApp.tap(diary.findViewById(R.id.act_time_sheet_delete_tv));
        Screens.answer(true);
        // Deleting removes the diary from the server and resets the button to create.
        assertEquals(0, Screens.server.list("diaries").size());
        assertEquals(diary.getString(R.string.create), ((TextView) diary.findViewById(R.id.act_time_sheet_save_tv)).getText().toString());
        // The day has no diary now, so no shift keeps the deleted diary's teacher.
        assertFalse(TestApp.texts(diary.findViewById(R.id.act_time_sheet_first_ptv)).contains("Nguyễn Thị Lan"));
    }
}

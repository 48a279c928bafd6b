/*
 * Tests the quick assessment screen opened from a page's quick assessment button. It starts with
 * every child ticked, and its tv_date_picker view toggles select-all, with its label flipping
 * between select_all and de_select_all. btn_next copies the chosen option and note onto the ticked
 * children's rows of the calling page, and that page's own update then saves them. students and
 * checked read the quick screen's list only after a layout pass. The sleep test also covers
 * filling the note from a sample comment screen.
 */
package vn.renlerio.kidsonline.teacher.attendanceActivity;

import vn.renlerio.kidsonline.teacher.AppTest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static vn.renlerio.kidsonline.teacher.attendanceActivity.AttendanceScreens.*;

import android.app.Activity;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import vn.renlerio.kidsonline.teacher.R;
import vn.renlerio.kidsonline.teacher.TestApp;
import vn.renlerio.kidsonline.teacher.ui.attendanceActivity.AttendanceContainerActivity;

/** Quick bulk assessment; a sample comment picked for it. */
@RunWith(RobolectricTestRunner.class)
public class QuickAssessmentTest extends AppTest {

    /**
     * The list is laid out first so its rows exist as child views before getChildAt reads them.
     */
    private static RecyclerView students(Activity quick) {
        RecyclerView rv = quick.findViewById(R.id.recyclerView);
        layout(rv);
        return rv;
    }

    /**
     * position indexes the laid-out child views of the list.
     */
    private static boolean checked(Activity quick, int position) {
        return ((CheckBox) students(quick).getChildAt(position).findViewById(R.id.checkbox)).isChecked();
    }

    /** Every child starts picked; the one unticked keeps her breakfast and gets no note. */
    @Test
    public void breakfastForPickedChildren() {
        AttendanceContainerActivity a = open();
        Fragment b = page(a, R.string.attendance_breakfast);
        tap(b.getView().findViewById(R.id.btn_quick_assessment));
        Activity quick = TestApp.next();
        // With all four children ticked, the toggle offers to deselect all.
        assertEquals(str(R.string.de_select_all), TestApp.texts(quick.findViewById(R.id.tv_date_picker)).trim());
        assertTrue(checked(quick, 0) && checked(quick, 3));
        // Tapping the third row unticks student 203, who later keeps breakfast type 1.
        tap(students(quick).getChildAt(2));
        // One child unticked is enough to flip the label back to select_all.
        assertEquals(str(R.string.select_all), TestApp.texts(quick.findViewById(R.id.tv_date_picker)).trim());
        View options = quick.findViewById(R.id.ll_custom_view).findViewById(R.id.ll_checkbox);
        layout(options);
        tapText(options, "At home");
        // "Tenbe" in the note is replaced by each child's name: row 1 gets "Nguyễn Gia Bảo ăn sáng
        // ở nhà" and student 201 gets "Trần Minh An ăn sáng ở nhà".
        type(quick.findViewById(R.id.edt_note), "Tenbe ăn sáng ở nhà");
        tap(quick.findViewById(R.id.btn_next));

        assertTrue(TestApp.texts(row(b, 1)).contains("Nguyễn Gia Bảo ăn sáng ở nhà"));
        // The unticked row 2 keeps an empty note.
        assertEquals("", ((EditText) row(b, 2).findViewById(R.id.edt_note)).getText().toString());
        tap(b.getView().findViewById(R.id.btn_update));
        confirm();
        toasted(R.string.update_attendance_breakfast_success);
        JsonObject st = server.dayRecord("breakfast", 11, day(0)).getAsJsonObject("students");
        for (String id : new String[]{"201", "202", "204"}) {
            // The three ticked children get breakfast type 2 (at home).
            assertEquals(2, st.getAsJsonObject(id).get("breakfast_type").getAsInt());
        }
        assertEquals(1, st.getAsJsonObject("203").get("breakfast_type").getAsInt());
        assertEquals("Trần Minh An ăn sáng ở nhà", st.getAsJsonObject("201").get("note").getAsString());
    }

    /** Quick assessment with search filters: lunch filtered to one child, the quick list filtered to another. */
    @Test
    public void lunchWithSearchFilters() {
        AttendanceContainerActivity a = open();
        Fragment l = page(a, R.string.attendance_lunch);
        // The lunch page is filtered first, so the quick screen's result is checked against a
        // filtered page.
        search(l.getView(), "Chi");
        tap(l.getView().findViewById(R.id.btn_quick_assessment));
        Activity quick = TestApp.next();
        // All children start ticked, so this tap deselects all.
        tap(quick.findViewById(R.id.tv_date_picker));
        search(quick.getWindow().getDecorView(), "Duy");
        // Under the "Duy" filter the one match is at position 0; ticking it and clearing the
        // search shows it as row 3 (student 204).
        tap(students(quick).getChildAt(0));
        search(quick.getWindow().getDecorView(), "");
        assertTrue(checked(quick, 3));
        // With one of four ticked, the label reads select_all.
        assertEquals(str(R.string.select_all), TestApp.texts(quick.findViewById(R.id.tv_date_picker)).trim());
        View options = quick.findViewById(R.id.ll_custom_view).findViewById(R.id.ll_checkbox);
        layout(options);
        tapText(options, "Cháo thịt");
        type(quick.findViewById(R.id.edt_note), "Ăn hết");
        tap(quick.findViewById(R.id.btn_next));

        // Row 0 under the "Chi" filter is a different child and shows nothing marked.
        assertEquals("", marked(row(l, 0)));
        search(l.getView(), "");
        assertEquals("Cháo thịt\n", marked(row(l, 3)));
        tap(l.getView().findViewById(R.id.btn_update));
        confirm();
        toasted(R.string.update_attendance_meal_success);
        JsonObject st = server.dayRecord("lunch", 11, day(0)).getAsJsonObject("students");
        assertEquals("[2]", st.getAsJsonObject("204").get("student_meal_ids").toString());
        // Lunch stores the note as student_note, not note as breakfast does.
        assertEquals("Ăn hết", st.getAsJsonObject("204").get("student_note").getAsString());
        // Unticked student 203 is sent with an empty dish list.
        assertEquals("[]", st.getAsJsonObject("203").get("student_meal_ids").toString());
    }

    /** The sleep page's quick assessment takes its note from a sample comment. */
    @Test
    public void sampleComment() {
        Activity sleep = tapTile(home("teacher1", "123456"), "Sleep");
        settle();
        tap(sleep.findViewById(R.id.btn_quick_assessment));
        Activity quick = TestApp.next();
        // btn_back on the quick screen opens the sample comment screen.
        tap(quick.findViewById(R.id.btn_back));
        Activity comments = TestApp.next();
        settle();
        // Tab titles are the comment groups, "Cần cố gắng" among them.
        assertTrue(TestApp.texts(comments.findViewById(R.id.tabLayout)).contains("Cần cố gắng"));
        View list = comments.findViewById(R.id.viewpager);
        layout(list);
        tapText(list, "Con ngoan, tự giác");
        tap(comments.findViewById(R.id.btn_next));
        // Picking a comment closes the comment screen and writes the comment into the quick
        // screen's note.
        assertTrue(comments.isFinishing());
        assertEquals("Con ngoan, tự giác", ((EditText) quick.findViewById(R.id.edt_note)).getText().toString());
        tap(quick.findViewById(R.id.btn_next));
        RecyclerView rows = sleep.findViewById(R.id.recyclerView);
        layout(rows);
        // The first row of the sleep list receives the note once btn_next applies it.
        assertTrue(TestApp.texts(rows.getChildAt(0)).contains("Con ngoan, tự giác"));
    }
}

/*
 * Robolectric tests that log in, open the class list from tab 3 and check three flows: the list's
 * rows and search filtering, a student's detail screen with its guardians and dial intent, and
 * picking students for a new message. classList is the shared entry point, and HealthTest uses it
 * too. The tests read the StubServer's recorded requests to check what the app sent. They also
 * check the message screen's picked count, which must carry over when the picker is opened again.
 */
package vn.renlerio.kidsonline.teacher.classes;

import vn.renlerio.kidsonline.teacher.AppTest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import stubserver.StubServer;
import vn.renlerio.kidsonline.teacher.R;
import vn.renlerio.kidsonline.teacher.TestApp;
import vn.renlerio.kidsonline.teacher.ui.classList.ClassListActivity;
import vn.renlerio.kidsonline.teacher.ui.classList.studentDetail.StudentDetailActivity;
import vn.renlerio.kidsonline.teacher.ui.classList.studentPicker.StudentPickerActivity;
import vn.renlerio.kidsonline.teacher.ui.home.HomeActivity;
import vn.renlerio.kidsonline.teacher.ui.messageFragment.messageToStudent.create.MessageManagerActivity;

/** Class list, student detail and calling a guardian, picking students for a message. */
@RunWith(RobolectricTestRunner.class)
public class ClassListTest extends AppTest {

    /** Menu → Class list. */
    static ClassListActivity classList(HomeActivity home) {
        Ui.tab(home, 3);
        Ui.tapText(home, "Class list");
        ClassListActivity list = Ui.next();
        // A known row is looked up before returning, so callers work with a list whose data has
        // arrived.
        Ui.find(list, "Trần Minh An (Bin)");
        return list;
    }

    @Test
    public void classListShowsTheClassAndSearches() {
        HomeActivity home = Ui.login();
        ClassListActivity list = classList(home);
        RecyclerView rv = list.findViewById(R.id.recyclerView);
        // The seeded class has four students. The count comes from the adapter, so it covers rows
        // that are not laid out yet.
        assertEquals(4, rv.getAdapter().getItemCount());
        TextView code = Ui.row(rv, "Lê Khánh Duy (Tôm)").findViewById(R.id.tv_another_name);
        assertTrue(code.getText().toString().contains("HS204"));

        // The search widget's text field is found by scanning its direct children for an EditText.
        // Only the last match is kept, and query stays null if none is a direct child.
        android.view.ViewGroup search = list.findViewById(R.id.searchView);
        EditText query = null;
        for (int i = 0; i < search.getChildCount(); i++) if (search.getChildAt(i) instanceof EditText) query = (EditText) search.getChildAt(i);
        TestApp.type(query, "Chi");
        // Filtering may finish after typing returns, so the test waits until a single row is left
        // instead of asserting at once.
        TestApp.waitUntil(() -> rv.getAdapter().getItemCount() == 1);
        Ui.find(list, "Phạm Thảo Chi (Na)");
    }

    @Test
    public void studentDetailShowsGuardiansAndCallsOne() {
        StubServer server = TestApp.server();
        HomeActivity home = Ui.login();
        Ui.tapText(classList(home), "Trần Minh An (Bin)");
        StudentDetailActivity detail = Ui.next();
        Ui.find(detail, "Lê Thị Cúc");
        assertTrue(Ui.texts(detail).contains("Bố - 0903000301"));
        // The first detail-student request must carry the tapped student's id, 201.
        assertEquals(201, Ui.sent(server, "detail-student", 0).get("student_id").getAsInt());

        RecyclerView parents = detail.findViewById(R.id.rv_parents);
        Ui.tap(Ui.row(parents, "Lê Thị Cúc").findViewById(R.id.iv_call));
        // Tapping call places no call. It starts a dial intent, which Robolectric records instead
        // of launching.
        Intent dial = Shadows.shadowOf(TestApp.app()).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        // This number belongs to the tapped guardian, not the father number checked above, which
        // proves the tapped row's own number is used.
        assertEquals("tel:0903000302", dial.getData().toString());
    }

    @Test
    public void pickStudentsForAMessage() {
        HomeActivity home = Ui.login();
        Ui.tab(home, 1);
        Ui.tapText(home, TestApp.app().getString(R.string.message_to_student));
        Ui.tap(home.findViewById(R.id.tv_create_new));
        MessageManagerActivity message = Ui.next();
        Ui.tap(message.findViewById(R.id.cv_pick_student));
        StudentPickerActivity picker = Ui.next();
        Ui.find(picker, "Trần Minh An (Bin)");
        RecyclerView rv = picker.findViewById(R.id.recyclerView);
        CheckBox all = picker.findViewById(R.id.cb_select_all);

        // Select all ticks every row, including the one asserted next.
        Ui.tap(all);
        assertTrue(((CheckBox) Ui.row(rv, "Lê Khánh Duy (Tôm)").findViewById(R.id.checkbox)).isChecked());
        // Unticking two of the four rows leaves two picked, and select all must clear.
        Ui.tap(Ui.row(rv, "Nguyễn Gia Bảo (Bo)"));
        Ui.tap(Ui.row(rv, "Lê Khánh Duy (Tôm)"));
        assertFalse(all.isChecked());
        // In the picker layout, the view with this id confirms the choice and finishes the picker.
        Ui.tap(picker.findViewById(R.id.tv_date_picker));
        assertTrue(picker.isFinishing());

        TextView picked = message.findViewById(R.id.tv_student_picked);
        // The message screen shows the picked count, 4 − 2 = 2, through a plural-free formatted
        // string.
        assertEquals(TestApp.app().getString(R.string.selected_number_student, 2), picked.getText().toString());

        // Opening the picker again starts from the two chosen.
        Ui.tap(message.findViewById(R.id.cv_pick_student));
        StudentPickerActivity again = Ui.next();
        RecyclerView rv2 = again.findViewById(R.id.recyclerView);
        Ui.find(again, "Trần Minh An (Bin)");
        // A row left ticked stays ticked, and an unticked row stays clear.
        assertTrue(((CheckBox) Ui.row(rv2, "Phạm Thảo Chi (Na)").findViewById(R.id.checkbox)).isChecked());
        assertFalse(((CheckBox) Ui.row(rv2, "Nguyễn Gia Bảo (Bo)").findViewById(R.id.checkbox)).isChecked());
    }
}

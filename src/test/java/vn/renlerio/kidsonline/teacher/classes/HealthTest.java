/*
 * Robolectric tests for a student's health screens, reached through the class list and the student
 * detail. health opens the overview and looks up a known row before returning. student and record
 * read the StubServer's stored student and height/weight records, so the tests check what was
 * saved and not only what is shown. The tests cover the overview's latest measures and profile,
 * saving an edit, editing and deleting a record with the overview following, the add form's
 * checks, and the screen closing with an alert once the student has left the class.
 */
package vn.renlerio.kidsonline.teacher.classes;

import vn.renlerio.kidsonline.teacher.AppTest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubserver.StubServer;
import vn.renlerio.kidsonline.teacher.R;
import vn.renlerio.kidsonline.teacher.TestApp;
import vn.renlerio.kidsonline.teacher.ui.health.HealthActivity;
import vn.renlerio.kidsonline.teacher.ui.health.edit.EditGeneralHealthActivity;
import vn.renlerio.kidsonline.teacher.ui.health.heightWeight.HeightWeightActivity;
import vn.renlerio.kidsonline.teacher.ui.health.heightWeight.add.AddHeightWeightActivity;
import vn.renlerio.kidsonline.teacher.ui.health.heightWeight.chart.ChartFragment;

/** Health overview, editing general health, height/weight charts, adding a record. */
@RunWith(RobolectricTestRunner.class)
public class HealthTest extends AppTest {

    /** Menu → Class list → the student → General health. */
    static HealthActivity health(String student) {
        // Each call logs in, then goes through the class list and the tapped student's detail.
        Ui.tapRow(ClassListTest.classList(Ui.login()), R.id.recyclerView, student);
        Activity detail = Ui.next();
        Ui.tap(detail.findViewById(R.id.btn_view_health));
        HealthActivity health = Ui.next();
        Ui.find(health, "Blood type");
        return health;
    }

    static JsonObject student(StubServer server, int id) {
        // The student object as stored on the server, matched on student_id.
        return Ui.byId(server, "students", "student_id", id);
    }

    static boolean checked(View root, String option) {
        // Reads the tick state of the option with this label under root.
        return ((CheckBox) Ui.find(root, option, false)).isChecked();
    }

    @Test
    public void healthOverviewShowsLatestMeasureAndProfile() {
        HealthActivity health = health("Trần Minh An (Bin)");
        RecyclerView tiles = health.findViewById(R.id.rv_height_weight);
        // The tiles show 99 and 14.9, while the records screen also lists an older 96 with 14.1.
        assertEquals("99", ((android.widget.TextView) Ui.row(tiles, "Height").findViewById(R.id.tv_value)).getText().toString());
        assertEquals("14.9", ((android.widget.TextView) Ui.row(tiles, "Weight").findViewById(R.id.tv_value)).getText().toString());
        View profile = health.findViewById(R.id.rv_general_health);
        assertTrue(checked(Ui.row((RecyclerView) profile, "Blood type"), "O"));
        Ui.row((RecyclerView) profile, "Tôm");
        // The create button is hidden here because this student has records, unlike the student in
        // the add test.
        assertEquals(View.GONE, health.findViewById(R.id.tv_create_new).getVisibility());
    }

    @Test
    public void editGeneralHealthIsSaved() {
        StubServer server = TestApp.server();
        HealthActivity health = health("Trần Minh An (Bin)");
        Ui.tap(health.findViewById(R.id.tv_general_health_title));
        EditGeneralHealthActivity edit = Ui.next();
        RecyclerView fields = edit.findViewById(R.id.rv_general_health);
        // Ticks option B in the blood type row.
        Ui.tap(Ui.find(Ui.row(fields, "Blood type"), "B", true));
        TestApp.type((EditText) Ui.row(fields, "Allergies").findViewById(R.id.edt_value), "Tôm, cua");
        // On this screen, the view with this id saves the edit. Waiting for the finish lets the
        // success toast be read.
        Ui.tap(edit.findViewById(R.id.tv_date_picker));
        TestApp.waitUntil(edit::isFinishing);
        assertEquals(TestApp.app().getString(R.string.edit_health_info_success), Ui.toast());

        JsonObject h = student(server, 201).getAsJsonObject("health");
        // The server stores the blood type as a code string, and B is saved as "2".
        assertEquals("2", h.getAsJsonArray("blood_type").get(0).getAsString());
        assertEquals("Tôm, cua", h.getAsJsonArray("allergy").get(0).getAsString());
        RecyclerView profile = health.findViewById(R.id.rv_general_health);
        // The overview behind shows the new allergy text and tick.
        Ui.row(profile, "Tôm, cua");
        assertTrue(checked(Ui.row(profile, "Blood type"), "B"));
    }

    /** The record list of the first chart (height). */
    static RecyclerView records(HeightWeightActivity hw) {
        // Returns the records list of the first ChartFragment in the manager's list, and fails the
        // test if no chart is attached.
        for (Fragment f : hw.getSupportFragmentManager().getFragments()) {
            if (f instanceof ChartFragment) return f.getView().findViewById(R.id.rv_height_weight_records);
        }
        throw new AssertionError("no chart");
    }

    @Test
    public void heightWeightRecordEditedThenDeleted() {
        StubServer server = TestApp.server();
        HealthActivity health = health("Trần Minh An (Bin)");
        Ui.tap(health.findViewById(R.id.tv_height_weight_title));
        HeightWeightActivity hw = Ui.next();
        Ui.find(hw, "96");
        RecyclerView rows = records(hw);
        // This student starts with two records.
        assertEquals(2, rows.getAdapter().getItemCount());
        assertEquals("kg/m2", ((android.widget.TextView) Ui.row(rows, "96").findViewById(R.id.tv_bmi_unit)).getText().toString());

        // Each row's menu offers edit and delete.
        Ui.tap(Ui.row(rows, "96").findViewById(R.id.iv_menu));
        Ui.menu(TestApp.app().getString(R.string.edit));
        AddHeightWeightActivity edit = Ui.next();
        EditText height = edit.findViewById(R.id.edt_height);
        // The edit form is filled in with the row's values.
        assertEquals("96", height.getText().toString());
        assertEquals("14.1", ((EditText) edit.findViewById(R.id.edt_weight)).getText().toString());
        TestApp.type(height, "97");
        Ui.tap(edit.findViewById(R.id.btn_save));
        TestApp.waitUntil(edit::isFinishing);
        JsonArray recs = student(server, 201).getAsJsonArray("height_weight");
        // Record 2801 is the one edited, and its stored height is now 97.
        assertEquals(97, record(recs, 2801).get("height").getAsInt());
        Ui.find(hw, "97");

        // The list is looked up again instead of reusing rows, as the fragment may have rebuilt
        // its view.
        RecyclerView updated = records(hw);
        Ui.tap(Ui.row(updated, "97").findViewById(R.id.iv_menu));
        Ui.menu(TestApp.app().getString(R.string.delete));
        // Confirms the delete dialog.
        Ui.answer(true);
        // records(hw) is evaluated again on each check, so a rebuilt list is still seen.
        TestApp.waitUntil(() -> records(hw).getAdapter().getItemCount() == 1);
        // record gives null once id 2801 is gone from the stored array.
        assertNull(record(student(server, 201).getAsJsonArray("height_weight"), 2801));
        TestApp.waitUntil(() -> TestApp.app().getString(R.string.deleted_success).equals(Ui.toast()));
        // The overview behind follows the change.
        Ui.find(health, "99");
    }

    static JsonObject record(JsonArray recs, int id) {
        // Linear search by id that returns the first match, or null when none matches.
        for (JsonElement e : recs) if (e.getAsJsonObject().get("id").getAsInt() == id) return e.getAsJsonObject();
        return null;
    }

    @Test
    public void addHeightWeightChecksValuesAndDay() {
        StubServer server = TestApp.server();
        HealthActivity health = health("Phạm Thảo Chi (Na)");
        // This student has no records, so the create button is shown.
        assertEquals(View.VISIBLE, health.findViewById(R.id.tv_create_new).getVisibility());
        Ui.tap(health.findViewById(R.id.tv_create_new));
        AddHeightWeightActivity add = Ui.next();
        TestApp.type(add.findViewById(R.id.edt_height), "102");
        // With height only, save is refused with a toast and the form stays open.
        Ui.tap(add.findViewById(R.id.btn_save));
        assertEquals(TestApp.app().getString(R.string.invalid_height_weight_value), Ui.toast());
        assertFalse(add.isFinishing());

        TestApp.type(add.findViewById(R.id.edt_weight), "16.5");
        Ui.tap(add.findViewById(R.id.btn_save));
        TestApp.waitUntil(add::isFinishing);
        JsonArray recs = student(server, 203).getAsJsonArray("height_weight");
        // Exactly one record is stored, with the typed height.
        assertEquals(1, recs.size());
        assertEquals(102, recs.get(0).getAsJsonObject().get("height").getAsInt());
        RecyclerView tiles = health.findViewById(R.id.rv_height_weight);
        // The tiles are visible only after the overview has reloaded with its first record.
        TestApp.waitUntil(() -> tiles.getVisibility() == View.VISIBLE);
        assertEquals("102", ((android.widget.TextView) Ui.row(tiles, "Height").findViewById(R.id.tv_value)).getText().toString());

        // A second record on the same day is refused before it is sent.
        Ui.tap(health.findViewById(R.id.tv_height_weight_title));
        HeightWeightActivity hw = Ui.next();
        Ui.find(hw, "102");
        Ui.tap(hw.findViewById(R.id.iv_add));
        AddHeightWeightActivity again = Ui.next();
        TestApp.type(again.findViewById(R.id.edt_height), "103");
        TestApp.type(again.findViewById(R.id.edt_weight), "16.6");
        Ui.tap(again.findViewById(R.id.btn_save));
        assertEquals(TestApp.app().getString(R.string.has_record_height_weight_on_date), Ui.toast());
        assertFalse(again.isFinishing());
    }

    @Test
    public void healthOfAStudentGoneFromTheClassCloses() {
        StubServer server = TestApp.server();
        Activity list = ClassListTest.classList(Ui.login());
        // The stored data is edited under the server's state lock, and student 204 gets an empty
        // class_ids array.
        synchronized (server.state()) {
            for (JsonElement e : server.list("students")) {
                JsonObject st = e.getAsJsonObject();
                if (st.get("student_id").getAsInt() == 204) st.add("class_ids", new JsonArray());
            }
        }
        // The list was loaded before the change, so the student is still shown and can be tapped.
        Ui.tapRow(list, R.id.recyclerView, "Lê Khánh Duy (Tôm)");
        Activity detail = Ui.next();
        Ui.tap(detail.findViewById(R.id.btn_view_health));
        HealthActivity health = Ui.next();
        // The health screen must find the student gone, close, and show an alert with the
        // not-found text.
        TestApp.waitUntil(health::isFinishing);
        assertEquals(TestApp.app().getString(R.string.not_found_student), Ui.alert());
    }
}

/*
 * Drives the attendance container end to end under Robolectric. Each test reaches a page, picks a
 * day, edits rows, then taps update and confirms, and checks both the toast and the record the
 * stub server stored for that page, class id and day. Class 11 is the regular class and class 12
 * the extracurricular one. day(0) is today and day(-1) the day before. The inherited server field
 * is both read (dayRecord, list, requests) and changed mid-test, so a later request in the same
 * test sees the new state: a removed user, late class or active flag, or a new opening time.
 */
package vn.renlerio.kidsonline.teacher.attendanceActivity;

import vn.renlerio.kidsonline.teacher.AppTest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static vn.renlerio.kidsonline.teacher.attendanceActivity.AttendanceScreens.*;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.google.gson.JsonObject;

import java.time.Instant;
import java.time.LocalTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import vn.renlerio.kidsonline.teacher.R;
import vn.renlerio.kidsonline.teacher.TestApp;
import vn.renlerio.kidsonline.teacher.ui.attendanceActivity.AttendanceContainerActivity;
import vn.renlerio.kidsonline.teacher.ui.home.HomeActivity;
import vn.renlerio.kidsonline.teacher.ui.login.LoginActivity;

/** The attendance container and its five pages, for the regular and the extracurricular class. */
@RunWith(RobolectricTestRunner.class)
public class AttendanceTest extends AppTest {

    /** From the home grid, arrival is taken for today and the grid marks the task done. */
    @Test
    public void arrivalFromHomeGrid() {
        HomeActivity home = home("teacher1", "123456");
        // tapTile returns the activity the tile opened; the cast fails the test if the Attendance
        // tile opens anything but the container.
        AttendanceContainerActivity a = (AttendanceContainerActivity) tapTile(home, "Attendance");
        settle();
        Fragment come = page(a, R.string.attendance_come);
        // The lunch tab's title must be among the tab strip's texts, so the regular class gets the
        // lunch page.
        assertTrue(TestApp.texts(a.findViewById(R.id.tabLayout)).contains(str(R.string.attendance_lunch)));
        View row = row(come, 1);
        assertTrue(TestApp.texts(row).contains("Nguyễn Gia Bảo"));
        // tapText picks the option by its visible label inside the row's option group.
        tapText(row.findViewById(R.id.ll_checkbox), "Excused absence");
        // The tapped status is marked at once, and only it.
        assertEquals("Excused absence\n", marked(row(come, 1)));
        type(row.findViewById(R.id.edt_note), "Ốm");
        type(classNote(come), "Lớp đủ");
        tap(come.getView().findViewById(R.id.btn_update));
        confirm();
        toasted(R.string.update_attendance_come_success);

        // The record sits under the page name, class 11 and today; student 202 is the child of row
        // 1 whose status and note were set above.
        JsonObject rec = server.dayRecord("come", 11, day(0));
        // 2 is the stored type the excused-absence option must produce.
        assertEquals(2, rec.getAsJsonObject("students").getAsJsonObject("202").get("type").getAsInt());
        assertEquals("Ốm", rec.getAsJsonObject("students").getAsJsonObject("202").get("note").getAsString());
        assertEquals("Lớp đủ", rec.get("note").getAsString());
        // The home grid marks attendance done for today.
        View tile = grid(home).getChildAt(0);
        // The first grid tile must be the attendance tile for this check to hold.
        assertEquals(View.VISIBLE, tile.findViewById(R.id.iv_done).getVisibility());
    }

    /** From BaseActivity's status-101 dialog: assessment before arrival offers the attendance screen. */
    @Test
    public void attendanceOfferedWhenArrivalIsMissing() {
        Activity assessment = tapTile(home("teacher1", "123456"), "Assessment");
        // The status dialog appears only after the server answers, so the test polls for it rather
        // than reading it at once.
        TestApp.waitUntil(() -> dialog() != null);
        assertTrue(TestApp.texts(dialog().getWindow().getDecorView()).contains(str(R.string.wanna_do_attendant)));
        confirm();
        // Confirming closes the assessment screen, and the next started activity must be the
        // attendance container.
        assertTrue(assessment.isFinishing());
        AttendanceContainerActivity a = (AttendanceContainerActivity) TestApp.next();
        Fragment come = page(a, R.string.attendance_come);
        // Rows arrive after the page's load, so the test waits for the first one before reading
        // it.
        TestApp.waitUntil(() -> row(come, 0) != null);
        assertTrue(TestApp.texts(row(come, 0)).contains("Trần Minh An"));
    }

    /** Departure of another day: one child leaves at a time, another stays for late pick-up. */
    @Test
    public void departureOfAnotherDay() {
        AttendanceContainerActivity a = open();
        // Yesterday is used because today's departure is gated by the school's opening time, which
        // the loop below tests.
        pickDay(a, -1);
        Fragment leave = page(a, R.string.attendance_leave);
        settle();
        tap(row(leave, 0).findViewById(R.id.tv_time_leave));
        // The picked 16:45 must reach the server as the string "16:45" for student 201 of row 0.
        pickTime(16, 45);
        // Ticking late on row 1 shows the late class's name at once; after the save, student 202
        // carries type 2 and late class 61.
        tap(row(leave, 1).findViewById(R.id.cb_late));
        assertTrue(TestApp.texts(row(leave, 1)).contains("Lớp trông muộn"));
        tap(leave.getView().findViewById(R.id.btn_update));
        confirm();
        toasted(R.string.update_attendance_leave_success);

        settle();
        // After the save and reload, the page reports that attendance was already taken.
        assertTrue(TestApp.texts(leave.getView()).contains(str(R.string.already_attendant)));
        JsonObject students = server.dayRecord("leave", 11, day(-1)).getAsJsonObject("students");
        assertEquals("16:45", students.getAsJsonObject("201").get("time").getAsString());
        assertEquals(2, students.getAsJsonObject("202").get("type").getAsInt());
        assertEquals(61, students.getAsJsonObject("202").get("class_late_id").getAsInt());

        // Today's departure opens at the time the school set on the server; before it only a notice shows.
        for (String opens : new String[]{"00:00", "23:59"}) {
            // The opening time is changed on the server before today is picked, so the reload
            // reads the new value.
            server.state().getAsJsonObject("school").addProperty("time_can_update", opens);
            pickDay(a, 0);
            Fragment today = page(a, R.string.attendance_leave);
            settle();
            // The expected notice is derived from the same wall clock the app sees: at 10:30,
            // 10:30 is not before "00:00", so not_attendance_yet is expected, but it is before
            // "23:59", so cant_update_attendance_leave_yet is expected; formatting with opens
            // makes each notice include the time.
            boolean early = LocalTime.now().withSecond(0).withNano(0).isBefore(LocalTime.parse(opens));
            assertEquals(opens, str(early ? R.string.cant_update_attendance_leave_yet : R.string.not_attendance_yet),
                    ((TextView) today.getView().findViewById(R.id.tv_attendance_by)).getText().toString());
            // Going back to yesterday makes each round's pickDay(a, 0) a change of day, as in the
            // first round.
            pickDay(a, -1);
        }
    }

    /**
     * A child left for late pick-up shows on the late page, which sends nothing until a
     * leave time is picked; breakfast's quick assessment note stays out of it.
     */
    @Test
    public void latePickUp() {
        AttendanceContainerActivity a = open();
        pickDay(a, -1);
        Fragment leave = page(a, R.string.attendance_leave);
        settle();
        // Row 1 (student 202) is left for late pick-up and saved, so the late page lists that
        // child first.
        tap(row(leave, 1).findViewById(R.id.cb_late));
        tap(leave.getView().findViewById(R.id.btn_update));
        confirm();
        settle();
        Fragment late = page(a, R.string.attendance_late);
        settle();
        assertTrue(TestApp.texts(row(late, 0)).contains("Nguyễn Gia Bảo"));

        // Breakfast's quick assessment of the same children.
        tap(page(a, R.string.attendance_breakfast).getView().findViewById(R.id.btn_quick_assessment));
        Activity quick = TestApp.next();
        type(quick.findViewById(R.id.edt_note), "Ăn ngoan");
        // The breakfast quick note "Ăn ngoan" is applied here; the late save below must not carry
        // it.
        tap(quick.findViewById(R.id.btn_next));

        // The request count is taken so the refused save can be shown to send nothing.
        int calls = server.requests.size();
        tap(late.getView().findViewById(R.id.btn_update));
        confirm();
        settle();
        assertTrue(toast().contains(str(R.string.you_dont_pick_time_leave)));
        assertEquals(calls, server.requests.size());

        tap(row(late, 0).findViewById(R.id.tv_time_late));
        pickTime(18, 10);
        // Whole seconds since the epoch before the save: the lower bound for the server's stamp.
        long before = System.currentTimeMillis() / 1000;
        tap(late.getView().findViewById(R.id.btn_update));
        confirm();
        toasted(R.string.update_attendance_late_success);
        JsonObject st = server.dayRecord("late", 61, day(-1)).getAsJsonObject("students").getAsJsonObject("202");
        // An empty note shows that breakfast's quick note stayed out of the late record.
        assertEquals("", st.get("note").getAsString());
        assertTrue(st.get("time_leave").getAsLong() > 0);
        // The row tells who took the late pick-up and when, as the server stamped the save.
        long taken = st.get("time_attendance").getAsLong();
        // The stamp must fall between the second before the save and the second after it.
        assertTrue(taken >= before && taken <= System.currentTimeMillis() / 1000);
        // The recorded taker must be the name of the first user in the server's list.
        assertEquals(server.list("users").get(0).getAsJsonObject().get("name").getAsString(), st.get("attendance_user").getAsString());
        settle();
        String shown = TestApp.texts(row(late, 0));
        // Putting the shown text first makes a failure print it; the stamp is checked as
        // dd/MM/yyyy HH:mm in the device's time zone, so a stamp of 0 seconds would show as the
        // epoch, not as today.
        assertTrue(shown, shown.contains("18:10") && shown.contains(str(R.string.took_attendance_by) + " " + st.get("attendance_user").getAsString())
                && shown.contains(DateTimeFormatter.ofPattern("dd/MM/yyyy HH:mm").format(Instant.ofEpochSecond(taken).atZone(ZoneId.systemDefault()))));
    }

    /** A class with no late pick-up class: the late page says so, and its quick assessment opens nothing. */
    @Test
    public void latePageWithoutLateClass() {
        HomeActivity home = home("teacher1", "123456");
        // The first late class is removed before the tile is tapped, so the container loads with
        // none.
        server.list("late_classes").remove(0);
        AttendanceContainerActivity a = (AttendanceContainerActivity) tapTile(home, "Attendance");
        settle();
        Fragment late = page(a, R.string.attendance_late);
        settle();
        assertEquals(str(R.string.not_asssign_class_late), ((TextView) late.getView().findViewById(R.id.tv_no_data)).getText().toString());
        tap(late.getView().findViewById(R.id.btn_quick_assessment));
        // A null next activity shows that the quick assessment button started nothing.
        assertNull(TestApp.next());
    }

    /** Breakfast: one child ate at home; the option counts follow the save. */
    @Test
    public void breakfast() {
        AttendanceContainerActivity a = open();
        Fragment b = page(a, R.string.attendance_breakfast);
        // Row 1 (student 202) is marked as having eaten at home; the other three children stay at
        // school.
        tapText(row(b, 1).findViewById(R.id.ll_checkbox), "At home");
        tap(b.getView().findViewById(R.id.btn_update));
        confirm();
        toasted(R.string.update_attendance_breakfast_success);

        // 2 is the stored breakfast type for "At home".
        assertEquals(2, server.dayRecord("breakfast", 11, day(0)).getAsJsonObject("students")
                .getAsJsonObject("202").get("breakfast_type").getAsInt());
        String counts = TestApp.texts(b.getView().findViewById(R.id.view_attendance_info));
        // Counts are over the four children: 3/4 at school and 1/4 at home after one change; the
        // shown text becomes the failure message.
        assertTrue(counts, counts.contains("3/4\nAt school") && counts.contains("1/4\nAt home"));
        assertEquals("At home\n", marked(row(b, 1)));
    }

    /** Lunch: a child gets two dishes. */
    @Test
    public void lunch() {
        AttendanceContainerActivity a = open();
        Fragment l = page(a, R.string.attendance_lunch);
        // Two taps on one row mark both dishes, so lunch options are not exclusive.
        tapText(row(l, 0).findViewById(R.id.ll_checkbox), "Cháo thịt");
        tapText(row(l, 0).findViewById(R.id.ll_checkbox), "Suất chay");
        type(classNote(l), "Đủ suất");
        tap(l.getView().findViewById(R.id.btn_update));
        confirm();
        toasted(R.string.update_attendance_meal_success);

        JsonObject rec = server.dayRecord("lunch", 11, day(0));
        // Both dish ids are stored as one JSON array, compared as its text "[2,3]".
        assertEquals("[2,3]", rec.getAsJsonObject("students").getAsJsonObject("201").get("student_meal_ids").toString());
        assertEquals("Đủ suất", rec.get("note").getAsString());
    }

    /**
     * The extracurricular class, picked in the menu, uses its own endpoints; its departure sends
     * only the ticked children and none ticked is refused; an inactive class closes the screen.
     */
    @Test
    public void extracurricularClass() {
        // Switching class in the menu before opening attendance makes the container load the
        // extracurricular class.
        HomeActivity home = switchClass(home("teacher1", "123456"), "CLB Vẽ Sáng Tạo");
        AttendanceContainerActivity a = (AttendanceContainerActivity) tapTile(home, "Attendance");
        settle();
        Fragment come = page(a, R.string.attendance_come);
        // Rows of this class show each child's regular class name.
        assertTrue(TestApp.texts(row(come, 0)).contains("Lớp Mầm Hoa Cúc"));
        tapText(row(come, 1).findViewById(R.id.ll_checkbox), "Late");
        tap(come.getView().findViewById(R.id.btn_update));
        confirm();
        toasted(R.string.update_attendance_come_success);
        // The "Late" option is stored as type 4 for student 203.
        assertEquals(4, server.dayRecord("come", 12, day(0)).getAsJsonObject("students").getAsJsonObject("203").get("type").getAsInt());
        // Any recorded request path ending in the extracurricular update route proves the class's
        // own endpoint was used.
        assertTrue(server.requests.stream().anyMatch(r -> r.get("path").getAsString().endsWith("extracurricular/attendance-come/update")));

        pickDay(a, -1);
        Fragment leave = page(a, R.string.attendance_leave);
        settle();
        // With no child ticked, update and confirm must add no request.
        int calls = server.requests.size();
        tap(leave.getView().findViewById(R.id.btn_update));
        confirm();
        settle();
        assertEquals(calls, server.requests.size());
        // Only row 1 is ticked, so only student 203 is saved with type 1 and student 201 has no
        // entry.
        tap(row(leave, 1).findViewById(R.id.item_attendance_leave_cb));
        tap(leave.getView().findViewById(R.id.btn_update));
        confirm();
        toasted(R.string.update_attendance_leave_success);
        JsonObject students = server.dayRecord("leave", 12, day(-1)).getAsJsonObject("students");
        assertEquals(1, students.getAsJsonObject("203").get("type").getAsInt());
        assertNull(students.get("201"));

        // The second class is marked inactive on the server; the reload on the next day change
        // must close the container.
        server.list("classes").get(1).getAsJsonObject().addProperty("is_active", 0);
        pickDay(a, 0);
        assertTrue(a.isFinishing());
    }

    /** A save whose token the server no longer accepts returns the teacher to login, saving nothing. */
    @Test
    public void refusedTokenReturnsToLogin() {
        AttendanceContainerActivity a = open();
        Fragment b = page(a, R.string.attendance_breakfast);
        // Removing the first user makes the server refuse the current token for the save that
        // follows.
        server.list("users").remove(0);
        tap(b.getView().findViewById(R.id.btn_update));
        confirm();
        settle();
        assertTrue(TestApp.next() instanceof LoginActivity);
        // A null record shows the refused save stored nothing for today.
        assertNull(server.dayRecord("breakfast", 11, day(0)));
    }
}

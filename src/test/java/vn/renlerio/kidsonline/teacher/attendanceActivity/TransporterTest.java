/*
 * Tests choosing a departure transporter for row 0 of yesterday's departure page. tv_transporter
 * opens a picker listing regular pick-up options and parents; its select button refuses an empty
 * pick and keeps the picker open. Focusing and leaving the search field keeps the list, a query
 * narrows it, and a chosen entry closes the picker and shows on the row. The save then stores the
 * chosen transporter's id for student 201.
 */
package vn.renlerio.kidsonline.teacher.attendanceActivity;

import vn.renlerio.kidsonline.teacher.AppTest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static vn.renlerio.kidsonline.teacher.attendanceActivity.AttendanceScreens.*;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.Fragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import vn.renlerio.kidsonline.teacher.R;
import vn.renlerio.kidsonline.teacher.TestApp;
import vn.renlerio.kidsonline.teacher.ui.attendanceActivity.AttendanceContainerActivity;

/** Choosing who picks a child up, from the departure page. */
@RunWith(RobolectricTestRunner.class)
public class TransporterTest extends AppTest {

    @Test
    public void pickTransporter() {
        AttendanceContainerActivity a = open();
        // Yesterday's departure is used, as in the departure tests.
        pickDay(a, -1);
        Fragment leave = page(a, R.string.attendance_leave);
        settle();
        tap(row(leave, 0).findViewById(R.id.tv_transporter));
        Activity picker = TestApp.next();
        View list = picker.findViewById(R.id.rv_contact);
        layout(list);
        String all = TestApp.texts(list);
        // The full list text becomes the failure message and is kept to compare after focus
        // changes.
        assertTrue(all, all.contains(str(R.string.pick_off_regularly)) && all.contains("Xe đưa đón tuyến 1")
                && all.contains(str(R.string.parent)) && all.contains("Lê Thị Cúc"));

        // Select needs a pick.
        tap(picker.findViewById(R.id.tv_date_picker));
        assertEquals(str(R.string.you_have_not_picked_transporter), toast().trim());
        // A refused select leaves the picker open.
        assertFalse(picker.isFinishing());

        // Entering and leaving the search field keeps the list; a query narrows it.
        EditText query = (EditText) ((android.view.ViewGroup) picker.findViewById(R.id.floating_search_view)).getChildAt(1);
        query.requestFocus();
        query.clearFocus();
        settle();
        layout(list);
        assertEquals(all, TestApp.texts(list));
        search(picker.getWindow().getDecorView(), "tuyến");
        layout(list);
        // "tuyến" keeps the route entry and drops the parent "Lê Thị Cúc".
        assertFalse(TestApp.texts(list).contains("Lê Thị Cúc"));

        tapText(list, "Xe đưa đón tuyến 1");
        // The tv_date_picker view acts as the select button here.
        tap(picker.findViewById(R.id.tv_date_picker));
        assertTrue(picker.isFinishing());
        assertTrue(TestApp.texts(row(leave, 0)).contains("Xe đưa đón tuyến 1"));
        tap(leave.getView().findViewById(R.id.btn_update));
        confirm();
        toasted(R.string.update_attendance_leave_success);
        // 71 is the id stored for the chosen route in student 201's record.
        assertEquals(71, server.dayRecord("leave", 11, day(-1)).getAsJsonObject("students")
                .getAsJsonObject("201").get("transport_id").getAsInt());
    }
}

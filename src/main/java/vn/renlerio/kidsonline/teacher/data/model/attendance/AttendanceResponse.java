/*
 * Gson target for an attendance response that bundles four sections, meal, breakfast, come and
 * leave, under their snake_case keys. With only getters, values come solely from deserialization,
 * and any section absent from the JSON stays null.
 */
package vn.renlerio.kidsonline.teacher.data.model.attendance;

import com.google.gson.annotations.SerializedName;

import vn.renlerio.kidsonline.teacher.data.model.attendance.breakfast.AttendanceBreakfast;
import vn.renlerio.kidsonline.teacher.data.model.attendance.come.AttendanceCome;
import vn.renlerio.kidsonline.teacher.data.model.attendance.leave.AttendanceLeave;
import vn.renlerio.kidsonline.teacher.data.model.attendance.lunch.AttendanceMeal;

public class AttendanceResponse {

    /**
     * Gson sets these private fields by reflection, so no setters are needed.
     */
    @SerializedName("attendance_meal")
    private AttendanceMeal attendanceMeal;

    @SerializedName("attendance_breakfast")
    private AttendanceBreakfast attendanceBreakfast;

    @SerializedName("attendance_come")
    private AttendanceCome attendanceCome;

    @SerializedName("attendance_leave")
    private AttendanceLeave attendanceLeave;

    public AttendanceMeal getAttendanceMeal() {
        return attendanceMeal;
    }

    public AttendanceBreakfast getAttendanceBreakfast() {
        return attendanceBreakfast;
    }

    public AttendanceCome getAttendanceCome() {
        return attendanceCome;
    }

    public AttendanceLeave getAttendanceLeave() {
        return attendanceLeave;
    }
}

/*
 * Operations the leave attendance screen calls: fetch the data for a date, and submit edited data
 * for that date.
 */
package vn.renlerio.kidsonline.teacher.ui.attendanceActivity.leave;

import vn.renlerio.kidsonline.teacher.base.MvpPresenter;
import vn.renlerio.kidsonline.teacher.data.model.attendance.leave.AttendanceLeave;

public interface IAttendanceLeavePresenter<V extends AttendanceLeaveView> extends MvpPresenter<V> {
    void fetchData(long time);

    void updateAttendance(AttendanceLeave data, long time);
}

/*
 * Presenter contract for the late-attendance screen: fetch records for a date value, and send one
 * edited record back together with a class id.
 */
package vn.renlerio.kidsonline.teacher.ui.attendanceActivity.late;

import vn.renlerio.kidsonline.teacher.base.MvpPresenter;
import vn.renlerio.kidsonline.teacher.data.model.attendance.late.AttendanceLate;

public interface IAttendanceLatePresenter<V extends AttendanceLateView> extends MvpPresenter<V> {
    void fetchData(long date);

    void updateAttendance(AttendanceLate attendanceLate, long classId);
}

/*
 * Operations the lunch screen asks of its presenter: fetchData loads attendance for a date, and
 * update saves edited students and a note for that date.
 */
package vn.renlerio.kidsonline.teacher.ui.attendanceActivity.lunch;

import vn.renlerio.kidsonline.teacher.base.MvpPresenter;
import vn.renlerio.kidsonline.teacher.data.model.attendance.lunch.AttendanceMeal;

public interface IAttendanceLunchPresenter<V extends AttendanceLunchView> extends MvpPresenter<V> {
    void fetchData(long time);
    void update(AttendanceMeal attendanceMeal, long time, String note);
}

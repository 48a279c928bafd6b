/*
 * Breakfast attendance presenter contract: fetchData loads the attendance for the given time, and
 * update saves the students with a note for that time.
 */
package vn.renlerio.kidsonline.teacher.ui.attendanceActivity.breakfast;

import vn.renlerio.kidsonline.teacher.base.MvpPresenter;
import vn.renlerio.kidsonline.teacher.data.model.attendance.breakfast.AttendanceBreakfast;

public interface IAttendanceBreakfastPresenter<V extends AttendanceBreakfastView> extends MvpPresenter<V>{
    void fetchData(long time);
    void update(AttendanceBreakfast attendanceBreakfast, long time, String note);
}

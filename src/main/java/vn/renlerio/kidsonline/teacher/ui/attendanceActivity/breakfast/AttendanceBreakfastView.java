/*
 * Callbacks from the breakfast presenter: showData delivers the first load, and updateBreakfast
 * delivers the result of a successful save.
 */
package vn.renlerio.kidsonline.teacher.ui.attendanceActivity.breakfast;

import vn.renlerio.kidsonline.teacher.base.MvpView;
import vn.renlerio.kidsonline.teacher.data.model.attendance.breakfast.AttendanceBreakfast;

public interface AttendanceBreakfastView extends MvpView {
    void showData(AttendanceBreakfast attendanceBreakfast);

    void updateBreakfast(AttendanceBreakfast attendanceBreakfast);

}

/*
 * Screen side of leave attendance: the presenter hands it loaded or saved data through showData.
 */
package vn.renlerio.kidsonline.teacher.ui.attendanceActivity.leave;

import vn.renlerio.kidsonline.teacher.base.MvpView;
import vn.renlerio.kidsonline.teacher.data.model.attendance.leave.AttendanceLeave;

public interface AttendanceLeaveView extends MvpView {
    void showData(AttendanceLeave data);
}

/*
 * Callback the presenter uses to hand loaded lunch attendance to the screen, besides MvpView's own
 * callbacks.
 */
package vn.renlerio.kidsonline.teacher.ui.attendanceActivity.lunch;

import vn.renlerio.kidsonline.teacher.base.MvpView;
import vn.renlerio.kidsonline.teacher.data.model.attendance.lunch.AttendanceMeal;

public interface AttendanceLunchView extends MvpView {
    void showData(AttendanceMeal attendanceMeal);
}

/*
 * Callbacks the presenter uses to update the late-attendance screen: show a list of records, show
 * one record, or alert about a student's leave time and report the answer through the given
 * listener.
 */
package vn.renlerio.kidsonline.teacher.ui.attendanceActivity.late;

import com.pr.swalert.toast.ToastUtils;

import java.util.List;

import vn.renlerio.kidsonline.teacher.base.MvpView;
import vn.renlerio.kidsonline.teacher.data.model.attendance.late.AttendanceLate;
import vn.renlerio.kidsonline.teacher.data.model.attendance.late.AttendanceLateStudent;

public interface AttendanceLateView extends MvpView {
    void showData(List<AttendanceLate> body);

    void showData(AttendanceLate attendanceLate);

    void alertTimeLeaveStudent(AttendanceLateStudent attendanceLateStudent, ToastUtils.AlertListener listener);
}

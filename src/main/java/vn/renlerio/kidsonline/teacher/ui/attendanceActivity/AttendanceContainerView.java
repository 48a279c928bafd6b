/*
 * View contract for the attendance container: the presenter pushes the selected class's modules
 * together with a time value through showAttendance.
 */
package vn.renlerio.kidsonline.teacher.ui.attendanceActivity;

import java.util.List;

import vn.renlerio.kidsonline.teacher.base.MvpView;
import vn.renlerio.kidsonline.teacher.data.model.login.Module;

public interface AttendanceContainerView extends MvpView {

    void showAttendance(List<Module> modules, long time);
}

/*
 * Callbacks through which the presenter pushes loaded data, summary counts and update results into
 * the attendance screen.
 */
package vn.renlerio.kidsonline.teacher.ui.attendanceActivity.come;

import java.util.List;

import vn.renlerio.kidsonline.teacher.base.MvpView;
import vn.renlerio.kidsonline.teacher.data.model.attendance.come.AttendanceCome;
import vn.renlerio.kidsonline.teacher.data.model.attendance.come.AttendanceComeCount;

public interface AttendanceComeView extends MvpView {
    void showData(AttendanceCome data, boolean isClassExtracurricular);

    void showAttendanceSummary(List<AttendanceComeCount> students);

    void updatedAttendance(AttendanceCome data);
}

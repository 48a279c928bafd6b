/*
 * Presenter contract for the arrival attendance screen: fetch a day's data, submit edits with a
 * note, and derive the summary counts.
 */
package vn.renlerio.kidsonline.teacher.ui.attendanceActivity.come;

import android.content.Context;

import vn.renlerio.kidsonline.teacher.base.MvpPresenter;
import vn.renlerio.kidsonline.teacher.data.model.attendance.come.AttendanceCome;

public interface IAttendanceComePresenter<V extends AttendanceComeView> extends MvpPresenter<V> {
    void fetchData(long time);

    void updateAttendance(AttendanceCome data, long time, String note);

    void prepareAttendanceSummary(AttendanceCome data, Context context);
}

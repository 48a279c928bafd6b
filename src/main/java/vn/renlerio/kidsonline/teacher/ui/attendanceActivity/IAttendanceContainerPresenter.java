/*
 * Presenter contract for the attendance container: fetchData takes a time and reports back through
 * the view.
 */
package vn.renlerio.kidsonline.teacher.ui.attendanceActivity;

import vn.renlerio.kidsonline.teacher.base.MvpPresenter;

public interface IAttendanceContainerPresenter<V extends AttendanceContainerView> extends MvpPresenter<V> {

    void fetchData(long time);
}

/*
 * Presenter contract for the teacher picker; it adds nothing to the base presenter.
 */
package vn.renlerio.kidsonline.teacher.ui.timesheets.pickTeacher;

import vn.renlerio.kidsonline.teacher.base.MvpPresenter;

public interface IPickTeacherPresenter<V extends PickTeacherView> extends MvpPresenter<V> {
}

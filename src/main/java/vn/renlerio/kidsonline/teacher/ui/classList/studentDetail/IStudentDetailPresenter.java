/*
 * Presenter contract for the student detail screen, with one call that loads a student by id.
 */
package vn.renlerio.kidsonline.teacher.ui.classList.studentDetail;

import vn.renlerio.kidsonline.teacher.base.MvpPresenter;

public interface IStudentDetailPresenter<V extends StudentDetailView> extends MvpPresenter<V> {
    void fetchData(int studentId);
}

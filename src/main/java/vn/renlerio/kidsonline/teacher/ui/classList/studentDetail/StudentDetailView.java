/*
 * View contract the presenter calls back with a student to display, beyond the base MvpView calls.
 */
package vn.renlerio.kidsonline.teacher.ui.classList.studentDetail;

import vn.renlerio.kidsonline.teacher.base.MvpView;
import vn.renlerio.kidsonline.teacher.data.model.Student;

public interface StudentDetailView extends MvpView {
    void bindData(Student student);
}

/*
 * Contract for a screen that is handed the teacher-corner data object through showData, on top of
 * the shared MvpView calls.
 */
package vn.renlerio.kidsonline.teacher.ui.teacherCorner.cornerFragment;

import vn.renlerio.kidsonline.teacher.base.MvpView;
import vn.renlerio.kidsonline.teacher.data.model.teacherCorner.DataTeacherCorner;

public interface TeacherCornerView extends MvpView {
    void showData(DataTeacherCorner data);
}

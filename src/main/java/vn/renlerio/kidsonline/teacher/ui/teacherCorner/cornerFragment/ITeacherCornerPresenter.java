/*
 * Contract for the corner fragment's presenter, which only reloads the corner data.
 */
package vn.renlerio.kidsonline.teacher.ui.teacherCorner.cornerFragment;

import vn.renlerio.kidsonline.teacher.base.MvpPresenter;

public interface ITeacherCornerPresenter<V extends TeacherCornerView> extends MvpPresenter<V> {
    void fetchData();
}

/*
 * Contract for the teacher corner screen's presenter: load the corner data, and submit the tag ids
 * a teacher chose.
 */
package vn.renlerio.kidsonline.teacher.ui.teacherCorner;

import java.util.List;

import vn.renlerio.kidsonline.teacher.base.MvpPresenter;

public interface ITeacherCornerPresenter<V extends TeacherCornerView> extends MvpPresenter<V> {

    void fetchData();

    void registerTags(List<Integer> tags);
}

/*
 * Operations the group-detail screen calls on its presenter: load a group, read its id, join or
 * leave.
 */
package vn.renlerio.kidsonline.teacher.ui.teacherCorner.cornerFragment.groupDetail;

import vn.renlerio.kidsonline.teacher.base.MvpPresenter;

public interface IGroupDetailPresenter<V extends GroupDetailView> extends MvpPresenter<V> {
    void fetchData(int groupId);

    int getGroupId();

    void joinGroup();

    void leaveGroup();
}

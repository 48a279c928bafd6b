/*
 * Callbacks the group-detail presenter drives: the stored user, then the group itself, then the
 * full group info for its posts.
 */
package vn.renlerio.kidsonline.teacher.ui.teacherCorner.cornerFragment.groupDetail;

import vn.renlerio.kidsonline.teacher.base.MvpView;
import vn.renlerio.kidsonline.teacher.data.model.login.User;
import vn.renlerio.kidsonline.teacher.data.model.teacherCorner.DataGroupInfo;
import vn.renlerio.kidsonline.teacher.data.model.teacherCorner.Group;

public interface GroupDetailView extends MvpView {
    void showUserInfo(User user);

    void showGroup(Group group);

    void showGroupPosts(DataGroupInfo info);
}

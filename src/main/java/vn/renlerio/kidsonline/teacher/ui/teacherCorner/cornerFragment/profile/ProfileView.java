/*
 * Profile screen view contract; showPosts receives the fetched corner posts for display.
 */
package vn.renlerio.kidsonline.teacher.ui.teacherCorner.cornerFragment.profile;

import java.util.List;

import vn.renlerio.kidsonline.teacher.base.MvpView;
import vn.renlerio.kidsonline.teacher.data.model.teacherCorner.CornerPost;

public interface ProfileView extends MvpView {
    void showPosts(List<CornerPost> postList);
}

/*
 * Tag screen view contract; showPosts receives the posts fetched for the requested tag.
 */
package vn.renlerio.kidsonline.teacher.ui.teacherCorner.cornerFragment.tagViewer;

import java.util.List;

import vn.renlerio.kidsonline.teacher.base.MvpView;
import vn.renlerio.kidsonline.teacher.data.model.teacherCorner.CornerPost;

public interface TagViewerView extends MvpView {
    void showPosts(List<CornerPost> posts);
}

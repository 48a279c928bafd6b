/*
 * View contract for the gallery screen. The presenter calls showPosts with the fetched list, and
 * the fragment treats null and empty alike.
 */
package vn.renlerio.kidsonline.teacher.ui.teacherCorner.cornerFragment.gallery;

import java.util.List;

import vn.renlerio.kidsonline.teacher.base.MvpView;
import vn.renlerio.kidsonline.teacher.data.model.teacherCorner.CornerPost;

public interface GalleryView extends MvpView {
    void showPosts(List<CornerPost> posts);
}

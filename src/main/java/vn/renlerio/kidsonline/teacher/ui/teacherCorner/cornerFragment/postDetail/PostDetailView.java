/*
 * Callbacks the presenter uses to show a post natively or in a web view and to update the like
 * indicator.
 */
package vn.renlerio.kidsonline.teacher.ui.teacherCorner.cornerFragment.postDetail;

import vn.renlerio.kidsonline.teacher.base.MvpView;
import vn.renlerio.kidsonline.teacher.data.model.teacherCorner.CornerPostDetail;

public interface PostDetailView extends MvpView {
    void showPost(CornerPostDetail postDetail, boolean isShowTag);

    void showUrlOnWebView(CornerPostDetail postDetail);

    void updateLikeStatus(boolean isLiked);
}

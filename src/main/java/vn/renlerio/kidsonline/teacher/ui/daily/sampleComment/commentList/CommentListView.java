/*
 * View contract the comment-list presenter can call, receiving the clicked comment text.
 */
package vn.renlerio.kidsonline.teacher.ui.daily.sampleComment.commentList;

import vn.renlerio.kidsonline.teacher.base.MvpView;

public interface CommentListView extends MvpView {

    void onCommentClicked(String s);
}

/*
 * Presenter contract for the comment list, adding nothing to MvpPresenter.
 */
package vn.renlerio.kidsonline.teacher.ui.daily.sampleComment.commentList;

import vn.renlerio.kidsonline.teacher.base.MvpPresenter;

public interface ICommentListPresenter<V extends CommentListView> extends MvpPresenter<V> {
}

/*
 * Presenter contract for the comment list: loading, reloading one row by group position, and
 * setting the like state.
 */
package com.pr.commentmodule.ui;

import com.pr.commentmodule.ui.base.IBaseCommentPresenterComment;

public interface ICommentPresenterComment<V extends CommentView> extends IBaseCommentPresenterComment<V> {
    void fetchData();

    void reloadComments(int groupPosition);

    void switchLike(boolean targetLike);
}

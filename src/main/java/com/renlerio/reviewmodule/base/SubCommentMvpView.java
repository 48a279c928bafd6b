package com.renlerio.reviewmodule.base;

/**
 * A view inside a screen that forwards its MVP calls to the screen's own view.
 */
public interface SubCommentMvpView extends CommentMvpView {

    void attachParentMvpView(CommentMvpView commentMvpView);
}

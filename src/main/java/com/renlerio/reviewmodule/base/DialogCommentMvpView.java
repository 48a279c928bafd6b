/*
 * Extends CommentMvpView with a way to close a dialog chosen by a request-type string.
 */
package com.renlerio.reviewmodule.base;

public interface DialogCommentMvpView extends CommentMvpView {

    void dismissDialog(String requestType);

}

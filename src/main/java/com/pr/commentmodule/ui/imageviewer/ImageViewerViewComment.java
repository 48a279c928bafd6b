/*
 * Image viewer view contract; it adds nothing to CommentMvpView.
 */
package com.pr.commentmodule.ui.imageviewer;

import com.pr.commentmodule.base.CommentMvpView;

public interface ImageViewerViewComment extends CommentMvpView {
}

package com.pr.commentmodule.ui.edit;

import com.pr.commentmodule.base.CommentMvpView;
import com.pr.commentmodule.data.model.Comment;

import java.util.List;

public interface EditCommentViewComment extends CommentMvpView {
    /**
     * Send was pressed with no text, image or link.
     */
    void onContentEmpty();

    void onCommentUpdated(List<Comment> comments);
}

package com.pr.commentmodule;

import com.pr.commentmodule.data.model.CommentResponse;

/**
 * Told whenever the comments or likes of the current object change.
 */
public interface CommentChangeListener {
    void onCommentChanged(CommentResponse commentResponse);
}

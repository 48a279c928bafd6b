package com.pr.commentmodule.ui.reply;

import com.pr.commentmodule.data.model.Comment;
import com.pr.commentmodule.ui.base.BaseCommentView;

/**
 * The reply screen: one comment with its replies.
 */
public interface CommentView extends BaseCommentView {
    void showComment(Comment comment);
}

/*
 * Comment list view: to the shared comment view it adds calls that act on one row by its group
 * position, and a like display.
 */
package com.pr.commentmodule.ui;

import com.pr.commentmodule.data.model.Comment;
import com.pr.commentmodule.data.model.Likes;
import com.pr.commentmodule.ui.base.BaseCommentView;

/**
 * The comment list screen with its like bar.
 */
public interface CommentView extends BaseCommentView {
    void showCommentReply(int groupPosition, Comment comment);

    void showLikes(Likes like);

    void validateComment(int groupPosition, Comment comment);
}

/*
 * View contract shared by the comment and reply screens; presenters call it to clear and fill the
 * list, open an image by GlideUrl, start an edit, alert before a delete and report a deleted id.
 */
package com.pr.commentmodule.ui.base;

import com.bumptech.glide.load.model.GlideUrl;
import com.pr.commentmodule.ActionListener;
import com.pr.commentmodule.base.CommentMvpView;
import com.pr.commentmodule.data.model.BaseCommentModel;
import com.pr.commentmodule.data.model.Comment;

import java.util.List;

/**
 * What the shared comment presenter asks of a comment screen.
 */
public interface BaseCommentView extends CommentMvpView {
    void clear();

    void showComments(boolean canAttach, boolean canComment, List<Comment> comments);

    void showImageView(GlideUrl url);

    void editComment(BaseCommentModel item);

    void alertDeleteComment(boolean isChild, Integer id, ActionListener actionListener);

    void deleteCommentSuccess(Integer id);
}

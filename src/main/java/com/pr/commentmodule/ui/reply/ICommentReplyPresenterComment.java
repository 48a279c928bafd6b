/*
 * Reply screen presenter contract, adding attacth for a comment and a fetch of replies by parent
 * id.
 */
package com.pr.commentmodule.ui.reply;

import com.pr.commentmodule.data.model.Comment;
import com.pr.commentmodule.ui.base.IBaseCommentPresenterComment;

public interface ICommentReplyPresenterComment<V extends CommentView> extends IBaseCommentPresenterComment<V> {
    void attacth(Comment comment);

    void fetchData(int parentId);
}

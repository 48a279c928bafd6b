/*
 * Presenter contract for the edit screen: one call updates the comment with the given id from its
 * type, link, picked image and text.
 */
package com.pr.commentmodule.ui.edit;

import com.pr.commentmodule.data.model.Comment;

import net.yazeed44.imagepicker.data.model.ImageEntry;

public interface IEditCommentPresenterComment<V extends EditCommentViewComment> {
    void editComment(Comment.Type commentType, String link, ImageEntry imagePicked, int commentId, String comment);
}

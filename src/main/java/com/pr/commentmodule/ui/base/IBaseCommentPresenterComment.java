package com.pr.commentmodule.ui.base;

import net.yazeed44.imagepicker.data.model.ImageEntry;

/**
 * Writing and deleting comments, shared by the comment and reply screens.
 */
public interface IBaseCommentPresenterComment<V extends BaseCommentView> {
    void createComment(String url, boolean isYoutubeUrl, ImageEntry imagePath, Integer eventID, String content);

    void deleteComment(boolean isChild, Integer id);
}

package com.pr.commentmodule.data.db;

import com.bumptech.glide.load.model.GlideUrl;
import com.pr.commentmodule.CommentOptions;
import com.pr.commentmodule.data.model.Comment;

import java.util.List;

/**
 * Local storage of the module: the current options and the comments of the shown object.
 */
public interface DbHelper {
    void storeConfig(CommentOptions commentOptions);

    CommentOptions getOptions();

    GlideUrl validateImageUrl(String imageUrl);

    void storeComments(List<Comment> data);

    Comment getComment(int commentId);

    List<Comment> getComments();

    void deleteComment(boolean isChild, Integer id);
}

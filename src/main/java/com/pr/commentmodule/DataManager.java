/*
 * Declares the one interface the presenters call for everything the module holds or fetches. That
 * covers options and comments kept locally, the attach flag kept between screens, and the comment
 * and like server calls, which come back as RxJava Observables. Its methods match DbHelper,
 * PreferencesHelper and ApiHelper signature for signature, so an implementation can pass each call
 * through to one of them.
 */
package com.pr.commentmodule;

import com.bumptech.glide.load.model.GlideUrl;
import com.google.gson.JsonElement;
import com.pr.commentmodule.data.model.ApiList;
import com.pr.commentmodule.data.model.ApiObject;
import com.pr.commentmodule.data.model.Comment;
import com.pr.commentmodule.data.model.CommentResponse;
import com.pr.commentmodule.data.model.Likes;
import com.pr.commentmodule.data.model.PostUpdateComment;

import io.reactivex.Observable;

import java.util.List;

import net.yazeed44.imagepicker.data.model.ImageEntry;

/**
 * Single entry point of the module's presenters to its stored options, comments, preferences and
 * API calls.
 */
public interface DataManager {
    void storeConfig(CommentOptions options);

    CommentOptions getOptions();

    GlideUrl validateImageUrl(String url);

    void storeComments(List<Comment> comments);

    Observable<ApiObject<CommentResponse>> loadComments(CommentOptions options);

    Observable<ApiObject<CommentResponse>> createComment(CommentOptions options, Integer parentId, String content, ImageEntry imagePicked, String link, boolean isVideo);

    Observable<ApiList<JsonElement>> deleteComment(CommentOptions options, Integer commentId);

    Observable<ApiObject<CommentResponse>> updateComment(PostUpdateComment updateComment, String updateCommentUrl, String auth);

    Comment getComment(int id);

    List<Comment> getComments();

    /**
     * This overload takes no options and returns nothing, unlike the Observable-returning
     * deleteComment. It matches DbHelper's local delete.
     */
    void deleteComment(boolean isChild, Integer commentId);

    Observable<ApiObject<Likes>> switchLike(CommentOptions options, boolean isLike);

    void setCanAttach(boolean canAttach);

    boolean canAttach();
}

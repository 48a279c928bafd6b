/*
 * Implements the server calls by building each request body from the CommentOptions and sending
 * it, through the services CommentApi holds, to the URL the options give for that call. Every call
 * except updateComment sends the Authorization value injected at construction; updateComment sends
 * the one its caller passes. Bodies, including any image encoding, are built when the method is
 * called. The request itself goes out when the returned Observable is subscribed.
 */
package com.pr.commentmodule.data.network;

import android.content.Context;
import android.text.TextUtils;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.pr.commentmodule.CommentOptions;
import com.pr.commentmodule.data.model.ApiList;
import com.pr.commentmodule.data.model.ApiObject;
import com.pr.commentmodule.data.model.CommentResponse;
import com.pr.commentmodule.data.model.Likes;
import com.pr.commentmodule.data.model.PostCreateComment;
import com.pr.commentmodule.data.model.PostLoadComment;
import com.pr.commentmodule.data.model.PostUpdateComment;
import com.pr.commentmodule.data.model.PostUpdateLike;
import com.pr.commentmodule.data.network.api.CommentApi;
import com.pr.commentmodule.di.ApiInfo;
import com.pr.commentmodule.di.ApplicationContext;

import io.reactivex.Observable;

import javax.inject.Inject;
import javax.inject.Singleton;

import net.yazeed44.imagepicker.data.model.ImageEntry;

/**
 * Sends the module's calls to the URLs the options carry, with the Authorization value given at
 * construction. CommentApi must be configured first.
 */
@Singleton
public class CommentApiHelper implements ApiHelper {
    /**
     * Fixed for this instance; it is the Authorization header of every call except updateComment.
     */
    private final String auth;

    @Inject
    public CommentApiHelper(@ApplicationContext Context context, @ApiInfo String auth) {
        this.auth = auth;
    }

    @Override
    public Observable<ApiObject<CommentResponse>> loadComments(CommentOptions options) {
        // getServices() is read on each call, so whichever services configAppServices built most
        // recently are used.
        return CommentApi.getServices().loadComments(options.getLoadCommentUrl(), new PostLoadComment(options), auth);
    }

    /**
     * A picked image is sent as base64 (at most 2048 px); otherwise a non-empty link is sent as a
     * video or other link.
     */
    @Override
    public Observable<ApiObject<CommentResponse>> createComment(CommentOptions options, Integer parentId, String content,
                                                                ImageEntry imagePicked, String link, boolean isVideo) {
        // Built first so the attachment steps below add to the same body. With neither an image
        // nor a non-empty link, the comment goes out as text alone.
        PostCreateComment postComment = new PostCreateComment(options, parentId, content);
        if (imagePicked != null) {
            imagePicked.setMaxDimen(2048);
            postComment.attachImage(imagePicked.getBase64(512));
        } else if (!TextUtils.isEmpty(link)) {
            postComment.attachLink(link, isVideo);
        }
        return CommentApi.getServices().createComment(options.getCreateCommentUrl(), postComment, auth);
    }

    @Override
    public Observable<ApiList<JsonElement>> deleteComment(CommentOptions options, Integer commentId) {
        // The body is assembled by hand. The object type and the object id each go under two keys
        // with the same value, alongside the school and student ids from the options.
        JsonObject body = new JsonObject();
        body.addProperty("comment_id", commentId);
        body.addProperty("type", options.getObjectType().getType());
        body.addProperty("object_type", options.getObjectType().getType());
        body.addProperty("item_id", options.getObjectId());
        body.addProperty("object_id", options.getObjectId());
        body.addProperty("school_id", options.getSchoolId());
        body.addProperty("student_id", options.getStudentId());
        return CommentApi.getServices().deleteComment(options.getDeleteCommentUrl(), body, auth);
    }

    @Override
    public Observable<ApiObject<CommentResponse>> updateComment(PostUpdateComment updateComment, String updateCommentUrl, String auth) {
        // Uses the auth argument rather than the field, and a URL from the caller rather than one
        // from the options.
        return CommentApi.getServices().updateComment(updateCommentUrl, updateComment, auth);
    }

    @Override
    public Observable<ApiObject<Likes>> switchLike(CommentOptions options, boolean isLike) {
        return CommentApi.getServices().switchLike(options.getLikeUrl(), new PostUpdateLike(isLike, options), auth);
    }
}

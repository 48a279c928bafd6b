/*
 * Declares the module's five server calls, each returning an RxJava Observable of the parsed
 * envelope: ApiObject for loads, creates, updates and likes, and an ApiList of raw JSON for
 * deletes. Most take the CommentOptions that carry the URLs and object ids. updateComment instead
 * takes its body, URL and Authorization value directly.
 */
package com.pr.commentmodule.data.network;

import com.google.gson.JsonElement;
import com.pr.commentmodule.CommentOptions;
import com.pr.commentmodule.data.model.ApiList;
import com.pr.commentmodule.data.model.ApiObject;
import com.pr.commentmodule.data.model.CommentResponse;
import com.pr.commentmodule.data.model.Likes;
import com.pr.commentmodule.data.model.PostUpdateComment;

import io.reactivex.Observable;

import net.yazeed44.imagepicker.data.model.ImageEntry;

/**
 * The module's server calls.
 */
public interface ApiHelper {
    Observable<ApiObject<CommentResponse>> loadComments(CommentOptions options);

    Observable<ApiObject<CommentResponse>> createComment(CommentOptions options, Integer parentId, String content,
                                                         ImageEntry imagePicked, String link, boolean isVideo);

    Observable<ApiList<JsonElement>> deleteComment(CommentOptions options, Integer commentId);

    Observable<ApiObject<CommentResponse>> updateComment(PostUpdateComment updateComment, String updateCommentUrl, String auth);

    Observable<ApiObject<Likes>> switchLike(CommentOptions options, boolean isLike);
}

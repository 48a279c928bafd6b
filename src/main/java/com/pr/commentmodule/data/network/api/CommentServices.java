/*
 * Declares the Retrofit interface behind CommentApi's services: five POST calls whose JSON bodies
 * come from the request models and whose replies parse into the envelope types. Every method takes
 * its URL through @Url, so the base URL set in CommentApi only serves to resolve relative URLs.
 * The Authorization value is sent exactly as each call passes it.
 */
package com.pr.commentmodule.data.network.api;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.pr.commentmodule.data.model.ApiList;
import com.pr.commentmodule.data.model.ApiObject;
import com.pr.commentmodule.data.model.CommentResponse;
import com.pr.commentmodule.data.model.Likes;
import com.pr.commentmodule.data.model.PostCreateComment;
import com.pr.commentmodule.data.model.PostLoadComment;
import com.pr.commentmodule.data.model.PostUpdateComment;
import com.pr.commentmodule.data.model.PostUpdateLike;

import io.reactivex.Observable;

import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Url;

/**
 * Comment and like calls. Each takes its URL from the options (relative to the base URL or
 * absolute) and the Authorization header value.
 */
public interface CommentServices {

    @POST
    Observable<ApiObject<CommentResponse>> loadComments(@Url String url, @Body PostLoadComment body,
                                                        @Header("Authorization") String auth);

    @POST
    Observable<ApiObject<CommentResponse>> createComment(@Url String url, @Body PostCreateComment body,
                                                         @Header("Authorization") String auth);

    @POST
    Observable<ApiObject<CommentResponse>> updateComment(@Url String url, @Body PostUpdateComment body,
                                                         @Header("Authorization") String auth);

    /**
     * Delete takes a free-form JsonObject body and returns a list of raw JSON, whatever the server
     * puts in data.
     */
    @POST
    Observable<ApiList<JsonElement>> deleteComment(@Url String url, @Body JsonObject body,
                                                   @Header("Authorization") String auth);

    @POST
    Observable<ApiObject<Likes>> switchLike(@Url String url, @Body PostUpdateLike body,
                                            @Header("Authorization") String auth);
}

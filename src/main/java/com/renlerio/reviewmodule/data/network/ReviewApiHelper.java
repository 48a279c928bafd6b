/*
 * Implements ApiHelper by passing each call, unchanged, to ReviewApi.getServices. getServices is
 * asked again on every call, so a base URL or token stored since the last request takes effect on
 * the next one without a new helper. The helper itself keeps only the Context. The Retrofit
 * instance and its cache live in ReviewApi's static fields, shared by every ReviewApiHelper.
 * Nothing is sent until the returned Observable is subscribed, because Retrofit's RxJava2 adapter
 * defers the request.
 */
package com.renlerio.reviewmodule.data.network;

import android.content.Context;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.renlerio.reviewmodule.data.model.ApiObject;
import com.renlerio.reviewmodule.data.model.DeleteImagePost;
import com.renlerio.reviewmodule.data.model.FeedbackCreateResponse;
import com.renlerio.reviewmodule.data.model.FeedbackHistoryResponse;
import com.renlerio.reviewmodule.data.model.FeedbackSetting;
import com.renlerio.reviewmodule.data.model.PostCreateFeedback;
import com.renlerio.reviewmodule.data.network.api.ReviewApi;
import com.renlerio.reviewmodule.di.ApplicationContext;

import io.reactivex.Observable;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Sends the calls through ReviewApi, on the base URL and token stored in the module's settings.
 */
@Singleton
public class ReviewApiHelper implements ApiHelper {
    private final Context context;

    @Inject
    public ReviewApiHelper(@ApplicationContext Context context) {
        this.context = context;
    }

    @Override
    public Observable<ApiObject<FeedbackSetting>> getFeedbackSetting(JsonObject jsonObject) {
        // Each call reads the preferences to build the cache key. The Services instance is reused
        // while the base URL and token stay the same.
        return ReviewApi.getServices(context).getFeedbackSetting(jsonObject);
    }

    @Override
    public Observable<ApiObject<FeedbackCreateResponse>> createFeedback(PostCreateFeedback postBody) {
        return ReviewApi.getServices(context).createFeedback(postBody);
    }

    @Override
    public Observable<ApiObject<FeedbackHistoryResponse>> getFeedbackHistory(JsonObject postBody) {
        return ReviewApi.getServices(context).getFeedbackHistory(postBody);
    }

    @Override
    public Observable<ApiObject<FeedbackCreateResponse>> getFeedBackDetail(JsonObject postBody) {
        return ReviewApi.getServices(context).getFeedBackDetail(postBody);
    }

    @Override
    public Observable<ApiObject<JsonElement>> deleteFeedback(JsonObject postBody) {
        return ReviewApi.getServices(context).deleteFeedback(postBody);
    }

    @Override
    public Observable<ApiObject<JsonElement>> deleteImages(DeleteImagePost post) {
        return ReviewApi.getServices(context).deleteImages(post);
    }

    @Override
    public Observable<ApiObject<FeedbackCreateResponse>> updateFeedback(PostCreateFeedback postBody) {
        return ReviewApi.getServices(context).updateFeedback(postBody);
    }
}

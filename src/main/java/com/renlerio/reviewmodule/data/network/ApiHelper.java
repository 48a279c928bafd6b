/*
 * Each method returns an Observable of the response wrapped in ApiObject. Callers build the
 * JsonObject bodies with the keys listed on ReviewApi.Services. Creating, updating and loading one
 * feedback all yield FeedbackCreateResponse, while the two deletions yield only the raw
 * JsonElement data.
 */
package com.renlerio.reviewmodule.data.network;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.renlerio.reviewmodule.data.model.ApiObject;
import com.renlerio.reviewmodule.data.model.DeleteImagePost;
import com.renlerio.reviewmodule.data.model.FeedbackCreateResponse;
import com.renlerio.reviewmodule.data.model.FeedbackHistoryResponse;
import com.renlerio.reviewmodule.data.model.FeedbackSetting;
import com.renlerio.reviewmodule.data.model.PostCreateFeedback;

import io.reactivex.Observable;

/**
 * The module's server calls.
 */
public interface ApiHelper {
    Observable<ApiObject<FeedbackSetting>> getFeedbackSetting(JsonObject jsonObject);

    Observable<ApiObject<FeedbackCreateResponse>> createFeedback(PostCreateFeedback postBody);

    Observable<ApiObject<FeedbackHistoryResponse>> getFeedbackHistory(JsonObject postBody);

    Observable<ApiObject<FeedbackCreateResponse>> getFeedBackDetail(JsonObject postBody);

    Observable<ApiObject<JsonElement>> deleteFeedback(JsonObject postBody);

    Observable<ApiObject<JsonElement>> deleteImages(DeleteImagePost post);

    Observable<ApiObject<FeedbackCreateResponse>> updateFeedback(PostCreateFeedback postBody);
}

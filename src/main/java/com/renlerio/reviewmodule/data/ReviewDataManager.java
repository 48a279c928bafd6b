/*
 * Implements DataManager by forwarding each call to one of three injected helpers. User id, token,
 * app type, school, student and base URL go to ReviewPreferencesHelper, and feedback requests go
 * to ReviewApiHelper. The API methods return the helper's Observable as is, adding no threading,
 * retry or mapping here. The attach flag and image URL check are answered directly in this class.
 */
package com.renlerio.reviewmodule.data;

import com.bumptech.glide.load.model.GlideUrl;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.renlerio.reviewmodule.data.db.ReviewDbHelper;
import com.renlerio.reviewmodule.data.model.ApiObject;
import com.renlerio.reviewmodule.data.model.DeleteImagePost;
import com.renlerio.reviewmodule.data.model.FeedbackCreateResponse;
import com.renlerio.reviewmodule.data.model.FeedbackHistoryResponse;
import com.renlerio.reviewmodule.data.model.FeedbackSetting;
import com.renlerio.reviewmodule.data.model.PostCreateFeedback;
import com.renlerio.reviewmodule.data.network.ReviewApiHelper;
import com.renlerio.reviewmodule.data.prefs.ReviewPreferencesHelper;

import io.reactivex.Observable;

import javax.inject.Inject;

public class ReviewDataManager implements DataManager {
    private final ReviewPreferencesHelper pref;
    private final ReviewApiHelper apiHelper;
    /**
     * Held with the other helpers. No method in this class calls it.
     */
    private final ReviewDbHelper dbHelper;

    @Inject
    public ReviewDataManager(ReviewPreferencesHelper pref, ReviewApiHelper apiHelper, ReviewDbHelper dbHelper) {
        this.pref = pref;
        this.apiHelper = apiHelper;
        this.dbHelper = dbHelper;
    }

    /**
     * The preference accessors below only pass values on. Defaults, null handling and storage
     * format are up to ReviewPreferencesHelper.
     */
    @Override
    public void storeUserId(Integer userId) {
        pref.storeUserId(userId);
    }

    @Override
    public void storeToken(String token) {
        pref.storeToken(token);
    }

    @Override
    public int getAppType() {
        return pref.getAppType();
    }

    @Override
    public void storeAppType(Integer appType) {
        pref.storeAppType(appType);
    }

    @Override
    public String getToken() {
        return pref.getToken();
    }


    @Override
    public int getSchoolId() {
        return pref.getSchoolId();
    }

    @Override
    public void setSchoolId(Integer schoolId) {
        pref.setSchoolId(schoolId);
    }

    @Override
    public Integer getStudentId() {
        return pref.getStudentId();
    }

    @Override
    public String getBaseUrl() {
        return pref.getBaseUrl();
    }

    @Override
    public void storeBaseUrl(String token) {
        pref.storeBaseUrl(token);
    }

    @Override
    public void setStudentId(Integer studentId) {
        pref.setStudentId(studentId);
    }

    /**
     * Each feedback request below returns the API helper's Observable unchanged, ready for an
     * ObjectObserver to subscribe to.
     */
    @Override
    public Observable<ApiObject<FeedbackSetting>> getFeedbackSetting(JsonObject jsonObject) {
        return apiHelper.getFeedbackSetting(jsonObject);
    }

    @Override
    public Observable<ApiObject<FeedbackCreateResponse>> createFeedback(PostCreateFeedback postBody) {
        return apiHelper.createFeedback(postBody);
    }

    @Override
    public Observable<ApiObject<FeedbackHistoryResponse>> getFeedbackHistory(JsonObject postBody) {
        return apiHelper.getFeedbackHistory(postBody);
    }

    @Override
    public Observable<ApiObject<FeedbackCreateResponse>> getFeedBackDetail(JsonObject postBody) {
        return apiHelper.getFeedBackDetail(postBody);
    }
    @Override
    public Observable<ApiObject<JsonElement>> deleteFeedback(JsonObject postBody) {
        return apiHelper.deleteFeedback(postBody);
    }
    @Override
    public Observable<ApiObject<JsonElement>> deleteImages(DeleteImagePost post) {
        return apiHelper.deleteImages(post);
    }

    @Override
    public Observable<ApiObject<FeedbackCreateResponse>> updateFeedback(PostCreateFeedback postBody) {
        return apiHelper.updateFeedback(postBody);
    }

    /**
     * This always reports false, and setCanAttach stores nothing, so the value never changes
     * through this class.
     */
    @Override
    public boolean canAttach() { return false; }

    @Override
    public void setCanAttach(boolean value) {
    }

    /**
     * Returns null for any avatar string, so callers have to handle a null GlideUrl.
     */
    @Override
    public GlideUrl validateImageUrl(String avatar) {
        return null;
    }
}

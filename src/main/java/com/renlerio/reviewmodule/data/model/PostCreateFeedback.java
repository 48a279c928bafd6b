/*
 * Gson serializes this into the create or update body. app_type is sent as 0 unless setAppType is
 * called.
 */
package com.renlerio.reviewmodule.data.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Request body creating a feedback, or updating the one given by feedbackId.
 */
public class PostCreateFeedback {
    @SerializedName("categories")
    private List<Integer> categories;

    @SerializedName("content")
    private String content;

    @SerializedName("app_type")
    private int appType;

    @SerializedName("feedback_id")
    private Integer feedbackId;

    public void setCategories(List<Integer> categories) {
        this.categories = categories;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setAppType(int appType) {
        this.appType = appType;
    }

    /**
     * An Integer rather than an int, so it can stay unset when a new feedback is created.
     */
    public void setFeedbackId(Integer feedbackId) {
        this.feedbackId = feedbackId;
    }
}

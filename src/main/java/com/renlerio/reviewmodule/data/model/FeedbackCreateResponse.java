package com.renlerio.reviewmodule.data.model;

import com.google.gson.annotations.SerializedName;

/**
 * The feedback as the server stored it.
 */
public class FeedbackCreateResponse {
    @SerializedName("feedback")
    private Feedback feedback;

    public Feedback getFeedback() {
        return feedback;
    }
}

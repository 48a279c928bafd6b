/*
 * A missing feedbacks list reads as a new empty list. Only an is_last_page of exactly 1 counts as
 * the last page; null or 0 read as false.
 */
package com.renlerio.reviewmodule.data.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * One page of the user's feedback, newest first.
 */
public class FeedbackHistoryResponse {
    @SerializedName("feedbacks")
    private List<Feedback> feedbacks;

    @SerializedName("is_last_page")
    private Integer isLastPage;

    public List<Feedback> getFeedbacks() {
        return feedbacks == null ? new ArrayList<>() : feedbacks;
    }

    public boolean isLastPage() {
        return Integer.valueOf(1).equals(isLastPage);
    }
}

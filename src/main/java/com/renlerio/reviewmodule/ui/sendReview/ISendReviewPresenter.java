/*
 * Declares what the send-review view calls on its presenter: reading the feedback setting,
 * preparing screen data, and submitting a feedback together with a chosen category id.
 */
package com.renlerio.reviewmodule.ui.sendReview;

import com.renlerio.reviewmodule.base.MvpPresenter;
import com.renlerio.reviewmodule.base.MvpView;
import com.renlerio.reviewmodule.data.model.Feedback;
import com.renlerio.reviewmodule.data.model.FeedbackSetting;

public interface ISendReviewPresenter<V extends MvpView> extends MvpPresenter<V> {
    FeedbackSetting getFeedBackSetting();

    void prepareData();

    void createOrUpdateFeedback(Feedback feedback, int categoryId);
}

/*
 * Callbacks the presenter calls: one with the loaded feedback settings, one when saving and photo
 * uploads end, with isCreate telling a new entry from an edit.
 */
package com.renlerio.reviewmodule.ui.sendReview;

import com.renlerio.reviewmodule.base.MvpView;
import com.renlerio.reviewmodule.data.model.FeedbackSetting;

public interface SendReviewView extends MvpView {
    void showFeedbackSetting(FeedbackSetting data);

    void onCreateOrUpdateSuccess(boolean isCreate);
}

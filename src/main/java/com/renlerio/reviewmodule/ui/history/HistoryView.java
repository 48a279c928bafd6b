/*
 * Callbacks the history presenter uses to deliver a loaded page, flagged as load-more or refresh,
 * and a completed deletion.
 */
package com.renlerio.reviewmodule.ui.history;

import com.renlerio.reviewmodule.base.MvpView;
import com.renlerio.reviewmodule.data.model.FeedbackHistoryResponse;

public interface HistoryView extends MvpView {
    void showFeedBacks(FeedbackHistoryResponse data, boolean isLoadMore);

    void onRemoveFeedbackSuccess(int pos);
}

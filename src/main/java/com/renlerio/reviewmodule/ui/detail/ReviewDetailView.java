/*
 * Callback the presenter uses to hand a loaded Feedback to the screen.
 */
package com.renlerio.reviewmodule.ui.detail;

import com.renlerio.reviewmodule.base.MvpView;
import com.renlerio.reviewmodule.data.model.Feedback;

public interface ReviewDetailView extends MvpView{
    void showFeedBacks(Feedback feedback);
}

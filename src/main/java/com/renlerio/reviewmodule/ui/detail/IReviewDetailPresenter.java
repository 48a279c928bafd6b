/*
 * Contract for a presenter that loads one review's detail by its feedback id.
 */
package com.renlerio.reviewmodule.ui.detail;

import com.renlerio.reviewmodule.base.MvpPresenter;
import com.renlerio.reviewmodule.base.MvpView;

public interface IReviewDetailPresenter<V extends MvpView> extends MvpPresenter<V>{
    void getReviewDetail(int feedbackId);
}

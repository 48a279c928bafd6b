/*
 * Loads one feedback's detail for the attached view. It builds a JSON request with the feedback id
 * and the app type from DataManager, and runs getFeedBackDetail on the io scheduler. On success it
 * passes the response's Feedback to the view's showFeedBacks on the Android main thread.
 * getMvpView() is read twice: once when the observer is built and again at delivery.
 */
package com.renlerio.reviewmodule.ui.detail;

import com.google.gson.JsonObject;
import com.renlerio.reviewmodule.base.BasePresenter;
import com.renlerio.reviewmodule.data.DataManager;
import com.renlerio.reviewmodule.data.ObjectObserver;
import com.renlerio.reviewmodule.data.model.FeedbackCreateResponse;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

public class ReviewDetailPresenter<V extends ReviewDetailView> extends BasePresenter<V> implements IReviewDetailPresenter<V> {

    @Inject
    public ReviewDetailPresenter(DataManager dataManager) {
        super(dataManager);
    }

    @Override
    public void getReviewDetail(int feedbackId) {
        JsonObject object = new JsonObject();
        // These property names are the request fields passed as-is to getFeedBackDetail.
        object.addProperty("feedback_id", feedbackId);
        object.addProperty("app_type", getDataManager().getAppType());
        getDataManager().getFeedBackDetail(object)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ObjectObserver<FeedbackCreateResponse>(getMvpView()) {
                    @Override
                    public void onSuccess(FeedbackCreateResponse data) {
                        getMvpView().showFeedBacks(data.getFeedback());
                    }
                });
    }
}

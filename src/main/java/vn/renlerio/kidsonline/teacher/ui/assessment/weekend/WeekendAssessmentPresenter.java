/*
 * Loads the weekend assessment for the current class on a given date and hands the outcome to the
 * attached view. fetchData builds the request from the class id held by the DataManager plus the
 * caller's date. The call runs on the IO scheduler, and callbacks arrive on the Android main
 * thread, so every view call below happens on the UI thread. The view receives the subscription's
 * Disposable before loading is shown. A status of 1 goes to showData, and any other status goes to
 * the view's status handler.
 */
package vn.renlerio.kidsonline.teacher.ui.assessment.weekend;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import vn.renlerio.kidsonline.teacher.base.BasePresenter;
import vn.renlerio.kidsonline.teacher.data.DataManager;
import vn.renlerio.kidsonline.teacher.data.model.post.PostClassIdDate;
import vn.renlerio.kidsonline.teacher.data.model.weekend.WeekendAssessmentResponse;
import vn.renlerio.kidsonline.teacher.data.network.ApiObject;

/**
 * The injected constructor passes the DataManager to BasePresenter, which getDataManager later
 * returns.
 */
public class WeekendAssessmentPresenter<V extends WeekendAssessmentView> extends BasePresenter<V>
        implements IWeekendAssessmentPresenter<V> {
    @Inject
    public WeekendAssessmentPresenter(DataManager dataManager) {
        super(dataManager);
    }

    @Override
    public void fetchData(long date) {
        getDataManager().getWeekendAssessment(new PostClassIdDate(getDataManager().getCurrentClassId(), date)).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ApiObject<WeekendAssessmentResponse>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // The Disposable is handed to the view before the loading indicator
                        // appears, so the view can cancel this request.
                        getMvpView().setDisposable(d);
                        getMvpView().showLoading();
                    }

                    @Override
                    public void onNext(ApiObject<WeekendAssessmentResponse> response) {
                        // Only status 1 counts as success; for example, status 0 goes to
                        // handlerResponseStatus and showData is not called.
                        if (response.getStatus() != 1) {
                            getMvpView().handlerResponseStatus(response);
                        } else
                            getMvpView().showData(response.getData());
                    }

                    @Override
                    public void onError(Throwable e) {
                        getMvpView().handleApiError(e);
                    }

                    @Override
                    public void onComplete() {
                        // Loading is hidden here only, after a value has been delivered; the error
                        // path calls handleApiError alone.
                        getMvpView().hideLoading();
                    }
                });
    }
}

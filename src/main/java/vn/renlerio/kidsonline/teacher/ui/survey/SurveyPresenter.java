/*
 * Loads the survey list from the DataManager and passes the result to the attached view. The
 * request runs on the IO scheduler and its callbacks run on the main thread, so the view is
 * touched only from the UI thread. A view must be attached before fetchData, because every
 * callback goes through getMvpView.
 */
package vn.renlerio.kidsonline.teacher.ui.survey;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import vn.renlerio.kidsonline.teacher.base.BasePresenter;
import vn.renlerio.kidsonline.teacher.data.DataManager;
import vn.renlerio.kidsonline.teacher.data.network.ApiList;
import vn.renlerio.kidsonline.teacher.ui.survey.model.Survey;

public class SurveyPresenter<V extends SurveyView> extends BasePresenter<V> implements ISurveyPresenter<V> {

    @Inject
    public SurveyPresenter(DataManager dataManager) {
        super(dataManager);
    }

    @Override
    public void fetchData() {
        getDataManager()
                .getSurveys()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ApiList<Survey>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // The view keeps the disposable and shows a loader as soon as the request
                        // starts.
                        getMvpView().setDisposable(d);
                        getMvpView().showLoading();
                    }

                    @Override
                    public void onNext(ApiList<Survey> response) {
                        // Only status 1 counts as success; any other value, such as 0, goes to the
                        // view's status handler and showData is not called.
                        if (response.getStatus() != 1) {
                            getMvpView().handlerResponseStatus(response);
                        } else {
                            getMvpView().showData(response.getData());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        getMvpView().handleApiError(e);
                    }

                    @Override
                    public void onComplete() {
                        getMvpView().hideLoading();
                    }
                });
    }
}

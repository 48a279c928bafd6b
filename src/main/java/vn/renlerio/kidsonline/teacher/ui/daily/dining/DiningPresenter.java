/*
 * Requests dining data for the current class and a date, then sends the reply to the attached
 * view. The request runs on the I/O scheduler and its callbacks on the Android main thread, so
 * view methods are called on the UI thread.
 */
package vn.renlerio.kidsonline.teacher.ui.daily.dining;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import vn.renlerio.kidsonline.teacher.base.BasePresenter;
import vn.renlerio.kidsonline.teacher.data.DataManager;
import vn.renlerio.kidsonline.teacher.data.model.daily.DinningResponse;
import vn.renlerio.kidsonline.teacher.data.model.post.PostClassIdDate;
import vn.renlerio.kidsonline.teacher.data.network.ApiObject;

public class DiningPresenter<V extends DiningView> extends BasePresenter<V> implements IDiningPresenter<V> {

    @Inject
    public DiningPresenter(DataManager dataManager) {
        super(dataManager);
    }

    @Override
    public void fetchData(long date) {
        PostClassIdDate lessonPlan = new PostClassIdDate(getDataManager().getCurrentClassId(), date);
        getDataManager().getDinningActivity(lessonPlan).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<ApiObject<DinningResponse>>() {
            @Override
            public void onSubscribe(Disposable disposable) {
                // The view receives the subscription handle before loading starts.
                getMvpView().setDisposable(disposable);
                getMvpView().showLoading();
            }
            @Override
            public void onNext(ApiObject<DinningResponse> response) {
                // Status 1 counts as success and the same date goes to show; any other status goes
                // to the view's status handler with reopening the date picker as its follow-up.
                if (response.getStatus() == 1) {
                    getMvpView().show(response.getData(), date);
                } else {
                    getMvpView().handlerResponseStatus(response, () -> getMvpView().openDatePicker());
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

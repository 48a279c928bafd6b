/*
 * Loads and accepts absent requests for the current class on behalf of an AbsentDetailView. Both
 * calls build a PostClassIdItemId from the stored current class id and the request id. Each runs
 * its network call on the io scheduler and delivers results on the main thread. Each observer
 * hands the view its Disposable and shows loading on subscription. It binds the data on status 1,
 * sends other statuses to handlerResponseStatus and errors to handleApiError, and hides loading on
 * completion.
 */
package vn.renlerio.kidsonline.teacher.ui.messageFragment.absentRequest.detail;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

import vn.renlerio.kidsonline.teacher.R;
import vn.renlerio.kidsonline.teacher.base.BasePresenter;
import vn.renlerio.kidsonline.teacher.data.DataManager;
import vn.renlerio.kidsonline.teacher.data.Events;
import vn.renlerio.kidsonline.teacher.data.model.messages.AbsentRequest;
import vn.renlerio.kidsonline.teacher.data.model.post.PostClassIdItemId;
import vn.renlerio.kidsonline.teacher.data.network.ApiObject;

public class AbsentDetailPresenter<V extends AbsentDetailView> extends BasePresenter<V>
        implements IAbsentDetailPresenter<V> {

    @Inject
    public AbsentDetailPresenter(DataManager dataManager) {
        super(dataManager);
    }

    @Override
    public void fetchData(int id) {
        getDataManager().getAbsentRequestDetail(new PostClassIdItemId(getDataManager().getCurrentClassId(), id))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ApiObject<AbsentRequest>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Runs first, on subscription, so loading appears before any result
                        // arrives; the Disposable goes to the view.
                        getMvpView().setDisposable(d);
                        getMvpView().showLoading();
                    }

                    @Override
                    public void onNext(ApiObject<AbsentRequest> response) {
                        // Only status 1 counts as success; any other status, with whatever data it
                        // carries, goes to handlerResponseStatus.
                        if (response.getStatus() == 1) {
                            getMvpView().bindData(response.getData());
                        } else {
                            getMvpView().handlerResponseStatus(response);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // RxJava does not call onComplete after onError, so on this path
                        // hideLoading is not called from this observer.
                        getMvpView().handleApiError(e);
                    }

                    @Override
                    public void onComplete() {
                        getMvpView().hideLoading();
                    }
                });
    }

    @Override
    public void accept(AbsentRequest request) {
        getDataManager().acceptAbsent(new PostClassIdItemId(getDataManager().getCurrentClassId(), request.getId()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ApiObject<AbsentRequest>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                      getMvpView().setDisposable(d);
                      getMvpView().showLoading();
                    }

                    @Override
                    public void onNext(ApiObject<AbsentRequest> response) {
                        if (response.getStatus() == 1) {

                            // Any EventBus subscriber to AbsentRequestAccepted receives the
                            // request the server returned. The rebind that follows hides the
                            // accept button if the request comes back accepted and active.
                            EventBus.getDefault().post(new Events.AbsentRequestAccepted(response.getData()));
                            getMvpView().bindData(response.getData());
                            getMvpView().onSuccess(R.string.already_acknowlege);
                        } else {
                            getMvpView().handlerResponseStatus(response);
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

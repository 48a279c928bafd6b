/*
 * Loads and accepts pick-off requests for the detail screen through DataManager, each call scoped
 * to the current class id plus the request id. Both calls run the request on the io scheduler,
 * deliver results on the main thread, give the subscription to the view, and show a loading
 * indicator. A response with status 1 counts as success and its data is bound to the view. Any
 * other status goes to handlerResponseStatus, and thrown errors go to handleApiError.
 */
package vn.renlerio.kidsonline.teacher.ui.messageFragment.pickOff.detail;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

import vn.renlerio.kidsonline.teacher.R;
import vn.renlerio.kidsonline.teacher.base.BasePresenter;
import vn.renlerio.kidsonline.teacher.data.DataManager;
import vn.renlerio.kidsonline.teacher.data.Events;
import vn.renlerio.kidsonline.teacher.data.model.messages.PickOffRequest;
import vn.renlerio.kidsonline.teacher.data.model.post.PostClassIdItemId;
import vn.renlerio.kidsonline.teacher.data.network.ApiObject;

public class PickOffDetailPresenter<V extends PickOffDetailView> extends BasePresenter<V>
        implements IPickOffDetailPresenter<V> {

    @Inject
    public PickOffDetailPresenter(DataManager dataManager) {
        super(dataManager);
    }

    @Override
    public void fetchData(int id) {
        getDataManager()
                .getPickOffRequestDetail(new PostClassIdItemId(getDataManager().getCurrentClassId(), id))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ApiObject<PickOffRequest>>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        // Handing the disposable to the view lets the screen dispose of the
                        // request.
                        getMvpView().setDisposable(d);
                        getMvpView().showLoading();
                    }

                    @Override
                    public void onNext(@NonNull ApiObject<PickOffRequest> response) {
                        if (response.getStatus() == 1) {
                            getMvpView().bindData(response.getData());
                        } else {
                            getMvpView().handlerResponseStatus(response);
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        // RxJava ends a stream with either onError or onComplete, never both, so
                        // after an error hideLoading is not reached through this observer.
                        getMvpView().handleApiError(e);
                    }

                    @Override
                    public void onComplete() {
                        getMvpView().hideLoading();
                    }
                });
    }

    @Override
    public void accept(PickOffRequest pickOffRequest) {
        getDataManager()
                .acceptPickOff(new PostClassIdItemId(getDataManager().getCurrentClassId(), pickOffRequest.getId()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ApiObject<PickOffRequest>>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        getMvpView().setDisposable(d);
                        getMvpView().showLoading();
                    }

                    @Override
                    public void onNext(@NonNull ApiObject<PickOffRequest> response) {
                        if (response.getStatus() == 1) {
                            // The event goes out before the screen rebinds, carrying the same
                            // updated request the server returned.
                            EventBus.getDefault().post(new Events.PickOffRequestAccepted(response.getData()));
                            getMvpView().bindData(response.getData());
                            // The success message comes after the rebind, so the card already
                            // shows the server's updated request when the message appears.
                            getMvpView().onSuccess(R.string.already_acknowlege);
                        } else {
                            getMvpView().handlerResponseStatus(response);
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        getMvpView().handleApiError(e);
                    }

                    @Override
                    public void onComplete() {
                        getMvpView().hideLoading();
                    }
                });
    }
}

package vn.renlerio.kidsonline.teacher.ui.messageFragment.pickOff;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

import vn.renlerio.kidsonline.teacher.base.BasePresenter;
import vn.renlerio.kidsonline.teacher.data.DataManager;
import vn.renlerio.kidsonline.teacher.data.Events;
import vn.renlerio.kidsonline.teacher.data.model.messages.PickOffRequest;
import vn.renlerio.kidsonline.teacher.data.model.post.PostClassIdItemId;
import vn.renlerio.kidsonline.teacher.data.network.ApiObject;

/**
 * Sends an accept call for one pick-off request in the current class and routes the outcome to the
 * view. The call runs on the IO scheduler and its callbacks on the main thread; on subscribe the
 * view gets the Disposable and shows loading. A status of 1 counts as success: the returned
 * request is posted on EventBus for the fragment to merge into its row, then the view shows its
 * success message. Any other status goes to the view's status handler, and stream errors go to
 * handleApiError.
 */
public class PickOffPresenter<V extends PickOffView> extends BasePresenter<V> implements IPickOffPresenter<V> {

    @Inject
    public PickOffPresenter(DataManager dataManager) {
        super(dataManager);
    }

    @Override
    public void accept(PickOffRequest item) {
        // The request body pairs the current class id from DataManager with the item's id, so
        // acceptance always targets the class currently selected.
        getDataManager().acceptPickOff(new PostClassIdItemId(getDataManager().getCurrentClassId(), item.getId()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ApiObject<PickOffRequest>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // These run on subscription, before any result arrives.
                        getMvpView().setDisposable(d);
                        getMvpView().showLoading();
                    }

                    @Override
                    public void onNext(ApiObject<PickOffRequest> response) {
                        // Any status other than 1 is handed to the view and nothing is posted, so
                        // rows stay unchanged.
                        if (response.getStatus() != 1) {
                            getMvpView().handlerResponseStatus(response);
                            return;
                        }
                        // The data posted is the server's copy of the request, which validate
                        // copies into the row with the same id.
                        EventBus.getDefault().post(new Events.PickOffRequestAccepted(response.getData()));
                        getMvpView().onAccepted();
                    }

                    @Override
                    public void onError(Throwable e) {
                        getMvpView().handleApiError(e);
                    }

                    @Override
                    public void onComplete() {
                        // RxJava calls onComplete after onNext on a finished stream, so loading is
                        // hidden after both success and non-1 status responses.
                        getMvpView().hideLoading();
                    }
                });

    }
}

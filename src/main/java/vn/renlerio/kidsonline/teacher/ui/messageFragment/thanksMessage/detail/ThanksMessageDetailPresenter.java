/*
 * Fetches a thanks message by id and marks a message read through the data manager. Both are
 * RxJava calls subscribed on the io scheduler and observed on the main thread. Each subscription
 * hands its Disposable to the attached view, so onAttach must run before either call. Results
 * return through the view's bindData, its status and error handlers, or an event-bus post.
 */
package vn.renlerio.kidsonline.teacher.ui.messageFragment.thanksMessage.detail;

import com.google.gson.JsonElement;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

import vn.renlerio.kidsonline.teacher.base.BasePresenter;
import vn.renlerio.kidsonline.teacher.data.DataManager;
import vn.renlerio.kidsonline.teacher.data.Events;
import vn.renlerio.kidsonline.teacher.data.model.messages.ThanksMessage;
import vn.renlerio.kidsonline.teacher.data.model.post.PostClassIdItemId;
import vn.renlerio.kidsonline.teacher.data.model.post.PostMarkRead;
import vn.renlerio.kidsonline.teacher.data.network.ApiObject;

public class ThanksMessageDetailPresenter<V extends ThanksMessageDetailView> extends BasePresenter<V>
        implements IThanksMessageDetailPresenter<V> {
    @Inject
    public ThanksMessageDetailPresenter(DataManager dataManager) {
        super(dataManager);
    }

    /**
     * Requests the message for the current class. showLoading on subscribe is matched by
     * hideLoading only in onComplete, not in onError.
     */
    public void fetData(int id) {
        getDataManager().getThanksMessageDetail(new PostClassIdItemId(getDataManager().getCurrentClassId(), id))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ApiObject<ThanksMessage>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        getMvpView().setDisposable(d);
                        getMvpView().showLoading();
                    }

                    @Override
                    public void onNext(ApiObject<ThanksMessage> response) {
                        // Status 1 sends the payload to bindData; any other status goes to
                        // handlerResponseStatus.
                        if (response.getStatus() != 1)
                            getMvpView().handlerResponseStatus(response);
                        else
                            getMvpView().bindData(response.getData());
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

    @Override
    public void markRead(Integer id) {
        // The request carries the current class id and this single item id.
        PostMarkRead postMarkRead = new PostMarkRead(getDataManager().getCurrentClassId(), 2);
        postMarkRead.addItemId(id);
        getDataManager().markReadTicked(postMarkRead)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ApiObject<JsonElement>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        getMvpView().setDisposable(d);
                    }

                    @Override
                    public void onNext(ApiObject<JsonElement> response) {
                        // On status 1 this posts ThanksMessageAccepted with a null payload, so
                        // listeners get only a signal and no message. Other statuses post nothing.
                        if (response.getStatus().equals(1)) {
                            EventBus.getDefault().post(new Events.ThanksMessageAccepted(null));
                        }
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}

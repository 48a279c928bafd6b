/*
 * Runs the two server calls of the detail screen, loading a message by id and accepting it, each
 * scoped to the current class id from the data manager. Both calls do the network work on the io
 * scheduler and deliver results on the main thread. On subscribe they hand their Disposable to the
 * view and show loading. A status of 1 counts as success and binds the returned message into the
 * view; any other status goes to the view's status handler. Accepting also posts an event with the
 * updated message before rebinding.
 */
package vn.renlerio.kidsonline.teacher.ui.messageFragment.morningMessage.detail;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

import vn.renlerio.kidsonline.teacher.data.DataManager;
import vn.renlerio.kidsonline.teacher.data.Events;
import vn.renlerio.kidsonline.teacher.data.model.messages.MorningMessage;
import vn.renlerio.kidsonline.teacher.data.model.post.PostClassIdItemId;
import vn.renlerio.kidsonline.teacher.data.network.ApiObject;
import vn.renlerio.kidsonline.teacher.ui.ImageSlideShowPresenter;

public class MorningMessageDetailPresenter<V extends MorningMessageDetailView> extends ImageSlideShowPresenter<V> implements IMorningMessageDetailPresenter<V> {

    @Inject
    public MorningMessageDetailPresenter(DataManager dataManager) {
        super(dataManager);
    }

    /**
     * The view must already be attached, because every callback calls getMvpView.
     */
    @Override
    public void fetData(int id) {
        getDataManager().getMorningMessageDetail(new PostClassIdItemId(getDataManager().getCurrentClassId(), id))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ApiObject<MorningMessage>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        getMvpView().setDisposable(d);
                        getMvpView().showLoading();
                    }

                    @Override
                    public void onNext(ApiObject<MorningMessage> morningMessageApiObject) {
                        if (morningMessageApiObject.getStatus() != 1) {
                            getMvpView().handlerResponseStatus(morningMessageApiObject);
                        } else {
                            getMvpView().bindData(morningMessageApiObject.getData());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // RxJava delivers either onError or onComplete but not both, so this path
                        // does not reach the hideLoading call below.
                        getMvpView().handleApiError(e);

                    }

                    @Override
                    public void onComplete() {
                        getMvpView().hideLoading();

                    }
                });
    }

    @Override
    public void accept(MorningMessage item) {
        getDataManager().acceptMorningMessage(new PostClassIdItemId(getDataManager().getCurrentClassId(), item.getId()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ApiObject<MorningMessage>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        getMvpView().setDisposable(d);
                        getMvpView().showLoading();
                    }

                    @Override
                    public void onNext(ApiObject<MorningMessage> morningMessageApiObject) {
                        if (morningMessageApiObject.getStatus() != 1) {
                            getMvpView().handlerResponseStatus(morningMessageApiObject);
                        } else {
                            // The event goes out before the rebind, so other subscribers receive
                            // the server's updated copy alongside this screen.
                            EventBus.getDefault().post(new Events.MorningMessageAccepted(morningMessageApiObject.getData()));
                            getMvpView().bindData(morningMessageApiObject.getData());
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

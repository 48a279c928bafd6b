/*
 * Sends a morning-message acceptance for the currently selected class and reports the outcome. The
 * request runs on the io scheduler and is observed on the main thread. On subscribe the view keeps
 * the disposable and shows loading, and onComplete hides it. Errors go to handleApiError, and any
 * status other than 1 goes to handlerResponseStatus.
 */
package vn.renlerio.kidsonline.teacher.ui.messageFragment.morningMessage;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

import vn.renlerio.kidsonline.teacher.base.BasePresenter;
import vn.renlerio.kidsonline.teacher.data.DataManager;
import vn.renlerio.kidsonline.teacher.data.Events;
import vn.renlerio.kidsonline.teacher.data.model.messages.MorningMessage;
import vn.renlerio.kidsonline.teacher.data.model.post.PostClassIdItemId;
import vn.renlerio.kidsonline.teacher.data.network.ApiObject;

public class MorningMessagePresenter<V extends MorningMessageView> extends BasePresenter<V>
        implements IMorningMessagePresenter<V> {

    @Inject
    public MorningMessagePresenter(DataManager dataManager) {
        super(dataManager);
    }

    @Override
    public void accept(MorningMessage item) {
        // The request body pairs the data manager's current class id with the message id.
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
                    public void onNext(ApiObject<MorningMessage> apiObject) {
                        if (apiObject.getStatus() != 1) {
                            getMvpView().handlerResponseStatus(apiObject);
                            return;
                        }
                        // The message returned by the server is posted as MorningMessageAccepted
                        // before the view's onAccepted runs, so subscribers such as the fragment's
                        // event handler replace the row with the server's copy.
                        EventBus.getDefault().post(new Events.MorningMessageAccepted(apiObject.getData()));
                        getMvpView().onAccepted();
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

/*
 * Sends the accept call for one absent request and routes the result back to the view and to
 * EventBus. The request carries the current class id and the item id. It runs on the io scheduler
 * and reports on the main thread.
 */
package vn.renlerio.kidsonline.teacher.ui.messageFragment.absentRequest;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

import vn.renlerio.kidsonline.teacher.base.BasePresenter;
import vn.renlerio.kidsonline.teacher.data.DataManager;
import vn.renlerio.kidsonline.teacher.data.Events;
import vn.renlerio.kidsonline.teacher.data.model.messages.AbsentRequest;
import vn.renlerio.kidsonline.teacher.data.model.post.PostClassIdItemId;
import vn.renlerio.kidsonline.teacher.data.network.ApiObject;

public class AbsentRequestPresenter<V extends AbsentRequestView> extends BasePresenter<V> implements IAbsentRequestPresenter<V> {


    @Inject
    public AbsentRequestPresenter(DataManager dataManager) {
        super(dataManager);
    }

    @Override
    public void accept(AbsentRequest item) {
        getDataManager().acceptAbsent(new PostClassIdItemId(getDataManager().getCurrentClassId(), item.getId()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<ApiObject<AbsentRequest>>() {
            @Override
            public void onSubscribe(Disposable d) {
                // As soon as the request starts, the view keeps the Disposable and shows a loading
                // state.
                getMvpView().setDisposable(d);
                getMvpView().showLoading();
            }

            @Override
            public void onNext(ApiObject<AbsentRequest> response) {

                // Status 1 counts as success. Any other status goes to the view's status handler,
                // and no event is posted.
                if (response.getStatus() != 1) {

                    getMvpView().handlerResponseStatus(response);

                } else {
                    // Under EventBus's default posting mode, the subscriber runs during post. The
                    // row is therefore updated with the returned data before the success toast
                    // appears.
                    EventBus.getDefault().post(new Events.AbsentRequestAccepted(response.getData()));
                    getMvpView().onAccepted();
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

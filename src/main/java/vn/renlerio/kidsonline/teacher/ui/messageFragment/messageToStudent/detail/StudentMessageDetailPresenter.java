/*
 * Loads one message sent to a student, and deletes such messages. Each flow is a data-manager
 * request run on the io scheduler, with results delivered on the Android main thread. On subscribe
 * the view stores the disposable and shows loading, onComplete hides it, and errors go to
 * handleApiError. A response counts as successful only when its status equals 1; any other status
 * is passed to handlerResponseStatus and the success step is skipped.
 */
package vn.renlerio.kidsonline.teacher.ui.messageFragment.messageToStudent.detail;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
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
import vn.renlerio.kidsonline.teacher.data.db.realm.PrRealm;
import vn.renlerio.kidsonline.teacher.data.model.post.PostClassIdItemId;
import vn.renlerio.kidsonline.teacher.data.model.post.PostDeleteMessage;
import vn.renlerio.kidsonline.teacher.data.model.studentMessage.StudentMessage;
import vn.renlerio.kidsonline.teacher.data.network.ApiObject;

public class StudentMessageDetailPresenter<V extends StudentMessageDetailView> extends BasePresenter<V>
        implements IStudentMessageDetailPresenter<V> {

    @Inject
    public StudentMessageDetailPresenter(DataManager dataManager) {
        super(dataManager);
    }

    @Override
    public void fetData(int messageId) {
        // Fully qualified because the model type is named Class and would otherwise clash with
        // java.lang.Class.
        vn.renlerio.kidsonline.teacher.data.model.login.Class currentClass = getDataManager().getSelectedClass();
        // Without a selected class no request is sent; only the Realm name is written to the
        // Crashlytics log.
        if (currentClass == null) {
            FirebaseCrashlytics.getInstance().log("Realm name " + PrRealm.getName());
            return;
        }
        // The request body pairs the selected class id with the requested message id.
        getDataManager().getStudentMessageDetail(new PostClassIdItemId(currentClass.getId(), messageId))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ApiObject<StudentMessage>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        getMvpView().setDisposable(d);
                        getMvpView().showLoading();
                    }

                    @Override
                    public void onNext(ApiObject<StudentMessage> studentMessageApiObject) {
                        if (studentMessageApiObject.getStatus() != 1) {
                            getMvpView().handlerResponseStatus(studentMessageApiObject);
                            return;
                        }
                        getMvpView().bindData(studentMessageApiObject.getData());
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
    public void deleteMessage(StudentMessage messageTicket, int position) {
        // The delete request carries both the message id and the student id taken from the same
        // message.
        PostDeleteMessage postDeleteMessage = new PostDeleteMessage(messageTicket.getId());
        postDeleteMessage.setStudentId(messageTicket.getStudentId());
        getDataManager().deleteMessage(postDeleteMessage)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ApiObject<JsonElement>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        getMvpView().setDisposable(d);
                        getMvpView().showLoading();
                    }

                    @Override
                    public void onNext(ApiObject<JsonElement> mdlApiObject) {
                        if (mdlApiObject.getStatus() != 1) {
                            getMvpView().handlerResponseStatus(mdlApiObject);
                            return;
                        }
                        // After a confirmed delete the steps run in this order: the view drops the
                        // message, then the id-only deleteMessage overload on the data manager
                        // runs, then OnMessageDeleted is posted on the default EventBus so other
                        // subscribers can react.
                        getMvpView().onMessageDeleted(messageTicket);
                        getDataManager().deleteMessage(messageTicket.getId());
                        EventBus.getDefault().post(new Events.OnMessageDeleted(messageTicket));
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

/*
 * Loads the selected class's student messages for one date and deletes single messages, reporting
 * each result to the bound view on the Android main thread. Both requests build a post body, run
 * the DataManager call on the io scheduler, and on subscribe hand the Disposable to the view and
 * show loading. A response status other than 1 is passed to handlerResponseStatus instead of being
 * applied. Loading is hidden only in onComplete; onError does not call hideLoading itself.
 */
package vn.renlerio.kidsonline.teacher.ui.messageFragment.messageToStudent;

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
import vn.renlerio.kidsonline.teacher.data.model.post.PostClassIdDate;
import vn.renlerio.kidsonline.teacher.data.model.post.PostDeleteMessage;
import vn.renlerio.kidsonline.teacher.data.model.studentMessage.StudentMessage;
import vn.renlerio.kidsonline.teacher.data.network.ApiList;
import vn.renlerio.kidsonline.teacher.data.network.ApiObject;

public class StudentMessagePresenter<V extends StudentMessageView> extends BasePresenter<V>
        implements IStudentMessagePresenter<V> {
    @Inject
    public StudentMessagePresenter(DataManager dataManager) {
        super(dataManager);
    }

    @Override
    public void fetchData(long date) {
        vn.renlerio.kidsonline.teacher.data.model.login.Class clazz = getDataManager().getSelectedClass();
        // With no selected class no request is made and the view gets no callback. Only a
        // Crashlytics log line naming the Realm is written.
        if (clazz == null) {
            FirebaseCrashlytics.getInstance().log("Realm name " + PrRealm.getName());
            return;
        }
        int classId = clazz.getId();
        // The date is sent unchanged next to the class id; this method does no conversion or
        // validation of it.
        PostClassIdDate post = new PostClassIdDate(classId, date);
        getDataManager().getStudentMessages(post).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ApiList<StudentMessage>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        getMvpView().setDisposable(d);
                        getMvpView().showLoading();
                    }

                    @Override
                    public void onNext(ApiList<StudentMessage> studentMessagesApi) {
                        // Status 1 means success. Any other value, for example 0, goes to
                        // handlerResponseStatus and showData is skipped.
                        if (studentMessagesApi.getStatus() != 1) {
                            getMvpView().handlerResponseStatus(studentMessagesApi);
                            return;
                        }
                        getMvpView().showData(studentMessagesApi.getData());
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
        PostDeleteMessage post = new PostDeleteMessage(messageTicket.getId());
        // The delete request names the message by id and also carries its student id.
        post.setStudentId(messageTicket.getStudentId());
        getDataManager().deleteMessage(post).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).
                subscribe(new Observer<ApiObject<JsonElement>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        getMvpView().setDisposable(d);
                        getMvpView().showLoading();
                    }

                    @Override
                    public void onNext(ApiObject<JsonElement> apiObject) {
                        if (apiObject.getStatus() == 1) {
                            // Order after a confirmed delete: the view drops the row, then the
                            // local copy is removed by id, then other listeners are told. A failed
                            // server delete leaves the local copy in place.
                            getMvpView().onMessageDeleted(messageTicket);
                            getDataManager().deleteMessage(messageTicket.getId());
                            // Posted on the default EventBus so any subscriber to
                            // Events.OnMessageDeleted receives the deleted message.
                            EventBus.getDefault().post(new Events.OnMessageDeleted(messageTicket));
                        } else {
                            getMvpView().handlerResponseStatus(apiObject);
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

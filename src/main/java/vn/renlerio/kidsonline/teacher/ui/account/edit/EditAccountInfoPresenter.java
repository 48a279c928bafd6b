/*
 * Loads either the logged-in user or one student into the edit screen, then sends the edited
 * profile to the server. fetchData records the id of whichever record it found, and updateInfo
 * sends that id, so fetchData has to run first. updateInfo checks only the fields that the login
 * data marks as updatable. It builds the request and subscribes on the io scheduler, with results
 * delivered on the main thread. On a success status it writes the new values into the stored
 * student or user, posts an update event and reports success to the view.
 */
package vn.renlerio.kidsonline.teacher.ui.account.edit;

import android.text.TextUtils;

import com.google.gson.JsonObject;
import com.pr.commentmodule.utils.CommonUtils;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

import net.yazeed44.imagepicker.data.model.ImageEntry;

import org.greenrobot.eventbus.EventBus;

import vn.renlerio.kidsonline.teacher.R;
import vn.renlerio.kidsonline.teacher.base.BasePresenter;
import vn.renlerio.kidsonline.teacher.data.DataManager;
import vn.renlerio.kidsonline.teacher.data.Events;
import vn.renlerio.kidsonline.teacher.data.model.Student;
import vn.renlerio.kidsonline.teacher.data.model.login.FieldCanUpdate;
import vn.renlerio.kidsonline.teacher.data.model.login.User;
import vn.renlerio.kidsonline.teacher.data.model.post.PostUpdateUserInfo;
import vn.renlerio.kidsonline.teacher.data.network.ApiObject;
import vn.renlerio.kidsonline.teacher.utils.DateTimeUtils;

public class EditAccountInfoPresenter<V extends EditAccountInfoView> extends BasePresenter<V>
        implements IEditAccountInfoPresenter<V> {

    /**
     * Id of the record shown by the last successful fetchData; it stays 0 (the int default) if no
     * record was ever found.
     */
    private int id;

    @Inject
    public EditAccountInfoPresenter(DataManager dataManager) {
        super(dataManager);
    }

    /**
     * If the requested record is missing, nothing is shown and id keeps its earlier value.
     */
    @Override
    public void fetchData(int type, int studentId) {
        // type 0: the logged-in user, otherwise a student
        if (type == 0) {
            User user = getDataManager().getUser();
            if (user != null) {
                id = user.getId();
                getMvpView().showUser(user);
            }
        } else {
            Student student = getDataManager().getStudent(studentId);
            if (student != null) {
                id = studentId;
                getMvpView().showStudent(student);
            }
        }
    }

    @Override
    public void updateInfo(int type, String firstName, String lastName, String phone, String email, String birthDay,
                           String address, int gender, ImageEntry avatarPicked, ImageEntry coverPicked) {

        // A field that is absent from this list is never validated; for example, an empty address
        // passes when ADDRESS is not listed.
        List<FieldCanUpdate> fieldCanUpdates = getDataManager().getDataLogin().getFieldCanUpdates();

        // The checks run in the order address, name, email, phone. Each one returns on failure, so
        // only the first problem is reported.
        if (fieldCanUpdates.contains(FieldCanUpdate.ADDRESS) && TextUtils.isEmpty(address)) {
            getMvpView().onWarning(R.string.please_enter_address);
            return;
        }

        if ((fieldCanUpdates.contains(FieldCanUpdate.FIRST_NAME) && TextUtils.isEmpty(firstName))
                || (fieldCanUpdates.contains(FieldCanUpdate.LAST_NAME) && TextUtils.isEmpty(lastName))) {
            getMvpView().onWarning(R.string.please_enter_name);
            return;
        }

        if (fieldCanUpdates.contains(FieldCanUpdate.EMAIL) && !CommonUtils.isEmailValid(email)) {
            getMvpView().onWarning(R.string.email_invalid);
            return;
        }

        if (fieldCanUpdates.contains(FieldCanUpdate.PHONE) && !CommonUtils.isPhoneValid(phone)) {
            getMvpView().onWarning(R.string.phone_number_invalid);
            return;
        }

        // The gender argument is the view id of a radio button, not a code. The male button maps
        // to 1, the female button maps to 2, and any other id maps to 0.
        int valueGender = 0;
        if (gender == R.id.btn_male) {
            valueGender = 1;
        } else if (gender == R.id.btn_female) {
            valueGender = 2;
        }
        PostUpdateUserInfo post = new PostUpdateUserInfo(id, firstName, lastName, email, phone, valueGender);
        post.attachAddress(address);
        // The birthday text is turned into an epoch value by the day-month-year parser before it
        // is sent.
        post.attachDob(DateTimeUtils.getEpochFromddMMyyyy(birthDay));
        if (avatarPicked != null) {
            // A null entry means the image was not changed, so nothing is attached. A picked image
            // is given a maximum dimension, then Base64-encoded into the request.
            avatarPicked.setMaxDimen(2048);
            post.attachAvatar(avatarPicked.getBase64(512));
        }
        if (coverPicked != null) {
            coverPicked.setMaxDimen(2048);
            post.attachCover(coverPicked.getBase64(512));
        }

        // The request runs on the io scheduler, and its results come back on the main thread, so
        // every view callback below touches the UI safely.
        getDataManager().updateUserInfo(post)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ApiObject<JsonObject>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // The disposable goes to the view so the screen can cancel the request,
                        // and loading is shown before any result arrives.
                        getMvpView().setDisposable(d);
                        getMvpView().showLoading();
                    }

                    @Override
                    public void onNext(ApiObject<JsonObject> response) {
                        // Only status 1 counts as success; any other status is passed to
                        // handlerResponseStatus unchanged.
                        if (response.getStatus() == 1) {
                            String newAvatar= response.getData().get("avatar").getAsString();
                            String newCover=response.getData().get("cover").getAsString();
                            // Here only type 1 selects the student; any other type, including 0,
                            // updates the stored user.
                            if (type == 1) {
                                Student student = getDataManager().getStudent(id);
                                if (student == null) {
                                    // If the local record has disappeared, the method returns
                                    // without calling onSuccess.
                                    return;
                                }
                                // Only the names, the email and a non-empty avatar are copied to
                                // the stored student; phone, gender, birthday and address are not.
                                student.setFirstname(firstName);
                                student.setLastname(lastName);
                                student.setEmail(email);
                                if (!TextUtils.isEmpty(newAvatar)) {
                                    student.setAvatar(newAvatar);
                                }
                                getDataManager().updateStudent(student);
                                EventBus.getDefault().post(new Events.StudentInfoUpdated(student));
                            } else {
                                User user = getDataManager().getUser();
                                if (user == null) {
                                    return;
                                }
                                user.setFirstName(firstName);
                                user.setLastName(lastName);
                                user.setEmail(email);
                                user.setMobilePhone(phone);
                                // Gender and date of birth come from the request object, so the
                                // stored user gets the converted code (0 to 2) and epoch rather
                                // than the raw inputs.
                                user.setGender(post.getGender());
                                user.setDob(post.getDob());
                                user.setAddress(address);
                                // The cover is always overwritten, while the avatar keeps its old
                                // value when the server returns an empty string.
                                user.setCover(newCover);
                                if (!TextUtils.isEmpty(newAvatar)) {
                                    user.setAvatar(newAvatar);
                                }
                                getDataManager().updateUser(user);
                                EventBus.getDefault().post(new Events.UserInfoUpdated(user));
                            }
                            getMvpView().onSuccess(R.string.update_info_success);
                        } else {
                            getMvpView().handlerResponseStatus(response);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A network or parsing failure goes to the view's shared API error
                        // handler.
                        getMvpView().handleApiError(e);
                    }

                    @Override
                    public void onComplete() {
                        // Loading is hidden here, after onNext has handled the response.
                        getMvpView().hideLoading();
                    }
                });
    }

}

/*
 * Validates a password change locally, then sends it to the server through `DataManager`. The
 * checks run in a fixed order, and the first failure reports to the view and returns before any
 * request is made. Then the user id and auth token are resolved, and the request runs on an IO
 * thread with results delivered on the main thread. On a status of 1, the stored login info is
 * rewritten and the view is told that the change succeeded.
 */
package vn.renlerio.kidsonline.teacher.ui.account.editPassword;

import android.text.TextUtils;

import com.google.gson.JsonElement;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import vn.renlerio.kidsonline.teacher.R;
import vn.renlerio.kidsonline.teacher.base.BasePresenter;
import vn.renlerio.kidsonline.teacher.data.DataManager;
import vn.renlerio.kidsonline.teacher.data.model.login.User;
import vn.renlerio.kidsonline.teacher.data.model.post.PostChangePassword;
import vn.renlerio.kidsonline.teacher.data.network.ApiObject;

public class ChangePasswordPresenter<V extends ChangePasswordView>
        extends BasePresenter<V>
        implements IChangePasswordPresenter<V> {
    @Inject
    public ChangePasswordPresenter(DataManager dataManager) {
        super(dataManager);
    }

    @Override
    public void updatePassword(String token, int userId, String password, String newPassword, String reNewPassword) {
        // The order of checks decides which message wins. For example, old "a", new "b", confirm
        // "c" gives the mismatch error, while "a", "a", "a" passes to the same-password warning.
        if (TextUtils.isEmpty(password) || TextUtils.isEmpty(newPassword) || TextUtils.isEmpty(reNewPassword)) {
            getMvpView().onError(R.string.you_must_enter_full_info);
            return;
        }

        // The old password is compared with the locally stored value before any network call, so a
        // wrong guess never reaches the server.
        if (!getDataManager().getPassword().equals(password)) {
            // Kiểm tra mật khẩu cũ có khớp với mật khẩu được lưu hay không
            getMvpView().onError(R.string.wrong_old_password);
            return;
        }

        if (!newPassword.equals(reNewPassword)) {
            getMvpView().onError(R.string.missmatch_re_new_password);
            return;
        }

        if (password.equals(newPassword)) {
            getMvpView().onWarning(R.string.new_password_cant_equal_old_password);
            return;
        }

        // A 0 id means the caller had none, so it falls back to the logged-in user. With no stored
        // user, it reports an unexpected error.
        if (userId == 0) {
            // Không có userId
            User user = getDataManager().getUser();
            if (user == null) {
                getMvpView().onError(R.string.unexpected_error);
                return;
            } else {
                userId = user.getId();
            }
        }

        // A token passed in by the caller takes priority over the stored auth token.
        String authToken = !TextUtils.isEmpty(token) ? token : getDataManager().getAuth();

        // The request body carries all three passwords, and the token is sent separately.
        getDataManager().changePassword(new PostChangePassword(password, newPassword, reNewPassword), authToken)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ApiObject<JsonElement>>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                        // The subscription is handed to the view, and the loading indicator starts
                        // at subscribe time.
                        getMvpView().setDisposable(d);
                        getMvpView().showLoading();
                    }

                    @Override
                    public void onNext(ApiObject<JsonElement> response) {
                        // Any status other than 1 is passed to the view's generic response
                        // handler, and stored credentials are left unchanged.
                        if (response.getStatus() != 1) {
                            getMvpView().handlerResponseStatus(response);
                        } else {
                            // Xóa mật khẩu lưu
                            String staffCode = getDataManager().getUsername();
                            // Keeps the stored username but stores an empty password, so the user
                            // must log in again with the new one.
                            getDataManager().storeLoginInfo(staffCode, "", true);
                            // Đổi mật khẩu thành công
                            getMvpView().onChangePasswordSuccessed();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        getMvpView().handleApiError(e);
                    }

                    @Override
                    public void onComplete() {
                        // The loading indicator is hidden here only when the stream completes.
                        getMvpView().hideLoading();
                    }
                });
    }
}

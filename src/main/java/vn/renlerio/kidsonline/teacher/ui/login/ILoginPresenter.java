/*
 * Presenter contract for login: sign-in with credential and session flags, language setup and
 * switching, state restore, a password request by email, and moving to home with the login data.
 */
package vn.renlerio.kidsonline.teacher.ui.login;

import android.content.Context;

import vn.renlerio.kidsonline.teacher.base.MvpPresenter;
import vn.renlerio.kidsonline.teacher.data.model.login.DataLogin;

public interface ILoginPresenter<V extends LoginView> extends MvpPresenter<V> {
    void login(String userName, String password, boolean wasLogoutManual, boolean keepLogin);

    void switchLanguage();

    void prepareLanguage();

    void prepareLogin();

    void startHomeActivity(DataLogin dataLogin);

    void restoreOldState(Context context);

    void getPassword(String email);
}

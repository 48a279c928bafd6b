/*
 * Declares the callbacks LoginPresenter uses to drive the login screen: restoring saved fields,
 * input errors, showing the form, language refresh, school-lock notices, update prompts and
 * opening home.
 */
package vn.renlerio.kidsonline.teacher.ui.login;

import vn.renlerio.kidsonline.teacher.base.MvpView;
import vn.renlerio.kidsonline.teacher.data.model.login.DataLogin;
import vn.renlerio.kidsonline.teacher.data.model.login.School;
import vn.renlerio.kidsonline.teacher.data.model.login.Version;
import vn.renlerio.kidsonline.teacher.utils.locale.AppLanguage;

public interface LoginView extends MvpView {
    void onRestoreState(String username, String password, boolean savepass_checked);

    void onUsernameError(int strResId);

    void onPasswordError(int strResId);

    /**
     * LoginPresenter passes true at every call.
     */
    void showLoginForm(boolean hideRestoreProgress);

    void showGuideReLogin();

    void startHomeActivity();

    void reloadLanguageView(AppLanguage language);

    void notifySchoolLocked(School school);

    void notifyAllSchoolLocked();

    void promptUpdate(Version version, DataLogin dataLogin);
}

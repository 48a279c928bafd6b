/*
 * Presenter contract: one call taking token, user id, old password, new password and confirmation.
 */
package vn.renlerio.kidsonline.teacher.ui.account.editPassword;

import vn.renlerio.kidsonline.teacher.base.MvpPresenter;

public interface IChangePasswordPresenter<V extends ChangePasswordView> extends MvpPresenter<V> {
    void updatePassword(String token, int userId, String password, String newPassword, String reNewPassword);
}

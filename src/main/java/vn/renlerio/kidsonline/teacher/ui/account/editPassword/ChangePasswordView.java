/*
 * View contract adding one callback, invoked after the server accepts the new password.
 */
package vn.renlerio.kidsonline.teacher.ui.account.editPassword;

import vn.renlerio.kidsonline.teacher.base.MvpView;

public interface ChangePasswordView extends MvpView {
    void onChangePasswordSuccessed();
}

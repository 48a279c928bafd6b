/*
 * View contract for the support screen; the presenter hands it one Support record to display.
 */
package vn.renlerio.kidsonline.teacher.ui.support;

import vn.renlerio.kidsonline.teacher.base.MvpView;
import vn.renlerio.kidsonline.teacher.data.model.login.Support;

public interface SupportView extends MvpView {
    void showSupport(Support support);
}

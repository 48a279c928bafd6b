/*
 * Callback through which the presenter reports that a save succeeded.
 */
package vn.renlerio.kidsonline.teacher.ui.health.edit;

import vn.renlerio.kidsonline.teacher.base.MvpView;

public interface EditGeneralHealthView extends MvpView {

    void onEditHealthSuccess();
}

package vn.renlerio.kidsonline.teacher.ui.health.heightWeight.add;

import vn.renlerio.kidsonline.teacher.base.MvpView;

/**
 * Screen fed by AddHeightWeightPresenter.
 */
public interface AddHeightWeightView extends MvpView {
    /**
     * Called once the server has stored the record.
     */
    void onHeightWeightSaved();
}

/*
 * Declares the presenter contract for the pick-off screen; beyond what MvpPresenter requires, it
 * adds one operation that accepts a given pick-off request.
 */
package vn.renlerio.kidsonline.teacher.ui.messageFragment.pickOff;

import vn.renlerio.kidsonline.teacher.base.MvpPresenter;
import vn.renlerio.kidsonline.teacher.data.model.messages.PickOffRequest;

public interface IPickOffPresenter<V extends PickOffView> extends MvpPresenter<V> {
    void accept(PickOffRequest pickOffRequest);
}

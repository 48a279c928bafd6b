/*
 * Detail screen contract: besides the MvpView callbacks, the view only has to show one pick-off
 * request.
 */
package vn.renlerio.kidsonline.teacher.ui.messageFragment.pickOff.detail;

import vn.renlerio.kidsonline.teacher.base.MvpView;
import vn.renlerio.kidsonline.teacher.data.model.messages.PickOffRequest;

public interface PickOffDetailView extends MvpView {

    void bindData(PickOffRequest pickOffRequest);
}

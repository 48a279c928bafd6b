/*
 * Callback that the presenter uses to hand a fetched or accepted message to the screen for
 * display.
 */
package vn.renlerio.kidsonline.teacher.ui.messageFragment.morningMessage.detail;

import vn.renlerio.kidsonline.teacher.base.MvpView;
import vn.renlerio.kidsonline.teacher.data.model.messages.MorningMessage;

public interface MorningMessageDetailView extends MvpView {

    void bindData(MorningMessage morningMessage);
}

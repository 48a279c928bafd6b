/*
 * Extends the base view contract with one call, which receives a thanks message to show; the
 * presenter calls it after a fetch with status 1.
 */
package vn.renlerio.kidsonline.teacher.ui.messageFragment.thanksMessage.detail;

import vn.renlerio.kidsonline.teacher.base.MvpView;
import vn.renlerio.kidsonline.teacher.data.model.messages.ThanksMessage;

public interface ThanksMessageDetailView extends MvpView {
    void bindData(ThanksMessage thanksMessage);
}

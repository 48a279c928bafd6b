/*
 * Declares the detail screen's presenter operations: loading a message by id and acknowledging a
 * given message.
 */
package vn.renlerio.kidsonline.teacher.ui.messageFragment.morningMessage.detail;

import vn.renlerio.kidsonline.teacher.base.MvpPresenter;
import vn.renlerio.kidsonline.teacher.data.model.messages.MorningMessage;

public interface IMorningMessageDetailPresenter<V extends MorningMessageDetailView> extends MvpPresenter<V> {
    void fetData(int morningId);
    void accept(MorningMessage morningMessage);
}

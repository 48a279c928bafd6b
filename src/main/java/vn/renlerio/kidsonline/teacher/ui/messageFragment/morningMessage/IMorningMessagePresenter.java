/*
 * Presenter contract for morning messages; accept requests acceptance of one message from the
 * server.
 */
package vn.renlerio.kidsonline.teacher.ui.messageFragment.morningMessage;

import vn.renlerio.kidsonline.teacher.base.MvpPresenter;
import vn.renlerio.kidsonline.teacher.data.model.messages.MorningMessage;

public interface IMorningMessagePresenter<V extends MorningMessageView> extends MvpPresenter<V> {
    void accept(MorningMessage item);
}

/*
 * Adds one operation to the base presenter contract: marking a thanks message read by its id.
 */
package vn.renlerio.kidsonline.teacher.ui.messageFragment.thanksMessage.detail;

import vn.renlerio.kidsonline.teacher.base.MvpPresenter;

public interface IThanksMessageDetailPresenter<V extends ThanksMessageDetailView> extends MvpPresenter<V> {
    void markRead(Integer id);
}

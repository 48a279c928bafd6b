/*
 * Presenter contract for the thanks-message screen, adding nothing to MvpPresenter.
 */
package vn.renlerio.kidsonline.teacher.ui.messageFragment.thanksMessage;

import vn.renlerio.kidsonline.teacher.base.MvpPresenter;

public interface IThanksMessagePresenter<V extends ThanksMessageView> extends MvpPresenter<V> {
}

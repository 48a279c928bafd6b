/*
 * Presenter contract for the settings screen, adding nothing beyond MvpPresenter bound to a
 * SettingView.
 */
package vn.renlerio.kidsonline.teacher.ui.setting;

import vn.renlerio.kidsonline.teacher.base.MvpPresenter;

public interface ISettingPresenter<V extends SettingView> extends MvpPresenter<V> {
}

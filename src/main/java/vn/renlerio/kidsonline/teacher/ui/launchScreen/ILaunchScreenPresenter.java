/*
 * Presenter contract for the launch screen, typed to LaunchScreenView, adding nothing to
 * MvpPresenter.
 */
package vn.renlerio.kidsonline.teacher.ui.launchScreen;

import vn.renlerio.kidsonline.teacher.base.MvpPresenter;

public interface ILaunchScreenPresenter<V extends LaunchScreenView> extends MvpPresenter<V> {
}

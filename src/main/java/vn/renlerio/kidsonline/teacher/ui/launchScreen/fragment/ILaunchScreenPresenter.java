/*
 * Presenter contract for intro pages, typed to LaunchScreenFragmentView and declaring nothing
 * extra.
 */
package vn.renlerio.kidsonline.teacher.ui.launchScreen.fragment;

import vn.renlerio.kidsonline.teacher.base.MvpPresenter;

public interface ILaunchScreenPresenter<V extends LaunchScreenFragmentView> extends MvpPresenter<V> {
}

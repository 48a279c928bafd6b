/*
 * Two-call contract: reset places a step's views and play animates them in.
 */
package vn.renlerio.kidsonline.teacher.ui.launchScreen.fragment;

import vn.renlerio.kidsonline.teacher.base.MvpView;

public interface LaunchScreenFragmentView extends MvpView {

    void play();

    void reset();
}

/*
 * View contract for the launch screen, adding nothing to MvpView.
 */
package vn.renlerio.kidsonline.teacher.ui.launchScreen;

import vn.renlerio.kidsonline.teacher.base.MvpView;

public interface LaunchScreenView extends MvpView {

}

/*
 * Marker view contract for the settings screen, adding no methods to MvpView.
 */
package vn.renlerio.kidsonline.teacher.ui.setting;

import vn.renlerio.kidsonline.teacher.base.MvpView;

public interface SettingView extends MvpView {
}

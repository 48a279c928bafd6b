/*
 * Presenter for the settings screen with no logic of its own; it passes the injected DataManager
 * to BasePresenter.
 */
package vn.renlerio.kidsonline.teacher.ui.setting;

import javax.inject.Inject;

import vn.renlerio.kidsonline.teacher.base.BasePresenter;
import vn.renlerio.kidsonline.teacher.data.DataManager;

public class SettingPresenter<V extends SettingView> extends BasePresenter<V> implements ISettingPresenter<V> {

    @Inject
    public SettingPresenter(DataManager dataManager) {
        super(dataManager);
    }
}

/*
 * Presenter for the launch screen. It only passes the injected DataManager to BasePresenter and
 * adds no behaviour of its own.
 */
package vn.renlerio.kidsonline.teacher.ui.launchScreen;

import javax.inject.Inject;

import vn.renlerio.kidsonline.teacher.base.BasePresenter;
import vn.renlerio.kidsonline.teacher.data.DataManager;

public class LaunchScreenPresenter<V extends LaunchScreenView> extends BasePresenter<V>
    implements ILaunchScreenPresenter<V> {

    @Inject
    public LaunchScreenPresenter(DataManager dataManager) {
        super(dataManager);
    }
}

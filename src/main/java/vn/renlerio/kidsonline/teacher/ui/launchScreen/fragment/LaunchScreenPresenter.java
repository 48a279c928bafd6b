/*
 * Presenter for the launch-screen steps. It adds nothing to BasePresenter beyond taking the
 * injected DataManager through its constructor.
 */
package vn.renlerio.kidsonline.teacher.ui.launchScreen.fragment;

import javax.inject.Inject;

import vn.renlerio.kidsonline.teacher.base.BasePresenter;
import vn.renlerio.kidsonline.teacher.data.DataManager;

public class LaunchScreenPresenter<V extends LaunchScreenFragmentView> extends BasePresenter<V>
        implements ILaunchScreenPresenter<V> {


    @Inject
    public LaunchScreenPresenter(DataManager mDataManager) {
        super(mDataManager);
    }
}

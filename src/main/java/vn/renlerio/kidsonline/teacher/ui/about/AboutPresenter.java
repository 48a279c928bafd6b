package vn.renlerio.kidsonline.teacher.ui.about;

import javax.inject.Inject;

import vn.renlerio.kidsonline.teacher.base.BasePresenter;
import vn.renlerio.kidsonline.teacher.data.DataManager;
import vn.renlerio.kidsonline.teacher.data.model.login.DataLogin;

/**
 * Reads the about information stored with the login data; there is no network request.
 */
public class AboutPresenter<V extends AboutView> extends BasePresenter<V> implements IAboutPresenter<V> {
    @Inject
    public AboutPresenter(DataManager dataManager) {
        super(dataManager);
    }

    @Override
    public void fetchData() {
        // Without stored login data or its about section the screen keeps only the version.
        DataLogin dataLogin = getDataManager().getDataLogin();
        if (dataLogin != null && dataLogin.getAbout() != null) {
            getMvpView().showAbout(dataLogin.getAbout());
        }
    }
}

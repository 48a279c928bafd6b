/*
 * Presenter for the support screen; fetchData reads the Support record from the DataManager's
 * login data, going from login to about to support, and passes it straight to the attached view.
 */
package vn.renlerio.kidsonline.teacher.ui.support;

import javax.inject.Inject;

import vn.renlerio.kidsonline.teacher.base.BasePresenter;
import vn.renlerio.kidsonline.teacher.data.DataManager;

public class SupportPresenter<V extends SupportView> extends BasePresenter<V> implements ISupportPresenter<V> {
    @Inject
    public SupportPresenter(DataManager dataManager) {
        super(dataManager);
    }

    @Override
    public void fetchData() {
        getMvpView().showSupport(getDataManager().getDataLogin().getAbout().getSupport());
    }
}

package vn.renlerio.kidsonline.teacher.base;

import javax.inject.Inject;

import vn.renlerio.kidsonline.teacher.data.DataManager;

/**
 * Base class of every presenter. It holds the shared DataManager and the view attached through
 * onAttach; getMvpView returns null once the view is detached.
 */
public class BasePresenter<V extends MvpView> implements MvpPresenter<V> {

    private final DataManager mDataManager;

    private V mMvpView;

    @Inject
    public BasePresenter(DataManager dataManager) {
        this.mDataManager = dataManager;
    }

    @Override
    public void onAttach(V mvpView) {
        mMvpView = mvpView;
    }

    @Override
    public void onDetach() {
        mMvpView = null;
    }

    public V getMvpView() {
        return mMvpView;
    }

    public DataManager getDataManager() {
        return mDataManager;
    }

    /**
     * Clears the stored auth, the same way the menu's logout does, and sends the view to login.
     */
    @Override
    public void setUserAsLoggedOut() {
        getDataManager().storeAuth("");
        if (mMvpView != null) mMvpView.openActivityOnTokenExpire();
    }

    @Override
    public void handleApiError(Exception e) {
        if (mMvpView != null) mMvpView.handleApiError(e);
    }
}

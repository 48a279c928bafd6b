package com.renlerio.reviewmodule.base;

import com.renlerio.reviewmodule.data.DataManager;

import javax.inject.Inject;

/**
 * Base of the module's presenters: holds the DataManager and the view attached through onAttach.
 */
public class BasePresenter<V extends MvpView> implements MvpPresenter<V> {

    protected final DataManager mDataManager;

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

    @Override
    public void handleApiError(Exception ex) {
        if (mMvpView != null) mMvpView.handleApiError(ex);
    }

    /**
     * Forgets the token and closes the module.
     */
    @Override
    public void setUserAsLoggedOut() {
        mDataManager.storeToken("");
        if (mMvpView != null) mMvpView.openActivityOnTokenExpire();
    }
}

/*
 * Holds the DataManager and the CommentMvpView given to onAttach. onDetach clears the view, so
 * errors and logout reach a view only between those two calls.
 */
package com.renlerio.reviewmodule.base;

import com.renlerio.reviewmodule.data.DataManager;

import javax.inject.Inject;

/**
 * BasePresenter for views that are CommentMvpViews.
 */
public class BasePresenterComment<V extends CommentMvpView> implements CommentMvpPresenter<V> {

    protected final DataManager mDataManager;

    private V mMvpView;

    @Inject
    public BasePresenterComment(DataManager dataManager) {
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

    @Override
    public void setUserAsLoggedOut() {
        // Storing the empty string is how the token is forgotten. This runs even when no view is
        // attached, so the logout takes effect either way.
        mDataManager.storeToken("");
        if (mMvpView != null) mMvpView.openActivityOnTokenExpire();
    }
}

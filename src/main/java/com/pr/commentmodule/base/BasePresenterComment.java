package com.pr.commentmodule.base;

import com.pr.commentmodule.DataManager;

import javax.inject.Inject;

/**
 * Base of the module's presenters: holds the DataManager and the attached view.
 */
public class BasePresenterComment<V extends CommentMvpView> {

    private final DataManager mDataManager;

    private V mMvpView;

    @Inject
    public BasePresenterComment(DataManager dataManager) {
        this.mDataManager = dataManager;
    }

    public void onAttach(V mvpView) {
        mMvpView = mvpView;
    }

    public V getMvpView() {
        return mMvpView;
    }

    public DataManager getDataManager() {
        return mDataManager;
    }
}

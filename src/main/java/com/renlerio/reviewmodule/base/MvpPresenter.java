/*
 * Presenter lifecycle for MvpView: attach a view of type V, detach it, and handle API errors and
 * logout.
 */
package com.renlerio.reviewmodule.base;

public interface MvpPresenter<V extends MvpView> {

    void onAttach(V mvpView);

    void onDetach();

    void handleApiError(Exception ex);

    void setUserAsLoggedOut();
}

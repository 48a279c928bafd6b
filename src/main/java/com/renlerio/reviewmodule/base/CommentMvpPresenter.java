/*
 * Presenter lifecycle for comment views: attach a view of type V, detach it, and handle API errors
 * and logout.
 */
package com.renlerio.reviewmodule.base;

public interface CommentMvpPresenter<V extends CommentMvpView> {

    void onAttach(V mvpView);

    void onDetach();

    void handleApiError(Exception ex);

    void setUserAsLoggedOut();
}

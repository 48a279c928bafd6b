/*
 * Declares the feedback a presenter can give through its screen. It covers loading state, errors,
 * messages, successes and warnings, each by text or string resource, plus network and keyboard
 * checks, API error and token-expiry handling, and the Disposable to keep.
 */
package com.pr.commentmodule.base;

import io.reactivex.disposables.Disposable;

/**
 * What the module's presenters may ask of a screen after an API call.
 */
public interface CommentMvpView {

    void showLoading();

    void hideLoading();

    void onError(int resId);

    void onError(String message);

    void showMessage(String message);

    void showMessage(int resId);

    void onSuccess(int resId);

    void onSuccess(String message);

    void onWarning(String message);

    void onWarning(int resId);

    boolean isNetworkConnected();

    void hideKeyboard();

    void handleApiException(Throwable throwable);

    void openActivityOnTokenExpire();

    void setDisposable(Disposable disposable);

    void handlerResponseStatus(BaseNetworkModel baseNL);
}

/*
 * Contract a comment view implements: loading state, error, success, warning and plain messages
 * (by resource id or string), network and keyboard helpers, API error and response-status
 * handling, and holding an RxJava Disposable.
 */
package com.renlerio.reviewmodule.base;

import io.reactivex.disposables.Disposable;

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

    void handleApiError(Throwable throwable);

    void openActivityOnTokenExpire();

    void setDisposable(Disposable disposable);

    void handlerResponseStatus(BaseNetworkModel baseNL);

}

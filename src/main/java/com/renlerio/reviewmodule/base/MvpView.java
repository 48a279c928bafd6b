/*
 * Contract for screens that ListObserver and ObjectObserver report to. It covers loading,
 * messages, errors, network and keyboard state, the Disposable of a running call, and non-success
 * responses. Compared with CommentMvpView it adds stopSelf and an onError overload that takes a
 * NetworkException.
 */
package com.renlerio.reviewmodule.base;

import com.renlerio.reviewmodule.data.network.NetworkException;

import io.reactivex.disposables.Disposable;

public interface MvpView {

    void showLoading();

    void hideLoading();

    void stopSelf();

    void onError(int resId);

    void onError(NetworkException ex);

    void onError(String message);

    void showMessage(String message);

    void showMessage(int resId);

    void onSuccess(int resId);

    void onSuccess(String message);

    void onWarning(String message);

    void onWarning(int resId);

    boolean isNetworkConnected();

    void hideKeyboard();

    void handleApiError(Throwable cause);

    void openActivityOnTokenExpire();

    void setDisposable(Disposable disposable);

    void handlerResponseStatus(BaseNetworkModel baseNL);
}

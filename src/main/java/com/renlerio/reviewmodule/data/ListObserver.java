/*
 * RxJava observer for a call that returns an ApiList. It reports progress and results to an
 * MvpView. onSubscribe passes the Disposable to the view and can show a loader. onNext keeps the
 * latest response. onComplete hides the loader and then either hands the list to onSuccess or
 * routes the failure status. Subclasses implement onSuccess and can override the loading hooks and
 * handleError.
 */
package com.renlerio.reviewmodule.data;

import com.renlerio.reviewmodule.StatusCode;
import com.renlerio.reviewmodule.base.MvpView;
import com.renlerio.reviewmodule.data.model.ApiList;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

public abstract class ListObserver<D> implements Observer<ApiList<D>> {

    private MvpView mvpView;
    /**
     * Only onNext sets this, so onComplete relies on onNext having stored a response. If several
     * arrive, only the last one is kept.
     */
    ApiList<D> apiObject;

    public ListObserver(MvpView mvpView) {
        this.mvpView = mvpView;
    }

    public boolean shouldShowLoadingBeforeCall() {
        return true;
    }

    public boolean shouldHideLoadingAfterCall() {
        return true;
    }

    @Override
    public final void onSubscribe(Disposable d) {
        mvpView.setDisposable(d);
        if(shouldShowLoadingBeforeCall()) {
            mvpView.showLoading();
        }
    }

    @Override
    public final void onNext(ApiList<D> apiObject) {
        this.apiObject = apiObject;
    }

    @Override
    public final void onError(Throwable e) {
        mvpView.handleApiError(e);
    }

    @Override
    public final void onComplete() {
        if(shouldHideLoadingAfterCall()) {
            mvpView.hideLoading();
        }
        // On success, a null data list becomes an empty ArrayList, so onSuccess never receives
        // null.
        if(apiObject.getStatus() == StatusCode.SUCCESS) {
            List<D> data = apiObject.getData();
            if (data != null) {
                onSuccess(data);
            } else {
                onSuccess(new ArrayList<>());
            }
        } else if (!handleError(apiObject)) {
            mvpView.handlerResponseStatus(apiObject);
        }
    }

    public abstract void onSuccess(List<D> data);

    public boolean handleError(ApiList<D> response) {
        return false;
    }

}

/*
 * Turns an RxJava stream of ApiList responses into calls on an MvpView. On subscribe it registers
 * the disposable with the view and may show loading. It keeps the last emitted response and, on
 * completion, hides loading and calls onSuccess when the status is 1; otherwise it calls
 * handleError, then handlerResponseStatus unless handleError returned true. Stream errors go to
 * handleApiError.
 */
package vn.renlerio.kidsonline.teacher.data.network.api;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

import vn.renlerio.kidsonline.teacher.base.MvpView;
import vn.renlerio.kidsonline.teacher.data.network.ApiList;

public abstract class ListObserver<D> implements Observer<ApiList<D>> {


    private MvpView mvpView;

    /**
     * Holds the last value from onNext; onComplete reads it.
     */
    ApiList<D> apiObject;

    public ListObserver(MvpView mvpView) {
        this.mvpView = mvpView;
    }

    @Override
    public final void onSubscribe(Disposable d) {
        mvpView.setDisposable(d);
        if (shouldShowLoadingBeforeCall()) {
            mvpView.showLoading();
        }
    }

    /**
     * Override and return false to skip showing loading when the call subscribes.
     */
    public boolean shouldShowLoadingBeforeCall() {
        return true;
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
        if (shouldHideLoadingAfterCall()) {
            mvpView.hideLoading();
        }
        // A status of 1 means success. Null data is turned into an empty list, so onSuccess never
        // receives null.
        if (apiObject.getStatus() == 1) {
            List<D> data = apiObject.getData();
            if (data != null) {
                onSuccess(data);
            } else {
                onSuccess(new ArrayList<>());
            }
        } else {
            if (!handleError(apiObject)) {
                mvpView.handlerResponseStatus(apiObject);
            }
        }
    }

    /**
     * Override and return false to keep loading shown after the call completes.
     */
    public boolean shouldHideLoadingAfterCall() {
        return true;
    }

    /**
     * Return true to handle the failed response here and skip the view's default
     * handlerResponseStatus.
     */
    public boolean handleError(ApiList<D> response) {
        return false;
    }

    public abstract void onSuccess(List<D> data);
}

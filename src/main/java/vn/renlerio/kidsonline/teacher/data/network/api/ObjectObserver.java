/*
 * Adapts an RxJava observer of ApiObject responses to an MvpView. Subscribing registers the
 * Disposable with the view and shows loading, onNext keeps the latest response, and onComplete
 * decides the outcome. A status of 1 passes data to the subclass's onSuccess; any other status
 * goes to handleError and, if that returns false, to the view. Stream errors go to the view's
 * handleApiError, and each hook below can switch off the default loading or disposal behaviour.
 */
package vn.renlerio.kidsonline.teacher.data.network.api;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import vn.renlerio.kidsonline.teacher.base.MvpView;
import vn.renlerio.kidsonline.teacher.data.network.ApiObject;

public abstract class ObjectObserver<D> implements Observer<ApiObject<D>> {
    private MvpView mvpView;

    ApiObject<D> apiObject;

    public ObjectObserver(MvpView mvpView) {
        this.mvpView = mvpView;
    }

    /**
     * Reads the type bound to D from the concrete subclass's generic superclass and returns its
     * name, or empty text when none is found.
     */
    public String getGenericClass() {
        Type type = this.getClass().getGenericSuperclass();


        Type type1 = null;
        if (type != null) {
            type1 = ((ParameterizedType) type)
                    .getActualTypeArguments()[0];
        }
        String dataName = null;
        if (type1 != null) {
            dataName = type1.toString();
        }

        return dataName != null ? dataName : "";
    }

    @Override
    public final void onSubscribe(Disposable d) {
        if (shouldDisposeOnExit()) {
            mvpView.setDisposable(d);
        }
        if (shouldShowLoadingBeforeCall()) {
            mvpView.showLoading();
        }

    }

    @Override
    public final void onNext(ApiObject<D> apiObject) {
        this.apiObject = apiObject;
    }

    @Override
    public void onError(Throwable e) {
        mvpView.handleApiError(e);
    }

    @Override
    public final void onComplete() {
        // Relies on onNext having stored a response before completion.
        int status = apiObject.getStatus();
        if (status == 1) {
            D data = apiObject.getData();
            if (data != null) {
                onSuccess(data);
            } else {
                // With status 1 and null data, onSuccess(null) runs only when D's type name
                // contains "Json"; otherwise no success callback runs at all.
                if (getGenericClass().contains("Json")) {
                    onSuccess(null);
                }
            }
        } else {

            // Subclasses return true from handleError to take over and skip the view's default
            // status handling.
            if (!handleError(apiObject)) {
                mvpView.handlerResponseStatus(apiObject);
            }
        }
        if (shouldHideLoadingAfterCall()) {
            mvpView.hideLoading();
        }
    }

    public boolean handleError(ApiObject<D> apiObject) {
        return false;
    }

    public abstract void onSuccess(D model);

    public boolean shouldDisposeOnExit() {
        return true;
    }

    public boolean shouldShowLoadingBeforeCall() {
        return true;
    }

    public boolean shouldHideLoadingAfterCall() {
        return true;
    }
}

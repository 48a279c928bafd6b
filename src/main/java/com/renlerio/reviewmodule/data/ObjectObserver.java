/*
 * RxJava observer for a call that returns a single ApiObject. It drives an MvpView's loader, the
 * view's Disposable and its status handling. onNext stores the response, and onComplete decides
 * whether to call onSuccess or handleError, or send the response to the view. The constructor
 * flags and the overridable should... hooks together decide whether the loader is shown and
 * hidden.
 */
package com.renlerio.reviewmodule.data;

import com.renlerio.reviewmodule.StatusCode;
import com.renlerio.reviewmodule.base.MvpView;
import com.renlerio.reviewmodule.data.model.ApiObject;
import com.renlerio.reviewmodule.utils.LogUtils;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public abstract class ObjectObserver<D> implements Observer<ApiObject<D>> {

    private MvpView mvpView;
    ApiObject<D> apiObject;
    /**
     * Both flags default to false in the one-argument constructor. Only the three-argument
     * constructor sets them.
     */
    private boolean shouldHideLoading, shouldShowLoading;

    /**
     * Default
     */
    public ObjectObserver(MvpView mvpView) {
        this.mvpView = mvpView;
    }

    public boolean shouldShowLoadingBeforeCall() {
        return true;
    }

    public boolean shouldHideLoadingAfterCall() {
        return true;
    }

    /**
     * Controlled version of observer
     * @param mvpView
     * @param shouldHideLoading - hide loader
     * @param shouldShowLoading - show loader
     */
    public ObjectObserver(MvpView mvpView, boolean shouldHideLoading, boolean shouldShowLoading) {
        this.mvpView = mvpView;
        this.shouldHideLoading = shouldHideLoading;
        this.shouldShowLoading = shouldShowLoading;
    }

    public boolean shouldDisposeOnExit() {
        return true;
    }

    /**
     * Reads the first type argument of the concrete subclass's direct superclass, such as an
     * anonymous new ObjectObserver<JsonElement>(view){...}. For that subclass it returns "class
     * com.google.gson.JsonElement". The cast throws ClassCastException if that superclass is not
     * parameterized.
     */
    public String getGenericClass(){
        Type mySuperClass = getClass().getGenericSuperclass();
        Type dataTypeClass = null;
        if(null != mySuperClass) {
            dataTypeClass = ((ParameterizedType)mySuperClass).getActualTypeArguments()[0];
        }
        String className = null;
        if(dataTypeClass != null) {
            className = dataTypeClass.toString();
        }
        if(className == null) {
            className = "";
        }
        LogUtils.e("Class name found", className);
        return className;
    }


    @Override
    public final void onSubscribe(Disposable d) {

        // With no braces, this if covers only the setDisposable call. The loading check below
        // always runs.
        if(shouldDisposeOnExit())
        mvpView.setDisposable(d);
        // Both parts must be true. With the one-argument constructor shouldShowLoading is false,
        // so no loader is shown. With (view, false, true) it is shown.
        if (shouldShowLoadingBeforeCall() && shouldShowLoading) {
            mvpView.showLoading();
        }
    }

    @Override
    public final void onNext(ApiObject<D> apiObject) {
        this.apiObject = apiObject;
    }

    /**
     * Unlike the other callbacks this one is not final, so subclasses may replace the default
     * hand-off to handleApiError.
     */
    @Override
    public void onError(Throwable e) {
        mvpView.handleApiError(e);
    }

    @Override
    public final void onComplete() {
        // Either part is enough. The default hook returns true, so the loader is hidden. Hiding is
        // skipped only when a subclass overrides the hook to false and shouldHideLoading is also
        // false.
        if (shouldHideLoadingAfterCall() || shouldHideLoading) {
            mvpView.hideLoading();
        }
        if (apiObject.getStatus() == StatusCode.SUCCESS) {
            D data = apiObject.getData();

            // Null data reaches onSuccess only when the type name contains "Json", for example
            // JsonElement for a delete call. For other types a null body calls nothing.
            if (data != null) {
                onSuccess(data);
            } else if(getGenericClass().contains("Json")){
                onSuccess(null);
            }
        } else if (!handleError(apiObject)) {
            mvpView.handlerResponseStatus(apiObject);
        }
    }

    public abstract void onSuccess(D data);

    public boolean handleError(ApiObject<D> response) {
        return false;
    }

}

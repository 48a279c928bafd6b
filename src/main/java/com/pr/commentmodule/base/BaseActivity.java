/*
 * Base for this module's activities, giving each one the shared view contract. onCreate builds a
 * Dagger component from a CommentModule holding the activity, and attachBaseContext first wraps
 * the base context through LocaleHelper. Messages become Toasty or ToastUtils toasts, and one
 * loading dialog is created on first use and reused after that. Subscriptions handed in through
 * setDisposable are gathered and disposed in onDestroy, before the dialog and keyboard are hidden.
 * Response statuses are sorted: 0 is ignored, 116 gets a confirm warning, and any other status
 * goes to a sticky EventBus ErrorHandler if one was posted, or else is shown as the bare number.
 */
package com.pr.commentmodule.base;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.annotation.StringRes;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.pr.commentmodule.R;
import com.pr.commentmodule.data.Events;
import com.pr.commentmodule.di.component.CommentComponent;
import com.pr.commentmodule.di.component.DaggerCommentComponent;
import com.pr.commentmodule.di.module.CommentModule;
import com.pr.commentmodule.utils.CommonUtils;
import com.pr.commentmodule.utils.LocaleHelper;
import com.pr.swalert.toast.ToastUtils;

import es.dmoral.toasty.Toasty;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import org.greenrobot.eventbus.EventBus;

public abstract class BaseActivity extends AppCompatActivity implements CommentMvpView, BaseFragment.Callback {

    /**
     * Assigned only in onCreate, so getComponent returns null if it is called before then.
     */
    private CommentComponent mCommentComponent;
    /**
     * Created lazily by showLoading and never cleared; hideLoading only cancels it, so the next
     * showLoading shows the same instance again.
     */
    private AlertDialog mProgressDialog;
    /**
     * Holds the most recently set subscription; every one set is also kept in disposables.
     */
    Disposable disposable;
    /**
     * Final and disposed in onDestroy; a CompositeDisposable that is already disposed disposes
     * anything added to it later at once.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();

    @Override
    public void setDisposable(Disposable disposable) {
        // A null argument clears the single reference but is not added to the composite.
        this.disposable = disposable;
        if (disposable != null) disposables.add(disposable);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The module is handed this activity, so the component has to be built again for each new
        // activity instance.
        mCommentComponent = DaggerCommentComponent.builder()
                .commentModule(new CommentModule(this))
                .build();
    }

    public CommentComponent getComponent() {
        return mCommentComponent;
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        // Runs before onCreate, so the resources and strings the activity loads come from the
        // context LocaleHelper returns.
        super.attachBaseContext(LocaleHelper.onAttach(newBase));
    }

    public void requestPermissionsSafely(String[] permissions, int requestCode) {
        // Runtime permissions exist only from Android M, so on older versions no request is made
        // at all.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            requestPermissions(permissions, requestCode);
        }
    }

    /**
     * Returns true on pre-M devices and for an empty array. Otherwise it stops at the first
     * permission that is not granted, requests only that one with code 111 and returns false; the
     * user's answer arrives later through the permission-result callback. Example: {CAMERA,
     * RECORD_AUDIO} with only CAMERA granted requests RECORD_AUDIO and returns false.
     */
    public boolean hasPermission(String[] permissions) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return true;
        }
        for (String permission : permissions) {
            if (checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) {
                requestPermissionsSafely(new String[]{permission}, 111);
                return false;
            }
        }

        return true;
    }

    @Override
    public void showLoading() {
        if (mProgressDialog != null)
            mProgressDialog.show();
        else {
            // No dialog exists yet, so this call only hides the keyboard.
            hideLoading();
            mProgressDialog = CommonUtils.showLoadingDialog(this);
            // If the helper returns no dialog, nothing is shown, and the next call tries to build
            // one again.
            if (mProgressDialog != null)
                mProgressDialog.show();
        }
    }

    @Override
    public void hideLoading() {
        if (mProgressDialog != null && mProgressDialog.isShowing()) {
            mProgressDialog.cancel();
        }

        // Runs on every call, even when there was no dialog to cancel.
        hideKeyboard();
    }

    @Override
    public void handlerResponseStatus(BaseNetworkModel error) {
        // 0 means success, 116 carries a message that needs confirmation
        if (Integer.valueOf(0).equals(error.getStatus())) {
            return;
        }
        // A payload that is no single string (an object, an array or none) is replaced by the
        // generic message.
        if (Integer.valueOf(116).equals(error.getStatus())) {
            String warn = null;
            try {
                // A number or boolean primitive comes through as its text.
                warn = error.getJsonElement().getAsString();
            } catch (IllegalStateException | UnsupportedOperationException | NullPointerException e) {
                warn = getString(R.string.unexpected_error);
            }
            ToastUtils.showToastWarningConfirm(this, warn);
            return;
        }
        // A sticky event stays after it is posted, so the most recently posted handler maps every
        // later error to its message.
        Events.ErrorHandler errorHandlerEvent = EventBus.getDefault().getStickyEvent(Events.ErrorHandler.class);
        if (errorHandlerEvent != null && errorHandlerEvent.errorHandler != null) {
            ToastUtils.showToastWarning(this, errorHandlerEvent.errorHandler.apply(error));
        } else {
            // Example: status 401 with no handler shows "401"; a null status fails both equality
            // checks above and shows "null".
            ToastUtils.showToastWarning(this, String.valueOf(error.getStatus()));
        }

    }

    @Override
    public void onError(String message) {
        Toasty.error(this, message).show();
    }

    @Override
    public void onError(@StringRes int resId) {
        // Each resource-id overload resolves the string and calls the String form, so an override
        // of the String form also covers the id form.
        onError(getString(resId));
    }

    @Override
    public void onSuccess(String message) {
        Toasty.success(this, message).show();
    }

    @Override
    public void onSuccess(@StringRes int resId) {
        onSuccess(getString(resId));
    }

    @Override
    public void onWarning(String message) {
        Toasty.warning(this, message).show();
    }

    @Override
    public void onWarning(@StringRes int resId) {
        onWarning(getString(resId));
    }

    @Override
    public void showMessage(String message) {
        Toasty.normal(this, message).show();
    }

    @Override
    public void showMessage(@StringRes int resId) {
        showMessage(getString(resId));
    }

    @Override
    public boolean isNetworkConnected() {
        // Uses the application context, so the check works the same at any point in the activity's
        // life.
        return CommonUtils.isNetworkConnected(getApplicationContext());
    }

    @Override
    public void hideKeyboard() {
        View view = this.getCurrentFocus();
        // With no focused view there is no window token to pass, so the keyboard is left as it is.
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            if (imm != null)
                imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    @Override
    public void openActivityOnTokenExpire() {
        // Only closes this activity; fragments forward here when their host is a BaseActivity.
        finish();
    }

    @Override
    protected void onDestroy() {
        // Disposed before super so the subscriptions cannot call back into a destroyed activity.
        if (disposable != null) disposable.dispose();
        disposables.dispose();
        // Also hides the keyboard, through hideLoading.
        hideLoading();
        super.onDestroy();
    }

    @Override
    public void handleApiException(Throwable throwable) {
        // The throwable is not inspected; every failure gets the same connection-error message.
        onError(R.string.str_connect_error);
        hideLoading();
    }

    /**
     * Empty hook called by BaseFragment.onAttach; subclasses override it to react.
     */
    @Override
    public void onFragmentAttached() {

    }

    @Override
    public void onFragmentDetached(String tag) {

    }




}

/*
 * Base for the module's screens, implementing the shared MvpView contract with toasts, a loading
 * dialog, and keyboard and network helpers. onCreate passes any arguments to parseArgument and
 * tries to register on the default EventBus. onDestroy unregisters, disposes the stored Disposable
 * and hides the dialog. Each toast method checks for a Context, so callbacks arriving after detach
 * are dropped.
 */
package com.renlerio.reviewmodule.base;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.fragment.app.Fragment;

import com.pr.commentmodule.utils.CommonUtils;
import com.pr.commentmodule.utils.UIUtil;
import com.renlerio.reviewmodule.R;
import com.renlerio.reviewmodule.StatusCode;
import com.renlerio.reviewmodule.data.network.NetworkException;
import com.renlerio.reviewmodule.di.component.ReviewComponent;
import com.renlerio.reviewmodule.utils.LoadingDialog;

import es.dmoral.toasty.Toasty;

import io.reactivex.disposables.Disposable;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.EventBusException;

/**
 * Base of the module's screens. Arguments reach parseArgument before the view is made, subclasses
 * call init from onCreateView, and a subclass with @Subscribe methods gets EventBus events for its
 * whole life.
 */
public abstract class BaseFragment extends Fragment implements MvpView {

    /**
     * Created on the first showLoading and reused by later calls.
     */
    private LoadingDialog mLoadingDialog;
    /**
     * Holds one Disposable; setDisposable replaces it, and onDestroy disposes whichever one is
     * held.
     */
    private Disposable disposable;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // parseArgument runs only when arguments were set, so subclass fields it fills stay unset
        // otherwise.
        if (getArguments() != null) {
            parseArgument(getArguments());
        }
        try {
            // EventBus throws for a class with no @Subscribe methods; catching that lets such
            // screens share this base.
            EventBus.getDefault().register(this);
        } catch (EventBusException e) {
            // this screen has no @Subscribe methods
        }
    }

    @Override
    public void onDestroy() {
        // Registration may have failed in onCreate, so the check avoids unregistering an object
        // that was never registered.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        if (disposable != null) disposable.dispose();
        hideLoading();
        super.onDestroy();
    }

    protected abstract void init(View view);

    protected abstract void parseArgument(Bundle argument);

    /**
     * Null when the host is not the module's BaseActivity.
     */
    public ReviewComponent getActivityComponent() {
        // A fragment hosted by any other activity gets null, so callers that inject need this
        // module's BaseActivity as host.
        if (getActivity() instanceof BaseActivity) {
            return ((BaseActivity) getActivity()).getActivityComponent();
        }
        return null;
    }

    public Activity getBaseActivity() {
        return getActivity();
    }

    @Override
    public void setDisposable(Disposable disposable) {
        this.disposable = disposable;
    }

    @Override
    public void showLoading() {
        if (getContext() == null) return;
        if (mLoadingDialog == null) {
            mLoadingDialog = new LoadingDialog(getContext());
            mLoadingDialog.setCancelable(false);
        }
        // Only a hidden dialog is shown, so repeated calls while loading do not stack; the
        // transparent window leaves only the spinner visible.
        if (!mLoadingDialog.isShowing()) {
            mLoadingDialog.show();
            mLoadingDialog.setContentView(new ProgressBar(getContext()));
            if (mLoadingDialog.getWindow() != null) {
                mLoadingDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            }
        }
    }

    @Override
    public void hideLoading() {
        if (mLoadingDialog != null && mLoadingDialog.isShowing()) {
            mLoadingDialog.dismiss();
        }
    }

    /**
     * Closes this screen.
     */
    @Override
    public void stopSelf() {
        // Closing goes through onBackPressed, so with a back stack the previous screen returns
        // instead of the activity finishing.
        if (getActivity() != null) getActivity().onBackPressed();
    }

    @Override
    public void onError(String message) {
        if (getContext() != null) Toasty.error(getContext(), message).show();
    }

    @Override
    public void onError(@StringRes int resId) {
        // getString needs an attached fragment, so it is guarded here as well as in the String
        // overload.
        if (getContext() != null) onError(getString(resId));
    }

    @Override
    public void onError(NetworkException ex) {
        if (getContext() != null) onError(ex.getMessage(getContext()));
    }

    @Override
    public void onSuccess(String message) {
        if (getContext() != null) Toasty.success(getContext(), message).show();
    }

    @Override
    public void onSuccess(@StringRes int resId) {
        if (getContext() != null) onSuccess(getString(resId));
    }

    @Override
    public void onWarning(String message) {
        if (getContext() != null) Toasty.warning(getContext(), message).show();
    }

    @Override
    public void onWarning(@StringRes int resId) {
        if (getContext() != null) onWarning(getString(resId));
    }

    @Override
    public void showMessage(String message) {
        if (getContext() != null) Toasty.normal(getContext(), message).show();
    }

    @Override
    public void showMessage(@StringRes int resId) {
        if (getContext() != null) showMessage(getString(resId));
    }

    @Override
    public boolean isNetworkConnected() {
        return getContext() != null && CommonUtils.isNetworkConnected(getContext());
    }

    @Override
    public void hideKeyboard() {
        UIUtil.hideKeyboard(getActivity());
    }

    @Override
    public void handleApiError(Throwable cause) {
        // The dialog is hidden first, then the fixed connection error is shown; the cause itself
        // is not used.
        hideLoading();
        onError(R.string.str_connect_error);
    }

    /**
     * The module cannot sign in again, so it closes.
     */
    @Override
    public void openActivityOnTokenExpire() {
        if (getActivity() != null) getActivity().finish();
    }

    /**
     * A known status shows its message; otherwise a text sent as data, or the generic error.
     */
    @Override
    public void handlerResponseStatus(BaseNetworkModel response) {
        // Example: status 4 warns with token_expired; an unmapped status with a JSON string as
        // data, say "Closed", warns with that text; an object or null data gives unexpected_error.
        StatusCode statusCode = StatusCode.valueOf(response.getStatus());
        if (statusCode != null) {
            onWarning(statusCode.getStringRes());
        } else if (response.getJsonElement() != null && response.getJsonElement().isJsonPrimitive()) {
            // isJsonPrimitive also admits numbers and booleans, which getAsString turns into their
            // text.
            onWarning(response.getJsonElement().getAsString());
        } else {
            onWarning(R.string.unexpected_error);
        }
    }
}

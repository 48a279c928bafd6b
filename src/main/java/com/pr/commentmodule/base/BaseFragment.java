/*
 * Base for this module's fragments, giving them the same view contract by forwarding most calls to
 * the host captured in onAttach when that host is a BaseActivity. With any other host, each call
 * falls back to a toast on getActivity(), and nothing happens while no activity is attached.
 * Subclasses build their UI in init, which onViewCreated calls after super. The fragment keeps its
 * own loading dialog and CompositeDisposable, and both are released in onDestroy. onDetach clears
 * the host reference, so the delegating methods go back to the getActivity() fallback.
 */
package com.pr.commentmodule.base;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import com.pr.commentmodule.R;
import com.pr.commentmodule.data.Events;
import com.pr.commentmodule.di.component.CommentComponent;
import com.pr.commentmodule.utils.CommonUtils;
import com.pr.commentmodule.utils.UIUtil;
import com.pr.swalert.toast.ToastUtils;

import es.dmoral.toasty.Toasty;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import org.greenrobot.eventbus.EventBus;

public abstract class BaseFragment extends Fragment implements CommentMvpView {

    /**
     * Set only when the host is a BaseActivity; null before onAttach, after onDetach and for any
     * other host.
     */
    private BaseActivity mActivity;

    private AlertDialog mProgressDialog;
    private final CompositeDisposable disposables = new CompositeDisposable();

    @Override
    public void setDisposable(Disposable disposable) {
        // All added subscriptions are disposed together in onDestroy; any added after that are
        // disposed at once by the composite.
        disposables.add(disposable);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Menus are off by default; a subclass has to call setHasOptionsMenu(true) after
        // super.onCreate to get one.
        setHasOptionsMenu(false);
    }

    protected abstract void init(View view);

    /**
     * Overrides must call super, or init never runs for the new view.
     */
    @CallSuper
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Called for each view creation, so it runs again when the view is rebuilt after a
        // back-stack return.
        init(view);
    }

    @Override
    public void handleApiException(Throwable throwable) {
        onError(R.string.str_connect_error);
        // The throwable is ignored; the error toast is shown and then the dialog is dismissed.
        hideLoading();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Hosts that are not a BaseActivity are not told of the attach, and mActivity stays null.
        if (context instanceof BaseActivity) {
            BaseActivity activity = (BaseActivity) context;
            this.mActivity = activity;
            activity.onFragmentAttached();
        }
    }

    @Override
    public void showLoading() {
        if (mProgressDialog != null)
            mProgressDialog.show();
        else {
            hideLoading();
            // The dialog is themed from the fragment's context, which is null when the fragment is
            // not attached.
            mProgressDialog = CommonUtils.showLoadingDialog(getContext());
            if (mProgressDialog != null)
                mProgressDialog.show();
        }
    }

    @Override
    public void hideLoading() {
        // Unlike the activity version, this leaves the keyboard alone and skips the dismiss while
        // the host is finishing.
        if (getActivity() != null) {
            if (!getActivity().isFinishing()) {
                if (mProgressDialog != null && mProgressDialog.isShowing()) {
                    mProgressDialog.dismiss();
                }
            }
        }
    }

    /**
     * Same status handling as BaseActivity, but the toasts use getActivity(), which is null while
     * detached.
     */
    @Override
    public void handlerResponseStatus(BaseNetworkModel error) {
        // 0 means success, 116 carries a message that needs confirmation
        if (Integer.valueOf(0).equals(error.getStatus())) {
            return;
        }
        if (Integer.valueOf(116).equals(error.getStatus())) {
            String warn = null;
            try {
                warn = error.getJsonElement().getAsString();
            } catch (IllegalStateException | UnsupportedOperationException | NullPointerException e) {
                warn = getString(R.string.unexpected_error);
            }
            ToastUtils.showToastWarningConfirm(getActivity(), warn);
            return;
        }
        Events.ErrorHandler errorHandlerEvent = EventBus.getDefault().getStickyEvent(Events.ErrorHandler.class);
        if (errorHandlerEvent != null && errorHandlerEvent.errorHandler != null) {
            ToastUtils.showToastWarning(getActivity(), errorHandlerEvent.errorHandler.apply(error));
        } else {
            ToastUtils.showToastWarning(getActivity(), String.valueOf(error.getStatus()));
        }

    }

    @Override
    public void onError(String message) {
        // Delegating lets the host's toast handling, including subclass overrides, apply; the
        // fallback covers hosts that are not a BaseActivity.
        if (mActivity != null) {
            mActivity.onError(message);
        } else if (getActivity() != null) {
            Toasty.error(getActivity(), message).show();
        }
    }

    @Override
    public void onError(@StringRes int resId) {
        if (mActivity != null) {
            mActivity.onError(resId);
        } else if (getActivity() != null) {
            // The string is resolved through the activity because the fragment may have no host
            // reference of its own.
            Toasty.error(getActivity(), getActivity().getString(resId)).show();
        }
    }

    @Override
    public void onSuccess(@StringRes int resId) {
        if (mActivity != null) {
            mActivity.onSuccess(resId);
        } else if (getActivity() != null) {
            Toasty.success(getActivity(), getActivity().getString(resId)).show();
        }
    }

    @Override
    public void onSuccess(String message) {
        if (mActivity != null) {
            mActivity.onSuccess(message);
        } else if (getActivity() != null) {
            Toasty.success(getActivity(), message).show();
        }
    }

    @Override
    public void onWarning(@StringRes int resId) {
        if (mActivity != null) {
            mActivity.onWarning(resId);
        } else if (getActivity() != null) {
            Toasty.warning(getActivity(), getActivity().getString(resId)).show();
        }
    }

    @Override
    public void onWarning(String message) {
        if (mActivity != null) {
            mActivity.onWarning(message);
        } else if (getActivity() != null) {
            Toasty.warning(getActivity(), message).show();
        }
    }

    /**
     * Empty default; subclasses override it to refresh their content.
     */
    public void update() {

    }

    @Override
    public void showMessage(String message) {
        if (mActivity != null) {
            mActivity.showMessage(message);
        } else if (getActivity() != null) {
            Toasty.normal(getActivity(), message).show();
        }
    }

    @Override
    public void showMessage(@StringRes int resId) {
        if (mActivity != null) {
            mActivity.showMessage(resId);
        } else if (getActivity() != null) {
            Toasty.normal(getActivity(), getActivity().getString(resId)).show();
        }
    }

    @Override
    public boolean isNetworkConnected() {
        if (mActivity != null) {
            return mActivity.isNetworkConnected();
        }
        // Reports false for any host that is not a BaseActivity, whatever the real network state.
        return false;
    }


    @Override
    public void onDetach() {
        // Cleared before super so later callbacks take the fallback path.
        mActivity = null;
        super.onDetach();
    }

    @Override
    public void hideKeyboard() {
        if (mActivity != null) {
            mActivity.hideKeyboard();
        } else if (getActivity() != null) {
            UIUtil.hideKeyboard(getActivity());
        }
    }

    @Override
    public void openActivityOnTokenExpire() {
        if (mActivity != null) {
            mActivity.openActivityOnTokenExpire();
        } else {
            // Without a BaseActivity host nothing is closed; only the token_expired error is
            // shown, through the same fallback.
            onError(R.string.token_expired);
        }
    }

    public CommentComponent getActivityComponent() {
        if (mActivity != null) {
            return mActivity.getComponent();
        }
        // Null before attach and for any host that is not a BaseActivity, so callers doing
        // injection must check it.
        return null;
    }

    public Activity getBaseActivity() {
        if (mActivity != null) {
            return mActivity;
        }
        // Returns the typed host when there is one, else the plain activity, which may be null.
        return getActivity();
    }

    /**
     * Implemented by BaseActivity; onAttach calls onFragmentAttached.
     */
    public interface Callback {

        void onFragmentAttached();

        void onFragmentDetached(String tag);
    }

    @Override
    public void onDestroy() {
        // Subscriptions are disposed before the dialog is dismissed, so none can reopen it.
        disposables.dispose();
        if (mProgressDialog != null && mProgressDialog.isShowing()) mProgressDialog.dismiss();
        super.onDestroy();
    }

    public void requestPermissionsSafely(String[] permissions, int requestCode) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            requestPermissions(permissions, requestCode);
        }
    }

    /**
     * Requests go through the fragment, so the result reaches the fragment's permission-result
     * callback. While detached, getActivity() is null, each permission is skipped and the method
     * returns true. Example: a detached fragment asking for {CAMERA} gets true and no request is
     * made.
     */
    public boolean hasPermission(String[] permissions) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return true;
        }
        for (String permission : permissions) {
            if (getActivity() != null)
                if (getActivity().checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) {
                    requestPermissionsSafely(new String[]{permission}, 111);
                    return false;
                }
        }

        return true;
    }
}

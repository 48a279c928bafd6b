/*
 * Gives the module's dialogs the CommentMvpView feedback methods. Loading, errors, messages and
 * token expiry go to the host when it is a BaseActivity, and otherwise fall back to toasts on the
 * plain activity. The host reference is set in onAttach and cleared in onDetach, and onViewCreated
 * hands the view to the subclass's setUp. Subclasses must still implement the rest of
 * CommentMvpView, such as onSuccess, onWarning and handleApiException.
 */
package com.pr.commentmodule.base;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.fragment.app.DialogFragment;

import com.pr.commentmodule.R;
import com.pr.commentmodule.utils.CommonUtils;
import com.pr.commentmodule.utils.UIUtil;

import es.dmoral.toasty.Toasty;

/**
 * Base dialog of the module. Loading and messages go to a BaseActivity host when there is one,
 * otherwise toasts are shown on the plain activity.
 */
public abstract class BaseDialog extends DialogFragment implements CommentMvpView {

    /**
     * Null while detached or when the host is not a BaseActivity; the forwarding methods check it
     * first.
     */
    private BaseActivity mActivity;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        if (context instanceof BaseActivity) {
            mActivity = (BaseActivity) context;
        }
    }

    @Override
    public void onDetach() {
        mActivity = null;
        super.onDetach();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setUp(view);
    }

    /**
     * Runs after the view exists, so subclasses can look up child views here.
     */
    protected abstract void setUp(View view);

    @Override
    public void showLoading() {
        // Without a BaseActivity host, loading is not shown at all; there is no toast fallback
        // here.
        if (mActivity != null) mActivity.showLoading();
    }

    @Override
    public void hideLoading() {
        if (mActivity != null) mActivity.hideLoading();
    }

    @Override
    public void onError(String message) {
        if (mActivity != null) {
            mActivity.onError(message);
        } else if (getActivity() != null) {
            Toasty.error(getActivity(), message).show();
        }
    }

    @Override
    public void onError(@StringRes int resId) {
        if (getActivity() != null) onError(getActivity().getString(resId));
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
        if (getActivity() != null) showMessage(getActivity().getString(resId));
    }

    @Override
    public boolean isNetworkConnected() {
        return getContext() != null && CommonUtils.isNetworkConnected(getContext());
    }

    @Override
    public void hideKeyboard() {
        if (getActivity() != null) UIUtil.hideKeyboard(getActivity());
    }

    @Override
    public void openActivityOnTokenExpire() {
        // Without a BaseActivity host, expiry is only reported as the token_expired error, which
        // toasts when an activity is attached.
        if (mActivity != null) {
            mActivity.openActivityOnTokenExpire();
        } else {
            onError(R.string.token_expired);
        }
    }
}

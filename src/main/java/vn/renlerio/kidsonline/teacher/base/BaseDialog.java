/*
 * Gives subclasses a dialog lifecycle: onAttach records the host when it is a BaseActivity and
 * notifies it, onViewCreated passes the view to setUp, and onDestroy disposes the collected Rx
 * subscriptions and unbinds the views before the fragment is torn down. Every MVP call checks the
 * host reference first. While no BaseActivity is attached, these calls do nothing and
 * isNetworkConnected returns false.
 */
package vn.renlerio.kidsonline.teacher.base;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.Unbinder;

import com.pr.swalert.toast.ToastUtils;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

import vn.renlerio.kidsonline.teacher.data.network.api.NetworkException;
import vn.renlerio.kidsonline.teacher.di.component.ActivityComponent;
import vn.renlerio.kidsonline.teacher.utils.RealmRunable;
import vn.renlerio.kidsonline.teacher.utils.listener.OnPickOtherDateClicked;

/**
 * Base of the app's dialogs: a title-less DialogFragment on a transparent window whose MVP view
 * calls are forwarded to the BaseActivity it is attached to.
 */
public abstract class BaseDialog extends DialogFragment implements DialogMvpView {

    /**
     * Null until the dialog is attached to a BaseActivity, and null again after onDetach.
     */
    private BaseActivity mActivity;
    private Unbinder mUnBinder;
    /**
     * Filled through setDisposable, whether or not a host is attached; everything in it is
     * disposed in onDestroy.
     */
    private final List<Disposable> disposables = new ArrayList<>();

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        if (context instanceof BaseActivity) {
            mActivity = (BaseActivity) context;
            // The matching onFragmentDetached call comes only from dismissDialog, not from
            // onDetach.
            mActivity.onFragmentAttached();
        }
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        // requireActivity throws if the fragment is not attached to an activity.
        final Dialog dialog = new Dialog(requireActivity());
        // Window features must be requested before the dialog's content is set.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        if (dialog.getWindow() != null) {
            // A transparent window means only the content view's own background is drawn.
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        return dialog;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Full width; the height follows the content.
        if (getDialog() != null && getDialog().getWindow() != null) {
            getDialog().getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    protected abstract void setUp(View view);

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // setUp receives the view returned by onCreateView.
        setUp(view);
    }

    public ActivityComponent getActivityComponent() {
        // Null while detached, so injection through this component needs an attached BaseActivity.
        return mActivity != null ? mActivity.getActivityComponent() : null;
    }

    public BaseActivity getBaseActivity() {
        return mActivity;
    }

    public void setUnBinder(Unbinder unBinder) {
        mUnBinder = unBinder;
    }

    /**
     * Replaces a dialog already shown under the same tag instead of stacking a second one.
     */
    @Override
    public void show(@NonNull FragmentManager fragmentManager, String tag) {
        // The removal and the new dialog share one back-stack entry, so popping that entry undoes
        // both.
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        Fragment prevFragment = fragmentManager.findFragmentByTag(tag);
        if (prevFragment != null) {
            transaction.remove(prevFragment);
        }
        transaction.addToBackStack(null);
        // This overload commits the transaction.
        show(transaction, tag);
    }

    @Override
    public void dismissDialog(String tag) {
        // Allowing state loss lets the dialog close even after the activity has saved its state;
        // the host is then told which tag left.
        dismissAllowingStateLoss();
        if (mActivity != null) mActivity.onFragmentDetached(tag);
    }

    @Override
    public void showLoading() {
        if (mActivity != null) mActivity.showLoading();
    }

    @Override
    public void hideLoading() {
        if (mActivity != null) mActivity.hideLoading();
    }

    @Override
    public void onSuccess(@StringRes int msg) {
        if (mActivity != null) mActivity.onSuccess(msg);
    }

    @Override
    public void onSuccess(String message) {
        if (mActivity != null) mActivity.onSuccess(message);
    }

    @Override
    public void onWarning(@StringRes int resId) {
        if (mActivity != null) mActivity.onWarning(resId);
    }

    @Override
    public void onWarning(String message) {
        if (mActivity != null) mActivity.onWarning(message);
    }

    @Override
    public void onError(@StringRes int resId) {
        if (mActivity != null) mActivity.onError(resId);
    }

    @Override
    public void onError(String message) {
        if (mActivity != null) mActivity.onError(message);
    }

    @Override
    public void onError(NetworkException exception) {
        if (mActivity != null) mActivity.onError(exception);
    }

    @Override
    public void showMessage(String message) {
        if (mActivity != null) mActivity.showMessage(message);
    }

    @Override
    public void showMessage(@StringRes int resId) {
        if (mActivity != null) mActivity.showMessage(resId);
    }

    @Override
    public void hideKeyboard() {
        if (mActivity != null) mActivity.hideKeyboard();
    }

    @Override
    public boolean isNetworkConnected() {
        return mActivity != null && mActivity.isNetworkConnected();
    }

    @Override
    public void openActivityOnTokenExpire() {
        if (mActivity != null) mActivity.openActivityOnTokenExpire();
    }

    @Override
    public void runOnRealmTransaction(RealmRunable runable) {
        if (mActivity != null) mActivity.runOnRealmTransaction(runable);
    }

    @Override
    public void setDisposable(Disposable disposable) {
        disposables.add(disposable);
    }

    @Override
    public void alertYesNo(@StringRes int message, ToastUtils.AlertListener alertListener) {
        if (mActivity != null) mActivity.alertYesNo(message, alertListener);
    }

    /**
     * For a dialog, stopping itself means closing.
     */
    @Override
    public void stopSelf() {
        // getTag() is the tag the dialog was shown under.
        dismissDialog(getTag());
    }

    @Override
    public void handleApiError(Throwable error) {
        if (mActivity != null) mActivity.handleApiError(error);
    }

    @Override
    public void handlerResponseStatus(BaseNetworkModel rawResponse) {
        if (mActivity != null) mActivity.handlerResponseStatus(rawResponse);
    }

    @Override
    public void handlerResponseStatus(BaseNetworkModel rawResponse, OnPickOtherDateClicked onPickOtherDateClicked) {
        if (mActivity != null) mActivity.handlerResponseStatus(rawResponse, onPickOtherDateClicked);
    }

    @Override
    public void onDestroy() {
        // Subscriptions are stopped before the views are unbound, so a late emission finds no
        // views to update.
        for (Disposable disposable : disposables) disposable.dispose();
        if (mUnBinder != null) {
            mUnBinder.unbind();
        }
        super.onDestroy();
    }

    @Override
    public void onDetach() {
        // Cleared before super so the forwarding methods stop reaching the old host.
        mActivity = null;
        super.onDetach();
    }
}

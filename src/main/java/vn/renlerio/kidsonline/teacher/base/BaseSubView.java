/*
 * Forms the base for a custom ViewGroup that acts as an MVP view but has no UI handling of its
 * own. The loading, message, error, keyboard, network and token-expiry calls are each forwarded to
 * a parent MvpView set through attachParentMvpView. Until that parent is attached, or after it is
 * set to null, the forwarding calls do nothing and isNetworkConnected reports false.
 */
package vn.renlerio.kidsonline.teacher.base;

import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

import com.pr.swalert.toast.ToastUtils;

public abstract class BaseSubView extends ViewGroup implements SubMvpView {

    /**
     * Parent view that receives every forwarded call. It stays null until attachParentMvpView
     * runs, which is why each forwarder checks it first.
     */
    private MvpView mParentMvpView;

    public BaseSubView(Context context) {
        super(context);
    }

    public BaseSubView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public BaseSubView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public BaseSubView(Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    protected abstract void setUp();

    protected abstract void bindViewsAndSetOnClickListeners();

    @Override
    public void attachParentMvpView(MvpView parentView) {
        // Calling this again replaces the parent, so later calls go only to the newest one.
        // Passing null turns forwarding off.
        mParentMvpView = parentView;
    }

    @Override
    public void showLoading() {
        if(mParentMvpView != null)
            mParentMvpView.showLoading();
    }

    @Override
    public void hideLoading() {
        if(mParentMvpView != null)
            mParentMvpView.hideLoading();
    }

    @Override
    public void onError(int resId) {
        if(mParentMvpView != null)
            mParentMvpView.onError(resId);
    }

    @Override
    public void onError(String message) {
        if(mParentMvpView != null)
            mParentMvpView.onError(message);
    }

    @Override
    public void showMessage(String message) {
        if(mParentMvpView != null)
            mParentMvpView.showMessage(message);
    }

    @Override
    public void showMessage(int resId) {
        if(mParentMvpView != null)
            mParentMvpView.showMessage(resId);
    }

    @Override
    public void hideKeyboard() {
        if(mParentMvpView != null)
            mParentMvpView.hideKeyboard();
    }

    @Override
    public boolean isNetworkConnected() {
        if(mParentMvpView != null)
            return mParentMvpView.isNetworkConnected();

        // With no parent the view reports no connection, so a caller that checks before a request
        // treats it as offline.
        return false;
    }

    @Override
    public void openActivityOnTokenExpire() {
        if(mParentMvpView != null)
            mParentMvpView.openActivityOnTokenExpire();
    }

    @Override
    public void alertYesNo(int stringRes, ToastUtils.AlertListener listener) {

    }

    @Override
    public void stopSelf() {

    }
}

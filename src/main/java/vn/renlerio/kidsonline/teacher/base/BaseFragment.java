package vn.renlerio.kidsonline.teacher.base;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.fragment.app.Fragment;

import butterknife.Unbinder;

import com.pr.swalert.toast.ToastUtils;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import vn.renlerio.kidsonline.teacher.data.network.api.NetworkException;
import vn.renlerio.kidsonline.teacher.di.component.ActivityComponent;
import vn.renlerio.kidsonline.teacher.utils.LogUtils;
import vn.renlerio.kidsonline.teacher.utils.RealmRunable;
import vn.renlerio.kidsonline.teacher.utils.listener.OnPickOtherDateClicked;

/**
 * Base of the app's fragments. UI feedback is forwarded to the BaseActivity host, which must be
 * attached; the fragment itself registers on EventBus for its @Subscribe methods, from onCreate to
 * onDestroy.
 */
public abstract class BaseFragment extends Fragment implements MvpView {

    private BaseActivity mActivity;
    private Unbinder mUnBinder;
    private String fragmentTitle;
    private boolean useLazyLoad;
    private boolean initialised;
    private final List<Disposable> disposables = new ArrayList<>();

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        if (context instanceof BaseActivity) {
            mActivity = (BaseActivity) context;
            mActivity.onFragmentAttached();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            EventBus.getDefault().register(this);
        } catch (RuntimeException ignore) {
            // A fragment without @Subscribe methods cannot register; that is expected.
            LogUtils.e(getClass().getCanonicalName(), "No onEvent method");
        }
    }

    protected abstract void init(View view);

    /**
     * Subclasses that override this must call super, or init never runs. With lazy loading, init
     * waits until the page is shown.
     */
    @CallSuper
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initialised = false;
        if (!useLazyLoad || getUserVisibleHint()) {
            initialised = true;
            init(view);
        }
    }

    /**
     * A lazily loaded page runs init the first time it is shown.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser && useLazyLoad && !initialised && getView() != null) {
            initialised = true;
            init(getView());
        }
    }

    /**
     * For pager pages: build the page (init) only when it is first shown rather than when the
     * pager creates it.
     */
    public void setUseLazyLoad(boolean useLazyLoad) {
        this.useLazyLoad = useLazyLoad;
    }

    public ActivityComponent getActivityComponent() {
        return mActivity != null ? mActivity.getActivityComponent() : null;
    }

    public BaseActivity getBaseActivity() {
        return mActivity;
    }

    public void setUnBinder(Unbinder unBinder) {
        mUnBinder = unBinder;
    }

    public String getFragmentTitle() {
        return fragmentTitle;
    }

    public void setFragmentTitle(String fragmentTitle) {
        this.fragmentTitle = fragmentTitle;
    }

    /**
     * Badge shown on this fragment's tab; 0 hides it. Tabs with pending items override it.
     */
    public int getTabIndicatorCount() {
        return 0;
    }

    /**
     * Called by the pager before it rebuilds its pages; fragments that cache data refresh it here.
     */
    public void update() {
        LogUtils.d(getClass().getSimpleName() + " update");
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

    /**
     * Reports no connection while detached from a BaseActivity.
     */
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

    /**
     * Kept by the fragment and disposed in its onDestroy, not the activity's.
     */
    @Override
    public void setDisposable(Disposable disposable) {
        disposables.add(disposable);
    }

    @Override
    public void alertYesNo(@StringRes int message, ToastUtils.AlertListener alertListener) {
        if (mActivity != null) mActivity.alertYesNo(message, alertListener);
    }

    @Override
    public void stopSelf() {
        if (mActivity != null) mActivity.stopSelf();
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
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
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

    /**
     * Attach and detach notifications that BaseActivity receives from its fragments and dialogs.
     */
    public interface Callback {

        void onFragmentAttached();

        void onFragmentDetached(String tag);
    }
}

/*
 * Abstract base for the app's screens: attachBaseContext applies the chosen locale, getTheme picks
 * a style from preferences, and onCreate builds the Dagger component, registers with EventBus,
 * creates the keyboard-height provider and starts a background HandlerThread, all released again
 * in onDestroy. Subclasses report work through the MvpView methods: showLoading and hideLoading
 * around requests, handlerResponseStatus for server status codes and handleApiError for thrown
 * network errors, both ending in toasts or dialogs. Disposables and a ButterKnife unbinder handed
 * in by subclasses are released here on destroy. Keyboard height events go to onKeyboardChanged
 * and then to an optional outside observer, and only arrive between onResume and onPause.
 */
package vn.renlerio.kidsonline.teacher.base;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.PermissionInfo;
import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Process;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.annotation.StringRes;
import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;
import androidx.core.widget.ImageViewCompat;
import androidx.fragment.app.FragmentActivity;

import butterknife.Unbinder;

import com.blankj.utilcode.util.KeyboardUtils;
import com.github.florent37.runtimepermission.PermissionResult;
import com.github.florent37.runtimepermission.RuntimePermission;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.jaeger.library.StatusBarUtil;
import com.pr.commentmodule.utils.keyboard.KeyboardHeightObserver;
import com.pr.commentmodule.utils.keyboard.KeyboardHeightProvider;
import com.pr.swalert.SweetAlertDialog;
import com.pr.swalert.toast.ToastUtils;

import es.dmoral.toasty.Toasty;

import io.reactivex.disposables.Disposable;
import io.realm.Realm;

import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.List;

import java8.util.stream.StreamSupport;

import javax.net.ssl.SSLException;
import javax.net.ssl.SSLHandshakeException;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import vn.renlerio.kidsonline.teacher.Application;
import vn.renlerio.kidsonline.teacher.R;
import vn.renlerio.kidsonline.teacher.data.Events;
import vn.renlerio.kidsonline.teacher.data.db.realm.PrRealm;
import vn.renlerio.kidsonline.teacher.data.network.ErrorCode;
import vn.renlerio.kidsonline.teacher.data.network.api.AppApi;
import vn.renlerio.kidsonline.teacher.data.network.api.NetworkException;
import vn.renlerio.kidsonline.teacher.data.prefs.AppPreferencesHelper;
import vn.renlerio.kidsonline.teacher.data.prefs.AppPreferencesHelper_Factory;
import vn.renlerio.kidsonline.teacher.di.component.ActivityComponent;
import vn.renlerio.kidsonline.teacher.di.component.DaggerActivityComponent;
import vn.renlerio.kidsonline.teacher.di.module.ActivityModule;
import vn.renlerio.kidsonline.teacher.ui.attendanceActivity.AttendanceContainerActivity;
import vn.renlerio.kidsonline.teacher.ui.login.LoginActivity;
import vn.renlerio.kidsonline.teacher.utils.CommonUtils;
import vn.renlerio.kidsonline.teacher.utils.Constants;
import vn.renlerio.kidsonline.teacher.utils.LogUtils;
import vn.renlerio.kidsonline.teacher.utils.RealmRunable;
import vn.renlerio.kidsonline.teacher.utils.UIUtil;
import vn.renlerio.kidsonline.teacher.utils.listener.OnPickOtherDateClicked;
import vn.renlerio.kidsonline.teacher.utils.locale.LocaleHelper;

public abstract class BaseActivity extends FragmentActivity
        implements MvpView, BaseFragment.Callback, KeyboardHeightObserver {

    public static final String TAG = "BaseActivity";
    /**
     * Filled through setDisposable and disposed all at once in onDestroy, so each subscription
     * handed in lives until the activity is destroyed.
     */
    List<Disposable> disposables = new ArrayList<>();
    /**
     * Stops repeated NO_LONGER_ACCESS_CLASS responses from stacking warning dialogs; it becomes
     * true once that dialog is shown.
     */
    boolean dialogShowing = false;
    private ActivityComponent mActivityComponent;
    private Unbinder mUnBinder;
    private AlertDialog mProgressDialog;
    private KeyboardHeightProvider keyboardHeightProvider;
    /**
     * Created in onCreate and nulled in onDestroy, so work posted to backgroundHandler after
     * destroy finds a null handler.
     */
    public HandlerThread backgroundThread;
    public Handler backgroundHandler;
    /**
     * Bound to the main looper, so onSuccess can be called from any thread and still toast on the
     * UI thread.
     */
    public Handler uiHandler = new Handler(Looper.getMainLooper());
    private KeyboardHeightObserver keyboardHeightObserver;
    /**
     * The framework can call getTheme many times; this flag limits the preference lookup and
     * applyStyle to the first call.
     */
    private boolean themeApplied = false;

    /**
     * Lets a subclass close the provider before destroy; onDestroy closes it again through the
     * same null check.
     */
    protected void stopKeyboardHeightProvider() {
        if (keyboardHeightProvider != null) {
            keyboardHeightProvider.close();
        }
    }

    private void startBackgroundThread() {
        // Runs at background priority so posted work does not compete with UI rendering.
        backgroundThread = new HandlerThread(TAG, Process.THREAD_PRIORITY_BACKGROUND);
        backgroundThread.start();
        backgroundHandler = new Handler(backgroundThread.getLooper());
    }

    private void stopBackgroundThread() {
        // On API 18 and later, quitSafely lets messages that are already due finish before the
        // looper stops; older versions only offer quit, which drops pending messages.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.JELLY_BEAN_MR1) {
            backgroundThread.quitSafely();
        } else {
            backgroundThread.quit();
        }
        try {
            // join blocks the calling thread, usually the UI thread in onDestroy, until the
            // worker's current task ends, so long background tasks delay destruction.
            backgroundThread.join();
        } catch (InterruptedException e) {
            Log.e(TAG, "stopBackgroundThread: ", e);
        } finally {
            // Cleared in finally so the references are dropped even when the join is interrupted.
            backgroundThread = null;
            backgroundHandler = null;
        }
    }

    /**
     * Returns true only when both read and write are granted; otherwise it fires a request with
     * code 1 and returns false at once, so the answer arrives later through the permission-result
     * callback. A null activity gives false without any request.
     */
    public static boolean verifyStoragePermissions(Activity activity) {
        if (activity == null) return false;
        // Check if we have read and write permission
        int writePermission = ActivityCompat.checkSelfPermission(activity,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        int readPermission = ActivityCompat.checkSelfPermission(activity,
                Manifest.permission.READ_EXTERNAL_STORAGE);

        if (writePermission != PackageManager.PERMISSION_GRANTED
                || readPermission != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(
                    activity,
                    Constants.PERMISSIONS_STORAGE,
                    1
            );
            return false;
        }
        return true;
    }

    @Override
    public Resources.Theme getTheme() {
        Resources.Theme theme = super.getTheme();
        if (!themeApplied) {
            try {
                // Preferences are built through the generated factory with this activity as the
                // context, because the Dagger component does not exist yet when the framework
                // first asks for the theme.
                final AppPreferencesHelper appPreferencesHelper = AppPreferencesHelper_Factory.create(() -> this).get();
                // LoginActivity always gets the default style; every other screen switches to
                // ExtraClassTheme when the stored current class is marked extra. applyStyle with
                // force true overrides attributes from the manifest theme.
                if (!(this instanceof LoginActivity) && appPreferencesHelper.currentClassIsExtra()) {
                    theme.applyStyle(R.style.ExtraClassTheme, true);
                } else {
                    theme.applyStyle(R.style.AppThemeNoActionBar, true);
                }
            } catch (Exception e) {
                // A failure to read preferences is reported to Crashlytics and the theme is
                // returned without the extra style.
                FirebaseCrashlytics.getInstance().recordException(e);
            }
        }
        // Set after the first attempt whatever its outcome, so a failed lookup is not retried on
        // later calls.
        themeApplied = true;
        return theme;
    }

    /**
     * This observer is called after the subclass hook onKeyboardChanged, with the same height and
     * orientation.
     */
    public void setKeyboardHeightObserver(KeyboardHeightObserver keyboardHeightObserver) {
        this.keyboardHeightObserver = keyboardHeightObserver;
    }

    @CallSuper
    @Override
    protected void onResume() {
        super.onResume();
        // Attached on resume and detached in onPause, so keyboard events reach this activity only
        // while it is in the foreground.
        if (keyboardHeightProvider != null) {
            keyboardHeightProvider.setKeyboardHeightObserver(this);
        }
    }

    @Override
    public final void onKeyboardHeightChanged(int height, int orientation) {
        onKeyboardChanged(height, orientation);
        if (keyboardHeightObserver != null) {
            keyboardHeightObserver.onKeyboardHeightChanged(height, orientation);
        }
    }

    /**
     * Empty by default; subclasses override it to move views when the keyboard height changes.
     */
    protected void onKeyboardChanged(int height, int orientation) {

    }

    @CallSuper
    @Override
    protected void onPause() {
        super.onPause();
        if (keyboardHeightProvider != null) {
            keyboardHeightProvider.setKeyboardHeightObserver(null);
        }
    }

    @Override
    public void setTitle(CharSequence title) {
        // Layouts with a custom header TextView tv_title show the title there; without one the
        // window title is set as usual.
        final TextView tvTitle = findViewById(R.id.tv_title);
        if (tvTitle != null) {
            tvTitle.setText(title);
            return;
        }
        super.setTitle(title);
    }

    @Override
    public void setTitle(int titleId) {
        // Same lookup as the CharSequence overload, using a string resource id.
        final TextView tvTitle = findViewById(R.id.tv_title);
        if (tvTitle != null) {
            tvTitle.setText(titleId);
            return;
        }
        super.setTitle(titleId);
    }

    public String getQuantityString(int resId, int quantity) throws Resources.NotFoundException {
        // Picks the plural form for the current locale, e.g. quantity 1 and quantity 5 can yield
        // different strings in English.
        return getResources().getQuantityString(resId, quantity);
    }

    protected void setFullScreenToolbar(int toolbarId) {
        // An id of 0 or an id not found in the layout leaves the screen unchanged.
        if (toolbarId == 0) return;
        final View viewById = findViewById(toolbarId);
        if (viewById == null) return;
        final View statusBarView = viewById.findViewById(R.id.rl_header);
        // If the toolbar contains an inner rl_header, only that inner view is pushed below the
        // status bar; otherwise the toolbar itself is.
        View fillStatusBarView = statusBarView == null ? viewById : statusBarView;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP && fillStatusBarView.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
            final ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) fillStatusBarView.getLayoutParams();
            // The top margin is replaced, not added to, with the status bar height; this runs only
            // on API 21 and later and only for margin-capable layout params.
            layoutParams.setMargins(
                    layoutParams.leftMargin,
                    UIUtil.getStatusbarHeight(BaseActivity.this),
                    layoutParams.rightMargin,
                    layoutParams.bottomMargin);
            fillStatusBarView.requestLayout();
        }
        // Makes the status bar transparent with alpha 0 so the header draws beneath it, which is
        // why the margin above is needed.
        StatusBarUtil.setTranslucentForImageViewInFragment(BaseActivity.this, 0, null);
        if (fillStatusBarView != viewById) {
            // The outer toolbar is resized to 50dp plus the status bar; e.g. at density 3 with a
            // 72px status bar it becomes 150 + 72 = 222px.
            int heightPixel = (int) UIUtil.dpToPx(BaseActivity.this, 50);
            int height = Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP
                    ? heightPixel + UIUtil.getStatusbarHeight(BaseActivity.this)
                    : heightPixel;
            viewById.getLayoutParams().height = height;
            viewById.requestLayout();
        }
        final View iconBackView = viewById.findViewById(R.id.iv_back);
        if (iconBackView != null) {
            // Routes through onBackPressed so the keyboard is hidden before going back.
            iconBackView.setOnClickListener(v -> onBackPressed());
        }
    }

    @Override
    public void setDisposable(Disposable disposable) {
        disposables.add(disposable);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        AppApi.checkAndRestoreAuth(this); // khôi phục phiên làm việc nếu cần thiết.
        LogUtils.e("Current Screen", getClass().getSimpleName());
        super.onCreate(savedInstanceState);
        // Built after super.onCreate; subclasses must call getActivityComponent only after calling
        // super.onCreate, otherwise they get null.
        mActivityComponent = DaggerActivityComponent.builder()
                .activityModule(new ActivityModule(this))
                .applicationComponent(((Application) getApplication()).getComponent())
                .build();
        try {
            // A registration failure is logged and swallowed, so the screen still opens without
            // receiving events.
            EventBus.getDefault().register(this);
        } catch (RuntimeException ignore) {
            LogUtils.e(getClass().getCanonicalName(), "No onEvent method");
        }
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        try {
            // Construction errors are ignored; the provider stays null and every later use checks
            // for null first.
            keyboardHeightProvider = new KeyboardHeightProvider(BaseActivity.this);
        } catch (Exception ignored) {

        }
        startBackgroundThread();
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        // Applied once the layout exists, because the fix works on the inflated content view.
        KeyboardUtils.fixAndroidBug5497(BaseActivity.this);
        // Start is posted to the decor view so it runs after the window is attached; only this int
        // overload does this, setContentView(View) skips it.
        if (getWindow() != null && keyboardHeightProvider != null)
            getWindow().getDecorView().post(() -> keyboardHeightProvider.start());
    }

    public ActivityComponent getActivityComponent() {
        return mActivityComponent;
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        // Wraps the base context so resources resolve in the language chosen by LocaleHelper.
        super.attachBaseContext(LocaleHelper.onAttach(newBase));
    }

    public void requestPermissionsSafely(String[] permissions, int requestCode) {
        // Below API 23 nothing is requested, since permissions are granted at install time there.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            requestPermissions(permissions, requestCode);
        }
    }

    public boolean hasPermission() {
        // May start a permission request as a side effect and return false before the user
        // answers.
        return verifyStoragePermissions(this);
    }

    @Override
    public void showLoading() {
        // Skipped while finishing so no dialog is opened on a closing window.
        if (isFinishing()) {
            return;
        }
        // The dialog is created once and reused; calls while it is already showing do not open a
        // second one.
        if (mProgressDialog == null) {
            mProgressDialog = CommonUtils.showLoadingDialog(this);
        }
        if (mProgressDialog != null && !mProgressDialog.isShowing()) {
            mProgressDialog.show();
        }
    }

    @Override
    public void hideLoading() {
        LogUtils.d("hideLoading() called");
        // Dismiss errors are only logged, since the dialog's window may already be gone; the
        // keyboard is hidden on every call.
        try {
            if (mProgressDialog != null && mProgressDialog.isShowing()) {
                mProgressDialog.dismiss();
            }
        } catch (Throwable t) {
            LogUtils.e(t);
        }
        hideKeyboard();
    }

    @Override
    public void handlerResponseStatus(BaseNetworkModel baseNetworkModel, OnPickOtherDateClicked event) {
        if (isFinishing()) return;
        // Status 0 means success and needs no action; Integer.equals lets a null status skip the
        // comparisons in this method instead of failing.
        if (Integer.valueOf(0).equals(baseNetworkModel.getStatus())) {
            return;
        }
        // Order matters: token errors go to login first, then the class-access dialog, then the
        // attendance dialog, and any other code becomes a warning toast with its mapped message.
        if (ErrorCode.isTokenError(baseNetworkModel.getStatus())) {
            openActivityOnTokenExpire();
            return;
        }

        if (Integer.valueOf(ErrorCode.NO_LONGER_ACCESS_CLASS.getStatus()).equals(baseNetworkModel.getStatus())) {
            if (dialogShowing) return;
            final SweetAlertDialog dialog = new SweetAlertDialog(BaseActivity.this, SweetAlertDialog.AlertType.WARNING)
                    .setTitleText(getResources().getString(R.string.no_longer_access_class))
                    .showCancelButton(false)
                    .showConfirmButton(true)
                    .setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                        @Override
                        public void onClick(SweetAlertDialog sweetAlertDialog) {
                            // Resets the stored class id to 0 before returning to login, so the
                            // class that can no longer be accessed is not reopened.
                            new AppPreferencesHelper(BaseActivity.this).setCurrentClassId(0);
                            openActivityOnTokenExpire();
                        }
                    });
            dialog.setOnDismissListener(d -> {

            });
            dialog.show();
            dialogShowing = true;
            return;
        }

        // Offers two ways out: the cancel button calls the caller's pick-another-date callback if
        // one was given, and confirm opens the attendance screen and finishes this one.
        if (Integer.valueOf(ErrorCode.NOT_ATTENDANCE_COME.getStatus()).equals(baseNetworkModel.getStatus())) {
            new SweetAlertDialog(BaseActivity.this, SweetAlertDialog.AlertType.NORMAL)
                    .setTitleText(getResources().getString(CommonUtils.getErrorMessage(baseNetworkModel.getStatus())))
                    .setContentText(getString(R.string.wanna_do_attendant))
                    .showCancelButton(true)
                    .showConfirmButton(true)
                    .setCancelText(getString(R.string.pick_another_date))
                    .setConfirmText(getString(R.string.attendance))
                    .setCancelClickListener((sDialog -> {
                        sDialog.dismiss();
                        if (event != null) {
                            event.onPickOtherDate();
                        }
                    }))
                    .setConfirmClickListener(sDialog -> {
                        sDialog.dismiss();
                        startActivity(new Intent(BaseActivity.this, AttendanceContainerActivity.class));
                        finish();
                    })
                    .show();
            return;
        }
        ToastUtils.showToastWarningConfirm(this, CommonUtils.getErrorMessage(baseNetworkModel.getStatus()));
    }

    @Override
    public void handlerResponseStatus(BaseNetworkModel baseNetworkModel) {
        // Without a callback, the attendance dialog's cancel button only dismisses it.
        handlerResponseStatus(baseNetworkModel, null);
    }

    @Override
    public void onError(String message) {
        if (isFinishing()) {
            return;
        }

        try {
            // Toasts need a looper on the calling thread, so one is prepared when this runs off
            // the main thread; errors while toasting are ignored and loading is hidden afterwards.
            if (Looper.myLooper() == null) Looper.prepare();
            Toasty.error(BaseActivity.this, message).show();
        } catch (Exception ignored) {

        }
        hideLoading();
    }

    @Override
    public void onError(@StringRes int resId) {
        onError(getString(resId));
    }

    @Override
    public void onSuccess(String message) {
        if (isFinishing()) {
            return;
        }
        // Posted to the main looper with a 100 ms delay, so callers on any thread get the toast on
        // the UI thread.
        uiHandler.postDelayed(() -> Toasty.success(BaseActivity.this, message).show(), 100);
    }

    @Override
    public void onSuccess(@StringRes int resId) {
        onSuccess(getString(resId));
    }

    @Override
    public void onWarning(String message) {
        // Unlike onError, a warning leaves the loading dialog open.
        if (isFinishing()) return;
        try {
            if (Looper.myLooper() == null) Looper.prepare();
            Toasty.warning(BaseActivity.this, message).show();
        } catch (Exception ignored) {

        }
    }

    @Override
    public void onWarning(int resId) {
        onWarning(getString(resId));
    }

    @Override
    public void showMessage(String message) {
        if (isFinishing()) {
            return;
        }
        // No looper is prepared here, so this must be called from a thread that has one.
        Toasty.normal(BaseActivity.this, message).show();
    }

    @Override
    public void showMessage(@StringRes int resId) {
        showMessage(getString(resId));
    }

    @Override
    public boolean isNetworkConnected() {
        return CommonUtils.isNetworkConnected(getApplicationContext());
    }

    @Override
    public void handleApiError(Throwable error) {
        LogUtils.e(error);
        // Timeouts are detected by searching the message text. They are
        // checked first so a timed-out handshake reads as a slow connection rather than a generic
        // error. Order matters: slow, then switched network, then offline, then the generic
        // fallback.
        if (error instanceof SocketTimeoutException || (error instanceof SSLHandshakeException && String.valueOf(error.getMessage()).contains("timed out"))) {
            onError(R.string.internet_slow);
            return;
        }

        if ((error instanceof SSLException && String.valueOf(error.getMessage()).contains("timed out"))) {
            onError(R.string.internet_slow);
            return;
        }

        if (error instanceof SSLException && String.valueOf(error.getMessage()).contains("Connection reset by peer")) {
            onError(R.string.internet_switched);
            return;
        }

        // An offline device shows no_internet for any remaining error type, not just
        // UnknownHostException.
        if (error instanceof UnknownHostException || !isNetworkConnected()) {
            onError(R.string.no_internet);
            return;
        }
        onError(R.string.connect_error);
    }

    @Override
    public void hideKeyboard() {
        // Without a focused view there is no window token to close, so nothing happens.
        View view = getCurrentFocus();
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            if (imm != null) imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    @Override
    public void onFragmentAttached() {

    }

    @Override
    public void onFragmentDetached(String tag) {

    }

    @Override
    public void openActivityOnTokenExpire() {
        // Only this activity is finished; the intent sets no flags, so other activities stay in
        // the back stack.
        startActivity(new Intent(this, LoginActivity.class));
        finish();
    }

    public void setUnBinder(Unbinder unBinder) {
        mUnBinder = unBinder;
    }

    @Override
    public void onBackPressed() {
        hideKeyboard();
        super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        // The keyboard is hidden first, while the window still exists, then the owned resources
        // are released.
        com.pr.commentmodule.utils.UIUtil.hideKeyboard(this);
        if (keyboardHeightProvider != null) {
            keyboardHeightProvider.close();
        }

        if (mProgressDialog != null) {
            mProgressDialog.cancel();
        }

        // Disposes every subscription handed in; RxJava makes disposing an already-disposed one a
        // no-op.
        StreamSupport.stream(disposables).forEach(Disposable::dispose);

        if (mUnBinder != null) {
            mUnBinder.unbind();
        }

        // Checked first because registration in onCreate may have failed and been swallowed.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        // Stopped before super.onDestroy; the join inside can block until the current background
        // task ends.
        stopBackgroundThread();
        super.onDestroy();
    }

    @Override
    public void onError(@NonNull NetworkException t) {
        // The message text is resolved with the application context, so it does not depend on this
        // activity's state.
        onError(t.getMessage(getApplicationContext()));
    }


    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        return super.dispatchTouchEvent(ev);
    }

    private boolean isShouldHideKeyboard(View v, MotionEvent event) {
        if (v instanceof EditText) {
            int[] leftTop = {0, 0};
            v.getLocationInWindow(leftTop);
            int left = leftTop[0];
            int top = leftTop[1];
            int bottom = top + v.getHeight();
            int right = left + v.getWidth();
            if (event.getX() > left && event.getX() < right
                    && event.getY() > top && event.getY() < bottom) {
                return false;
            } else {
                return true;
            }
        }
        return false;
    }

    public RuntimePermission askPermission(String... permissions) {
        // With no permissions given, read and write storage are requested.
        if (permissions == null || permissions.length == 0) {
            permissions = new String[]{
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
            };
        }
        // Denial handlers are attached here; the caller gets the request back to add its own
        // accept handling.
        return RuntimePermission.askPermission(this, permissions)
                .onDenied(this::onDeniedPermissions)
                .onForeverDenied(this::onForeverDeniedPermissions);
    }

    private void onDeniedPermissions(PermissionResult result) {
        // A plain denial shows a yes/no alert listing the denied permissions; yes asks the system
        // again.
        final StringBuilder permissionsString = getPermissionsString(result, result.getDenied());
        ToastUtils.alertYesNo(BaseActivity.this,
                String.format(getString(R.string.ask_perrmission), permissionsString.toString()),
                (yesButtonConfirmed) -> {
                    if (yesButtonConfirmed) {
                        result.askAgain();
                    }
                });
    }

    private void onForeverDeniedPermissions(PermissionResult result) {
        // For permanently denied permissions the system dialog no longer appears, so yes opens the
        // app settings instead.
        final StringBuilder permissionsString = getPermissionsString(result, result.getForeverDenied());
        ToastUtils.alertYesNo(BaseActivity.this,
                String.format(getString(R.string.ask_perrmission), permissionsString.toString()),
                (yesButtonConfirmed) -> {
                    if (yesButtonConfirmed) {
                        result.goToSettings();
                    }
                });
    }

    /**
     * Builds one "- label" line per permission using the system's readable label, with a newline
     * between entries but not after the last; two entries give "- A\n- B".
     */
    private StringBuilder getPermissionsString(PermissionResult result, List<String> permissionList) {
        java.lang.StringBuilder permissionsString = new java.lang.StringBuilder();
        for (String permission : permissionList) {
            try {
                permissionsString.append("- ");
                final PackageManager packageManager = getPackageManager();
                PermissionInfo permissionInfo;
                permissionInfo = packageManager.getPermissionInfo(permission, 0);
                permissionsString.append(permissionInfo.loadLabel(packageManager));
                if (permissionList.indexOf(permission) != permissionList.size() - 1) {
                    permissionsString.append("\n");
                }
            } catch (PackageManager.NameNotFoundException e) {
                LogUtils.e(e);
            }
        }
        return permissionsString;
    }

    @Override
    public void stopSelf() {
        finish();
    }

    protected void setBackIcon(int resource) {
        final ImageView ivBack = findViewById(R.id.iv_back);
        if (ivBack != null) {
            ivBack.setImageResource(resource);
            // The tint is cleared so the new drawable shows its own colors.
            ImageViewCompat.setImageTintList(ivBack, null);
        }
    }

    @Override
    public void runOnRealmTransaction(RealmRunable realmRunable) {
        Realm realm = PrRealm.getInstance(this).getDefault();
        if (!realm.isInTransaction()) {
            realm.beginTransaction();
        }
        try {
            realmRunable.run(realm);
        } catch (RuntimeException e) {
            if (realm.isInTransaction()) {
                realm.cancelTransaction();
            }
            throw e;
        }
        // Commits whatever transaction is open after the runnable, so a joined outer transaction
        // is committed here too.
        if (realm.isInTransaction()) {
            realm.commitTransaction();
        }
    }

    @Subscribe
    public void onEvent(Events.OnBackgroundLoginFailed failed) {
        openActivityOnTokenExpire();
        finish();
    }

    @Override
    public void alertYesNo(int resId, ToastUtils.AlertListener alertListener) {
        // Delegates to ToastUtils with this activity as the host, so the alert is shown on this
        // screen.
        ToastUtils.alertYesNo(this, resId, alertListener);
    }
}

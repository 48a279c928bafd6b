/*
 * Runs the teacher login screen. First-time users are sent to a launch screen; everyone else gets
 * bound views, a form animated into place, and user actions (login, password reset by email,
 * language switch) passed to an injected presenter. The presenter calls back through the LoginView
 * methods to fill restored credentials, mark field errors, prompt for an update or open the home
 * screen. Keyboard height reports move the form card and login button up and back with
 * ViewAnimator. A language change slides the content off screen, relabels it and slides it back.
 * onCreate must inject the presenter before using it and attach the view before restoreOldState,
 * prepareLanguage and prepareLogin.
 */
package vn.renlerio.kidsonline.teacher.ui.login;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.view.menu.MenuPopupHelper;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.PopupMenu;
import androidx.cardview.widget.CardView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.github.florent37.viewanimator.ViewAnimator;
import com.jaeger.library.StatusBarUtil;
import com.pr.swalert.SweetAlertDialog;
import com.pr.swalert.toast.ToastUtils;

import javax.inject.Inject;

import org.joda.time.DateTime;

import vn.renlerio.kidsonline.teacher.R;
import vn.renlerio.kidsonline.teacher.base.BaseActivity;
import vn.renlerio.kidsonline.teacher.data.model.login.DataLogin;
import vn.renlerio.kidsonline.teacher.data.model.login.School;
import vn.renlerio.kidsonline.teacher.data.model.login.Version;
import vn.renlerio.kidsonline.teacher.ui.home.HomeActivity;
import vn.renlerio.kidsonline.teacher.ui.launchScreen.LaunchScreenActivity;
import vn.renlerio.kidsonline.teacher.utils.CommonUtils;
import vn.renlerio.kidsonline.teacher.utils.Constants;
import vn.renlerio.kidsonline.teacher.utils.LogUtils;
import vn.renlerio.kidsonline.teacher.utils.UIUtil;
import vn.renlerio.kidsonline.teacher.utils.locale.AppLanguage;
import vn.renlerio.kidsonline.teacher.utils.locale.LocaleHelper;

public class LoginActivity extends BaseActivity implements LoginView {

    private boolean isSpinnerTouched = false;
    /**
     * Stays false until the first keyboard-hide animation finishes. After that,
     * animateKeyboardHide runs in 200 ms instead of 1000 ms.
     */
    private boolean isFinish = false;

    @BindView(R.id.iv_logo)
    ImageView ivLogo;

    @BindView(R.id.content)
    ViewGroup content;

    @BindView(R.id.iv_cloud_left)
    ImageView ivCloudLeft;

    @BindView(R.id.iv_cloud_right)
    ImageView ivCloudRight;

    @BindView(R.id.iv_background)
    ImageView ivBackground;

    @BindView(R.id.tv_version)
    TextView tvVersion;

    @BindView(R.id.cv_content)
    CardView cvContent;

    @BindView(R.id.btn_login)
    Button btnLogin;

    @BindView(R.id.tv_hotline)
    TextView tvHotline;

    @BindView(R.id.edt_username)
    EditText edtUsername;

    @BindView(R.id.edt_password)
    EditText edtPassword;

    @BindView(R.id.cb_switch_save_password)
    CheckBox cbSavePassword;

    @BindView(R.id.iv_flag)
    ImageView ivFlag;

    @BindView(R.id.spinner_lang)
    AppCompatTextView spinnerLangs;

    @BindView(R.id.tv_copyright)
    TextView tvCopyright;

    @BindView(R.id.tv_app_type)
    TextView tvAppType;

    @BindView(R.id.tv_forgot_password)
    TextView tvForgotPassword;

    @BindView(R.id.cb_server)
    TextView cbServer;

    /**
     * Assigned by LoginActivity_MembersInjector during getActivityComponent().inject(this), and
     * null before that call.
     */
    @Inject
    LoginPresenter<LoginView> presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        LogUtils.d("onCreate() called with: savedInstanceState = [" + savedInstanceState + "]");
        super.onCreate(savedInstanceState);
        StatusBarUtil.setTranslucentForImageViewInFragment(this, 0, null);
        // Injection must come before the first-login check, because that check already reads the
        // presenter's data manager.
        getActivityComponent().inject(this);
        if (presenter.getDataManager().isFirstLoginLocal()) {
            startActivity(new Intent(this, LaunchScreenActivity.class));
            // The return skips setContentView and binding, so on this path every @BindView field
            // stays null.
            finish();
            return;
        }
        setContentView(R.layout.activity_login);
        StatusBarUtil.setLightMode(this);
        setUnBinder(ButterKnife.bind(this));

        setupView();
        // ADJUST_NOTHING stops the window from resizing for the soft keyboard. The form is moved
        // by hand in onKeyboardChanged instead.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING);
        // Attaching first gives the presenter a view to call back into, for example onRestoreState
        // during restoreOldState.
        presenter.onAttach(this);
        presenter.restoreOldState(this);
        presenter.prepareLanguage();
        presenter.prepareLogin();
    }

    /**
     * Only logs; the flag is not applied to any view.
     */
    @Override
    public void showLoginForm(boolean isShow) {
        LogUtils.d("showLoginForm() called with: isShow = [" + isShow + "]");
    }

    @Override
    public void onUsernameError(int resId) {
        edtUsername.requestFocus();
        edtUsername.setError(getString(resId));
    }

    @Override
    public void onPasswordError(int resId) {
        edtPassword.requestFocus();
        edtPassword.setError(getString(resId));
    }

    @Override
    public void reloadLanguageView(AppLanguage appLanguage) {
        LogUtils.d("reloadLanguageView() called with: appLanguage = [" + appLanguage + "]");
        spinnerLangs.setText(appLanguage.getText());
        com.pr.commentmodule.utils.UIUtil.setDrawables(spinnerLangs, appLanguage.getFlag(), -1, R.drawable.ic_keyboard_arrow_down, -1);
    }

    @Override
    public void onRestoreState(String username, String password, boolean isSavePassword) {
        // The password is masked in the log line, while the username and checkbox state are
        // printed.
        LogUtils.d("onRestoreState() called with: username = [" + username + "], password = [***], isSavePassword = [" + isSavePassword + "]");
        edtPassword.setText(password);
        edtUsername.setText(username);
        cbSavePassword.setChecked(isSavePassword);
    }

    @OnClick(R.id.tv_forgot_password)
    void onForgotPasswordClicked() {
        LogUtils.d("onForgotPasswordClicked() called");
        // The email is checked before the dialog closes. An empty or badly formed address shows a
        // warning toast and leaves the dialog open. Only a valid address dismisses it and is
        // passed to presenter.getPassword.
        final View v = View.inflate(this, R.layout.dialog_forgot_passw, null);
        final Dialog forgotPasswordDialog = new Dialog(this);

        forgotPasswordDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        if (forgotPasswordDialog.getWindow() != null) {
            forgotPasswordDialog.getWindow().setBackgroundDrawableResource(R.drawable.dialog_background);
        }

        final EditText edtEmail = v.findViewById(R.id.edt_email);
        final Button btnSend = v.findViewById(R.id.btn_forgot_password_send);
        btnSend.setOnClickListener(view -> {
            String email = edtEmail.getText().toString().trim();
            if (TextUtils.isEmpty(email)) {
                ToastUtils.showToastWarning(LoginActivity.this, getString(R.string.must_enter_email));
            } else {
                if (CommonUtils.isEmailValid(email)) {
                    forgotPasswordDialog.dismiss();
                    presenter.getPassword(edtEmail.getText().toString().trim());
                } else {
                    ToastUtils.showToastWarning(LoginActivity.this, getString(R.string.email_invalid));
                }
            }
        });

        forgotPasswordDialog.setContentView(v);
        forgotPasswordDialog.show();
        // getLayoutParams is read after setContentView has attached v to the dialog, so the params
        // exist here. This widens the dialog content to the full screen width in pixels.
        v.getLayoutParams().width = UIUtil.getScreenWidthInPx(this);
        v.requestLayout();
    }

    @Override
    public void showGuideReLogin() {
        LogUtils.d("showGuideReLogin() called");
        final View view = View.inflate(this, R.layout.dialog_relogin, null);
        final Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        if (dialog.getWindow() != null)
            dialog.getWindow().setBackgroundDrawableResource(R.drawable.dialog_background);

        dialog.setContentView(view);
        // The send-button id from the layout is reused here, and its only action is to dismiss the
        // dialog.
        final Button btnDismiss = view.findViewById(R.id.btn_forgot_password_send);
        btnDismiss.setOnClickListener(view1 -> dialog.dismiss());
        dialog.show();
    }

    @OnClick(R.id.spinner_lang)
    void onLangClicked() {
        LogUtils.d("onLangClicked() called");
        PopupMenu popupMenu = new PopupMenu(spinnerLangs.getContext(), spinnerLangs);
        MenuInflater menuInflater = popupMenu.getMenuInflater();
        menuInflater.inflate(R.menu.menu_languages, popupMenu.getMenu());
        // Picking the language already in use returns early. An item id matching neither case
        // falls through the switch and also triggers a switch.
        popupMenu.setOnMenuItemClickListener(item -> {
            // Selecting the language already in use does nothing
            switch (item.getItemId()) {
                case R.id.en:
                    if (presenter.getDataManager().getAppLanguage().equals(AppLanguage.EN))
                        return true;
                    break;

                case R.id.vi:
                    if (presenter.getDataManager().getAppLanguage().equals(AppLanguage.VI))
                        return true;
                    break;
            }

            // switchLanguage runs before the slide-out animation starts. animateToNewLanguage,
            // which runs when that animation stops, reloads every label with getString.
            presenter.switchLanguage();
            animateSwitchLanguage();
            LocaleHelper.onAttach(this);
            return true;
        });

        // The helper with setForceShowIcon shows the menu item icons (the flags), which a plain
        // PopupMenu leaves hidden.
        final MenuPopupHelper menuPopupHelper = new MenuPopupHelper(spinnerLangs.getContext(), (MenuBuilder) popupMenu.getMenu(), spinnerLangs);
        menuPopupHelper.setForceShowIcon(true);
        menuPopupHelper.show();
    }

    private void setupView() {
        LogUtils.d("setupView() called");
        // The card starts 1000 px below its place. The animateKeyboardHide call further down
        // slides it back to 0 over 1000 ms on this first run.
        cvContent.setTranslationY(1000);
        tvVersion.setText(String.format("%s %s | Teacher", getString(R.string.version), "4.4.2"));
        tvCopyright.setText(String.format(getString(R.string.copyright), (new DateTime()).getYear()));
        spinnerLangs.setText(presenter.getDataManager().getAppLanguage().getText());
        com.pr.commentmodule.utils.UIUtil.setDrawables(spinnerLangs, presenter.getDataManager().getAppLanguage().getFlag(), -1, R.drawable.ic_keyboard_arrow_down, -1);
        animateAppStart();

        tvHotline.setOnClickListener(v -> CommonUtils.callPhone(LoginActivity.this, getString(R.string.hotline)));

        // Errors are cleared before animateKeyboardHide, because that method returns early while
        // either field shows an error.
        content.setOnClickListener(v -> {
            edtUsername.setError(null);
            edtPassword.setError(null);
            UIUtil.hideKeyboard(LoginActivity.this);
            animateKeyboardHide();
        });
        animateKeyboardHide();
        btnLogin.setOnClickListener(v -> {
            // Passes the trimmed username and password, the save-password checkbox state and a
            // fixed true flag.
            presenter.login(edtUsername.getText().toString().trim(), edtPassword.getText().toString().trim(), cbSavePassword.isChecked(), true);
        });
    }

    /**
     * Loads the stored server and portal URLs, falling back to defaults, and copies them into the
     * static Constants fields. It then shows cbServer with the server URL. Choosing a menu entry
     * stores its title as the new server URL. For two known titles it also sets the portal URL,
     * and any other title keeps the current portal URL. Finally it asks the data manager to
     * rebuild the API. The staging choice additionally calls reConfigPocServerDev.
     */
    private void handleServerSwitch() {
        SharedPreferences rootPreferences = presenter.getDataManager().getRootPreference();
        String LOGIN_URL = rootPreferences.getString("server_url", "https://api.example/");
        String BASE_URL_POC = rootPreferences.getString("poc_url", "https://portal.example");
        Constants.BASE_URL_POC = BASE_URL_POC;
        Constants.LOGIN_URL = LOGIN_URL;
        cbServer.setVisibility(View.VISIBLE);
        cbServer.setText(LOGIN_URL);
        cbServer.setOnClickListener(view -> {
            PopupMenu popupMenu = new PopupMenu(cbServer.getContext(), cbServer);
            MenuInflater menuInflater = popupMenu.getMenuInflater();
            menuInflater.inflate(R.menu.menu_server, popupMenu.getMenu());
            popupMenu.setOnMenuItemClickListener(item -> {
                rootPreferences.edit().putString("server_url", item.getTitle().toString()).apply();
                if (item.getTitle().toString().equals("https://staging.example/")) {
                    Constants.BASE_URL_POC = "https://staging-portal.example";
                    presenter.getDataManager().reConfigPocServerDev();
                } else if (item.getTitle().toString().equals("https://api.example/")) {
                    Constants.BASE_URL_POC = "https://portal.example";
                }
                // The portal URL is saved after the branch, so it holds whichever value the branch
                // left in Constants.BASE_URL_POC.
                rootPreferences.edit().putString("poc_url", Constants.BASE_URL_POC).apply();
                Constants.LOGIN_URL = item.getTitle().toString();
                cbServer.setText(Constants.LOGIN_URL);
                presenter.getDataManager().reConfigAppApi();
                return true;
            });

            final MenuPopupHelper menuPopupHelper = new MenuPopupHelper(cbServer.getContext(), (MenuBuilder) popupMenu.getMenu(), cbServer);
            menuPopupHelper.setForceShowIcon(true);
            menuPopupHelper.show();
        });
    }

    private void animateAppStart() {
        LogUtils.d("animateAppStart() called");
        ViewAnimator.animate(ivLogo, tvAppType, btnLogin)
                .translationY(500, 0)
                .duration(1000)
                .andAnimate(spinnerLangs)
                .translationX(100, 0)
                .duration(1000)
                .andAnimate(tvCopyright)
                .alpha(0, 1)
                .duration(1000)
                .andAnimate(tvHotline)
                .alpha(0, 1)
                .duration(1000)
                .start();
        animateCloud();
    }

    /**
     * Loops forever. Phase one slides the left cloud in from -300 px over 10 s and the right cloud
     * from -1000 px, scaling 0.7 to 1, over 15 s. Phase two, after a 2 s delay, drifts both out,
     * and its onStop calls animateCloud again. The null checks end the loop once unbind has
     * cleared the cloud fields.
     */
    private void animateCloud() {
        LogUtils.d("animateCloud() called");
        if (ivCloudRight == null || ivCloudLeft == null)
            return;

        ViewAnimator.animate(ivCloudLeft)
                .translationX(-300, 0)
                .duration(10000)
                .andAnimate(ivCloudRight)
                .translationX(-1000, 0)
                .scale(0.7f, 1f)
                .duration(15000)
                .onStop(() -> {
                    LogUtils.e("Animation login", "stoped");
                    if (ivCloudRight == null || ivCloudLeft == null)
                        return;

                    ViewAnimator.animate(ivCloudLeft)
                            .translationX(0, 1500f)
                            .scale(1f, 0.5f)
                            .duration(20000)
                            .andAnimate(ivCloudRight)
                            .translationX(0, 400)
                            .duration(10000)
                            .startDelay(2000)
                            .onStop(this::animateCloud)
                            .start();
                })
                .start();
    }

    /**
     * Both shifts are measured to the screen bottom. For example, on a 2000 px screen with the
     * card top at 1200, the card group moves down 800 px, just out of view. The loading indicator
     * appears at the start and animateToNewLanguage runs at the stop.
     */
    private void animateSwitchLanguage() {
        LogUtils.d("animateSwitchLanguage() called");
        ViewAnimator.animate(ivBackground, ivFlag)
                .translationY(0, UIUtil.getScreenHeightInPx(this) - UIUtil.getViewRect(ivBackground).bottom)
                .duration(1000)
                .andAnimate(cvContent, btnLogin, tvHotline, tvCopyright, tvVersion)
                .translationY(0, UIUtil.getScreenHeightInPx(this) - UIUtil.getViewRect(cvContent).top)
                .duration(1000)
                .onStart(this::showLoading)
                .onStop(this::animateToNewLanguage)
                .start();
    }

    private void animateToNewLanguage() {
        LogUtils.d("animateToNewLanguage() called");
        // The slide-out can end after the views are unbound. In that case the fields are null and
        // nothing is relabelled.
        if (edtUsername == null || edtPassword == null || cbSavePassword == null || cbServer == null ||
                btnLogin == null || tvVersion == null || ivBackground == null || ivFlag == null || cvContent == null)
            return;

        edtUsername.setHint(R.string.username);
        edtPassword.setHint(R.string.password);
        cbSavePassword.setText(R.string.save_password);
        tvForgotPassword.setText(R.string.forgot_password);
        btnLogin.setText(R.string.login);
        tvVersion.setText(String.format("%s %s | Teacher", getString(R.string.version), "4.4.2"));

        // Each group animates from the offset where the slide-out left it back to 0. Loading is
        // hidden when this animation starts, after a 200 ms delay.
        ViewAnimator.animate(ivBackground, ivFlag)
                .translationY(ivBackground.getTranslationY(), 0)
                .duration(1000)
                .andAnimate(cvContent, btnLogin, tvHotline, tvCopyright, tvVersion)
                .translationY(cvContent.getTranslationY(), 0)
                .duration(1000)
                .onStart(this::hideLoading)
                .startDelay(200)
                .start();
    }

    private void animateKeyboardShow(int keyboardHeight) {
        LogUtils.d("animateKeyboardShow() called with: height = [" + keyboardHeight + "]");
        // Skips the move when the card is already offset by exactly the keyboard height and a
        // field has focus.
        if (Math.abs(cvContent.getTranslationY()) == Math.abs(keyboardHeight) && (edtUsername.hasFocus() || edtPassword.hasFocus()))
            return;
        // Lifts the button to 10 dp above the keyboard. For example, with a 2000 px screen and the
        // button bottom at 1700, the gap is 300. An 800 px keyboard at 3x density gives 800 - 300
        // + 30 = 530 px. A negative result means no shift is needed, so it is clamped to 0.
        int loginBtnTranslationY = (int) (keyboardHeight - (UIUtil.getScreenHeightInPx(this) - UIUtil.getViewRect(btnLogin).bottom) + UIUtil.dpToPx(this, 10));
        // The lift always starts from 0, not from the card's current offset, and lasts 200 ms.
        ViewAnimator.animate(cvContent, btnLogin).translationY(0, -Math.max(0, loginBtnTranslationY)).duration(200).start();
    }

    private void animateKeyboardHide() {
        LogUtils.d("animateKeyboardHide() called");
        if (!TextUtils.isEmpty(edtUsername.getError()) || !TextUtils.isEmpty(edtPassword.getError()))
            return; // Keep the form in place while an input error is shown
        // Returns the card and the button from their current offsets to 0, in 1000 ms on the first
        // run and 200 ms once isFinish is set.
        ViewAnimator.animate(cvContent)
                .translationY(cvContent.getTranslationY(), 0)
                .duration(isFinish ? 200 : 1000)
                .andAnimate(btnLogin)
                .translationY(btnLogin.getTranslationY(), 0)
                .duration(isFinish ? 200 : 1000)
                .onStop(() -> isFinish = true)
                .start();
    }

    @Override
    public void promptUpdate(Version version, DataLogin data) {
        LogUtils.d("promptUpdate() called with: version = [" + version + "], data = [" + data + "]");
        String description = version.getDescription();
        new SweetAlertDialog(this, SweetAlertDialog.AlertType.SUCCESS)
                .setTitleText(String.format(getString(R.string.has_new_version_need_update), getString(R.string.app_kidsonline_name)))
                .showCancelButton(!version.isForceUpdate())
                .showConfirmButton(true)
                .setContentText(description)
                .setConfirmClickListener(sweetAlertDialog -> {
                    String packageName = getPackageName();
                    try {
                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName)));
                    } catch (ActivityNotFoundException anfe) {
                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + packageName)));
                    }
                    finish();
                })
                .setCancelClickListener(sweetAlertDialog -> presenter.startHomeActivity(data)).show();
    }

    @Override
    public void startHomeActivity() {
        LogUtils.d("startHomeActivity() called");
        Intent intent = new Intent(this, HomeActivity.class);
        intent.putExtra("fromLogin", true);
        startActivity(intent);
        // finish() removes the login screen from the back stack, so Back from home does not return
        // here.
        finish();
    }

    @Override
    public void onKeyboardChanged(int heightInPx, int orientation) {
        Log.d(getClass().getSimpleName(), "onKeyboardChanged() called with: height = [" + heightInPx + "], orientation = [" + orientation + "]");

        // The keyboard counts as shown when its height is over a fifth of the screen height. On a
        // 2000 px screen the threshold is 400, so an 800 px report lifts the form and a 100 px
        // report is handled as hidden.
        if (heightInPx > UIUtil.getScreenHeightInPx(this) / 5) {
            animateKeyboardShow(heightInPx);
        } else {
            hideKeyboard();
            animateKeyboardHide();
        }
    }

    @Override
    public void onBackPressed() {
        LogUtils.d("onBackPressed() called");
        // Errors are cleared first so that animateKeyboardHide is not blocked by its early return.
        edtUsername.setError(null);
        edtPassword.setError(null);
        UIUtil.hideKeyboard(this);
        animateKeyboardHide();
        super.onBackPressed();
    }

    @Override
    public void notifySchoolLocked(School school) {
        // The locked school's name is inserted into the formatted warning message.
        ToastUtils.showToastWarningConfirm(this, String.format(getString(R.string.school_locked), school.getName()));
    }

    @Override
    public void notifyAllSchoolLocked() {
        ToastUtils.showToastWarningConfirm(this, R.string.all_school_locked);
    }
}

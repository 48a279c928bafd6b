/*
 * Collects the old password, the new password and its confirmation, and passes them to the
 * injected presenter, which validates them and calls the server. The presenter reports back
 * through the view callbacks: `onChangePasswordSuccessed` shows a confirmation toast and then
 * restarts the login screen as a fresh task. Optional extras supply a token, a user id and a
 * first-login flag. The flag keeps the user on this screen until the change succeeds. A shared
 * text watcher recolours the update button whenever any field changes.
 */
package vn.renlerio.kidsonline.teacher.ui.account.editPassword;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.Button;
import android.widget.EditText;

import androidx.core.view.ViewCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.pr.swalert.toast.ToastUtils;

import javax.inject.Inject;

import vn.renlerio.kidsonline.teacher.R;
import vn.renlerio.kidsonline.teacher.base.BaseActivity;
import vn.renlerio.kidsonline.teacher.ui.login.LoginActivity;
import vn.renlerio.kidsonline.teacher.utils.ContextCompat;

public class ChangePasswordActivity extends BaseActivity implements ChangePasswordView {
    @Inject
    ChangePasswordPresenter<ChangePasswordView> presenter;

    @BindView(R.id.edt_old_password)
    EditText edtOldPassword;

    @BindView(R.id.edt_new_password)
    EditText edtNewPassword;

    @BindView(R.id.edt_re_new_password)
    EditText edtReNewPassword;

    @BindView(R.id.btn_update)
    Button btnUpdate;

    /**
     * When no extras are given, these stay null, false and 0. The presenter treats a 0 id and an
     * empty token as "use the stored user and stored auth token".
     */
    String token;
    boolean firstLogin = false;
    int userId = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Missing keys fall back to the `Bundle` getter defaults (false, 0, null).
        if (getIntent().getExtras() != null) {
            firstLogin = getIntent().getExtras().getBoolean("firstLogin");
            userId = getIntent().getExtras().getInt("id");
            token = getIntent().getExtras().getString("token");
        }
        // Injection must happen before `presenter.onAttach`. Views must be bound before the
        // watcher is attached, because the `EditText` fields are null until `ButterKnife.bind`
        // runs.
        getActivityComponent().inject(this);
        setContentView(R.layout.activity_change_password);
        setFullScreenToolbar(R.id.toolbar);
        setTitle(R.string.change_password);
        setUnBinder(ButterKnife.bind(this));
        presenter.onAttach(this);

        edtOldPassword.addTextChangedListener(textWatcher);
        edtNewPassword.addTextChangedListener(textWatcher);
        edtReNewPassword.addTextChangedListener(textWatcher);

    }

    @Override
    public void onBackPressed() {
        // On a first login, back only shows a warning, so the user cannot leave until
        // `onChangePasswordSuccessed` clears the flag.
        if (firstLogin) {
            onWarning(R.string.you_have_not_change_password_yet);
        } else {
            super.onBackPressed();
        }
    }

    @OnClick(R.id.btn_update)
    void onUpdateClicked() {
        // Trimming turns whitespace-only input into an empty string, which the presenter rejects
        // as incomplete.
        String oldPassword = edtOldPassword.getText().toString().trim();
        String newPassword = edtNewPassword.getText().toString().trim();
        String reNewPassword = edtReNewPassword.getText().toString().trim();

        presenter.updatePassword(token, userId, oldPassword, newPassword, reNewPassword);
    }

    @Override
    public void onChangePasswordSuccessed() {
        // Clearing the flag lets back work normally while the success dialog is shown.
        firstLogin = false;
        ToastUtils.showToastSuccessConfirm(
                this,
                String.format("%s. %s",
                        getString(R.string.change_password_success),
                        getString(R.string.login_with_new_password)),
                yesButtonConfirmed -> {
                    Intent intent = new Intent(ChangePasswordActivity.this, LoginActivity.class);
                    // These flags wipe the current task so the login screen becomes the only
                    // activity, and back cannot return here.
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    startActivity(intent);
                    finish();
                });
    }

    /**
     * The watcher reads the fields only when a callback fires, so building it at field
     * initialisation, before binding, is fine.
     */
    TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) { }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) { }

        @Override
        public void afterTextChanged(Editable s) {
            String oldPassword = edtOldPassword.getText().toString().trim();
            String newPassword = edtNewPassword.getText().toString().trim();
            String reNewPassword = edtReNewPassword.getText().toString().trim();

            // This only changes the tint; clicks still reach the presenter. Example: "a", "b", "b"
            // gives primary; "a", "b", "c" or any empty field gives divider.
            if (!TextUtils.isEmpty(oldPassword) && !TextUtils.isEmpty(newPassword) && !TextUtils.isEmpty(reNewPassword) && newPassword.equals(reNewPassword)) {
                ViewCompat.setBackgroundTintList(btnUpdate, ContextCompat.getColorStateList(ChangePasswordActivity.this, R.color.colorPrimary));
            } else {
                ViewCompat.setBackgroundTintList(btnUpdate, ContextCompat.getColorStateList(ChangePasswordActivity.this, R.color.divider));
            }
        }
    };
}

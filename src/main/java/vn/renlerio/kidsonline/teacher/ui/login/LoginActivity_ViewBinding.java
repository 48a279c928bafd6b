/*
 * Connects LoginActivity's bound fields to views under a root view and wires the two click
 * handlers, then undoes all of it in unbind. The one-argument constructor uses the window's decor
 * view as the root. Each required lookup fails with an exception naming the field when the id is
 * absent or the view has the wrong type. The two clickable views are also kept here, so unbind can
 * detach their listeners after it has cleared the activity's fields. unbind may run only once per
 * binding.
 */
package vn.renlerio.kidsonline.teacher.ui.login;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import vn.renlerio.kidsonline.teacher.R;

public class LoginActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind call is detected.
   */
  private LoginActivity target;

  /**
   * Kept only so unbind can remove the click listener from the language picker.
   */
  private View spinnerLangView;

  private View forgotPasswordView;

  public LoginActivity_ViewBinding(LoginActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    target.ivLogo = Utils.findRequiredViewAsType(source, R.id.iv_logo, "field 'ivLogo'", ImageView.class);
    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", ViewGroup.class);
    target.ivCloudLeft = Utils.findRequiredViewAsType(source, R.id.iv_cloud_left, "field 'ivCloudLeft'", ImageView.class);
    target.ivCloudRight = Utils.findRequiredViewAsType(source, R.id.iv_cloud_right, "field 'ivCloudRight'", ImageView.class);
    target.ivBackground = Utils.findRequiredViewAsType(source, R.id.iv_background, "field 'ivBackground'", ImageView.class);
    target.tvVersion = Utils.findRequiredViewAsType(source, R.id.tv_version, "field 'tvVersion'", TextView.class);
    target.cvContent = Utils.findRequiredViewAsType(source, R.id.cv_content, "field 'cvContent'", CardView.class);
    target.btnLogin = Utils.findRequiredViewAsType(source, R.id.btn_login, "field 'btnLogin'", Button.class);
    target.tvHotline = Utils.findRequiredViewAsType(source, R.id.tv_hotline, "field 'tvHotline'", TextView.class);
    target.edtUsername = Utils.findRequiredViewAsType(source, R.id.edt_username, "field 'edtUsername'", EditText.class);
    target.edtPassword = Utils.findRequiredViewAsType(source, R.id.edt_password, "field 'edtPassword'", EditText.class);
    target.cbSavePassword = Utils.findRequiredViewAsType(source, R.id.cb_switch_save_password, "field 'cbSavePassword'", CheckBox.class);
    target.ivFlag = Utils.findRequiredViewAsType(source, R.id.iv_flag, "field 'ivFlag'", ImageView.class);
    View view;
    // A single lookup serves both the field and the click handler; the cast to AppCompatTextView
    // follows separately.
    view = Utils.findRequiredView(source, R.id.spinner_lang, "field 'spinnerLangs' and method 'onLangClicked'");
    target.spinnerLangs = Utils.castView(view, R.id.spinner_lang, "field 'spinnerLangs'", AppCompatTextView.class);
    spinnerLangView = view;
    // The debouncing listener drops repeated clicks that arrive too close together, so a fast
    // double tap opens only one language popup.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLangClicked();
      }
    });
    target.tvCopyright = Utils.findRequiredViewAsType(source, R.id.tv_copyright, "field 'tvCopyright'", TextView.class);
    target.tvAppType = Utils.findRequiredViewAsType(source, R.id.tv_app_type, "field 'tvAppType'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_forgot_password, "field 'tvForgotPassword' and method 'onForgotPasswordClicked'");
    target.tvForgotPassword = Utils.castView(view, R.id.tv_forgot_password, "field 'tvForgotPassword'", TextView.class);
    forgotPasswordView = view;
    // This listener opens the forgot-password dialog, and the same debouncing stops a double tap
    // from stacking two dialogs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onForgotPasswordClicked();
      }
    });
    target.cbServer = Utils.findRequiredViewAsType(source, R.id.cb_server, "field 'cbServer'", TextView.class);
  }

  @Override
  public void unbind() {
    LoginActivity target = this.target;
    // A second call throws instead of touching views that are already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Once these fields are null, the null checks in LoginActivity's animation callbacks stop any
    // late callbacks from using released views.
    target.ivLogo = null;
    target.content = null;
    target.ivCloudLeft = null;
    target.ivCloudRight = null;
    target.ivBackground = null;
    target.tvVersion = null;
    target.cvContent = null;
    target.btnLogin = null;
    target.tvHotline = null;
    target.edtUsername = null;
    target.edtPassword = null;
    target.cbSavePassword = null;
    target.ivFlag = null;
    target.spinnerLangs = null;
    target.tvCopyright = null;
    target.tvAppType = null;
    target.tvForgotPassword = null;
    target.cbServer = null;

    // The listeners are removed so the views no longer hold references back to the activity's
    // click methods.
    spinnerLangView.setOnClickListener(null);
    spinnerLangView = null;
    forgotPasswordView.setOnClickListener(null);
    forgotPasswordView = null;
  }
}

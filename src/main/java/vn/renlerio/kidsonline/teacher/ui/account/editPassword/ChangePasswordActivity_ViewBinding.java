/*
 * ButterKnife binding that finds the three password fields and the update button by id, failing if
 * any is absent or of the wrong type. It routes clicks on the button, through a debouncing
 * listener, to `onUpdateClicked`. `unbind` reverses all of this and can run only once.
 */
package vn.renlerio.kidsonline.teacher.ui.account.editPassword;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import vn.renlerio.kidsonline.teacher.R;

public class ChangePasswordActivity_ViewBinding implements Unbinder {
  private ChangePasswordActivity target;

  private View btnUpdateView;

  public ChangePasswordActivity_ViewBinding(ChangePasswordActivity target) {
    // This binds against the window's decor view, so it must be called after `setContentView`, or
    // the lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  public ChangePasswordActivity_ViewBinding(final ChangePasswordActivity target, View source) {
    this.target = target;

    View view;
    target.edtOldPassword = Utils.findRequiredViewAsType(source, R.id.edt_old_password, "field 'edtOldPassword'", EditText.class);
    target.edtNewPassword = Utils.findRequiredViewAsType(source, R.id.edt_new_password, "field 'edtNewPassword'", EditText.class);
    target.edtReNewPassword = Utils.findRequiredViewAsType(source, R.id.edt_re_new_password, "field 'edtReNewPassword'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_update, "field 'btnUpdate' and method 'onUpdateClicked'");
    target.btnUpdate = Utils.castView(view, R.id.btn_update, "field 'btnUpdate'", Button.class);
    btnUpdateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onUpdateClicked();
      }
    });
  }

  @Override
  public void unbind() {
    ChangePasswordActivity target = this.target;
    // A second `unbind` throws instead of silently running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.edtOldPassword = null;
    target.edtNewPassword = null;
    target.edtReNewPassword = null;
    target.btnUpdate = null;

    // Removing the listener releases the reference to the activity captured by the anonymous click
    // handler.
    btnUpdateView.setOnClickListener(null);
    btnUpdateView = null;
  }
}

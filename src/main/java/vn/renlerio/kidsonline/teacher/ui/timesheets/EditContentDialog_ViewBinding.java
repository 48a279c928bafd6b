/*
 * Fills EditContentDialog's text field and its cancel and save views from the inflated layout, and
 * clears them on unbind. Each lookup fails with an exception naming the field if the id is absent
 * or has another class. unbind nulls all three fields and the target, so a second call throws.
 */
package vn.renlerio.kidsonline.teacher.ui.timesheets;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import vn.renlerio.kidsonline.teacher.R;

public class EditContentDialog_ViewBinding implements Unbinder {
  private EditContentDialog target;

  @UiThread
  public EditContentDialog_ViewBinding(EditContentDialog target, View source) {
    this.target = target;

    target.contentEdt = Utils.findRequiredViewAsType(source, R.id.dialog_edit_content_content_edt, "field 'contentEdt'", EditText.class);
    target.cancelTv = Utils.findRequiredViewAsType(source, R.id.dialog_edit_content_cancel_btn, "field 'cancelTv'", TextView.class);
    target.saveTv = Utils.findRequiredViewAsType(source, R.id.dialog_edit_content_save_btn, "field 'saveTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EditContentDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.contentEdt = null;
    target.cancelTv = null;
    target.saveTv = null;
  }
}

/*
 * Connects an option row's holder to its check box and clears that link again. After unbind the
 * holder's checkBox field is null, so the row must not use it afterwards.
 */
package vn.renlerio.kidsonline.teacher.ui.health;

import android.view.View;
import android.widget.CheckBox;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import vn.renlerio.kidsonline.teacher.R;

/**
 * Binds the box of an option row.
 */
public class OptionAdapter$OptionViewHolder_ViewBinding implements Unbinder {
  private OptionAdapter.OptionViewHolder target;

  public OptionAdapter$OptionViewHolder_ViewBinding(OptionAdapter.OptionViewHolder target, View source) {
    this.target = target;

    // Throws if the row layout has no cb_option view or that view is not a CheckBox, so a wrong
    // layout fails when the holder is built.
    target.checkBox = Utils.findRequiredViewAsType(source, R.id.cb_option, "field 'checkBox'", CheckBox.class);
  }

  @Override
  public void unbind() {
    OptionAdapter.OptionViewHolder target = this.target;
    // target doubles as the "still bound" flag, so a second unbind throws instead of doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.checkBox = null;
  }
}

/*
 * Binds LCStep1's four views by id into its fields. unbind nulls them all once and throws if
 * called again.
 */
package vn.renlerio.kidsonline.teacher.ui.launchScreen.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import vn.renlerio.kidsonline.teacher.R;

public class LCStep1_ViewBinding implements Unbinder {
  private LCStep1 target;

  public LCStep1_ViewBinding(LCStep1 target, View source) {
    this.target = target;

    // Each lookup also checks the view type (ImageView or TextView), so a missing id or a
    // different view type in the layout fails here with the field's name.
    target.background = Utils.findRequiredViewAsType(source, R.id.iv_bg, "field 'background'", ImageView.class);
    target.phone = Utils.findRequiredViewAsType(source, R.id.iv_phone, "field 'phone'", ImageView.class);
    target.conversation = Utils.findRequiredViewAsType(source, R.id.iv_conservation, "field 'conversation'", ImageView.class);
    target.description = Utils.findRequiredViewAsType(source, R.id.tv_description, "field 'description'", TextView.class);
  }

  @Override
  public void unbind() {
    LCStep1 target = this.target;
    // A second unbind call finds the target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.background = null;
    target.phone = null;
    target.conversation = null;
    target.description = null;
  }
}

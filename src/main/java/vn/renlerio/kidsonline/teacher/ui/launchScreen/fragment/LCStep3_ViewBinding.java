/*
 * Copies the views of an inflated launch-screen layout into an LCStep3's fields and clears them
 * again on unbind. The constructor does every lookup at once and fails through Utils if an id is
 * missing or has the wrong type.
 */
package vn.renlerio.kidsonline.teacher.ui.launchScreen.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import vn.renlerio.kidsonline.teacher.R;

public class LCStep3_ViewBinding implements Unbinder {
  private LCStep3 target;

  public LCStep3_ViewBinding(LCStep3 target, View source) {
    this.target = target;

    target.background = Utils.findRequiredViewAsType(source, R.id.iv_bg, "field 'background'", ImageView.class);
    target.phone = Utils.findRequiredViewAsType(source, R.id.iv_phone, "field 'phone'", ImageView.class);
    target.conversation = Utils.findRequiredViewAsType(source, R.id.iv_conservation, "field 'conversation'", ImageView.class);
    target.description = Utils.findRequiredViewAsType(source, R.id.tv_description, "field 'description'", TextView.class);
  }

  @Override
  public void unbind() {
    LCStep3 target = this.target;
    // A second unbind call fails here because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.background = null;
    target.phone = null;
    target.conversation = null;
    target.description = null;
  }
}

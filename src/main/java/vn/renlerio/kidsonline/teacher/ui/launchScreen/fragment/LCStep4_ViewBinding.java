/*
 * Binds an LCStep4 to the views of its inflated layout and releases them later. The constructor
 * performs every lookup immediately and throws through Utils if a required id is missing.
 */
package vn.renlerio.kidsonline.teacher.ui.launchScreen.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import vn.renlerio.kidsonline.teacher.R;

/**
 * Binds LCStep4's fields. phone and conversation are looked up as plain Views, matching their
 * View-typed fields.
 */
public class LCStep4_ViewBinding implements Unbinder {
  private LCStep4 target;

  public LCStep4_ViewBinding(LCStep4 target, View source) {
    this.target = target;

    target.background = Utils.findRequiredViewAsType(source, R.id.iv_bg, "field 'background'", ImageView.class);
    target.phone = Utils.findRequiredView(source, R.id.iv_phone, "field 'phone'");
    target.conversation = Utils.findRequiredView(source, R.id.iv_conservation, "field 'conversation'");
    target.description = Utils.findRequiredViewAsType(source, R.id.tv_description, "field 'description'", TextView.class);
  }

  @Override
  public void unbind() {
    LCStep4 target = this.target;
    // Unbind works only once: because target is cleared, a second call throws instead of nulling
    // the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the fragment's references to its views while the fragment object
    // itself stays alive.
    target.background = null;
    target.phone = null;
    target.conversation = null;
    target.description = null;
  }
}

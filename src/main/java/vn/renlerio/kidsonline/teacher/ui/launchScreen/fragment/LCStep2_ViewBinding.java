/*
 * Binds LCStep2's eight views by id into its fields. unbind nulls them all once and throws if
 * called again.
 */
package vn.renlerio.kidsonline.teacher.ui.launchScreen.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import vn.renlerio.kidsonline.teacher.R;

public class LCStep2_ViewBinding implements Unbinder {
  private LCStep2 target;

  public LCStep2_ViewBinding(LCStep2 target, View source) {
    this.target = target;

    target.background = Utils.findRequiredViewAsType(source, R.id.iv_bg, "field 'background'", ImageView.class);
    // The icons are bound as plain View with no type check, so any view type in the layout is
    // accepted. The background and description are checked as ImageView and TextView.
    target.attendance = Utils.findRequiredView(source, R.id.iv_attendance, "field 'attendance'");
    target.sleep = Utils.findRequiredView(source, R.id.iv_sleep, "field 'sleep'");
    target.eat = Utils.findRequiredView(source, R.id.iv_eat, "field 'eat'");
    target.hygienic = Utils.findRequiredView(source, R.id.iv_hygienic, "field 'hygienic'");
    target.assessment = Utils.findRequiredView(source, R.id.iv_assessment, "field 'assessment'");
    target.learn = Utils.findRequiredView(source, R.id.iv_learn, "field 'learn'");
    target.description = Utils.findRequiredViewAsType(source, R.id.tv_description, "field 'description'", TextView.class);
  }

  @Override
  public void unbind() {
    LCStep2 target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so a second unbind fails on the null check.
    this.target = null;

    target.background = null;
    target.attendance = null;
    target.sleep = null;
    target.eat = null;
    target.hygienic = null;
    target.assessment = null;
    target.learn = null;
    target.description = null;
  }
}

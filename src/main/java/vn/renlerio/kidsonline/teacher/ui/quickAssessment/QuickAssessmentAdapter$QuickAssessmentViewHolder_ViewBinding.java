/*
 * Binds a QuickAssessmentViewHolder's fields to the views in its row layout and forwards every
 * checked-state change of the checkbox to onCheckedChange. unbind clears the fields and the
 * listener, and throws if it is called a second time.
 */
package vn.renlerio.kidsonline.teacher.ui.quickAssessment;

import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import vn.renlerio.kidsonline.teacher.R;

public class QuickAssessmentAdapter$QuickAssessmentViewHolder_ViewBinding implements Unbinder {
  private QuickAssessmentAdapter.QuickAssessmentViewHolder target;

  private View checkBoxView;

  public QuickAssessmentAdapter$QuickAssessmentViewHolder_ViewBinding(
      final QuickAssessmentAdapter.QuickAssessmentViewHolder target, View source) {
    this.target = target;

    View view;
    target.seq = Utils.findRequiredViewAsType(source, R.id.tv_seq, "field 'seq'", TextView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'name'", TextView.class);
    target.avatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'avatar'", ImageView.class);
    target.anotherName = Utils.findRequiredViewAsType(source, R.id.tv_another_name, "field 'anotherName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.checkbox, "field 'checkBox' and method 'onCheckedChange'");
    target.checkBox = Utils.castView(view, R.id.checkbox, "field 'checkBox'", CheckBox.class);
    checkBoxView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.onCheckedChange();
      }
    });
  }

  @Override
  public void unbind() {
    QuickAssessmentAdapter.QuickAssessmentViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.seq = null;
    target.name = null;
    target.avatar = null;
    target.anotherName = null;
    target.checkBox = null;

    ((CompoundButton) checkBoxView).setOnCheckedChangeListener(null);
    // Dropping the view reference completes the release begun by removing its listener.
    checkBoxView = null;
  }
}

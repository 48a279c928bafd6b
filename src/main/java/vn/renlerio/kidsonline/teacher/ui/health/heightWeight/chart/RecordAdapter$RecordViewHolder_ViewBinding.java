/*
 * Binds the views of one record row to the fields of a RecordAdapter.RecordViewHolder and routes
 * the menu icon's clicks to its onMenuClicked, then undoes all of this in unbind. The constructor
 * looks up each view by id inside source; a missing view or a view of the wrong type raises an
 * error that names the field. The target and the menu view are kept so unbind can clear every
 * bound field and detach the listener. unbind may run only once per binding.
 */
package vn.renlerio.kidsonline.teacher.ui.health.heightWeight.chart;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import vn.renlerio.kidsonline.teacher.R;

public class RecordAdapter$RecordViewHolder_ViewBinding implements Unbinder {
  private RecordAdapter.RecordViewHolder target;

  /**
   * Kept apart from target.ivMenu so unbind can still detach the click listener after the target's
   * fields have been nulled.
   */
  private View ivMenuView;

  @UiThread
  public RecordAdapter$RecordViewHolder_ViewBinding(final RecordAdapter.RecordViewHolder target,
      View source) {
    this.target = target;

    View view;
    target.month = Utils.findRequiredViewAsType(source, R.id.tv_month, "field 'month'", TextView.class);
    target.height = Utils.findRequiredViewAsType(source, R.id.tv_height, "field 'height'", TextView.class);
    target.heightUnit = Utils.findRequiredViewAsType(source, R.id.tv_height_unit, "field 'heightUnit'", TextView.class);
    target.weight = Utils.findRequiredViewAsType(source, R.id.tv_weight, "field 'weight'", TextView.class);
    target.weightUnit = Utils.findRequiredViewAsType(source, R.id.tv_weight_unit, "field 'weightUnit'", TextView.class);
    target.bmi = Utils.findRequiredViewAsType(source, R.id.tv_bmi, "field 'bmi'", TextView.class);
    target.bmiUnit = Utils.findRequiredViewAsType(source, R.id.tv_bmi_unit, "field 'bmiUnit'", TextView.class);
    target.evaluate = Utils.findRequiredViewAsType(source, R.id.tv_evaluate, "field 'evaluate'", TextView.class);
    target.cvMonth = Utils.findRequiredViewAsType(source, R.id.cv_month, "field 'cvMonth'", CardView.class);
    view = Utils.findRequiredView(source, R.id.iv_menu, "field 'ivMenu' and method 'onMenuClicked'");
    target.ivMenu = Utils.castView(view, R.id.iv_menu, "field 'ivMenu'", ImageView.class);
    ivMenuView = view;
    // The debouncing listener drops a click that arrives straight after another, so a quick double
    // tap opens the record menu once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMenuClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    RecordAdapter.RecordViewHolder target = this.target;
    // A null target doubles as the "already unbound" flag, so a second unbind fails loudly instead
    // of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.month = null;
    target.height = null;
    target.heightUnit = null;
    target.weight = null;
    target.weightUnit = null;
    target.bmi = null;
    target.bmiUnit = null;
    target.evaluate = null;
    target.cvMonth = null;
    target.ivMenu = null;

    ivMenuView.setOnClickListener(null);
    ivMenuView = null;
  }
}

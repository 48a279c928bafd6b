/*
 * Connects a legend row's color swatch and label to views in its item layout, and clears them on
 * unbind. Both views are required, so a missing id fails as soon as the row is bound.
 */
package vn.renlerio.kidsonline.teacher.ui.health.heightWeight.chart;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import vn.renlerio.kidsonline.teacher.R;

public class LegendAdapter$LegendViewHolder_ViewBinding implements Unbinder {
  private LegendAdapter.LegendViewHolder target;

  public LegendAdapter$LegendViewHolder_ViewBinding(LegendAdapter.LegendViewHolder target,
      View source) {
    this.target = target;

    // The swatch is found as a plain View, so any view type in the layout works for it.
    target.legend = Utils.findRequiredView(source, R.id.iv_legend, "field 'legend'");
    target.value = Utils.findRequiredViewAsType(source, R.id.tv_value, "field 'value'", TextView.class);
  }

  @Override
  public void unbind() {
    LegendAdapter.LegendViewHolder target = this.target;
    // Unbinding twice throws, because the target reference is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.legend = null;
    target.value = null;
  }
}

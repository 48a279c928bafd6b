/*
 * Fills the four views of a GeneralHeightWeightAdapter tile holder from the tile's root and nulls
 * them on unbind. ButterKnife.bind in the holder's constructor finds and runs this constructor by
 * class name.
 */
package vn.renlerio.kidsonline.teacher.ui.health;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import vn.renlerio.kidsonline.teacher.R;

/**
 * Binds the icon, name, value and unit of a height/weight tile.
 */
public class GeneralHeightWeightAdapter$HeightWeightViewHolder_ViewBinding implements Unbinder {
  private GeneralHeightWeightAdapter.HeightWeightViewHolder target;

  /**
   * source is the inflated item view; each id must exist there with the stated type, or the
   * holder's construction throws.
   */
  public GeneralHeightWeightAdapter$HeightWeightViewHolder_ViewBinding(
      GeneralHeightWeightAdapter.HeightWeightViewHolder target, View source) {
    this.target = target;

    target.icon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'icon'", ImageView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'name'", TextView.class);
    target.value = Utils.findRequiredViewAsType(source, R.id.tv_value, "field 'value'", TextView.class);
    target.unit = Utils.findRequiredViewAsType(source, R.id.tv_unit, "field 'unit'", TextView.class);
  }

  @Override
  public void unbind() {
    GeneralHeightWeightAdapter.HeightWeightViewHolder target = this.target;
    // A second unbind throws, since the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.icon = null;
    target.name = null;
    target.value = null;
    target.unit = null;
  }
}

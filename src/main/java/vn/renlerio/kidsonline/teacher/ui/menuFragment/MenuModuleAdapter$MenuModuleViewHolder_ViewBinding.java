/*
 * Binds a menu row's icon and name into MenuModuleViewHolder when the holder's constructor calls
 * ButterKnife.bind, and nulls both fields on unbind. Both lookups are required, so an item layout
 * without iv_icon or tv_name, or with another view type at either id, throws.
 */
package vn.renlerio.kidsonline.teacher.ui.menuFragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import vn.renlerio.kidsonline.teacher.R;

/**
 * Binds the icon and name of a menu row.
 */
public class MenuModuleAdapter$MenuModuleViewHolder_ViewBinding implements Unbinder {
  private MenuModuleAdapter.MenuModuleViewHolder target;

  public MenuModuleAdapter$MenuModuleViewHolder_ViewBinding(MenuModuleAdapter.MenuModuleViewHolder target, View source) {
    this.target = target;

    target.icon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'icon'", ImageView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'name'", TextView.class);
  }

  @Override
  public void unbind() {
    MenuModuleAdapter.MenuModuleViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a second unbind throw.
    this.target = null;

    target.icon = null;
    target.name = null;
  }
}

/*
 * Looks up the three views of a module tile by id and stores them in the holder's fields. unbind
 * later clears those fields and the held target, and a second unbind throws.
 */
package vn.renlerio.kidsonline.teacher.ui.homeFragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import vn.renlerio.kidsonline.teacher.R;

/**
 * Binds the icon, name and done mark of a module tile.
 */
public class ModuleAdapter$ModuleViewHolder_ViewBinding implements Unbinder {
  private ModuleAdapter.ModuleViewHolder target;

  public ModuleAdapter$ModuleViewHolder_ViewBinding(ModuleAdapter.ModuleViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the row or its view is of another class. The
    // quoted text names the field in that error.
    target.icon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'icon'", ImageView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'name'", TextView.class);
    target.done = Utils.findRequiredViewAsType(source, R.id.iv_done, "field 'done'", ImageView.class);
  }

  @Override
  public void unbind() {
    ModuleAdapter.ModuleViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.icon = null;
    target.name = null;
    target.done = null;
  }
}

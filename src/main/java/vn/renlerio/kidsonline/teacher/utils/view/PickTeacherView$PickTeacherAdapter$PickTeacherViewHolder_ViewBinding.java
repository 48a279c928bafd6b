/*
 * Connects a teacher row holder to its item layout. The constructor finds the remove icon and the
 * name label by id inside the row view and assigns them to the holder's fields. unbind clears both
 * fields and drops the holder.
 */
package vn.renlerio.kidsonline.teacher.utils.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import vn.renlerio.kidsonline.teacher.R;

public class PickTeacherView$PickTeacherAdapter$PickTeacherViewHolder_ViewBinding implements Unbinder {
  private PickTeacherView.PickTeacherAdapter.PickTeacherViewHolder target;

  public PickTeacherView$PickTeacherAdapter$PickTeacherViewHolder_ViewBinding(
      PickTeacherView.PickTeacherAdapter.PickTeacherViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view is not of the given class. The
    // quoted text names the field in that error.
    target.removeIv = Utils.findRequiredViewAsType(source, R.id.item_pick_teacher_remove_iv, "field 'removeIv'", ImageView.class);
    target.nameTv = Utils.findRequiredViewAsType(source, R.id.item_pick_teacher_name_tv, "field 'nameTv'", TextView.class);
  }

  @Override
  public void unbind() {
    PickTeacherView.PickTeacherAdapter.PickTeacherViewHolder target = this.target;
    // A second unbind call fails here because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.removeIv = null;
    target.nameTv = null;
  }
}

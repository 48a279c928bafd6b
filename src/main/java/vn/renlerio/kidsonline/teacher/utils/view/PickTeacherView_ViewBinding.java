/*
 * Connects a PickTeacherView to its inflated children. The constructor finds the label, the
 * teacher list and the add button by id and assigns them to the view's fields. unbind clears those
 * fields and may be called only once.
 */
package vn.renlerio.kidsonline.teacher.utils.view;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import vn.renlerio.kidsonline.teacher.R;

public class PickTeacherView_ViewBinding implements Unbinder {
  private PickTeacherView target;

  @UiThread
  public PickTeacherView_ViewBinding(PickTeacherView target) {
    // The single-argument form looks for the child views inside the target itself.
    this(target, target);
  }

  @UiThread
  public PickTeacherView_ViewBinding(PickTeacherView target, View source) {
    this.target = target;

    // Each lookup throws if its id is missing or if the view found has a different class.
    target.labelTv = Utils.findRequiredViewAsType(source, R.id.pick_teacher_view_label_tv, "field 'labelTv'", TextView.class);
    target.teacherRv = Utils.findRequiredViewAsType(source, R.id.pick_teacher_rv, "field 'teacherRv'", RecyclerView.class);
    target.addTv = Utils.findRequiredViewAsType(source, R.id.pick_teacher_add_tv, "field 'addTv'", TextView.class);
  }

  @Override
  public void unbind() {
    PickTeacherView target = this.target;
    // Throws on a second unbind, since the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.labelTv = null;
    target.teacherRv = null;
    target.addTv = null;
  }
}

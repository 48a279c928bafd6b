/*
 * Connects an AbsentLogViewHolder's four TextView fields to views in its item layout, then
 * releases them later. The constructor looks up each id in the source view and throws if a view is
 * missing or has the wrong type. unbind clears the holder's fields and may run only once.
 */
package vn.renlerio.kidsonline.teacher.ui.messageFragment.absentRequest.detail;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import vn.renlerio.kidsonline.teacher.R;

public class AbsentLogAdapter$AbsentLogViewHolder_ViewBinding implements Unbinder {
  private AbsentLogAdapter.AbsentLogViewHolder target;

  public AbsentLogAdapter$AbsentLogViewHolder_ViewBinding(AbsentLogAdapter.AbsentLogViewHolder target,
      View source) {
    this.target = target;

    target.tvAction = Utils.findRequiredViewAsType(source, R.id.tv_action, "field 'tvAction'", TextView.class);
    target.content = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'content'", TextView.class);
    target.date = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'date'", TextView.class);
    target.statusBefore = Utils.findRequiredViewAsType(source, R.id.tv_status_before, "field 'statusBefore'", TextView.class);
  }

  @Override
  public void unbind() {
    // Reading the target and then nulling it makes a second unbind call hit the
    // IllegalStateException instead of clearing again.
    AbsentLogAdapter.AbsentLogViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvAction = null;
    target.content = null;
    target.date = null;
    target.statusBefore = null;
  }
}

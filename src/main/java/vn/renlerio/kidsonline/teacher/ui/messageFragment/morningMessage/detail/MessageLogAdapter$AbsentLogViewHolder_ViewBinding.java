/*
 * Binds AbsentLogViewHolder's four text fields to the views of a log item layout. It fails with
 * the quoted field name if an id is missing or has the wrong type, and clears the fields on
 * unbind. unbind works once; a repeated call throws because target is already null.
 */
package vn.renlerio.kidsonline.teacher.ui.messageFragment.morningMessage.detail;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import vn.renlerio.kidsonline.teacher.R;

public class MessageLogAdapter$AbsentLogViewHolder_ViewBinding implements Unbinder {
  private MessageLogAdapter.AbsentLogViewHolder target;

  public MessageLogAdapter$AbsentLogViewHolder_ViewBinding(MessageLogAdapter.AbsentLogViewHolder target,
      View source) {
    this.target = target;

    target.tvAction = Utils.findRequiredViewAsType(source, R.id.tv_action, "field 'tvAction'", TextView.class);
    target.content = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'content'", TextView.class);
    // The tv_time view is bound to the field named date.
    target.date = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'date'", TextView.class);
    target.statusBefore = Utils.findRequiredViewAsType(source, R.id.tv_status_before, "field 'statusBefore'", TextView.class);
  }

  @Override
  public void unbind() {
    MessageLogAdapter.AbsentLogViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvAction = null;
    target.content = null;
    target.date = null;
    target.statusBefore = null;
  }
}

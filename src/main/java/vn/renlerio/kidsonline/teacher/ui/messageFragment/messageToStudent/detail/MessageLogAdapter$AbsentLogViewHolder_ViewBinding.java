/*
 * Looks up the four text views of one log row by resource id, stores them in the holder's fields,
 * and clears them again on unbind.
 */
package vn.renlerio.kidsonline.teacher.ui.messageFragment.messageToStudent.detail;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import vn.renlerio.kidsonline.teacher.R;

public class MessageLogAdapter$AbsentLogViewHolder_ViewBinding implements Unbinder {
  private MessageLogAdapter.AbsentLogViewHolder target;

  public MessageLogAdapter$AbsentLogViewHolder_ViewBinding(
      MessageLogAdapter.AbsentLogViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view is not a TextView; the quoted string
    // names the field in that error.
    target.tvAction = Utils.findRequiredViewAsType(source, R.id.tv_action, "field 'tvAction'", TextView.class);
    target.content = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'content'", TextView.class);
    target.date = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'date'", TextView.class);
    target.statusBefore = Utils.findRequiredViewAsType(source, R.id.tv_status_before, "field 'statusBefore'", TextView.class);
  }

  @Override
  public void unbind() {
    MessageLogAdapter.AbsentLogViewHolder target = this.target;
    // A second unbind fails at once, because the first call drops the target reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvAction = null;
    target.content = null;
    target.date = null;
    target.statusBefore = null;
  }
}

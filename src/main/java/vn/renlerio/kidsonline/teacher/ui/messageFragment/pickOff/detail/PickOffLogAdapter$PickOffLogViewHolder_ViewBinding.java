/*
 * Looks up each view of a pick-off log row by resource id and stores it in the matching holder
 * field, then clears those fields on unbind. The constructor does every lookup at once, so a
 * layout that lacks any of the eight ids fails at creation rather than on first use. Each binding
 * may be unbound only once.
 */
package vn.renlerio.kidsonline.teacher.ui.messageFragment.pickOff.detail;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import vn.renlerio.kidsonline.teacher.R;

public class PickOffLogAdapter$PickOffLogViewHolder_ViewBinding implements Unbinder {
  private PickOffLogAdapter.PickOffLogViewHolder target;

  public PickOffLogAdapter$PickOffLogViewHolder_ViewBinding(PickOffLogAdapter.PickOffLogViewHolder target,
      View source) {
    this.target = target;

    target.tvAction = Utils.findRequiredViewAsType(source, R.id.tv_action, "field 'tvAction'", TextView.class);
    target.content = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'content'", TextView.class);
    target.date = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'date'", TextView.class);
    target.timelineAvatar = Utils.findRequiredViewAsType(source, R.id.iv_timeline_header_avatar, "field 'timelineAvatar'", ImageView.class);
    target.timelineTitle = Utils.findRequiredViewAsType(source, R.id.tv_timeline_header_title, "field 'timelineTitle'", TextView.class);
    target.timelineSubTitle = Utils.findRequiredViewAsType(source, R.id.tv_timeline_header_subtitle, "field 'timelineSubTitle'", TextView.class);
    // Found without a type cast because the holder declares it as a plain View; the adapter only
    // sets its visibility and click listener.
    target.timelineHeader = Utils.findRequiredView(source, R.id.timeline_header, "field 'timelineHeader'");
    target.statusBefore = Utils.findRequiredViewAsType(source, R.id.tv_status_before, "field 'statusBefore'", TextView.class);
  }

  @Override
  public void unbind() {
    PickOffLogAdapter.PickOffLogViewHolder target = this.target;
    // Setting target to null before clearing the fields makes any second call fail here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvAction = null;
    target.content = null;
    target.date = null;
    target.timelineAvatar = null;
    target.timelineTitle = null;
    target.timelineSubTitle = null;
    target.timelineHeader = null;
    target.statusBefore = null;
  }
}

/*
 * Wires a DetailPolicyViewHolder's ten fields to views in the policy item layout, then releases
 * them later. The two line views and the timeline header are looked up as plain Views, and the
 * rest are cast to TextView or ImageView. A missing or wrongly typed id throws during
 * construction. Holder code that runs after ButterKnife.bind, such as hiding the header, relies on
 * these fields being set here first.
 */
package vn.renlerio.kidsonline.teacher.ui.messageFragment.absentRequest.detail;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import vn.renlerio.kidsonline.teacher.R;

public class DetailPolicyAdapter$DetailPolicyViewHolder_ViewBinding implements Unbinder {
  private DetailPolicyAdapter.DetailPolicyViewHolder target;

  public DetailPolicyAdapter$DetailPolicyViewHolder_ViewBinding(
      DetailPolicyAdapter.DetailPolicyViewHolder target, View source) {
    this.target = target;

    target.lineTop = Utils.findRequiredView(source, R.id.line_top, "field 'lineTop'");
    target.lineBottom = Utils.findRequiredView(source, R.id.line_bottom, "field 'lineBottom'");
    target.indicatorTime = Utils.findRequiredViewAsType(source, R.id.tv_indicator_time, "field 'indicatorTime'", TextView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.tv_status_name, "field 'name'", TextView.class);
    target.content = Utils.findRequiredViewAsType(source, R.id.tv_status_content, "field 'content'", TextView.class);
    // Here the tv_time id feeds attendanceType, while the log row binds the same id to a field
    // named date.
    target.attendanceType = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'attendanceType'", TextView.class);
    target.timelineAvatar = Utils.findRequiredViewAsType(source, R.id.iv_timeline_header_avatar, "field 'timelineAvatar'", ImageView.class);
    target.timelineTitle = Utils.findRequiredViewAsType(source, R.id.tv_timeline_header_title, "field 'timelineTitle'", TextView.class);
    target.timelineSubTitle = Utils.findRequiredViewAsType(source, R.id.tv_timeline_header_subtitle, "field 'timelineSubTitle'", TextView.class);
    target.timelineHeader = Utils.findRequiredView(source, R.id.timeline_header, "field 'timelineHeader'");
  }

  @Override
  public void unbind() {
    // Taking the target and nulling it before clearing the fields makes a repeated unbind throw
    // rather than succeed silently.
    DetailPolicyAdapter.DetailPolicyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lineTop = null;
    target.lineBottom = null;
    target.indicatorTime = null;
    target.name = null;
    target.content = null;
    target.attendanceType = null;
    target.timelineAvatar = null;
    target.timelineTitle = null;
    target.timelineSubTitle = null;
    target.timelineHeader = null;
  }
}

/*
 * ButterKnife binding that resolves the view holder's list, avatar, title, subtitle and header
 * views from the item view. unbind nulls all five references.
 */
package vn.renlerio.kidsonline.teacher.ui.messageFragment.attachFile;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import vn.renlerio.kidsonline.teacher.R;

public class AttachFileViewHolder_ViewBinding implements Unbinder {
  private AttachFileViewHolder target;

  @UiThread
  public AttachFileViewHolder_ViewBinding(AttachFileViewHolder target, View source) {
    this.target = target;

    target.rvAttachFiles = Utils.findRequiredViewAsType(source, R.id.rv_attach_files, "field 'rvAttachFiles'", RecyclerView.class);
    target.timelineAvatar = Utils.findRequiredViewAsType(source, R.id.iv_timeline_header_avatar, "field 'timelineAvatar'", ImageView.class);
    target.timelineTitle = Utils.findRequiredViewAsType(source, R.id.tv_timeline_header_title, "field 'timelineTitle'", TextView.class);
    target.timelineSubTitle = Utils.findRequiredViewAsType(source, R.id.tv_timeline_header_subtitle, "field 'timelineSubTitle'", TextView.class);
    // The header is looked up as a plain View with no type cast, matching the field's View type.
    // Every lookup here is required, so a missing id throws at bind time.
    target.timelineHeader = Utils.findRequiredView(source, R.id.timeline_header, "field 'timelineHeader'");
  }

  @Override
  @CallSuper
  public void unbind() {
    AttachFileViewHolder target = this.target;
    // Calling unbind twice throws, because the target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvAttachFiles = null;
    target.timelineAvatar = null;
    target.timelineTitle = null;
    target.timelineSubTitle = null;
    target.timelineHeader = null;
  }
}

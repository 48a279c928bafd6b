/*
 * Links the holder's annotated fields to the views under a row's root and releases them again. The
 * constructor looks up each id and fails with the quoted field description if a view is missing or
 * has the wrong type. It also gives the accept button a debounced listener that calls
 * onDeletedClicked. unbind() nulls every field it set and removes that listener; it may run only
 * once.
 */
package vn.renlerio.kidsonline.teacher.ui.messageFragment.thanksMessage;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import vn.renlerio.kidsonline.teacher.R;

public class ThanksMessageViewHolder_ViewBinding implements Unbinder {
  private ThanksMessageViewHolder target;

  /**
   * Keeps the accept button separately so unbind() can still remove its listener after the
   * holder's field is cleared.
   */
  private View acceptView;

  public ThanksMessageViewHolder_ViewBinding(final ThanksMessageViewHolder target,
      View source) {
    this.target = target;

    target.avatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'avatar'", ImageView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'name'", TextView.class);
    target.sentTime = Utils.findRequiredViewAsType(source, R.id.tv_sent_time, "field 'sentTime'", TextView.class);
    // One lookup serves both the accept field and the click binding; the description names both so
    // a failure points at both uses.
    View view = Utils.findRequiredView(source, R.id.btn_accept, "field 'accept' and method 'onDeletedClicked'");
    target.accept = Utils.castView(view, R.id.btn_accept, "field 'accept'", Button.class);
    acceptView = view;
    // DebouncingOnClickListener ignores clicks that follow too soon after an earlier one, so a
    // double tap fires onDeletedClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDeletedClicked();
      }
    });
    target.note = Utils.findRequiredViewAsType(source, R.id.tv_note, "field 'note'", TextView.class);
    target.comment = Utils.findRequiredViewAsType(source, R.id.tv_comment, "field 'comment'", TextView.class);
    target.date = Utils.findRequiredViewAsType(source, R.id.tv_from_to_date, "field 'date'", TextView.class);
    target.unreadIndicator = Utils.findRequiredView(source, R.id.unread_indicator, "field 'unreadIndicator'");
    target.accepted = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'accepted'", TextView.class);
    target.acceptedBy = Utils.findRequiredViewAsType(source, R.id.tv_accepter, "field 'acceptedBy'", TextView.class);
    target.dividerAccept = Utils.findRequiredView(source, R.id.divider, "field 'dividerAccept'");
    target.tvPolicyStatus = Utils.findRequiredViewAsType(source, R.id.tv_policy_status, "field 'tvPolicyStatus'", TextView.class);
  }

  @Override
  public void unbind() {
    ThanksMessageViewHolder target = this.target;
    // A second unbind() throws here because target was cleared by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.avatar = null;
    target.name = null;
    target.sentTime = null;
    target.accept = null;
    target.note = null;
    target.comment = null;
    target.date = null;
    target.unreadIndicator = null;
    target.accepted = null;
    target.acceptedBy = null;
    target.dividerAccept = null;
    target.tvPolicyStatus = null;

    // Removing the listener stops later clicks from reaching a holder whose fields are now null.
    acceptView.setOnClickListener(null);
    acceptView = null;
  }
}

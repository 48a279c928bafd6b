/*
 * Connects MorningMessageViewHolder's annotated fields to the views of an item layout and attaches
 * the click listeners for the accept button and the attachment label. unbind undoes all of this.
 * The constructor looks up each id in source and fails with the quoted field description if a view
 * is missing or has the wrong type. unbind may run only once: it clears target and throws on a
 * second call.
 */
package vn.renlerio.kidsonline.teacher.ui.messageFragment.morningMessage;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import vn.renlerio.kidsonline.teacher.R;

public class MorningMessageViewHolder_ViewBinding implements Unbinder {
  private MorningMessageViewHolder target;

  /**
   * Kept so unbind can remove the listener installed on it.
   */
  private View acceptClick;

  private View attachmentClick;

  public MorningMessageViewHolder_ViewBinding(final MorningMessageViewHolder target, View source) {
    this.target = target;

    target.avatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'avatar'", ImageView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'name'", TextView.class);
    target.sentTime = Utils.findRequiredViewAsType(source, R.id.tv_sent_time, "field 'sentTime'", TextView.class);
    View view;
    // A single lookup serves both as the accept field and as the click source that calls
    // onDeletedClicked.
    view = Utils.findRequiredView(source, R.id.btn_accept, "field 'accept' and method 'onDeletedClicked'");
    target.accept = Utils.castView(view, R.id.btn_accept, "field 'accept'", Button.class);
    acceptClick = view;
    // ButterKnife's debouncing listener ignores clicks that arrive too close together before it
    // calls the handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDeletedClicked();
      }
    });
    target.note = Utils.findRequiredViewAsType(source, R.id.tv_note, "field 'note'", TextView.class);
    target.comment = Utils.findRequiredViewAsType(source, R.id.tv_comment, "field 'comment'", TextView.class);
    target.date = Utils.findRequiredViewAsType(source, R.id.tv_from_to_date, "field 'date'", TextView.class);
    target.accepted = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'accepted'", TextView.class);
    target.acceptedBy = Utils.findRequiredViewAsType(source, R.id.tv_accepter, "field 'acceptedBy'", TextView.class);
    target.dividerAccept = Utils.findRequiredView(source, R.id.divider, "field 'dividerAccept'");
    target.tvPolicyStatus = Utils.findRequiredViewAsType(source, R.id.tv_policy_status, "field 'tvPolicyStatus'", TextView.class);
    // Handled the same way as the accept button: the view becomes the attachment field and the
    // click source for onAttachmentClicked.
    view = Utils.findRequiredView(source, R.id.tv_attachment, "field 'attachment' and method 'onAttachmentClicked'");
    target.attachment = Utils.castView(view, R.id.tv_attachment, "field 'attachment'", TextView.class);
    attachmentClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAttachmentClicked();
      }
    });
  }

  @Override
  public void unbind() {
    MorningMessageViewHolder target = this.target;
    // A second unbind fails here because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.avatar = null;
    target.name = null;
    target.sentTime = null;
    target.accept = null;
    target.note = null;
    target.comment = null;
    target.date = null;
    target.accepted = null;
    target.acceptedBy = null;
    target.dividerAccept = null;
    target.tvPolicyStatus = null;
    target.attachment = null;

    // Listeners are removed before the views are released, so they stop calling into the holder.
    acceptClick.setOnClickListener(null);
    acceptClick = null;
    attachmentClick.setOnClickListener(null);
    attachmentClick = null;
  }
}

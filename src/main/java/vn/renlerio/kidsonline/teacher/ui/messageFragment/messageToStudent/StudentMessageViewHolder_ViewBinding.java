/*
 * Connects StudentMessageViewHolder's fields to the views in its row and wires three click
 * handlers, then clears all of that in unbind. Required views are looked up with ButterKnife's
 * Utils and throw if missing. iv_menu is optional, so both its field and its listener may be
 * absent. Clicks go through DebouncingOnClickListener, which drops clicks that arrive right after
 * one it has just handled. unbind can run only once per binding.
 */
package vn.renlerio.kidsonline.teacher.ui.messageFragment.messageToStudent;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import vn.renlerio.kidsonline.teacher.R;

public class StudentMessageViewHolder_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, and used to detect a second unbind.
   */
  private StudentMessageViewHolder target;

  /**
   * The clickable views are kept only so unbind can remove their listeners.
   */
  private View acceptView;

  private View attachmentView;

  private View menuView;

  @UiThread
  public StudentMessageViewHolder_ViewBinding(final StudentMessageViewHolder target,
      View source) {
    this.target = target;

    target.avatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'avatar'", ImageView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'name'", TextView.class);
    target.sentTime = Utils.findRequiredViewAsType(source, R.id.tv_sent_time, "field 'sentTime'", TextView.class);
    // One lookup serves both the field and the click handler. The description string names both
    // for the error message raised when the view is missing.
    View view = Utils.findRequiredView(source, R.id.btn_accept, "field 'accept' and method 'onDeletedClicked'");
    target.accept = Utils.castView(view, R.id.btn_accept, "field 'accept'", Button.class);
    acceptView = view;
    // StudentMessageViewHolder's constructor sets its own listener on accept after
    // ButterKnife.bind returns, replacing this one.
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
    view = Utils.findRequiredView(source, R.id.tv_attachment, "field 'attachment' and method 'onAttachmentClicked'");
    target.attachment = Utils.castView(view, R.id.tv_attachment, "field 'attachment'", TextView.class);
    attachmentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAttachmentClicked();
      }
    });
    // A plain findViewById lookup, so a layout without iv_menu leaves ivMenu null instead of
    // throwing.
    view = source.findViewById(R.id.iv_menu);
    target.ivMenu = Utils.castView(view, R.id.iv_menu, "field 'ivMenu'", ImageView.class);
    if (view != null) {
      menuView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onMenuClicked();
        }
      });
    }
  }

  @Override
  @CallSuper
  public void unbind() {
    StudentMessageViewHolder target = this.target;
    // A second unbind fails here, because target was set to null by the first.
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
    target.ivMenu = null;

    // Removing the listeners means these views no longer reference the holder through the click
    // callbacks.
    acceptView.setOnClickListener(null);
    acceptView = null;
    attachmentView.setOnClickListener(null);
    attachmentView = null;
    // menuView is null when the layout had no iv_menu.
    if (menuView != null) {
      menuView.setOnClickListener(null);
      menuView = null;
    }
  }
}

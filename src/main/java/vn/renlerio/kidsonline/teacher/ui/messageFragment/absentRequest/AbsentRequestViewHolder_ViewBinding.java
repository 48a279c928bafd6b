/*
 * Wires an AbsentRequestViewHolder to views inside a given root. Each field is looked up by
 * resource id and cast to its widget type. The accept button also gets a debounced click listener
 * that calls the holder's onDeletedClicked. The constructor does all the binding at once, so it
 * must run after the root view is inflated. unbind is the only way back: it clears the holder's
 * fields and the listener so the views no longer point at the holder, and calling it a second time
 * throws.
 */
package vn.renlerio.kidsonline.teacher.ui.messageFragment.absentRequest;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import vn.renlerio.kidsonline.teacher.R;

public class AbsentRequestViewHolder_ViewBinding implements Unbinder {
  /**
   * Held only until unbind and null afterwards, which is how a repeated unbind is detected.
   */
  private AbsentRequestViewHolder target;

  /**
   * Kept apart from target.accept because unbind nulls that field first and still needs this view
   * to detach its listener.
   */
  private View acceptClick;

  public AbsentRequestViewHolder_ViewBinding(final AbsentRequestViewHolder target, View source) {
    this.target = target;

    View view;
    target.avatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'avatar'", ImageView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'name'", TextView.class);
    target.sentTime = Utils.findRequiredViewAsType(source, R.id.tv_sent_time, "field 'sentTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_accept, "field 'accept' and method 'onDeletedClicked'");
    target.accept = Utils.castView(view, R.id.btn_accept, "field 'accept'", Button.class);
    acceptClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDeletedClicked();
      }
    });
    target.note = Utils.findRequiredViewAsType(source, R.id.tv_note, "field 'note'", TextView.class);
    target.date = Utils.findRequiredViewAsType(source, R.id.tv_from_to_date, "field 'date'", TextView.class);
    target.accepted = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'accepted'", TextView.class);
    target.acceptedBy = Utils.findRequiredViewAsType(source, R.id.tv_accepter, "field 'acceptedBy'", TextView.class);
    target.dividerAccept = Utils.findRequiredView(source, R.id.divider, "field 'dividerAccept'");
    target.tvPolicyStatus = Utils.findRequiredViewAsType(source, R.id.tv_policy_status, "field 'tvPolicyStatus'", TextView.class);
  }

  @Override
  public void unbind() {
    AbsentRequestViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.avatar = null;
    target.name = null;
    target.sentTime = null;
    target.accept = null;
    target.note = null;
    target.date = null;
    target.accepted = null;
    target.acceptedBy = null;
    target.dividerAccept = null;
    target.tvPolicyStatus = null;

    acceptClick.setOnClickListener(null);
    acceptClick = null;
  }
}

/*
 * Connects a MedicineNoteViewHolder's fields to views found inside a given item view, and
 * disconnects them again. The constructor looks up each required view by id and casts it to the
 * field's type. It also routes taps on the accept button to the holder's onDeletedClicked. unbind
 * nulls every field and detaches that listener, so a binding can be cleared only once.
 */
package vn.renlerio.kidsonline.teacher.ui.messageFragment.medicineNote;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import vn.renlerio.kidsonline.teacher.R;

public class MedicineNoteViewHolder_ViewBinding implements Unbinder {
  private MedicineNoteViewHolder target;

  private View acceptView;

  public MedicineNoteViewHolder_ViewBinding(final MedicineNoteViewHolder target, View source) {
    this.target = target;

    target.avatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'avatar'", ImageView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'name'", TextView.class);
    target.sickName = Utils.findRequiredViewAsType(source, R.id.tv_sick_name, "field 'sickName'", TextView.class);
    target.attachment = Utils.findRequiredViewAsType(source, R.id.tv_attachment, "field 'attachment'", TextView.class);
    target.sentTime = Utils.findRequiredViewAsType(source, R.id.tv_sent_time, "field 'sentTime'", TextView.class);
    // The accept button is both a field and a click target. It is looked up once as a plain View,
    // cast for the field, and kept in acceptView so unbind can remove its listener later.
    View view = Utils.findRequiredView(source, R.id.btn_accept, "field 'accept' and method 'onDeletedClicked'");
    target.accept = Utils.castView(view, R.id.btn_accept, "field 'accept'", Button.class);
    acceptView = view;
    // ButterKnife's debouncing listener, so a burst of rapid taps does not run the handler once
    // per tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDeletedClicked();
      }
    });
    target.container = Utils.findRequiredViewAsType(source, R.id.container, "field 'container'", CardView.class);
    target.date = Utils.findRequiredViewAsType(source, R.id.tv_apply_date, "field 'date'", TextView.class);
    target.accepted = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'accepted'", TextView.class);
    target.acceptedBy = Utils.findRequiredViewAsType(source, R.id.tv_accepter, "field 'acceptedBy'", TextView.class);
    target.dividerAccept = Utils.findRequiredView(source, R.id.divider, "field 'dividerAccept'");
    target.tvPolicyStatus = Utils.findRequiredViewAsType(source, R.id.tv_policy_status, "field 'tvPolicyStatus'", TextView.class);
  }

  @Override
  public void unbind() {
    MedicineNoteViewHolder target = this.target;
    // A second unbind finds target already null and fails here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.avatar = null;
    target.name = null;
    target.sickName = null;
    target.attachment = null;
    target.sentTime = null;
    target.accept = null;
    target.container = null;
    target.date = null;
    target.accepted = null;
    target.acceptedBy = null;
    target.dividerAccept = null;
    target.tvPolicyStatus = null;

    // Dropping the listener releases the anonymous class, which still holds the holder through its
    // captured target.
    acceptView.setOnClickListener(null);
    acceptView = null;
  }
}

/*
 * Connects a MedicineNoteV2ViewHolder to the views of its item layout. The constructor looks up
 * each required view by id, stores it in the matching holder field, and routes clicks on the
 * accept button to the holder's onDeletedClicked. unbind undoes all of this by clearing every
 * field and the button's listener, and it can run only once for each binding.
 */
package vn.renlerio.kidsonline.teacher.ui.messageFragment.medicineNoteV2;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import vn.renlerio.kidsonline.teacher.R;

public class MedicineNoteV2ViewHolder_ViewBinding implements Unbinder {
  private MedicineNoteV2ViewHolder target;

  /**
   * Holds the accept button separately, so unbind can still remove its listener after the holder's
   * own fields have been nulled.
   */
  private View acceptView;

  public MedicineNoteV2ViewHolder_ViewBinding(final MedicineNoteV2ViewHolder target, View source) {
    this.target = target;

    View view;
    // Throws if no view with this id exists; the description string names both the field and the
    // click method, so the error says which binding failed.
    view = Utils.findRequiredView(source, R.id.btn_accept, "field 'accept' and method 'onDeletedClicked'");
    target.accept = Utils.castView(view, R.id.btn_accept, "field 'accept'", Button.class);
    acceptView = view;
    // The debouncing listener drops rapid repeat clicks, so one tap does not call onDeletedClicked
    // several times.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDeletedClicked();
      }
    });
    target.avatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'avatar'", ImageView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'name'", TextView.class);
    target.sickName = Utils.findRequiredViewAsType(source, R.id.tv_sick_name, "field 'sickName'", TextView.class);
    target.attachment = Utils.findRequiredViewAsType(source, R.id.tv_attachment, "field 'attachment'", TextView.class);
    target.sentTime = Utils.findRequiredViewAsType(source, R.id.tv_sent_time, "field 'sentTime'", TextView.class);
    target.container = Utils.findRequiredViewAsType(source, R.id.container, "field 'container'", CardView.class);
    target.date = Utils.findRequiredViewAsType(source, R.id.tv_apply_date, "field 'date'", TextView.class);
    target.accepted = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'accepted'", TextView.class);
    target.acceptedBy = Utils.findRequiredViewAsType(source, R.id.tv_accepter, "field 'acceptedBy'", TextView.class);
    // Bound as a plain View with no cast, so the divider can be any view type in the layout.
    target.dividerAccept = Utils.findRequiredView(source, R.id.divider, "field 'dividerAccept'");
    target.tvPolicyStatus = Utils.findRequiredViewAsType(source, R.id.tv_policy_status, "field 'tvPolicyStatus'", TextView.class);
    target.medicineTv = Utils.findRequiredViewAsType(source, R.id.tv_medicines, "field 'medicineTv'", TextView.class);
  }

  @Override
  public void unbind() {
    MedicineNoteV2ViewHolder target = this.target;
    // Calling unbind a second time fails here, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.accept = null;
    target.avatar = null;
    target.name = null;
    target.sickName = null;
    target.attachment = null;
    target.sentTime = null;
    target.container = null;
    target.date = null;
    target.accepted = null;
    target.acceptedBy = null;
    target.dividerAccept = null;
    target.tvPolicyStatus = null;
    target.medicineTv = null;

    // Detaching the listener stops the button from holding a reference to the released holder.
    acceptView.setOnClickListener(null);
    acceptView = null;
  }
}

/*
 * Looks up the six views of one medicine-log row and stores them in the holder's fields; unbind
 * nulls those fields again. No listeners are attached here, so unbind only clears references.
 */
package vn.renlerio.kidsonline.teacher.ui.messageFragment.medicineNote.detail;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import vn.renlerio.kidsonline.teacher.R;

public class MedicineLogAdapter$AbsentLogViewHolder_ViewBinding implements Unbinder {
  private MedicineLogAdapter.AbsentLogViewHolder target;

  public MedicineLogAdapter$AbsentLogViewHolder_ViewBinding(
      MedicineLogAdapter.AbsentLogViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if the item layout lacks the id or the view has a different type, so the
    // holder never starts with a null field.
    target.tvAction = Utils.findRequiredViewAsType(source, R.id.tv_action, "field 'tvAction'", TextView.class);
    target.content = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'content'", TextView.class);
    target.date = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'date'", TextView.class);
    target.statusBefore = Utils.findRequiredViewAsType(source, R.id.tv_status_before, "field 'statusBefore'", TextView.class);
    target.rvMedicine = Utils.findRequiredViewAsType(source, R.id.rv_medicine, "field 'rvMedicine'", RecyclerView.class);
    target.rvAttachment = Utils.findRequiredViewAsType(source, R.id.rv_attachment, "field 'rvAttachment'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    MedicineLogAdapter.AbsentLogViewHolder target = this.target;
    // A second unbind fails here instead of quietly clearing fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvAction = null;
    target.content = null;
    target.date = null;
    target.statusBefore = null;
    target.rvMedicine = null;
    target.rvAttachment = null;
  }
}

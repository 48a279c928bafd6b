/*
 * Connects a MedicineLogV2Adapter row holder to its layout. The constructor finds six child views
 * by id in the row view and assigns them to the holder's fields; findRequiredViewAsType fails if a
 * view is missing or has another type. unbind nulls the fields and the stored holder, so it can
 * run only once per binding.
 */
package vn.renlerio.kidsonline.teacher.ui.messageFragment.medicineNoteV2.detail;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import vn.renlerio.kidsonline.teacher.R;

public class MedicineLogV2Adapter$AbsentLogViewHolder_ViewBinding implements Unbinder {
  private MedicineLogV2Adapter.AbsentLogViewHolder target;

  public MedicineLogV2Adapter$AbsentLogViewHolder_ViewBinding(MedicineLogV2Adapter.AbsentLogViewHolder target,
      View source) {
    this.target = target;

    target.tvAction = Utils.findRequiredViewAsType(source, R.id.tv_action, "field 'tvAction'", TextView.class);
    target.content = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'content'", TextView.class);
    target.date = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'date'", TextView.class);
    target.statusBefore = Utils.findRequiredViewAsType(source, R.id.tv_status_before, "field 'statusBefore'", TextView.class);
    target.rvMedicine = Utils.findRequiredViewAsType(source, R.id.rv_medicine, "field 'rvMedicine'", RecyclerView.class);
    target.rvAttachment = Utils.findRequiredViewAsType(source, R.id.rv_attachment, "field 'rvAttachment'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    MedicineLogV2Adapter.AbsentLogViewHolder target = this.target;
    // A second unbind call finds target already null and throws instead of clearing again.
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

/*
 * Connects a MedicineV2Adapter row holder to its layout. The constructor finds the name, use and
 * time labels, the confirm checkbox and the note field by id and assigns them to the holder.
 * unbind clears those fields and the stored holder, and can run only once.
 */
package vn.renlerio.kidsonline.teacher.ui.messageFragment.medicineNoteV2.detail;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import vn.renlerio.kidsonline.teacher.R;

public class MedicineV2Adapter$MedicineViewHolder_ViewBinding implements Unbinder {
  private MedicineV2Adapter.MedicineViewHolder target;

  public MedicineV2Adapter$MedicineViewHolder_ViewBinding(MedicineV2Adapter.MedicineViewHolder target, View source) {
    this.target = target;

    target.name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'name'", TextView.class);
    target.use = Utils.findRequiredViewAsType(source, R.id.tv_use, "field 'use'", TextView.class);
    target.timeTv = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'timeTv'", TextView.class);
    target.confirmCb = Utils.findRequiredViewAsType(source, R.id.confirm_cb, "field 'confirmCb'", CheckBox.class);
    target.contentEdt = Utils.findRequiredViewAsType(source, R.id.edt_confirm_content, "field 'contentEdt'", EditText.class);
  }

  @Override
  public void unbind() {
    MedicineV2Adapter.MedicineViewHolder target = this.target;
    // A repeated unbind throws rather than silently clearing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.name = null;
    target.use = null;
    target.timeTv = null;
    target.confirmCb = null;
    target.contentEdt = null;
  }
}

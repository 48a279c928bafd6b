/*
 * Copies the medicine row's name, use and time TextViews into MedicineViewHolder when
 * ButterKnife.bind runs in its constructor, and nulls the three fields again on unbind.
 */
package vn.renlerio.kidsonline.teacher.ui.messageFragment.medicineNote.detail;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import vn.renlerio.kidsonline.teacher.R;

/**
 * Every view is required. A missing id or a wrong view type throws while the holder is being
 * created.
 */
public class MedicineAdapter$MedicineViewHolder_ViewBinding implements Unbinder {
  private MedicineAdapter.MedicineViewHolder target;

  public MedicineAdapter$MedicineViewHolder_ViewBinding(MedicineAdapter.MedicineViewHolder target, View source) {
    this.target = target;

    // This runs before the holder's constructor applies fonts to name and timeTv, so those calls
    // receive bound views.
    target.name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'name'", TextView.class);
    target.use = Utils.findRequiredViewAsType(source, R.id.tv_use, "field 'use'", TextView.class);
    target.timeTv = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'timeTv'", TextView.class);
  }

  @Override
  public void unbind() {
    MedicineAdapter.MedicineViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a second unbind throw instead of nulling the fields again.
    this.target = null;

    target.name = null;
    target.use = null;
    target.timeTv = null;
  }
}

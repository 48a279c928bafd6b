package vn.renlerio.kidsonline.teacher.ui.messageFragment.medicineNote.history;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import vn.renlerio.kidsonline.teacher.R;

/**
 * Binds the one list of the history screen and clears it on unbind.
 */
public class MedicineHistoryActivity_ViewBinding implements Unbinder {
  private MedicineHistoryActivity target;

  public MedicineHistoryActivity_ViewBinding(MedicineHistoryActivity target) {
    // Searches from the window's decor view, so setContentView must have run first.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each required lookup throws if activity_medicine_history lacks the id or the view
   * has another type.
   */
  public MedicineHistoryActivity_ViewBinding(MedicineHistoryActivity target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    MedicineHistoryActivity target = this.target;
    // A second unbind throws because target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
  }
}

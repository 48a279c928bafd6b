package vn.renlerio.kidsonline.teacher.ui.messageFragment.medicineNoteV2;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jcodecraeer.xrecyclerview.XRecyclerView;

import vn.renlerio.kidsonline.teacher.R;
import vn.renlerio.kidsonline.teacher.utils.view.FloatingSearchView;

/**
 * Binds the list, its empty-state text and the search view by id and clears them on unbind.
 */
public class MedicineV2Fragment_ViewBinding implements Unbinder {
  private MedicineV2Fragment target;

  /**
   * Each required lookup throws if fragment_medicine_note lacks the id or the view
   * has another type.
   */
  public MedicineV2Fragment_ViewBinding(MedicineV2Fragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", XRecyclerView.class);
    target.tvNoData = Utils.findRequiredViewAsType(source, R.id.tv_no_data, "field 'tvNoData'", TextView.class);
    target.searchView = Utils.findRequiredViewAsType(source, R.id.searchView, "field 'searchView'", FloatingSearchView.class);
  }

  @Override
  public void unbind() {
    MedicineV2Fragment target = this.target;
    // A second unbind throws because target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.tvNoData = null;
    target.searchView = null;
  }
}

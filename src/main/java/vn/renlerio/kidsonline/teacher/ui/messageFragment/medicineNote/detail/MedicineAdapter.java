/*
 * Binds each Medicine of a list into an item_medicine row. The holder binds its three TextViews
 * through ButterKnife and sets their fonts once, at creation. Each bind then changes only the
 * texts: a numbered name, the guide and the time of use.
 */
package vn.renlerio.kidsonline.teacher.ui.messageFragment.medicineNote.detail;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.List;
import java.util.Locale;

import vn.renlerio.kidsonline.teacher.R;
import vn.renlerio.kidsonline.teacher.data.model.messages.Medicine;
import vn.renlerio.kidsonline.teacher.utils.FontUtils;

/**
 * Read-only list of a note's medicines: numbered name, how to use it and when. A null list shows
 * no rows.
 */
public class MedicineAdapter extends RecyclerView.Adapter<MedicineAdapter.MedicineViewHolder> {

  /**
   * Kept as passed in and never replaced in this class. Changes to the list appear only after a
   * notify call.
   */
  private List<Medicine> medicines;

  public MedicineAdapter(List<Medicine> medicines) {
    this.medicines = medicines;
  }

  @Override
  public MedicineViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
    return new MedicineViewHolder(LayoutInflater.from(viewGroup.getContext())
        .inflate(R.layout.item_medicine, viewGroup, false));
  }

  @Override public void onBindViewHolder(MedicineViewHolder holder, int position) {
    Medicine m = medicines.get(position);
    // Numbering starts at 1: position 0 shows "1. <name>".
    holder.name.setText(String.format(Locale.getDefault(), "%d. %s", position + 1, m.getName()));
    // Guide and time strings are shown exactly as the Medicine returns them.
    holder.use.setText(m.getGuide());
    holder.timeTv.setText(m.getTimeUse());
  }

  @Override public int getItemCount() {
    return medicines == null ? 0 : medicines.size();
  }

  class MedicineViewHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.tv_name) TextView name;
    @BindView(R.id.tv_use) TextView use;
    @BindView(R.id.tv_time) TextView timeTv;

    /**
     * Fonts are set once per holder because every row uses the same styling. Recycling a holder
     * changes only its texts.
     */
    public MedicineViewHolder(View itemView) {
      super(itemView);
      ButterKnife.bind(this, itemView);
      FontUtils.setSemiBold(name);
      FontUtils.setBold(timeTv);
    }
  }
}

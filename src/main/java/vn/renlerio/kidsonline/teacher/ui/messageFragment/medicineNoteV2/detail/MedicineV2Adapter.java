/*
 * Adapter that lists the medicines of a note, each with a confirm checkbox and a note field. When
 * editing is enabled, checkbox changes and typed notes are written back into the Medicine objects
 * of the list passed in. getMedicines returns that same list, so callers read the edits from it.
 */
package vn.renlerio.kidsonline.teacher.ui.messageFragment.medicineNoteV2.detail;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.List;
import java.util.Locale;

import vn.renlerio.kidsonline.teacher.R;
import vn.renlerio.kidsonline.teacher.data.model.messages.Medicine;
import vn.renlerio.kidsonline.teacher.utils.FontUtils;

public class MedicineV2Adapter extends RecyclerView.Adapter<MedicineV2Adapter.MedicineViewHolder> {

  private List<Medicine> medicines;
  /**
   * Fixed at construction. When false, rows are read-only.
   */
  private final boolean canEdit;
  /**
   * Chooses which flag the checkbox shows and writes: the used flag when true, the accepted flag
   * when false.
   */
  private boolean isUse = false;

  public MedicineV2Adapter(List<Medicine> medicines, boolean canEdit) {
    this.medicines = medicines;
    this.canEdit = canEdit;
  }

  public List<Medicine> getMedicines() {
    return medicines;
  }

  /**
   * Affects rows only when they are next bound.
   */
  public void isUseAdapter(boolean isUse) {
    this.isUse = isUse;
  }

  @Override
  public MedicineViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
    return new MedicineViewHolder(LayoutInflater.from(viewGroup.getContext())
        .inflate(R.layout.item_medicine_v2, viewGroup, false));
  }

  @Override public void onBindViewHolder(MedicineViewHolder holder, int position) {
    Medicine m = medicines.get(position);
    // Numbers rows from one, so position 0 with name X shows "1. X".
    holder.name.setText(String.format(Locale.getDefault(), "%d. %s", position + 1, m.getName()));
    holder.use.setText(m.getGuide());
    holder.timeTv.setText(m.getTimeUse());
    // The old listener is removed first because a recycled holder still carries the previous
    // medicine's listener. setChecked would otherwise fire it and overwrite that other medicine's
    // flag.
    holder.confirmCb.setOnCheckedChangeListener(null);
    holder.confirmCb.setChecked(isUse ? m.isUsed() : m.isAccepted());
    if (!canEdit) {
      holder.confirmCb.setClickable(false);
      holder.contentEdt.setEnabled(false);
      holder.contentEdt.setHint("");
    } else {
      holder.confirmCb.setClickable(true);
      holder.contentEdt.setEnabled(true);
      // The listener captures this row's medicine and stores 1 for checked and 0 for unchecked in
      // the flag chosen by isUse.
      holder.confirmCb.setOnCheckedChangeListener((button, isChecked) -> {
        if (isUse) {
          m.setIsUsed(isChecked ? 1 : 0);
        } else {
          m.setIsAccept(isChecked ? 1 : 0);
        }
      });
    }
    // Prefers the accept note, falls back to the comment, and otherwise sets empty text so a
    // recycled field keeps no previous text.
    if (!TextUtils.isEmpty(m.getAcceptNote())) {
      holder.contentEdt.setText(m.getAcceptNote());
    } else if (!TextUtils.isEmpty(m.getComment())) {
      holder.contentEdt.setText(m.getComment());
    } else {
      holder.contentEdt.setText("");
    }
  }

  @Override public int getItemCount() {
    return medicines == null ? 0 : medicines.size();
  }

  class MedicineViewHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.tv_name) TextView name;
    @BindView(R.id.tv_use) TextView use;
    @BindView(R.id.tv_time) TextView timeTv;
    @BindView(R.id.confirm_cb) CheckBox confirmCb;
    @BindView(R.id.edt_confirm_content) EditText contentEdt;

    public MedicineViewHolder(View itemView) {
      super(itemView);
      ButterKnife.bind(this, itemView);
      FontUtils.setSemiBold(name);
      FontUtils.setBold(timeTv);
      // The watcher is attached once per holder, so it finds its medicine by the holder's current
      // position instead of a captured item.
      contentEdt.addTextChangedListener(new TextWatcher() {
        @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override public void afterTextChanged(Editable s) {
          int position = getAbsoluteAdapterPosition();
          // A negative position means the holder is not tied to an item, so the text is not
          // stored.
          if (position < 0) return;
          // The same text is stored as both the accept note and the comment.
          medicines.get(position).setAcceptNote(s.toString());
          medicines.get(position).setComment(s.toString());
        }
      });
    }
  }
}

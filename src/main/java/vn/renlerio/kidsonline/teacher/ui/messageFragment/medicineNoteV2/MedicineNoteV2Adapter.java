/*
 * Binds medicine notes to cards and narrows them by student name. medicineNotes is what the list
 * shows, and both lists start as the one passed in. Each filter run replaces the shown list with
 * its result and refreshes every row. validate merges an updated note into the shown list by id.
 */
package vn.renlerio.kidsonline.teacher.ui.messageFragment.medicineNoteV2;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import java8.util.stream.StreamSupport;

import vn.renlerio.kidsonline.teacher.R;
import vn.renlerio.kidsonline.teacher.data.model.messages.MedicineNote;
import vn.renlerio.kidsonline.teacher.utils.CommonUtils;
import vn.renlerio.kidsonline.teacher.utils.CustomFilter;

/**
 * Shows medicine notes, filterable by student name; allItems is the list that filtering starts from.
 */
public class MedicineNoteV2Adapter extends RecyclerView.Adapter<MedicineNoteV2ViewHolder>
    implements Filterable{

  private List<MedicineNote> medicineNotes;
  /**
   * Handed to every view holder on bind, which uses it to reach the screen for detail and accept
   * actions.
   */
  private MedicineNoteV2Presenter<MedicineNoteV2View> presenter;
  private List<MedicineNote> allItems;

  public MedicineNoteV2Adapter(List<MedicineNote> medicineNotes,
      MedicineNoteV2Presenter<MedicineNoteV2View> presenter) {
    this.medicineNotes=medicineNotes;
    this.presenter=presenter;
    this.allItems=medicineNotes;
  }

  @NonNull @Override public MedicineNoteV2ViewHolder onCreateViewHolder(@NonNull ViewGroup parent,
      int viewType) {
    return new MedicineNoteV2ViewHolder(LayoutInflater.from(parent.getContext())
        .inflate(R.layout.item_medicine_note_v2, parent, false));
  }

  @Override public void onBindViewHolder(@NonNull MedicineNoteV2ViewHolder holder, int position) {
    holder.bind(medicineNotes.get(position), presenter);
    CommonUtils.marginLastItem(holder, position, getItemCount(), 50);
  }

  @Override public int getItemCount() {
    // A null list counts as empty, so the recycler shows no rows rather than failing.
    return medicineNotes==null ? 0 : medicineNotes.size();
  }

  @Override public Filter getFilter() {
    // A new filter is built on each call from the current shown list and the full list, matching
    // on student name only.
    return new CustomFilter<MedicineNote>(medicineNotes, allItems) {
      @Override public String getStringToFilter(MedicineNote element) {
        return element.getStudentName();
      }

      @Override public void onFilterDone(List<MedicineNote> filtered) {
        MedicineNoteV2Adapter.this.medicineNotes=filtered;
        notifyDataSetChanged();
      }
    };
  }

  /**
   * Finds the first shown note with the same id, copies the new data into that object in place and
   * asks for a row redraw. A note that is not in the current filtered list is left untouched.
   */
  public void validate(MedicineNote medicineNote) {
    StreamSupport.stream(medicineNotes)
        .filter(items -> items.getId().equals(medicineNote.getId()))
        .findFirst()
        .ifPresent(item -> {
          item.copy(medicineNote);
          notifyItemChanged(medicineNotes.indexOf(item) + 1);
        });
  }

}

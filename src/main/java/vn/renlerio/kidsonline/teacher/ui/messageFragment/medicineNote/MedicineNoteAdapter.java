/*
 * Binds each shown note to a MedicineNoteViewHolder and passes the presenter along, so rows can
 * open details or request acceptance. The filter swaps the shown list while allItems stays as the
 * source, and validate patches one shown note in place.
 */
package vn.renlerio.kidsonline.teacher.ui.messageFragment.medicineNote;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import java8.util.stream.StreamSupport;

import vn.renlerio.kidsonline.teacher.R;
import vn.renlerio.kidsonline.teacher.data.model.messages.MedicineNote;
import vn.renlerio.kidsonline.teacher.utils.CommonUtils;
import vn.renlerio.kidsonline.teacher.utils.CustomFilter;

/**
 * Shows medicine notes and filters them by student name. medicineNotes holds the currently shown
 * list and allItems holds the list given at construction.
 */
public class MedicineNoteAdapter extends RecyclerView.Adapter<MedicineNoteViewHolder> implements Filterable {
    private List<MedicineNote> medicineNotes;
    private MedicineNotePresenter<MedicineNoteView> presenter;
    private List<MedicineNote> allItems;

    public MedicineNoteAdapter(List<MedicineNote> medicineNotes, MedicineNotePresenter<MedicineNoteView> presenter) {
        this.medicineNotes = medicineNotes;
        this.presenter = presenter;
        this.allItems = medicineNotes;
    }

    @Override
    public MedicineNoteViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // The view type is ignored; every row uses the same layout.
        return new MedicineNoteViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_medicine_note_v2, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(MedicineNoteViewHolder holder, int position) {
        holder.bind(medicineNotes.get(position), presenter);
        CommonUtils.marginLastItem(holder, position, getItemCount(), 50);
    }

    @Override
    public int getItemCount() {
        return medicineNotes == null ? 0 : medicineNotes.size();
    }

    @Override
    public Filter getFilter() {
        // Each call builds a new filter over the currently shown list and allItems, matching on
        // student name.
        return new CustomFilter<MedicineNote>(medicineNotes, allItems) {
            @Override
            public String getStringToFilter(MedicineNote element) {
                return element.getStudentName();
            }

            @Override
            public void onFilterDone(List<MedicineNote> filtered) {
                // Replaces the shown list with the filtered one; allItems keeps the list the filter
                // started from.
                medicineNotes = filtered;
                notifyDataSetChanged();
            }
        };
    }

    /**
     * Searches only the shown list, so a note removed by the filter is not patched. The first note
     * with an equal id gets the new values copied into the same object, which keeps every list
     * holding that object in step.
     */
    public void validate(MedicineNote medicineNote) {
        StreamSupport.stream(this.medicineNotes).filter(medicineNote1 -> medicineNote1.getId().equals(medicineNote.getId()))
                .findFirst().ifPresent(medicineNote1 -> {
                    medicineNote1.copy(medicineNote);
                    notifyItemChanged(this.medicineNotes.indexOf(medicineNote1)+1);
                });
    }
}

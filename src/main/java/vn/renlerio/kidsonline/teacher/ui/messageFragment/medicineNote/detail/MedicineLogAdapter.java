/*
 * Renders medicine-log records, one row per record. Each row shows the action with its time and
 * color, the from–to date range, the symptom, a nested medicine list, a horizontal photo strip
 * when photos exist, and the accepted status before the change. The holder sets up the nested
 * lists' layout managers and divider once. onBindViewHolder then gives them fresh adapters and
 * sets visibility both ways, because rows are recycled and would otherwise keep state from an
 * earlier record.
 */
package vn.renlerio.kidsonline.teacher.ui.messageFragment.medicineNote.detail;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.List;

import vn.renlerio.kidsonline.teacher.R;
import vn.renlerio.kidsonline.teacher.data.model.messages.MedicineLog;
import vn.renlerio.kidsonline.teacher.ui.ImageSlideShowPresenter;
import vn.renlerio.kidsonline.teacher.ui.messageFragment.medicineNote.history.MedicineLogPresenter;
import vn.renlerio.kidsonline.teacher.ui.messageFragment.medicineNote.history.MedicineLogView;
import vn.renlerio.kidsonline.teacher.utils.ContextCompat;
import vn.renlerio.kidsonline.teacher.utils.DateTimeUtils;
import vn.renlerio.kidsonline.teacher.utils.view.DividerItemDecoration;

public class MedicineLogAdapter extends RecyclerView.Adapter<MedicineLogAdapter.AbsentLogViewHolder> {
    private List<MedicineLog> records;
    /**
     * Held as the base ImageSlideShowPresenter; it is only passed on to each row's photo adapter.
     */
    ImageSlideShowPresenter presenter;

    public MedicineLogAdapter(List<MedicineLog> records, MedicineLogPresenter<MedicineLogView> medicineLogPresenter) {
        this.records = records;
        this.presenter = medicineLogPresenter;
    }

    @Override
    public AbsentLogViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new AbsentLogViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_medicine_log, parent, false));
    }

    @Override
    public void onBindViewHolder(MedicineLogAdapter.AbsentLogViewHolder holder, int position) {
        MedicineLog record = records.get(position);
        // Builds "<action text> <lowercased 'at'> <modified time>", formatting the time with the
        // HH_mm_dd_MM_yyyy pattern constant.
        holder.tvAction.setText(String.format("%s %s %s"
                , record.getAction().getText(holder.itemView.getContext())
                , holder.itemView.getContext().getString(R.string.at).toLowerCase()
                , DateTimeUtils.getFormatedDateTime(DateTimeUtils.HH_mm_dd_MM_yyyy, record.getModifiedTime())));

        // Builds "<from> <fromDate> - <to> <toDate>", formatting both dates with the dd_MM_yyyy
        // pattern.
        holder.date.setText(String.format("%s %s - %s %s"
                , holder.itemView.getContext().getString(R.string.from)
                , DateTimeUtils.getFormatedDateTime(DateTimeUtils.dd_MM_yyyy, record.getFromDate())
                , holder.itemView.getContext().getString(R.string.to)
                , DateTimeUtils.getFormatedDateTime(DateTimeUtils.dd_MM_yyyy, record.getToDate())));

        holder.tvAction.setTextColor(record.getAction().getColor(holder.itemView.getContext()));
        // getSymptom must not return null, because trim is called on it directly.
        holder.content.setText(record.getSymptom().trim());
        // Whitespace-only symptoms are already trimmed to empty and so hide the row. The else
        // branch is needed because a recycled row may have been hidden before.
        if (TextUtils.isEmpty(holder.content.getText().toString().trim().trim())) {
            holder.content.setVisibility(View.GONE);
        } else {
            holder.content.setVisibility(View.VISIBLE);
        }

        // A new MedicineAdapter is created on every bind, so a recycled row never shows the
        // previous record's medicines.
        holder.rvMedicine.setAdapter(new MedicineAdapter(record.getMedicines()));

        // Null and empty photo lists are treated alike, and both hide the strip.
        if(record.getPhotos() != null && record.getPhotos().size() != 0){
            holder.rvAttachment.setVisibility(View.VISIBLE);
            holder.rvAttachment.setAdapter(new MedicinePhotoAdapter(record.getPhotos(), presenter));
            holder.rvAttachment.setLayoutManager(new LinearLayoutManager(holder.itemView.getContext()
                    , LinearLayoutManager.HORIZONTAL, false));
        } else {
            holder.rvAttachment.setVisibility(View.GONE);
        }

        // Builds "<status label>: <accepted or not accepted>" from the record's accepted flag at
        // the time of the change.
        holder.statusBefore.setText(String.format("%s: %s"
                , holder.itemView.getContext().getString(R.string.status_before_change)
                , holder.itemView.getContext().getString(record.isAccepted() ? R.string.accepted : R.string.not_accepted)));

        holder.statusBefore.setTextColor(ContextCompat.getColor(holder.itemView.getContext(),
                record.isAccepted() ? R.color.colorPrimary : R.color.colorAccent));
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the adapter can be created before records arrive.
        return records == null ? 0 : records.size();
    }

    /**
     * Holds one row's views. Its constructor sets up the nested lists' layout managers and divider
     * once per holder, not once per bind.
     */
    static class AbsentLogViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_time)
        TextView date;
        @BindView(R.id.tv_status_before)
        TextView statusBefore;
        @BindView(R.id.tv_content)
        TextView content;
        @BindView(R.id.tv_action)
        TextView tvAction;
        @BindView(R.id.rv_medicine)
        RecyclerView rvMedicine;
        @BindView(R.id.rv_attachment)
        RecyclerView rvAttachment;

        public AbsentLogViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // The divider is added only here, because adding it in onBindViewHolder would stack
            // another divider each time the row is recycled.
            rvMedicine.setLayoutManager(new LinearLayoutManager(itemView.getContext()));
            rvMedicine.addItemDecoration(new DividerItemDecoration(itemView.getContext()));
            rvAttachment.setLayoutManager(new LinearLayoutManager(itemView.getContext()
                    , LinearLayoutManager.HORIZONTAL, false));
            // Nested scrolling is turned off so the inner medicine list scrolls with the outer
            // list instead of taking the gesture.
            rvMedicine.setNestedScrollingEnabled(false);
        }
    }
}

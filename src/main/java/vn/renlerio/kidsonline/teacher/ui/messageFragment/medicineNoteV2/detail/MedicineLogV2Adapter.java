/*
 * Adapter that shows each medicine log entry as one row: the action and when it happened, the
 * from-to date range, the symptom text, a read-only nested list of medicines, a horizontal photo
 * strip, and the accepted state before the change. Row views come from the holder. The nested
 * medicine adapter and photo adapter are rebuilt on every bind, so each row always reflects the
 * current record.
 */
package vn.renlerio.kidsonline.teacher.ui.messageFragment.medicineNoteV2.detail;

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
import vn.renlerio.kidsonline.teacher.ui.messageFragment.medicineNote.detail.MedicinePhotoAdapter;
import vn.renlerio.kidsonline.teacher.ui.messageFragment.medicineNoteV2.history.MedicineLogV2Presenter;
import vn.renlerio.kidsonline.teacher.ui.messageFragment.medicineNoteV2.history.MedicineLogV2View;
import vn.renlerio.kidsonline.teacher.utils.ContextCompat;
import vn.renlerio.kidsonline.teacher.utils.DateTimeUtils;
import vn.renlerio.kidsonline.teacher.utils.view.DividerItemDecoration;

public class MedicineLogV2Adapter extends RecyclerView.Adapter<MedicineLogV2Adapter.AbsentLogViewHolder> {

  private List<MedicineLog> records;
  /**
   * Passed to each row's photo adapter.
   */
  ImageSlideShowPresenter presenter;

  public MedicineLogV2Adapter(List<MedicineLog> records, MedicineLogV2Presenter<MedicineLogV2View> presenter) {
    this.records = records;
    this.presenter = presenter;
  }

  @Override public AbsentLogViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    return new AbsentLogViewHolder(
        LayoutInflater.from(parent.getContext()).inflate(R.layout.item_medicine_log, parent, false));
  }

  @Override public void onBindViewHolder(AbsentLogViewHolder holder, int position) {
    MedicineLog record = records.get(position);

    // Joins three parts with single spaces: the action's text, the lowercased "at" string, and the
    // modified time in the HH_mm_dd_MM_yyyy pattern.
    holder.tvAction.setText(String.format("%s %s %s",
        record.getAction().getText(holder.itemView.getContext()),
        holder.itemView.getContext().getString(R.string.at).toLowerCase(),
        DateTimeUtils.getFormatedDateTime(DateTimeUtils.HH_mm_dd_MM_yyyy,
            record.getModifiedTime())));

    // Produces "from <date> - to <date>", with both dates in the dd_MM_yyyy pattern.
    holder.date.setText(String.format("%s %s - %s %s",
        holder.itemView.getContext().getString(R.string.from),
        DateTimeUtils.getFormatedDateTime(DateTimeUtils.dd_MM_yyyy, record.getFromDate()),
        holder.itemView.getContext().getString(R.string.to),
        DateTimeUtils.getFormatedDateTime(DateTimeUtils.dd_MM_yyyy, record.getToDate())));

    holder.tvAction.setTextColor(record.getAction().getColor(holder.itemView.getContext()));
    holder.content.setText(record.getSymptom().trim());
    // Visibility is set in both branches because holders are recycled. A row with a blank or
    // whitespace-only symptom would otherwise show a gap or keep a previous row's state.
    if (TextUtils.isEmpty(holder.content.getText().toString().trim().trim())) {
      holder.content.setVisibility(View.GONE);
    } else {
      holder.content.setVisibility(View.VISIBLE);
    }
    // canEdit is false, so checkboxes and notes are read-only. isUse stays false, so each checkbox
    // shows the medicine's accepted flag.
    MedicineV2Adapter adapter = new MedicineV2Adapter(record.getMedicines(), false);
    holder.rvMedicine.setAdapter(adapter);
    // A null or empty photo list hides the strip entirely.
    if (record.getPhotos() != null && record.getPhotos().size() != 0) {
      holder.rvAttachment.setVisibility(View.VISIBLE);
      MedicinePhotoAdapter adapter1 = new MedicinePhotoAdapter(record.getPhotos(), presenter);
      holder.rvAttachment.setAdapter(adapter1);
      holder.rvAttachment.setLayoutManager(
          new LinearLayoutManager(holder.itemView.getContext(), LinearLayoutManager.HORIZONTAL, false));
    } else {
      holder.rvAttachment.setVisibility(View.GONE);
    }
    // Text and color both follow isAccepted: accepted uses the primary color and the accepted
    // string, otherwise the accent color and the not-accepted string.
    holder.statusBefore.setText(String.format("%s: %s",
        holder.itemView.getContext().getString(R.string.status_before_change),
        holder.itemView.getContext()
            .getString(record.isAccepted() ? R.string.accepted : R.string.not_accepted)));
    holder.statusBefore.setTextColor(ContextCompat.getColor(holder.itemView.getContext(),
        record.isAccepted() ? R.color.colorPrimary : R.color.colorAccent));
  }

  @Override public int getItemCount() {
    // A null record list is treated as zero rows.
    return records == null ? 0 : records.size();
  }

  static class AbsentLogViewHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.tv_action) TextView tvAction;
    @BindView(R.id.tv_content) TextView content;
    @BindView(R.id.tv_time) TextView date;
    @BindView(R.id.tv_status_before) TextView statusBefore;
    @BindView(R.id.rv_medicine) RecyclerView rvMedicine;
    @BindView(R.id.rv_attachment) RecyclerView rvAttachment;

    public AbsentLogViewHolder(View itemView) {
      super(itemView);
      ButterKnife.bind(this, itemView);
      // Layout manager and divider are added once per holder, so rebinding does not stack
      // decorations.
      rvMedicine.setLayoutManager(new LinearLayoutManager(itemView.getContext()));
      rvMedicine.addItemDecoration(new DividerItemDecoration(itemView.getContext()));
      rvAttachment.setLayoutManager(new LinearLayoutManager(itemView.getContext(), LinearLayoutManager.HORIZONTAL, false));
      // The nested medicine list does not scroll on its own; it scrolls with the outer list.
      rvMedicine.setNestedScrollingEnabled(false);
    }
  }
}

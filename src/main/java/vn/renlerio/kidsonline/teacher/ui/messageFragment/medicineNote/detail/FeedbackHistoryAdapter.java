/*
 * Lists a medicine's feedback entries, one row each, built from item_medicine_feedback. Each row
 * shows the comment when present, a used/not used checkbox, and the entry's date. The holder's
 * three views are filled by ButterKnife when the holder is created.
 */
package vn.renlerio.kidsonline.teacher.ui.messageFragment.medicineNote.detail;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.List;

import vn.renlerio.kidsonline.teacher.R;
import vn.renlerio.kidsonline.teacher.data.model.messages.MedicineFeedback;
import vn.renlerio.kidsonline.teacher.utils.DateTimeUtils;

/**
 * Adapter to show feedbacks of a medicine
 */
public class FeedbackHistoryAdapter extends RecyclerView.Adapter<FeedbackHistoryAdapter.FeedbackHistoryViewHolder> {

  /**
   * May be null; getItemCount then reports no rows, so onBindViewHolder is never reached.
   */
  private List<MedicineFeedback> feedbacks;

  public FeedbackHistoryAdapter(List<MedicineFeedback> feedbacks) {
    this.feedbacks = feedbacks;
  }

  @Override
  public FeedbackHistoryViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    return new FeedbackHistoryViewHolder(LayoutInflater.from(parent.getContext())
        .inflate(R.layout.item_medicine_feedback, parent, false));
  }

  @Override
  public void onBindViewHolder(FeedbackHistoryViewHolder holder, int position) {
    MedicineFeedback feedback = feedbacks.get(position);
    holder.note.setText(feedback.getComment());
    // TextUtils.isEmpty is true for both null and "", so a row with no comment collapses its note
    // view.
    holder.note.setVisibility(TextUtils.isEmpty(feedback.getComment()) ? View.GONE : View.VISIBLE);
    holder.cbUsed.setChecked(feedback.isUsed());
    // The checkbox label follows the same flag as its checked state: used when ticked, not_used
    // otherwise.
    holder.cbUsed.setText(
        String.format("%s", holder.itemView.getContext().getString(feedback.isUsed() ?
            R.string.used : R.string.not_used)));
    // The date is epoch seconds, the same unit the activity passes to this formatter. getDate() is
    // unboxed with longValue(), so a null date throws NullPointerException here.
    holder.tvTime.setText(String.format("%s %s", holder.itemView.getContext().getString(R.string.date),
        DateTimeUtils.getFormatedDateTime(DateTimeUtils.dd_MM_yyyy, feedback.getDate().longValue())));
  }

  @Override
  public int getItemCount() {
    return feedbacks == null ? 0 : feedbacks.size();
  }

  class FeedbackHistoryViewHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.cb_used)
    CheckBox cbUsed;
    @BindView(R.id.edt_note)
    TextView note;
    @BindView(R.id.tv_time_used)
    TextView tvTime;

    public FeedbackHistoryViewHolder(View itemView) {
      super(itemView);
      // Fills cbUsed, note and tvTime from itemView, so onBindViewHolder can use them directly.
      ButterKnife.bind(this, itemView);
    }
  }
}

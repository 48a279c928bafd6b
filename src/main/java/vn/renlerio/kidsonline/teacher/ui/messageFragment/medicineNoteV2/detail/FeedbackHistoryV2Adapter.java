/*
 * Lists a medicine note's feedback entries, one row each, showing whether the medicine was used,
 * an optional comment and the entry date. The adapter keeps the list it is given and reads it on
 * every bind, and each holder binds its views through ButterKnife when it is created.
 */
package vn.renlerio.kidsonline.teacher.ui.messageFragment.medicineNoteV2.detail;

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

public class FeedbackHistoryV2Adapter extends RecyclerView.Adapter<FeedbackHistoryV2Adapter.FeedbackHistoryViewHolder> {

    /**
     * May be null, in which case getItemCount reports 0 rows and onBindViewHolder is not reached.
     */
    private List<MedicineFeedback> feedbacks;

    public FeedbackHistoryV2Adapter(List<MedicineFeedback> feedbacks) {
        this.feedbacks = feedbacks;
    }

    @Override public FeedbackHistoryViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new FeedbackHistoryViewHolder(LayoutInflater.from(parent.getContext())
            .inflate(R.layout.item_medicine_feedback, parent, false));
    }

    @Override public void onBindViewHolder(FeedbackHistoryViewHolder holder, int position) {
        MedicineFeedback feedback = feedbacks.get(position);
        holder.note.setText(feedback.getComment());
        // TextUtils.isEmpty is true for both null and "", so either case hides the note row.
        holder.note.setVisibility(TextUtils.isEmpty(feedback.getComment())? View.GONE : View.VISIBLE);
        holder.cbUsed.setChecked(feedback.isUsed());
        // The check box label follows its checked state, showing the used or the not-used string.
        holder.cbUsed.setText(String.format("%s", holder.itemView.getContext().getString(feedback.isUsed()? R.string.used :R.string.not_used)));
        // Shows the date label followed by the date in the dd_MM_yyyy pattern; getDate must be
        // non-null here, because longValue is called on it.
        holder.tvTime.setText(String.format("%s %s", holder.itemView.getContext().getString(R.string.date), DateTimeUtils.getFormatedDateTime(DateTimeUtils.dd_MM_yyyy, feedback.getDate().longValue())));
    }

    @Override public int getItemCount() {
        return feedbacks == null? 0 : feedbacks.size();
    }

    /**
     * A non-static inner class, so each holder keeps a reference to its adapter.
     */
    class FeedbackHistoryViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.cb_used) CheckBox cbUsed;
        @BindView(R.id.edt_note) TextView note;
        @BindView(R.id.tv_time_used) TextView tvTime;

        public FeedbackHistoryViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}

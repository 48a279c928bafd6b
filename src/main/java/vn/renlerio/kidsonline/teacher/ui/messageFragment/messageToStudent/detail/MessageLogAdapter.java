/*
 * Shows a message's change log as a list. Each record becomes one row with the action and its
 * time, the log date, an optional note, and whether the message was accepted before the change.
 * The row holder binds its views through annotations when it is created. Binding then fills those
 * views from the record at that position.
 */
package vn.renlerio.kidsonline.teacher.ui.messageFragment.messageToStudent.detail;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.List;

import vn.renlerio.kidsonline.teacher.R;
import vn.renlerio.kidsonline.teacher.data.model.studentMessage.MessageLog;
import vn.renlerio.kidsonline.teacher.utils.DateTimeUtils;

public class MessageLogAdapter extends RecyclerView.Adapter<MessageLogAdapter.AbsentLogViewHolder> {

    /**
     * Held by reference, as passed to the constructor; a null list counts as zero rows.
     */
    private List<MessageLog> records;

    public MessageLogAdapter(List<MessageLog> records) {
        this.records = records;
    }

    @Override
    public AbsentLogViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new AbsentLogViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_absent_log, parent, false));
    }

    @Override
    public void onBindViewHolder(AbsentLogViewHolder holder, int position) {
        MessageLog log = records.get(position);
        // Joins the action label, the lowercased "at" string and the modified time with single
        // spaces; the text colour set below comes from the same action.
        holder.tvAction.setText(String.format("%s %s %s", log.getAction().getText(holder.itemView
                        .getContext()),
                holder.itemView.getContext().getString(R.string.at).toLowerCase(),
                DateTimeUtils.getFormatedDateTime(DateTimeUtils.HH_mm_dd_MM_yyyy, log
                        .getModifiedTime())));
        holder.date.setText(String.format("%s: %s",
                holder.itemView.getContext().getString(R.string.date),
                DateTimeUtils.getFormatedDateTime(DateTimeUtils.dd_MM_yyyy, log.getDate())));
        holder.tvAction.setTextColor(log.getAction().getColor(holder.itemView.getContext()));
        holder.content.setText(log.getNote().trim());
        // A note made only of whitespace hides the note view. Rows are recycled, so the VISIBLE
        // branch is needed to show the view again for a row that has text.
        if (TextUtils.isEmpty(holder.content.getText().toString().trim().trim())) {
            holder.content.setVisibility(View.GONE);
        } else {
            holder.content.setVisibility(View.VISIBLE);
        }
        // Only an accepted value equal to 1 picks the accepted label; 0, any other number, or null
        // shows not accepted.
        holder.statusBefore.setText(String.format("%s: %s",
                holder.itemView.getContext().getString(R.string.status_before_change),
                holder.itemView.getContext().getString(Integer.valueOf(1).equals(log.getIsAccepted
                        ()) ? R.string.accepted : R.string.not_accepted)));
    }

    @Override
    public int getItemCount() {
        return records == null ? 0 : records.size();
    }

    static class AbsentLogViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_action)
        TextView tvAction;
        @BindView(R.id.tv_content)
        TextView content;
        @BindView(R.id.tv_time)
        TextView date;
        @BindView(R.id.tv_status_before)
        TextView statusBefore;

        public AbsentLogViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}

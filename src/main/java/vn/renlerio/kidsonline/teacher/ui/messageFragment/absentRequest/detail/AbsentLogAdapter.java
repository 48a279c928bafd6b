/*
 * Shows a list of absence-request log entries, with one row per AbsentLog. Each row shows the
 * action and its time, the requested date range, an optional note, and whether the request was
 * accepted before the change. The adapter keeps the list it receives without copying it.
 * RecyclerView asks getItemCount for the size, inflates rows in onCreateViewHolder and fills them
 * in onBindViewHolder.
 */
package vn.renlerio.kidsonline.teacher.ui.messageFragment.absentRequest.detail;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.List;

import vn.renlerio.kidsonline.teacher.R;
import vn.renlerio.kidsonline.teacher.base.AbsentLog;
import vn.renlerio.kidsonline.teacher.utils.DateTimeUtils;

public class AbsentLogAdapter extends RecyclerView.Adapter<AbsentLogAdapter.AbsentLogViewHolder> {
    private List<AbsentLog> records;

    public AbsentLogAdapter(List<AbsentLog> records) {
        this.records = records;
    }

    @NonNull
    @Override
    public AbsentLogViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_absent_log, parent, false);
        return new AbsentLogViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull AbsentLogViewHolder holder, int position) {
        AbsentLog absentLog = records.get(position);
        // The action line has three parts separated by spaces: the action's localized text, the
        // lowercased "at" string, and the modified time formatted with the HH_mm_dd_MM_yyyy
        // pattern.
        holder.tvAction.setText(String.format("%s %s %s",
                absentLog.getAction().getText(holder.itemView.getContext()),
                holder.itemView.getContext().getString(R.string.at).toLowerCase(),
                DateTimeUtils.getFormatedDateTime(DateTimeUtils.HH_mm_dd_MM_yyyy,
                        absentLog.getModifiedTime().longValue())));
        holder.date.setText(String.format("%s %s - %s %s",
                holder.itemView.getContext().getString(R.string.from),
                DateTimeUtils.getFormatedDateTime(DateTimeUtils.dd_MM_yyyy, absentLog.getFromDate().longValue()),
                holder.itemView.getContext().getString(R.string.to),
                DateTimeUtils.getFormatedDateTime(DateTimeUtils.dd_MM_yyyy, absentLog.getToDate().longValue())));

        holder.tvAction.setTextColor(absentLog.getAction().getColor(holder.itemView.getContext()));

        // The note is trimmed both for display and for the emptiness test, so a note of only
        // whitespace hides the view instead of leaving a blank gap.
        holder.content.setText(absentLog.getNote().trim());
        if (!absentLog.getNote().trim().isEmpty()) {
            holder.content.setVisibility(View.VISIBLE);
        } else {
            holder.content.setVisibility(View.GONE);
        }
        // Calling equals on Integer 1, not on getIsAccepted(), means a null value shows "not
        // accepted" instead of throwing. Any value other than 1, such as 0, also shows "not
        // accepted".
        holder.statusBefore.setText(String.format("%s: %s",
                holder.itemView.getContext().getString(R.string.status_before_change),
                holder.itemView.getContext().getString(Integer.valueOf(1).equals(absentLog.getIsAccepted()) ?
                        R.string.accepted : R.string.not_accepted)));
    }

    @Override
    public int getItemCount() {
        // A null list reports zero rows, so RecyclerView never calls onBindViewHolder and
        // records.get is never reached.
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

        public AbsentLogViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}

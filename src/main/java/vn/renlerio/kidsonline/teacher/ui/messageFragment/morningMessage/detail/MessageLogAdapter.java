/*
 * Lists the change-log entries of a message, one row per entry, using the absent-log item layout.
 * Each bind builds the row's colored action line, the date, an optional note, and the accepted
 * status the message had before the change. A null list gives zero rows.
 */
package vn.renlerio.kidsonline.teacher.ui.messageFragment.morningMessage.detail;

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
import vn.renlerio.kidsonline.teacher.data.model.messages.MessageLog;
import vn.renlerio.kidsonline.teacher.utils.DateTimeUtils;

public class MessageLogAdapter extends RecyclerView.Adapter<MessageLogAdapter.AbsentLogViewHolder> {
    private List<MessageLog> records;

    public MessageLogAdapter(List<MessageLog> records) {
        this.records = records;
    }

    @Override
    public AbsentLogViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new AbsentLogViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_absent_log, parent, false));
    }

    @Override
    public void onBindViewHolder(AbsentLogViewHolder holder, int position) {
        MessageLog messageLog = records.get(position);
        // The action line is the action's text, a lowercased "at", then the modified time in
        // HH_mm_dd_MM_yyyy, e.g. "<action> at 08:30 12/03/2020"; its color comes from the action.
        holder.tvAction.setText(String.format("%s %s %s", messageLog.getAction().getText(holder.itemView.getContext()),
                holder.itemView.getContext().getString(R.string.at).toLowerCase(), DateTimeUtils.getFormatedDateTime(DateTimeUtils.HH_mm_dd_MM_yyyy, messageLog.getModifiedTime())));
        holder.date.setText(String.format("%s: %s", holder.itemView.getContext().getString(R.string.date), DateTimeUtils.getFormatedDateTime(DateTimeUtils.dd_MM_yyyy, messageLog.getDate()) ));
        holder.tvAction.setTextColor(messageLog.getAction().getColor(holder.itemView.getContext()));
        holder.content.setText(messageLog.getNote().trim());
        // The note is hidden when blank. Visibility is set in both branches because holders are
        // recycled and could otherwise keep another entry's state.
        if (TextUtils.isEmpty(holder.content.getText().toString().trim().trim())) {
            holder.content.setVisibility(View.GONE);
        } else {
            holder.content.setVisibility(View.VISIBLE);
        }
        // Integer.valueOf(1).equals treats a null isAccepted as not accepted, where unboxing it
        // would throw.
        holder.statusBefore.setText(String.format("%s: %s", holder.itemView.getContext().getString(R.string.status_before_change), holder.itemView.getContext().getString(
                Integer.valueOf(1).equals(messageLog.getIsAccepted()) ? R.string.accepted : R.string.not_accepted)));
    }

    @Override
    public int getItemCount() {
        return records == null ? 0 : records.size();
    }

    /**
     * Fields are filled by ButterKnife.bind in the constructor, before onBindViewHolder uses them.
     */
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

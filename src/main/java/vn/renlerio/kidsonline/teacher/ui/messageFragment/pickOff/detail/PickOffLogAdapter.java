/*
 * Renders pick-off log records as rows. Each row shows the action in its own color with its
 * modified time, the date, a teacher note joined with an arrival label, a header describing the
 * transporter, and the accepted state before the change. The adapter keeps the list it was given
 * and reads it on every bind, and each holder gets its views from ButterKnife when it is created.
 * Because holders are recycled, onBindViewHolder sets every text, visibility and click listener in
 * every branch, so nothing from a previous row remains.
 */
package vn.renlerio.kidsonline.teacher.ui.messageFragment.pickOff.detail;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.List;

import vn.renlerio.kidsonline.teacher.R;
import vn.renlerio.kidsonline.teacher.data.model.messages.PickOffLog;
import vn.renlerio.kidsonline.teacher.utils.CommonUtils;
import vn.renlerio.kidsonline.teacher.utils.DateTimeUtils;
import vn.renlerio.kidsonline.teacher.utils.GlideHelper;

public class PickOffLogAdapter extends RecyclerView.Adapter<PickOffLogAdapter.PickOffLogViewHolder> {
    /**
     * May be null; getItemCount then reports zero rows, so onBindViewHolder is never called.
     */
    private List<PickOffLog> records;

    public PickOffLogAdapter(List<PickOffLog> records) {
        this.records = records;
    }

    @Override
    public PickOffLogViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new PickOffLogViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_picko_off_log, parent, false));
    }

    @Override
    public void onBindViewHolder(PickOffLogViewHolder holder, int position) {
        PickOffLog elem = records.get(position);
        // Joins three parts with single spaces: the action's localized text, the lowercased at
        // string, and the modified time in HH_mm_dd_MM_yyyy form. For example, action text A and
        // time T give 'A x T', where x is the lowercased at string.
        holder.tvAction.setText(String.format("%s %s %s", elem.getAction().getText(holder.itemView.getContext()),
                holder.itemView.getContext().getString(R.string.at).toLowerCase(),
                DateTimeUtils.getFormatedDateTime(DateTimeUtils.HH_mm_dd_MM_yyyy, elem.getModifiedTime().longValue())));
        holder.date.setText(String.format("%s %s", holder.itemView.getContext().getString(R.string.date),
                DateTimeUtils.getFormatedDateTime(DateTimeUtils.dd_MM_yyyy, elem.getDate().longValue())));
        holder.tvAction.setTextColor(elem.getAction().getColor(holder.itemView.getContext()));
        String arriveTimeString = "";
        // Only the three listed types get an arrival label; any other type leaves the string
        // empty, so only the teacher note is shown.
        switch (elem.getType()) {
            case LATE:
                arriveTimeString = "Đến đón muộn";
                break;
            case ON_TIME:
                arriveTimeString = "Đón đúng giờ";
                break;
            case EARLY:
                arriveTimeString = "Đến đón sớm";
                break;
        }
        if (TextUtils.isEmpty(arriveTimeString)) {
            holder.content.setText(elem.getNoteTeacher());
        } else {
            // The note is shown as plain text, above the arrival line.
            holder.content.setText((TextUtils.isEmpty(elem.getNoteTeacher()) ? "" : elem.getNoteTeacher() + "\n") + arriveTimeString);
        }
        // Hidden when the combined text is empty or only whitespace, for example a type with no
        // label and a null or blank note.
        if (TextUtils.isEmpty(holder.content.getText().toString().trim().trim())) {
            holder.content.setVisibility(View.GONE);
        } else {
            holder.content.setVisibility(View.VISIBLE);
        }
        // A null phone clears any listener left by a recycled row and hides the subtitle; an empty
        // but non-null phone still takes the else branch.
        if (elem.getTransporter().getMobilePhone() == null) {
            holder.timelineHeader.setOnClickListener(null);
            holder.timelineSubTitle.setVisibility(View.GONE);
        } else {
            holder.timelineHeader.setOnClickListener(view -> {
                // Checked again at click time because a non-null empty phone reaches this branch,
                // and then the tap does nothing.
                if (!TextUtils.isEmpty(elem.getTransporter().getMobilePhone())) {
                    CommonUtils.callPhone(holder.itemView.getContext(), elem.getTransporter().getMobilePhone());
                }
            });
            holder.timelineSubTitle.setVisibility(View.VISIBLE);
            // The subtitle is 'note - phone' when a note exists, so note N and phone P give 'N -
            // P'; otherwise it is just the phone.
            String note = elem.getTransporter().getNote();
            if (!TextUtils.isEmpty(note)) {
                note += " - " + elem.getTransporter().getMobilePhone();
            } else {
                note = elem.getTransporter().getMobilePhone();
            }
            holder.timelineSubTitle.setText(note);
        }

        if (TextUtils.isEmpty(elem.getTransporter().getAvatar())) {
            holder.timelineAvatar.setVisibility(View.GONE);
        } else {
            GlideHelper.loadAvatar(holder.itemView.getContext(), elem.getTransporter().getAvatar(), holder.timelineAvatar, 8.0F);
            holder.timelineAvatar.setVisibility(View.VISIBLE);
        }

        if (TextUtils.isEmpty(elem.getTransporter().getName())) {
            holder.timelineTitle.setVisibility(View.GONE);
        } else {
            holder.timelineTitle.setText(elem.getTransporter().getName());
            holder.timelineTitle.setVisibility(View.VISIBLE);
        }

        // The header is hidden only when avatar, subtitle and title are all gone, so this check
        // must run after all three visibilities are set above.
        if (holder.timelineAvatar.getVisibility() == View.GONE
                && holder.timelineSubTitle.getVisibility() == View.GONE
                && holder.timelineTitle.getVisibility() == View.GONE)
            holder.timelineHeader.setVisibility(View.GONE);
        else
            holder.timelineHeader.setVisibility(View.VISIBLE);

        // Only an isAccepted equal to Integer 1 reads as accepted; null, 0 or any other value
        // shows the not-accepted string, and equals avoids unboxing a null.
        holder.statusBefore.setText(String.format("%s: %s", holder.itemView.getContext().getString(R.string.status_before_change),
                holder.itemView.getContext().getString(Integer.valueOf(1).equals(elem.getIsAccepted()) ? R.string.accepted : R.string.not_accepted)));
    }

    @Override
    public int getItemCount() {
        return records == null ? 0 : records.size();
    }

    class PickOffLogViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_action)
        TextView tvAction;
        @BindView(R.id.tv_content)
        TextView content;
        @BindView(R.id.tv_time)
        TextView date;
        @BindView(R.id.iv_timeline_header_avatar)
        ImageView timelineAvatar;
        @BindView(R.id.tv_timeline_header_title)
        TextView timelineTitle;
        @BindView(R.id.tv_timeline_header_subtitle)
        TextView timelineSubTitle;
        @BindView(R.id.timeline_header)
        View timelineHeader;
        @BindView(R.id.tv_status_before)
        TextView statusBefore;

        public PickOffLogViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}

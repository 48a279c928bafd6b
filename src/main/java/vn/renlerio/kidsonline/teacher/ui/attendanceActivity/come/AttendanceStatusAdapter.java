/*
 * Shows one student's arrival statuses as a radio list and keeps a single checked code. A tap on
 * an editable row moves the check through setCheckedType, which lets DiffUtil redraw the rows, and
 * then reports the code to the registered listener. The payload overload flips only the radio
 * button, while a full bind also sets the label and the enabled state.
 */
package vn.renlerio.kidsonline.teacher.ui.attendanceActivity.come;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import java8.util.Objects;

import vn.renlerio.kidsonline.teacher.R;
import vn.renlerio.kidsonline.teacher.data.model.attendance.come.AttendanceCheckStatus;

/**
 * The arrival statuses of one student as radio choices. The checked one is the student's type
 * code; a change redraws only the rows that lose or gain the mark (AttendanceStatusDiffCallback).
 */
public class AttendanceStatusAdapter extends RecyclerView.Adapter<AttendanceStatusAdapter.StatusViewHolder> {

    public interface OnAttendanceStatusChecked {
        void onChecked(Integer status);
    }

    private final List<AttendanceCheckStatus> statuses;
    private final AttendanceComePresenter<AttendanceComeView> presenter;
    private final boolean canEdit;
    /**
     * Code of the marked status, compared with each status code through Objects.equals so null
     * codes compare without throwing.
     */
    private Integer checkedType;
    private OnAttendanceStatusChecked onAttendanceStatusChecked;

    public AttendanceStatusAdapter(List<AttendanceCheckStatus> statuses, AttendanceComePresenter<AttendanceComeView> presenter, boolean canEdit, Integer checkedType) {
        this.statuses = statuses;
        this.presenter = presenter;
        this.canEdit = canEdit;
        this.checkedType = checkedType;
    }

    public void setOnAttendanceStatusChecked(OnAttendanceStatusChecked onAttendanceStatusChecked) {
        this.onAttendanceStatusChecked = onAttendanceStatusChecked;
    }

    /**
     * Moves the mark to the status with this code; null or an unknown code leaves none marked.
     */
    public void setCheckedType(Integer type) {
        // The previous code must be captured before it is overwritten, since the diff callback
        // compares the old and new marks row by row.
        Integer old = checkedType;
        checkedType = type;
        // The diff is calculated synchronously on the calling thread, then sent to this adapter as
        // change notifications.
        DiffUtil.calculateDiff(new AttendanceStatusDiffCallback(statuses, old, type)).dispatchUpdatesTo(this);
    }

    @NonNull
    @Override
    public StatusViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        StatusViewHolder holder = new StatusViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_radio_button, parent, false));
        holder.itemView.setOnClickListener(v -> {
            // Read at click time, not bind time, so it follows moved rows; a negative value means
            // the holder has no current position.
            int position = holder.getAbsoluteAdapterPosition();
            // In read-only mode a tap changes nothing and reports nothing.
            if (!canEdit || position < 0)
                return;
            Integer code = statuses.get(position).getCode();
            // The adapter records the new mark before the listener runs; tapping the already
            // marked row still reports its code.
            setCheckedType(code);
            if (onAttendanceStatusChecked != null)
                onAttendanceStatusChecked.onChecked(code);
        });
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull StatusViewHolder holder, int position) {
        AttendanceCheckStatus status = statuses.get(position);
        // The label depends on the app language held by the presenter's data manager, so each full
        // bind follows the current language.
        holder.tvName.setText(status.getLabel(presenter.getDataManager().getAppLanguage()));
        // The radio button is disabled in read-only mode, and the row click handler checks canEdit
        // on its own.
        holder.rbCheck.setEnabled(canEdit);
        holder.rbCheck.setChecked(Objects.equals(status.getCode(), checkedType));
    }

    /**
     * A payload from the diff only flips the mark: "codeNew" sets it, "codeRemove" alone clears it.
     */
    @Override
    public void onBindViewHolder(@NonNull StatusViewHolder holder, int position, @NonNull List<Object> payloads) {
        // Only the newest payload counts; anything other than a Bundle falls back to the full
        // bind.
        if (payloads.isEmpty() || !(payloads.get(payloads.size() - 1) instanceof Bundle)) {
            onBindViewHolder(holder, position);
            return;
        }
        Bundle payload = (Bundle) payloads.get(payloads.size() - 1);
        holder.rbCheck.setChecked(payload.containsKey("codeNew"));
    }

    @Override
    public int getItemCount() {
        // A null list yields no rows.
        return statuses == null ? 0 : statuses.size();
    }

    static class StatusViewHolder extends RecyclerView.ViewHolder {
        final RadioButton rbCheck;
        final TextView tvName;

        StatusViewHolder(@NonNull View itemView) {
            super(itemView);
            rbCheck = itemView.findViewById(R.id.rb_check);
            tvName = itemView.findViewById(R.id.tv_name);
        }
    }
}

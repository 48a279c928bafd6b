/*
 * Feeds the horizontal summary row, one cell per AttendanceComeCount, showing a label in the app
 * language and a count. Cells are read straight from the list given at construction, and the
 * fragment replaces the whole adapter on each new summary.
 */
package vn.renlerio.kidsonline.teacher.ui.attendanceActivity.come;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.List;
import java.util.Locale;

import vn.renlerio.kidsonline.teacher.R;
import vn.renlerio.kidsonline.teacher.data.DataManager;
import vn.renlerio.kidsonline.teacher.data.model.attendance.come.AttendanceComeCount;

public class AttendanceSummaryAdapter extends RecyclerView.Adapter<AttendanceSummaryAdapter.StudentAttendanceViewHolder> {
    /**
     * Consulted on each bind for the current app language, so labels follow a language change on
     * rebind.
     */
    DataManager dataManager;
    private List<AttendanceComeCount> students;

    public AttendanceSummaryAdapter(List<AttendanceComeCount> students, DataManager dataManager) {
        this.students = students;
        this.dataManager = dataManager;
    }

    @NonNull
    @Override
    public StudentAttendanceViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new StudentAttendanceViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_attendance_summary, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull StudentAttendanceViewHolder holder, int position) {
        AttendanceComeCount count = students.get(position);
        holder.label.setText(count.getLabel(dataManager.getAppLanguage()));
        // A total of -1 means the cell shows only the count; otherwise the cell shows
        // "count/total", such as "17/20" for the class-size entry.
        if (count.getCountTotal() == -1)
            holder.count.setText(String.valueOf(count.getCount()));
        else
            holder.count.setText(String.format(Locale.getDefault(), "%d/%d", count.getCount(), count.getCountTotal()));
    }

    @Override
    public int getItemCount() {
        // A null list renders as an empty row.
        return students == null ? 0 : students.size();
    }

    final class StudentAttendanceViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_count)
        TextView count;
        @BindView(R.id.tv_label)
        TextView label;

        public StudentAttendanceViewHolder(View itemView) {
            super(itemView);
            // Binds tv_count and tv_label once per holder; the holders are reused across rows.
            ButterKnife.bind(this, itemView);
        }

    }
}

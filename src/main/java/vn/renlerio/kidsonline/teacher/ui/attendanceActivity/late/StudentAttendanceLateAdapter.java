/*
 * Lists the students of one late-attendance record and, when the record allows updates, lets a
 * teacher edit each student's note, leave time and transporter in place. Row handlers write edits
 * into the student objects in the shown list and redraw that row. getFilter narrows the shown list
 * by student name, drawing from the full copy in allItems. A transporter tap opens
 * TransporterActivity with the student id, and the pick comes back later through
 * notifyTransporterPicked.
 */
package vn.renlerio.kidsonline.teacher.ui.attendanceActivity.late;

import android.app.TimePickerDialog;
import android.content.Intent;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import java.util.ArrayList;
import java.util.List;

import java8.util.stream.StreamSupport;

import org.joda.time.DateTime;

import vn.renlerio.kidsonline.teacher.R;
import vn.renlerio.kidsonline.teacher.data.Events;
import vn.renlerio.kidsonline.teacher.data.model.attendance.late.AttendanceLate;
import vn.renlerio.kidsonline.teacher.data.model.attendance.late.AttendanceLateStudent;
import vn.renlerio.kidsonline.teacher.ui.attendanceActivity.late.transporter.TransporterActivity;
import vn.renlerio.kidsonline.teacher.utils.CommonUtils;
import vn.renlerio.kidsonline.teacher.utils.CustomFilter;
import vn.renlerio.kidsonline.teacher.utils.CustomTimePicker;
import vn.renlerio.kidsonline.teacher.utils.DateTimeUtils;
import vn.renlerio.kidsonline.teacher.utils.GlideHelper;

public class StudentAttendanceLateAdapter extends RecyclerView.Adapter<StudentAttendanceLateAdapter.StudentAttendanceViewHolder> implements Filterable {

    private List<AttendanceLateStudent> students;
    /**
     * Read only when a holder is built, fixing whether that row's note and time can be edited.
     */
    private boolean canEdit;
    private List<AttendanceLateStudent> allItems = new ArrayList<>();

    @Override
    public StudentAttendanceViewHolder onCreateViewHolder(final ViewGroup viewGroup, int viewType) {
        // attachToRoot is false because RecyclerView adds the row view itself.
        return new StudentAttendanceViewHolder(LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.item_student_attendance_late, viewGroup, false));
    }

    StudentAttendanceLateAdapter(AttendanceLate attendanceLate) {
        // students starts as the record's own list, so note, time and transporter edits change the
        // record's objects. allItems is a separate copy holding the full set for filtering. A null
        // student list throws here.
        this.allItems.addAll(this.students = attendanceLate.getAttendanceLateStudents());
        this.canEdit = attendanceLate.canUpdate();
    }

    /**
     * Finds the student by id in the shown list and redraws only that row. A null transporter
     * stores id 0; otherwise the transporter's own id is stored. If no shown student has the id,
     * nothing changes.
     */
    public void notifyTransporterPicked(Events.OnTransporterPicked message) {
        StreamSupport.stream(students)
                .filter(attendanceLateStudent -> attendanceLateStudent.getStudentId().equals(message.studentId))
                .findAny().ifPresent(attendanceLateStudent -> {
            if (message.transporter == null) {
                attendanceLateStudent.setTransporterId(0);
            } else {
                attendanceLateStudent.setTransporterId(message.transporter.getId());
            }
            notifyItemChanged(students.indexOf(attendanceLateStudent));
        });
    }

    @Override
    public void onBindViewHolder(StudentAttendanceViewHolder holder, int position) {
        AttendanceLateStudent student = students.get(position);
        holder.name.setText(student.getStudentName());
        // Numbering follows the shown list, so after filtering the rows read 1, 2, 3 again rather
        // than their place in allItems.
        holder.seq.setText(String.valueOf(position + 1));
        GlideHelper.loadAvatar(holder.itemView.getContext(), student.getStudentAvatar(), holder.avatar, 8);
        holder.tvTransporter.setText(student.getCurrentTransporterName(holder.itemView.getContext()));
        // setText fires the note watcher, so onNoteChanged can run during binding and store the
        // shown text, trimmed, on the student at this holder's position.
        holder.note.setText(student.getNote());
        // A null or zero leave time both mean none is set and show the --:-- placeholder; any
        // other value is formatted as hours and minutes.
        if (student.getTimeLeave() == null || student.getTimeLeave() == 0) {
            holder.timeLate.setText("--:--");
        } else {
            String time = student.getTimeLeave() == null ? "" : DateTimeUtils.getFormatedDateTime(DateTimeUtils.HH_mm, student.getTimeLeave());
            holder.timeLate.setText(time);
        }
        // When attendance was taken, the note names who took it, and the time line appears only if
        // a time is known.
        if (student.hasAttendanceLate()) {
            holder.absentNote.setVisibility(View.VISIBLE);
            String attendanceBy = holder.itemView.getContext().getString(R.string.took_attendance_by);
            // Only the user name is bold. It is escaped before being inserted into HTML.
            String fullText = String.format("%s <b>%s</b>", attendanceBy, Html.escapeHtml(String.valueOf(student.getAttendanceUser())));
            holder.absentNote.setText(Html.fromHtml(fullText));
            if (student.getTimeAttendance() != null) {
                String attendanceTime = DateTimeUtils.getFormatedDateTime(DateTimeUtils.dd_MM_yyyy_HH_mm, student.getTimeAttendance());
                holder.absentTime.setText(attendanceTime);
                holder.absentTime.setVisibility(View.VISIBLE);
            } else {
                holder.absentTime.setVisibility(View.GONE);
            }
        } else {
            // Both lines are hidden explicitly because holders are reused and may still show a
            // previous student's attendance info.
            holder.absentTime.setVisibility(View.GONE);
            holder.absentNote.setVisibility(View.GONE);
        }
        CommonUtils.marginLastItem(holder, position, getItemCount(), 55);
    }

    @Override
    public Filter getFilter() {
        // Each call builds a new filter over the current shown list and allItems. onFilterDone
        // swaps the shown list for the result and redraws every row, while allItems stays the
        // source for the next search.
        return new CustomFilter<AttendanceLateStudent>(students, allItems) {
            @Override
            public String getStringToFilter(AttendanceLateStudent element) {
                return element.getStudentName();
            }

            @Override
            public void onFilterDone(List<AttendanceLateStudent> list) {
                StudentAttendanceLateAdapter.this.students = list;
                StudentAttendanceLateAdapter.this.notifyDataSetChanged();
            }
        };
    }

    @Override
    public int getItemCount() {
        return students == null ? 0 : students.size();
    }

    /**
     * Inner class so its handlers read the adapter's current students list and canEdit.
     */
    final class StudentAttendanceViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_seq)
        TextView seq;
        @BindView(R.id.tv_name)
        TextView name;
        @BindView(R.id.iv_avatar)
        ImageView avatar;
        @BindView(R.id.edt_note)
        EditText note;
        @BindView(R.id.tv_time_late)
        TextView timeLate;
        @BindView(R.id.tv_transporter)
        TextView tvTransporter;
        @BindView(R.id.ll_transporter)
        View viewTransporter;
        @BindView(R.id.tv_absent_note)
        TextView absentNote;
        @BindView(R.id.tv_absent_time)
        TextView absentTime;

        @OnTextChanged(R.id.edt_note)
        void onNoteChanged() {
            // Position is -1 when the holder no longer maps to an item, such as during removal,
            // and the edit is dropped then.
            if (getAbsoluteAdapterPosition() < 0)
                return;

            // The note is stored trimmed, so typing "hi " saves "hi".
            students.get(getAbsoluteAdapterPosition()).setNote(note.getText().toString().trim());
        }

        @OnClick(R.id.tv_time_late)
        void onTimeLiveClicked() {
            if (getAbsoluteAdapterPosition() < 0)
                return;

            AttendanceLateStudent attendance = students.get(getAbsoluteAdapterPosition());

            // time leave is stored in seconds
            DateTime dateTime = attendance.getTimeLeave() != null ? new DateTime(attendance.getTimeLeave() * 1000L) : new DateTime();
            TimePickerDialog picker = new CustomTimePicker(itemView.getContext(), dateTime, date -> {
                // Division truncates, so a pick at 90,500 ms is stored as 90 seconds. The position
                // is read again when the pick arrives, and that row is redrawn.
                attendance.setTimeLeave(date.getMillis() / 1000L);
                notifyItemChanged(getAbsoluteAdapterPosition());
            });
            Window window = picker.getWindow();
            // getWindow may return null, so the rounded background is applied only when a window
            // exists.
            if (window != null)
                window.setBackgroundDrawableResource(R.drawable.shape_10dp_corner);
            picker.show();
        }

        @OnClick(R.id.tv_transporter)
        void onTransporterClicked() {
            if (getAbsoluteAdapterPosition() < 0)
                return;

            AttendanceLateStudent student = students.get(getAbsoluteAdapterPosition());

            List transporters = student.getStudentTransporters();
            // With no transporters to choose from, a tap does nothing.
            if (transporters == null || transporters.size() == 0)
                return;

            Intent intent = new Intent(itemView.getContext(), TransporterActivity.class);
            intent.putExtra("isPickMode", true);
            intent.putExtra("allowPickNone", true);
            // The list is copied into an ArrayList because this Intent extra requires one.
            intent.putParcelableArrayListExtra("transporters", new ArrayList<>(transporters));
            intent.putExtra("studentId", student.getStudentId());
            // The activity is started without a result; the choice returns through
            // notifyTransporterPicked, matched on the studentId extra.
            itemView.getContext().startActivity(intent);
        }

        StudentAttendanceViewHolder(View itemView) {
            super(itemView);
            // Binding must come first because it fills the view fields the next lines use. canEdit
            // is read once here, so a holder keeps the edit state it was created with, and the
            // transporter view is left unchanged by it.
            ButterKnife.bind(this, itemView);
            if (canEdit) {
                note.setEnabled(true);
                note.setClickable(true);
                timeLate.setClickable(true);
                note.setHint(R.string.add_note);
            } else {
                note.setEnabled(false);
                note.setClickable(false);
                timeLate.setClickable(false);
                note.setHint(R.string.no_note);
            }
        }
    }
}

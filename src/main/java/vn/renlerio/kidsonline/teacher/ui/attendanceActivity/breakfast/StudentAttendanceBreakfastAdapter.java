/*
 * Draws one row per student with a sequence number, avatar, name, optional status badge, note
 * field and a nested RadioButtonAdapter of the sheet's breakfast options. Edits flow straight back
 * into the student objects: the option listener and the note watcher both write to the student at
 * the row's current position in students. setData replaces the sheet and the full list, getFilter
 * narrows students by name, and notify applies a quick assessment across allItems. Editing is
 * allowed only while the sheet's canUpdate is true, which is checked on every bind.
 */
package vn.renlerio.kidsonline.teacher.ui.attendanceActivity.breakfast;

import android.content.res.ColorStateList;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.flexbox.JustifyContent;

import java.util.ArrayList;
import java.util.List;

import vn.renlerio.kidsonline.teacher.R;
import vn.renlerio.kidsonline.teacher.data.Events;
import vn.renlerio.kidsonline.teacher.data.model.attendance.breakfast.AttendanceBreakfast;
import vn.renlerio.kidsonline.teacher.data.model.attendance.breakfast.AttendanceBreakfastStudent;
import vn.renlerio.kidsonline.teacher.data.model.daily.NotableStudent;
import vn.renlerio.kidsonline.teacher.utils.CommonUtils;
import vn.renlerio.kidsonline.teacher.utils.CustomFilter;
import vn.renlerio.kidsonline.teacher.utils.GlideHelper;

/**
 * Lists the students of a breakfast sheet, each with one breakfast option and a note. `students`
 * is what is shown and may be a filtered subset; `allItems` keeps the whole sheet. Both hold the same
 * objects, so choices made while filtered stay.
 */
public class StudentAttendanceBreakfastAdapter extends RecyclerView.Adapter<StudentAttendanceBreakfastAdapter.StudentAttendanceViewHolder> implements Filterable {
    private List<AttendanceBreakfastStudent> students;
    private final List<AttendanceBreakfastStudent> allItems = new ArrayList<>();
    private final AttendanceBreakfastPresenter<AttendanceBreakfastView> presenter;
    /**
     * Supplies canUpdate, the option list and the lookup from a breakfast type to an option
     * position.
     */
    private AttendanceBreakfast attendanceBreakfast;

    public StudentAttendanceBreakfastAdapter(AttendanceBreakfast attendanceBreakfast, AttendanceBreakfastPresenter<AttendanceBreakfastView> presenter) {
        this.presenter = presenter;
        setData(attendanceBreakfast);
    }

    /**
     * Replaces the sheet, for example with the server's copy after a save.
     */
    public void setData(AttendanceBreakfast attendanceBreakfast) {
        this.attendanceBreakfast = attendanceBreakfast;
        // students is the sheet's own list object, and allItems is a separate list of the same
        // elements, so setting students to a filter result never empties allItems.
        this.students = attendanceBreakfast.getStudents();
        allItems.clear();
        // A sheet without a student list leaves allItems empty, and getItemCount then returns 0.
        if (students != null)
            allItems.addAll(students);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public StudentAttendanceViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new StudentAttendanceViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_student_attendance_meal, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull StudentAttendanceViewHolder holder, int position) {
        AttendanceBreakfastStudent student = students.get(position);
        boolean canEdit = attendanceBreakfast.canUpdate();
        // The number counts rows in the shown list, so after filtering it starts again at 1.
        holder.seq.setText(String.valueOf(position + 1));
        holder.name.setText(student.getStudentName());
        GlideHelper.loadAvatar(holder.itemView.getContext(), student.getStudentAvatar(), holder.avatar, 8.0F);
        holder.note.setEnabled(canEdit);
        // Set on every bind because rows are recycled. A read-only sheet shows a disabled field
        // with the no-note hint.
        holder.note.setHint(canEdit ? R.string.add_note : R.string.no_note);
        // setText also fires the note watcher below, which writes the trimmed text back to this
        // same student.
        holder.note.setText(student.getNote());
        if (TextUtils.isEmpty(student.getStatusClassification())) {
            holder.classification.setVisibility(View.GONE);
        } else {
            holder.classification.setVisibility(View.VISIBLE);
            holder.classification.setText(student.getStatusClassification());
            // The badge tint comes from the student's status colour, wrapped as a single-colour
            // state list.
            ViewCompat.setBackgroundTintList(holder.classification, ColorStateList.valueOf(student.getStatusColor()));
        }
        holder.buttonAdapter.setCanEdit(canEdit);
        // The stored breakfast type is turned into an option index. select(int) clears the mark
        // when that index is negative and does not call the listener, so binding never writes a
        // choice back.
        holder.buttonAdapter.select(attendanceBreakfast.findOptionPosition(student.getBreakfastType()));
    }

    @Override
    public int getItemCount() {
        return students == null ? 0 : students.size();
    }

    @Override
    public Filter getFilter() {
        // The filter receives the shown list and the full list, matches on student names, and its
        // result replaces students.
        return new CustomFilter<AttendanceBreakfastStudent>(students, allItems) {
            @Override
            public String getStringToFilter(AttendanceBreakfastStudent element) {
                return element.getStudentName();
            }

            @Override
            public void onFilterDone(List<AttendanceBreakfastStudent> filterResult) {
                students = filterResult;
                notifyDataSetChanged();
            }
        };
    }

    /**
     * Applies a quick assessment: every checked student gets the option chosen in the event's
     * `ll_checkbox` list (if any) and the note with the student's name filled in. Students are
     * matched by id across the whole sheet.
     */
    public void notify(Events.OnQuickAssessmentPublished event) {
        Integer type = null;
        if (event.customView != null) {
            RecyclerView rvCheckbox = event.customView.findViewById(R.id.ll_checkbox);
            if (rvCheckbox != null && rvCheckbox.getAdapter() instanceof RadioButtonAdapter) {
                // Only the first chosen position is used. With nothing chosen, type stays null and
                // only the notes change.
                List<Integer> positions = ((RadioButtonAdapter) rvCheckbox.getAdapter()).getSelectedPositions();
                if (!positions.isEmpty())
                    type = attendanceBreakfast.getOptions().get(positions.get(0)).getType();
            }
        }
        for (NotableStudent student : event.students) {
            if (!student.isChecked())
                continue;
            // Searching allItems rather than students also reaches students hidden by the current
            // filter. break stops at the first student with the same id.
            for (AttendanceBreakfastStudent inAdapter : allItems) {
                if (inAdapter.getStudentId().equals(student.getStudentId())) {
                    inAdapter.setNote(CommonUtils.getSampleAssessment(event.note, student.getStudentName()));
                    if (type != null)
                        inAdapter.setBreakfastType(type);
                    break;
                }
            }
        }
        // Every row is redrawn, since any number of students may have changed.
        notifyDataSetChanged();
    }

    final class StudentAttendanceViewHolder extends RecyclerView.ViewHolder {
        final TextView seq;
        final TextView name;
        final ImageView avatar;
        final EditText note;
        final RecyclerView rvButtons;
        final TextView classification;
        final RadioButtonAdapter<?> buttonAdapter;

        StudentAttendanceViewHolder(@NonNull View itemView) {
            super(itemView);
            seq = itemView.findViewById(R.id.tv_seq);
            name = itemView.findViewById(R.id.tv_name);
            avatar = itemView.findViewById(R.id.iv_avatar);
            note = itemView.findViewById(R.id.edt_note);
            rvButtons = itemView.findViewById(R.id.ll_checkbox);
            classification = itemView.findViewById(R.id.tv_classification);
            // The meal row layout is shared; breakfast has no absence or allergy lines.
            itemView.findViewById(R.id.tv_absent_note).setVisibility(View.GONE);
            itemView.findViewById(R.id.tv_absent_time).setVisibility(View.GONE);
            itemView.findViewById(R.id.tv_allergic).setVisibility(View.GONE);

            // One option per student, which cannot be cleared, only changed.
            RadioButtonAdapter<?> adapter = new RadioButtonAdapter<>(attendanceBreakfast.getOptions(), presenter);
            adapter.setUncheckable(false);
            adapter.setOnItemSelectedListener(positions -> {
                if (getAbsoluteAdapterPosition() < 0 || positions.isEmpty())
                    return;
                // The position is read at tap time and indexes students, the shown list. That
                // student is the same object held in allItems, so the choice survives clearing the
                // filter.
                students.get(getAbsoluteAdapterPosition()).setBreakfastType(attendanceBreakfast.getOptions().get(positions.get(0)).getType());
            });
            buttonAdapter = adapter;
            rvButtons.setAdapter(adapter);
            // Flexbox lays the options out left to right and wraps them onto further lines when
            // they do not fit.
            FlexboxLayoutManager manager = new FlexboxLayoutManager(itemView.getContext());
            manager.setFlexDirection(FlexDirection.ROW);
            manager.setJustifyContent(JustifyContent.FLEX_START);
            rvButtons.setLayoutManager(manager);

            note.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                    // Skipped when the row is not bound to an item, such as during removal.
                    if (getAbsoluteAdapterPosition() < 0)
                        return;
                    // The note is stored trimmed on every change, into the same object that
                    // allItems holds.
                    students.get(getAbsoluteAdapterPosition()).setNote(note.getText().toString().trim());
                }
            });
        }
    }
}

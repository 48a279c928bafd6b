/*
 * Shows one card per student on a meal attendance sheet and writes the teacher's edits back into
 * the student objects. onBindViewHolder fills a row from the student in `students`, colors it, and
 * preselects meals through attendanceMeal.findPositions. The listeners set up once in each
 * holder's constructor write meal and note changes into the student at the holder's current
 * position. getFilter narrows `students` by name, and notify applies a bulk note and meal choice
 * from a published quick assessment to checked students in `allItems`. Because the listeners look
 * up `students` when they fire, they follow whatever list the filter last installed.
 */
package vn.renlerio.kidsonline.teacher.ui.attendanceActivity.lunch;

import android.content.res.ColorStateList;
import android.graphics.Color;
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
import androidx.cardview.widget.CardView;
import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.flexbox.JustifyContent;

import java.util.ArrayList;
import java.util.List;

import java8.util.stream.Collectors;
import java8.util.stream.StreamSupport;

import vn.renlerio.kidsonline.teacher.R;
import vn.renlerio.kidsonline.teacher.data.Events;
import vn.renlerio.kidsonline.teacher.data.model.attendance.lunch.AttendanceLunchStudent;
import vn.renlerio.kidsonline.teacher.data.model.attendance.lunch.AttendanceMeal;
import vn.renlerio.kidsonline.teacher.data.model.attendance.lunch.MealMenuDetail;
import vn.renlerio.kidsonline.teacher.data.model.daily.NotableStudent;
import vn.renlerio.kidsonline.teacher.ui.attendanceActivity.breakfast.RadioButtonAdapter;
import vn.renlerio.kidsonline.teacher.utils.CommonUtils;
import vn.renlerio.kidsonline.teacher.utils.ContextCompat;
import vn.renlerio.kidsonline.teacher.utils.CustomFilter;
import vn.renlerio.kidsonline.teacher.utils.GlideHelper;

/**
 * Lists the students for meal attendance. `students` is what is shown and may be a filtered
 * subset. `allItems` keeps the full set that the filter searches from. Both lists hold the same
 * student objects, so edits made while filtered remain after the filter is cleared.
 */
public class StudentAttendanceMealAdapter extends RecyclerView.Adapter<StudentAttendanceMealAdapter.StudentAttendanceViewHolder> implements Filterable {
    private List<AttendanceLunchStudent> students;
    private List<AttendanceLunchStudent> allItems = new ArrayList<>();
    /**
     * Passed only to each row's RadioButtonAdapter.
     */
    private AttendanceLunchPresenter<AttendanceLunchView> presenter;
    private boolean canEdit;
    /**
     * Supplies the meal menu, which is used both for the button list and for mapping between meal
     * ids and button positions.
     */
    private AttendanceMeal attendanceMeal;

    /**
     * `allItems` is filled once here and is not refilled, and `canEdit` is fixed at construction. View
     * holders read both when they are created.
     */
    public StudentAttendanceMealAdapter(AttendanceMeal attendanceMeal, AttendanceLunchPresenter<AttendanceLunchView> presenter) {
        this.students = attendanceMeal.getStudents();
        this.presenter = presenter;
        allItems.addAll(students);
        this.canEdit = attendanceMeal.canUpdate();
        this.attendanceMeal = attendanceMeal;
    }

    @NonNull
    @Override
    public StudentAttendanceViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int i) {
        return new StudentAttendanceViewHolder(
                LayoutInflater.from(parent.getContext()).inflate(R.layout.item_student_attendance_meal, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull StudentAttendanceViewHolder holder, int i) {
        AttendanceLunchStudent student = students.get(i);
        holder.name.setText(student.getStudentName());
        // The number is the position in the displayed list plus one, so it renumbers after
        // filtering; row 0 shows "1".
        holder.seq.setText(String.valueOf(i + 1));
        GlideHelper.loadAvatar(holder.itemView.getContext(), student.getStudentAvatar(), holder.avatar, 8.0F);
        holder.note.setText(student.getNote());
        // Any exception from parsing, such as a missing or malformed color string, falls back to a
        // white card; the name color below falls back to black the same way.
        try {
            holder.studentCv.setCardBackgroundColor(Color.parseColor(student.getBackgroundColor()));
        } catch (Exception e) {
            holder.studentCv.setCardBackgroundColor(ContextCompat.getColor(holder.itemView.getContext(), R.color.white));
        }
        try {
            holder.name.setTextColor(Color.parseColor(student.getStudentColor()));
        } catch (Exception e) {
            holder.name.setTextColor(ContextCompat.getColor(holder.itemView.getContext(), R.color.black));
        }
        if (TextUtils.isEmpty(student.getStudentAllergic())) {
            holder.allergicTv.setVisibility(View.GONE);
        } else {
            holder.allergicTv.setVisibility(View.VISIBLE);
            // The allergy is prefixed with an asterisk, so "peanuts" shows as "* peanuts".
            holder.allergicTv.setText(String.format("* %s", student.getStudentAllergic()));
        }
        if (TextUtils.isEmpty(student.getStudentAbsent())) {
            holder.absentNote.setVisibility(View.GONE);
        } else {
            holder.absentNote.setVisibility(View.VISIBLE);
            holder.absentNote.setText(student.getStudentAbsent());
        }
        // Selection must be reapplied on every bind, because holders are recycled and their button
        // adapter still shows the previous student's meals.
        holder.setSelectedItemPositions(attendanceMeal.findPositions(student.getStudentMealIds()));
        if (holder.classification != null) {
            if (TextUtils.isEmpty(student.getStatusClassification())) {
                holder.classification.setVisibility(View.GONE);
            } else {
                holder.classification.setVisibility(View.VISIBLE);
                holder.classification.setText(student.getStatusClassification());
                // The status color is used directly as a color int for the tint, unlike the parsed
                // string colors above.
                ViewCompat.setBackgroundTintList(holder.classification, ColorStateList.valueOf(student.getStatusColor()));
            }
        }
    }

    @Override
    public int getItemCount() {
        // A null list shows no rows instead of failing.
        return students == null ? 0 : students.size();
    }

    @Override
    public Filter getFilter() {
        // Each call builds a new filter from the current `students` and the full `allItems`,
        // matching on the student name.
        return new CustomFilter<AttendanceLunchStudent>(students, allItems) {
            @Override
            public String getStringToFilter(AttendanceLunchStudent element) {
                return element.getStudentName();
            }

            @Override
            public void onFilterDone(List<AttendanceLunchStudent> filterResult) {
                // The filter result replaces the displayed list outright, and the whole list is
                // redrawn.
                StudentAttendanceMealAdapter.this.students = filterResult;
                notifyDataSetChanged();
            }
        };
    }

    /**
     * Builds meal ids from the buttons selected in the assessment view, then gives every checked
     * student the published note and those ids. If there is no view or no RadioButtonAdapter in
     * it, the ids stay empty, so checked students end up with no meals selected.
     */
    public void notify(Events.OnQuickAssessmentPublished event) {
        List<Integer> ids = new ArrayList<>();
        if (event.customView != null) {
            RecyclerView rvCheckbox = event.customView.findViewById(R.id.ll_checkbox);
            if (rvCheckbox != null && rvCheckbox.getAdapter() instanceof RadioButtonAdapter) {
                RadioButtonAdapter adapter = (RadioButtonAdapter) rvCheckbox.getAdapter();
                List<Integer> positions = adapter.getSelectedPositions();
                // Keeps menu entries whose index is among the selected positions, in menu order;
                // with meal ids [5, 9, 2] and positions [2, 0] the result is [5, 2].
                ids = StreamSupport.stream(attendanceMeal.getMealMenuDetail())
                        .filter(mealMenuDetail -> positions.contains(attendanceMeal.getMealMenuDetail().indexOf(mealMenuDetail)))
                        .map(MealMenuDetail::getMealId)
                        .collect(Collectors.toList());
            }
        }
        // The index within `event.students` is used as the index into `allItems`, the whole sheet in
        // the order it was sent, so a search filter on `students` does not shift it.
        for (NotableStudent student : event.students) {
            // Unchecked students keep their existing note and meals.
            if (student.isChecked()) {
                AttendanceLunchStudent studentInAdapter = allItems.get(event.students.indexOf(student));
                // The note is built from the event's template and the student's name by
                // CommonUtils.
                studentInAdapter.setNote(CommonUtils.getSampleAssessment(event.note, student.getStudentName()));
                studentInAdapter.setStudentMealIds(ids);
            }
        }
        // Redraws every row so the visible cards show the new notes and selections.
        notifyDataSetChanged();
    }

    /**
     * Holds one student card's views, which ButterKnife binds in the constructor.
     */
    final class StudentAttendanceViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_seq)
        TextView seq;
        @BindView(R.id.tv_name)
        TextView name;
        @BindView(R.id.iv_avatar)
        ImageView avatar;
        @BindView(R.id.tv_absent_note)
        TextView absentNote;
        @BindView(R.id.tv_absent_time)
        TextView absentTime;
        @BindView(R.id.edt_note)
        EditText note;
        @BindView(R.id.ll_checkbox)
        RecyclerView rvButtons;
        @BindView(R.id.tv_classification)
        TextView classification;
        @BindView(R.id.tv_allergic)
        TextView allergicTv;
        @BindView(R.id.student_cv)
        CardView studentCv;

        /**
         * The listeners are attached once per holder and survive recycling, so they resolve the
         * student by position when they fire instead of capturing one.
         */
        public StudentAttendanceViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // With editing allowed, the note is editable and hints at adding one; otherwise it is
            // disabled and hints that there is no note.
            if (canEdit) {
                note.setEnabled(true);
                note.setClickable(true);
                note.setHint(R.string.add_note);
            } else {
                note.setEnabled(false);
                note.setClickable(false);
                note.setHint(R.string.no_note);
            }
            // Each row gets its own multi-select adapter over the full menu, and it follows the
            // same edit permission.
            RadioButtonAdapter adapter = new RadioButtonAdapter<>(attendanceMeal.getMealMenuDetail(), presenter);
            adapter.setMultiSelect(true);
            adapter.setCanEdit(canEdit);
            rvButtons.setAdapter(adapter);
            FlexboxLayoutManager manager = new FlexboxLayoutManager(itemView.getContext());
            manager.setFlexDirection(FlexDirection.ROW);
            manager.setJustifyContent(JustifyContent.FLEX_START);
            rvButtons.setLayoutManager(manager);
            // The listener receives the list of selected button positions.
            adapter.setOnItemSelectedListener(adapterPosition -> {
                // A negative position means the holder is not currently bound to an item, so the
                // change is dropped.
                if (getAbsoluteAdapterPosition() < 0) {
                    return;
                }
                List<Integer> ids = new ArrayList<>();
                // Converts positions to meal ids in menu order; positions {2, 0} over meal ids [5,
                // 9, 2] give [5, 2].
                for (int i = 0; i < attendanceMeal.getMealMenuDetail().size(); i++) {
                    if (adapterPosition.contains(i)) {
                        ids.add(attendanceMeal.getMealMenuDetail().get(i).getMealId());
                    }
                }
                // The write goes to `students`, the displayed list, so the position matches the
                // row even while filtered.
                students.get(getAbsoluteAdapterPosition()).setStudentMealIds(ids);
            });
            note.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence text, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                    // This also fires when onBindViewHolder sets the text, which stores the bound
                    // note back in trimmed form.
                    if (getAbsoluteAdapterPosition() < 0) {
                        return;
                    }
                    // The stored note is trimmed, so "  hi " is saved as "hi".
                    students.get(getAbsoluteAdapterPosition()).setNote(note.getText().toString().trim());
                }
            });
        }

        /**
         * Selects a single button by its menu position, and only if the button list has its
         * RadioButtonAdapter.
         */
        public void setSelectedItemPosition(int position) {
            if (rvButtons != null && rvButtons.getAdapter() instanceof RadioButtonAdapter) {
                ((RadioButtonAdapter) rvButtons.getAdapter()).select(position);
            }
        }

        /**
         * Used by onBindViewHolder to show every meal the student already has.
         */
        public void setSelectedItemPositions(List<Integer> positions) {
            if (rvButtons != null && rvButtons.getAdapter() instanceof RadioButtonAdapter) {
                ((RadioButtonAdapter) rvButtons.getAdapter()).select(positions);
            }
        }
    }
}

/*
 * Shows one row per student on the arrival attendance screen and writes the teacher's input back
 * into the student objects. updateData replaces both the shown list and the full copy kept for
 * name filtering. It also sets the status choices and edit flag that each new row holder reads
 * when it is created. Each holder hosts a two-column status grid and a note field, and their
 * listeners store the picked status and trimmed note on the student at the holder's current
 * position. getFilter narrows the shown list by student name, and binding the last row asks the
 * presenter's view to hide its loading indicator.
 */
package vn.renlerio.kidsonline.teacher.ui.attendanceActivity.come;

import android.content.res.ColorStateList;
import android.text.Editable;
import android.text.Html;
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
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.StringUtils;

import java.util.ArrayList;
import java.util.List;

import vn.renlerio.kidsonline.teacher.R;
import vn.renlerio.kidsonline.teacher.data.model.attendance.come.AttendanceCheckStatus;
import vn.renlerio.kidsonline.teacher.data.model.attendance.come.AttendanceCome;
import vn.renlerio.kidsonline.teacher.data.model.attendance.come.AttendanceComeStudent;
import vn.renlerio.kidsonline.teacher.utils.CommonUtils;
import vn.renlerio.kidsonline.teacher.utils.CustomFilter;
import vn.renlerio.kidsonline.teacher.utils.DateTimeUtils;
import vn.renlerio.kidsonline.teacher.utils.GlideHelper;
import vn.renlerio.kidsonline.teacher.utils.UIUtil;

public class StudentAttendanceComeAdapter
        extends RecyclerView.Adapter<StudentAttendanceComeAdapter.StudentAttendanceViewHolder>
        implements Filterable {
    /**
     * List currently shown. After filtering it holds only the matching students, and holder
     * positions index into it.
     */
    private List<AttendanceComeStudent> students;
    private AttendanceComePresenter<AttendanceComeView> presenter;
    List<AttendanceCheckStatus> attendanceCheckStatuses;
    AttendanceCome attendanceCome;
    private boolean canEdit;
    public int etFocusPosition = 0;
    private boolean showClassName;

    /**
     * Full student list kept for filtering. addAll copies references, so it shares the student
     * objects of the shown list, and status or note edits made while filtered remain here.
     */
    private List<AttendanceComeStudent> allItems = new ArrayList<>();

    @Override
    public Filter getFilter() {
        // Each call builds a new filter over the current shown and full lists. When it finishes,
        // the result becomes the shown list and every row is redrawn.
        return new CustomFilter<AttendanceComeStudent>(students, allItems) {
            @Override
            public String getStringToFilter(AttendanceComeStudent element) {
                return element.getStudentName();
            }

            @Override
            public void onFilterDone(List<AttendanceComeStudent> newList) {
                students = newList;
                notifyDataSetChanged();
            }
        };
    }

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
        RecyclerView rvStatus;

        AttendanceStatusAdapter statusAdapter;

        @BindView(R.id.tv_classification)
        TextView classification;

        @BindView(R.id.tv_name_class_main)
        TextView tvNameClassMain;

        @BindView(R.id.tv_temperature)
        TextView tvTemperature;

        public StudentAttendanceViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

            rvStatus.setLayoutManager(new GridLayoutManager(itemView.getContext(), 2));
            // The status choices, presenter and edit flag are read when the holder is built.
            // Holders created before a later updateData keep the values that were in place at that
            // time.
            statusAdapter = new AttendanceStatusAdapter(attendanceCheckStatuses, presenter, canEdit, -1);
            statusAdapter.setOnAttendanceStatusChecked(status -> {
                int adapterPos = getAbsoluteAdapterPosition();
                // A holder that is being removed or not yet laid out reports a negative position,
                // so the pick is ignored rather than used as a list index.
                if (adapterPos < 0) {
                    return;
                }
                students.get(adapterPos).setType(status);
            });
            rvStatus.setAdapter(statusAdapter);

            // For attendance that cannot be updated, the note field is disabled and its hint says
            // there is no note instead of inviting one.
            if (canEdit) {
                note.setEnabled(true);
                note.setClickable(true);
                note.setHint(R.string.add_note);
            } else {
                note.setEnabled(false);
                note.setClickable(false);
                note.setHint(R.string.no_note);
            }

            note.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View v, boolean hasFocus) {
                    // Remembers which row's note was focused last; a negative position leaves the
                    // earlier value unchanged.
                    if (hasFocus)
                        if (getAbsoluteAdapterPosition() >= 0) {
                            etFocusPosition = getAbsoluteAdapterPosition();
                        }
                }
            });

            note.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                    // Every text change, including the setText done while binding, stores the
                    // trimmed note on the student at this holder's position. For example, typing "
                    // late " stores "late".
                    if (getAbsoluteAdapterPosition() < 0) {
                        return;
                    }
                    students.get(getAbsoluteAdapterPosition()).setNote(note.getText().toString().trim());
                }
            });
        }
    }

    public StudentAttendanceComeAdapter(AttendanceComePresenter<AttendanceComeView> presenter) {
        this.presenter = presenter;
    }

    public StudentAttendanceComeAdapter setShowClassName(boolean showClassName) {
        this.showClassName = showClassName;
        return this;
    }

    /**
     * The old lists are emptied before the new data replaces them. allItems always ends up holding
     * every student of the new data.
     */
    public void updateData(AttendanceCome attendanceCome) {
        if (students != null) {
            students.clear();
        }

        allItems.clear();

        if (attendanceCheckStatuses != null)
            attendanceCheckStatuses.clear();
        students = attendanceCome.getAttendanceComeStudents();

        allItems.addAll(students);

        attendanceCheckStatuses = attendanceCome.getTypes();
        // This flag reaches only holders created after this point, through their note field setup
        // and status adapter.
        canEdit = attendanceCome.canUpdate();
        this.attendanceCome = attendanceCome;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public StudentAttendanceViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new StudentAttendanceViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_student_attendance, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull StudentAttendanceViewHolder holder, int position) {
        AttendanceComeStudent student = students.get(position);
        holder.name.setText(student.getStudentName());
        // Numbers follow the row's position in the shown list, so after filtering the second
        // matching student shows 2.
        holder.seq.setText(String.valueOf(position + 1));
        GlideHelper.loadAvatar(holder.itemView.getContext(), student.getStudentAvatar(), holder.avatar, 8f);
        handleAbsentRequest(holder, student);
        // Setting the text fires the note watcher, which writes the same trimmed text back to this
        // student.
        holder.note.setText(student.getNote());
        holder.tvNameClassMain.setVisibility(StringUtils.isEmpty(student.getNameClassMain()) ? View.VISIBLE : View.GONE);

        if (showClassName) {
            // The label reads as the main class title, a colon, then the student's main class
            // name.
            holder.tvNameClassMain.setText(String.format("%s: %s", holder.itemView.getContext().getString(R.string.main_class_name), student.getNameClassMain()));
        }
        holder.tvNameClassMain.setVisibility(showClassName ? View.VISIBLE : View.GONE);

        // Rows are reused, so the grid's checked status is reset to this student's saved type on
        // every bind.
        holder.statusAdapter.setCheckedType(student.getType());

        if (holder.classification != null) {
            // An empty or null classification hides the badge. Otherwise the badge shows the text,
            // tinted with the student's status color.
            if (TextUtils.isEmpty(student.getStatusClassification())) {
                holder.classification.setVisibility(View.GONE);
            } else {
                holder.classification.setVisibility(View.VISIBLE);
                holder.classification.setText(student.getStatusClassification());
                ViewCompat.setBackgroundTintList(holder.classification, ColorStateList.valueOf(student.getStatusColor()));
            }
        }

        if (student.getTemperature() != null) {
            String tempara = String.valueOf(student.getTemperature());
            // The color is inserted as given. For example, a temperature printing as 36.8 with
            // color #ff0000 becomes <font color='#ff0000'>36.8 °C</font> before it is rendered as
            // HTML.
            String tempHtml = String.format("<font color='%s'>%s °C</font>", student.getTemperatureColor(), tempara);
            holder.tvTemperature.setVisibility(View.VISIBLE);
            UIUtil.setHtmlToTextView(holder.tvTemperature, tempHtml);
        } else {
            holder.tvTemperature.setVisibility(View.GONE);
        }

        // Extra margin for the last item in the list
        CommonUtils.marginLastItem(holder, position, getItemCount(), 55);

        // ensure that we hide the loading mask at last
        if (position == this.getItemCount() - 1) {
            // Rows bind lazily, so this runs only when the last row is bound. With an empty list
            // no row binds, and this call is never reached from here.
            presenter.getMvpView().hideLoading();
        }
    }

    private void handleAbsentRequest(StudentAttendanceViewHolder holder, AttendanceComeStudent student) {
        // Both branches set the visibility of the absent views explicitly, so a reused row never
        // keeps the previous student's request.
        if (student.hasAbsentRequest()) {
            showAbsentRequest(holder, student);
        } else {
            hideAbsentRequest(holder);
        }
    }

    private void hideAbsentRequest(StudentAttendanceViewHolder holder) {
        holder.absentTime.setVisibility(View.GONE);
        holder.absentNote.setVisibility(View.GONE);
    }

    private void showAbsentRequest(StudentAttendanceViewHolder holder, AttendanceComeStudent student) {
        holder.absentNote.setVisibility(View.VISIBLE);
        // The request note comes first, then a line break and the policy note in red. Both strings
        // are inserted into the HTML as given.
        String htmlAbsentNote = student.getAbsentRequestNote() + "<br/><font color=\"#ef645d\">" + student.getNoteCheckPolicy() + "</font>";
        holder.absentNote.setText(Html.fromHtml(htmlAbsentNote));
        // Without a request time only the time line is hidden; the note stays visible.
        if (student.getAbsentRequestTime() != null) {
            holder.absentTime.setText(DateTimeUtils.getFormatedDateTime(DateTimeUtils.dd_MM_yyyy_HH_mm, student.getAbsentRequestTime().longValue()));
            holder.absentTime.setVisibility(View.VISIBLE);
        } else {
            holder.absentTime.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        // Before the first updateData there is no list, so the count is zero.
        return students == null ? 0 : students.size();
    }
}

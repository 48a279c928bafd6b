/*
 * Shows the students of one leave-attendance record as RecyclerView rows. Lets the teacher edit
 * each row's note, leave time, late-pickup class, transporter and status type, and filter rows by
 * name. Edits go straight into the AttendanceLeaveStudent objects of the current list. allItems
 * holds references to the same objects, so edits made while a filter is active persist. Every
 * handler finds its student through getAbsoluteAdapterPosition into `students` and does nothing
 * when that position is negative. A transporter is picked in TransporterActivity, and the result
 * comes back through notifyTransporterPicked.
 */
package vn.renlerio.kidsonline.teacher.ui.attendanceActivity.leave;

import android.app.TimePickerDialog;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.view.menu.MenuPopupHelper;
import androidx.appcompat.widget.PopupMenu;
import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import java.util.ArrayList;
import java.util.List;

import java8.util.stream.StreamSupport;

import org.joda.time.DateTime;
import org.joda.time.format.DateTimeFormat;

import vn.renlerio.kidsonline.teacher.R;
import vn.renlerio.kidsonline.teacher.data.Events;
import vn.renlerio.kidsonline.teacher.data.model.attendance.late.ClassLate;
import vn.renlerio.kidsonline.teacher.data.model.attendance.leave.AttendanceLeave;
import vn.renlerio.kidsonline.teacher.data.model.attendance.leave.AttendanceLeaveStudent;
import vn.renlerio.kidsonline.teacher.ui.attendanceActivity.late.transporter.TransporterActivity;
import vn.renlerio.kidsonline.teacher.utils.CommonUtils;
import vn.renlerio.kidsonline.teacher.utils.CustomFilter;
import vn.renlerio.kidsonline.teacher.utils.CustomTimePicker;
import vn.renlerio.kidsonline.teacher.utils.FontUtils;
import vn.renlerio.kidsonline.teacher.utils.GlideHelper;
import vn.renlerio.kidsonline.teacher.utils.UIUtil;

/**
 * Adapter for the leave-attendance list. `students` is the list on screen and may be a filtered
 * subset. `allItems` keeps every student so the name filter can always start from the full set.
 */
public class StudentAttendanceLeaveAdapter extends RecyclerView.Adapter<StudentAttendanceLeaveAdapter.StudentAttendanceViewHolder> implements Filterable {
    private List<AttendanceLeaveStudent> students;

    /**
     * Holds the same object references as the initial list, not copies.
     */
    private List<AttendanceLeaveStudent> allItems = new ArrayList<>();

    private AttendanceLeavePresenter<AttendanceLeaveView> presenter;

    private AttendanceLeave attendanceLeave;

    /**
     * Read once in the constructor from attendanceLeave.canUpdate(). Later changes to the record
     * are not reflected.
     */
    private boolean canEdit;

    private boolean useTransporter;

    /**
     * The student list from attendanceLeave must be non-null, because ArrayList.addAll throws on
     * null.
     */
    public StudentAttendanceLeaveAdapter(AttendanceLeave attendanceLeave, AttendanceLeavePresenter<AttendanceLeaveView> presenter) {
        this.students = attendanceLeave.getAttendanceLeaveStudents();
        this.presenter = presenter;
        this.attendanceLeave = attendanceLeave;
        this.allItems.addAll(this.students);
        this.canEdit = this.attendanceLeave.canUpdate();
        this.useTransporter = this.attendanceLeave.useTransport();
    }

    @NonNull
    @Override
    public StudentAttendanceViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself.
        return new StudentAttendanceViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_student_attendance_leave, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull StudentAttendanceViewHolder holder, int position) {
        AttendanceLeaveStudent aStudent = students.get(position);

        holder.name.setText(aStudent.getStudentName());
        // Numbering follows the current, possibly filtered, list. For example, the third match of
        // a filter shows 3, whatever its place in allItems.
        holder.seq.setText(String.valueOf(position + 1));
        GlideHelper.loadAvatar(holder.itemView.getContext(), aStudent.getStudentAvatar(), holder.avatar, 8f);
        holder.note.setText(aStudent.getNote());

        // A null or empty time shows "--:--" in both time views.
        String time = aStudent.getTime();

        if (TextUtils.isEmpty(time)) {
            time = "--:--";
        }

        holder.timeLeave.setText(time);

        holder.tvTimeLeaveLegacy.setText(time);

        holder.tvCurrentClass.setText(attendanceLeave.getCurrentClassNameIfHave(aStudent.getClassLateId()));

        // Applies the late layout from the checkbox state the holder currently has. The setChecked
        // calls further down may change that state, and onLateChecked then applies it again.
        switchLateStatus(holder, holder.cbLate.isChecked());

        holder.tvTransporter.setText(aStudent.getCurrentTransporterName(holder.itemView.getContext()));

        if (!TextUtils.isEmpty(aStudent.getNoteLate())) {
            holder.absentNote.setVisibility(View.VISIBLE);
            holder.absentNote.setText(aStudent.getNoteLate());
        } else {
            holder.absentNote.setVisibility(View.GONE);
        }

        // Editing needs both the record-level flag and the student's own canEdit. The constructor
        // checked only the record flag.
        if (aStudent.canEdit() && canEdit) {
            holder.note.setEnabled(true);
            holder.note.setClickable(true);
            holder.timeLeave.setClickable(true);
            holder.cbLate.setClickable(true);
            holder.leftCb.setClickable(true);
            holder.tvTimeLeaveLegacy.setClickable(true);
            holder.note.setHint(R.string.add_note);
        } else {
            holder.note.setEnabled(false);
            holder.note.setClickable(false);
            holder.timeLeave.setClickable(false);
            holder.cbLate.setClickable(false);
            holder.leftCb.setClickable(false);
            holder.tvTimeLeaveLegacy.setClickable(false);
            holder.note.setHint(R.string.no_note);
        }

        if (useTransporter) {
            holder.viewTransporter.setVisibility(View.VISIBLE);
        } else {
            holder.viewTransporter.setVisibility(View.GONE);
        }

        if (attendanceLeave.usePickUpLate()) {
            holder.viewTimeLeave.setVisibility(View.VISIBLE);
        } else {
            holder.viewClassLate.setVisibility(View.GONE);
        }

        // A null presenter takes the else branch, the same as a class that is not extra.
        if (presenter != null && presenter.getDataManager().currentClassIsExtra()) {
            holder.cbLate.setVisibility(View.GONE);
            holder.leftCb.setVisibility(View.VISIBLE);

            // equals on a boxed 1 treats a null type as unchecked. Changing the state here fires
            // onLeftChecked, which writes the type back (checked gives 1, unchecked gives 2).
            holder.leftCb.setChecked(Integer.valueOf(1).equals(aStudent.getType()));
        } else {
            holder.cbLate.setVisibility(View.VISIBLE);
            holder.leftCb.setVisibility(View.GONE);

            // Type 2 checks the late box. A state change here fires onLateChecked, which rewrites
            // the type and reruns switchLateStatus.
            holder.cbLate.setChecked(Integer.valueOf(2).equals(aStudent.getType()));
        }

        if (aStudent.getTemperature() != null) {
            // The colour string and value are placed into a font tag, giving text such as "<font
            // color='...'>36.5 °C</font>", which UIUtil renders as HTML.
            String temperature = String.format("<font color='%s'>%s °C</font>",
                aStudent.getTemperatureColor(), aStudent.getTemperature());

            holder.tvTemperature.setVisibility(View.VISIBLE);

            UIUtil.setHtmlToTextView(holder.tvTemperature, temperature);
        } else {
            holder.tvTemperature.setVisibility(View.GONE);
        }

        // Gives CommonUtils the position, current item count and 55 so it can set the margin of
        // the last row.
        CommonUtils.marginLastItem(holder, position, getItemCount(), 55);
    }

    /**
     * When checked, shows the class selector and tints the transporter and time views with a fixed
     * colour. The checked branch leaves the time and transporter sections as they are. When
     * unchecked, clears the tints, shows the time section if pick-up-late is on, hides the class
     * selector, and sets the transporter section from useTransporter.
     */
    private void switchLateStatus(@NonNull StudentAttendanceViewHolder holder, boolean checked) {
        if (checked) {
            holder.viewClassLate.setVisibility(View.VISIBLE);

            ViewCompat.setBackgroundTintList(holder.tvTransporter, ColorStateList.valueOf(Color.parseColor("#979797")));

            ViewCompat.setBackgroundTintList(holder.timeLeave, ColorStateList.valueOf(Color.parseColor("#979797")));
        } else {
            ViewCompat.setBackgroundTintList(holder.tvTransporter, null);
            ViewCompat.setBackgroundTintList(holder.timeLeave, null);

            if (attendanceLeave.usePickUpLate()) {
                holder.viewTimeLeave.setVisibility(View.VISIBLE);
            }

            holder.viewClassLate.setVisibility(View.GONE);

            if (useTransporter) {
                holder.viewTransporter.setVisibility(View.VISIBLE);
            } else {
                holder.viewTransporter.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public Filter getFilter() {
        // Filters by student name. Matches are handed back as a new `students` list, while `allItems`
        // stays the full source.
        return new CustomFilter<AttendanceLeaveStudent>(students, allItems) {
            @Override
            public String getStringToFilter(AttendanceLeaveStudent element) {
                return element.getStudentName();
            }

            @Override
            public void onFilterDone(List<AttendanceLeaveStudent> students) {
                // The whole list is replaced, so every position may change and a full refresh is
                // used.
                StudentAttendanceLeaveAdapter.this.students = students;
                notifyDataSetChanged();
            }
        };
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return this.students == null ? 0 : this.students.size();
    }

    /**
     * Non-static, so its handlers read and write the adapter's students, attendanceLeave and
     * canEdit directly.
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

        @BindView(R.id.tv_current_class)
        TextView tvCurrentClass;

        @BindView(R.id.cb_late)
        CheckBox cbLate;

        @BindView(R.id.tv_time_leave)
        TextView timeLeave;

        @BindView(R.id.tv_time_leave_legacy)
        TextView tvTimeLeaveLegacy;

        @BindView(R.id.tv_transporter)
        TextView tvTransporter;

        @BindView(R.id.tv_temperature)
        TextView tvTemperature;

        @BindView(R.id.ll_class_late)
        View viewClassLate;

        @BindView(R.id.ll_transporter)
        View viewTransporter;

        @BindView(R.id.ll_time_leave)
        View viewTimeLeave;

        @BindView(R.id.tv_absent_note)
        TextView absentNote;

        @BindView(R.id.tv_absent_time)
        TextView absentTime;

        @BindView(R.id.item_attendance_leave_cb)
        CheckBox leftCb;

        /**
         * Sets up parts of the layout that depend only on record-level settings. They are applied
         * once per holder, not again on each bind.
         */
        public StudentAttendanceViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

            FontUtils.setSemiBold(this.name);

            // With pick-up-late on, the newer time view and the late checkbox are shown. Otherwise
            // only the legacy time view is shown.
            if (attendanceLeave.usePickUpLate()) {
                this.tvTimeLeaveLegacy.setVisibility(View.GONE);
                this.viewTimeLeave.setVisibility(View.VISIBLE);
                this.timeLeave.setVisibility(View.VISIBLE);
                this.cbLate.setVisibility(View.VISIBLE);
            } else {
                this.tvTimeLeaveLegacy.setVisibility(View.VISIBLE);
                this.viewTimeLeave.setVisibility(View.GONE);
                this.timeLeave.setVisibility(View.GONE);
                this.cbLate.setVisibility(View.GONE);
            }

            // Uses only the record-level flag. onBindViewHolder narrows this per student.
            if (canEdit) {
                this.note.setEnabled(true);
                this.note.setClickable(true);
                this.timeLeave.setClickable(true);
                this.tvTimeLeaveLegacy.setClickable(true);
                this.note.setHint(R.string.add_note);
            } else {
                this.note.setEnabled(false);
                this.note.setClickable(false);
                this.timeLeave.setClickable(false);
                this.tvTimeLeaveLegacy.setClickable(false);
                this.note.setHint(R.string.no_note);
            }
        }

        @OnTextChanged(R.id.edt_note)
        void onNoteChanged() {
            // The position is negative while the holder is not tied to an adapter item, for
            // example during removal.
            if (getAbsoluteAdapterPosition() < 0)
                return;

            AttendanceLeaveStudent aStudent = students.get(getAbsoluteAdapterPosition());

            // Runs on every change, including setText during binding, so the stored note is always
            // the trimmed field text.
            aStudent.setNote(note.getText().toString().trim());
        }

        @OnClick({R.id.tv_time_leave, R.id.tv_time_leave_legacy})
        void onTimeLiveClicked() {
            // While late pick-up is checked, the leave time cannot be edited.
            if (cbLate.isChecked()) { // if late pick-up checked.
                return;
            }

            if (getAbsoluteAdapterPosition() < 0)
                return;

            AttendanceLeaveStudent aStudent = students.get(getAbsoluteAdapterPosition());

            if (!canEdit || !aStudent.canEdit()) {
                return;
            }

            String time = aStudent.getTime();

            DateTime dateTime;

            // With no stored time, the picker starts at the current time. Otherwise it parses the
            // stored value as "HH:mm", for example "17:30". DateTime.parse throws on a value that
            // doesn't match.
            if (TextUtils.isEmpty(time)) {
                dateTime = new DateTime();
            } else {
                dateTime = DateTime.parse(time, DateTimeFormat.forPattern("HH:mm"));
            }

            // The callback stores the chosen time as "HH:mm" and rebinds the row so both time
            // views show it.
            TimePickerDialog timePickerDialog = new CustomTimePicker(itemView.getContext(), dateTime, selectedDate -> {
                aStudent.setTime(selectedDate.toString("HH:mm"));

                // The position is read again when the callback runs, not captured when the dialog
                // opens.
                notifyItemChanged(getAbsoluteAdapterPosition());
            });

            if (timePickerDialog.getWindow() != null) {
                timePickerDialog.getWindow().setBackgroundDrawableResource(R.drawable.shape_10dp_corner);
            }

            timePickerDialog.show();
        }

        @OnClick(R.id.tv_current_class)
        void onClassClicked() {
            if (getAbsoluteAdapterPosition() < 0)
                return;

            if (!canEdit) {
                return;
            }

            AttendanceLeaveStudent aStudent = students.get(getAbsoluteAdapterPosition());

            if (!aStudent.canEdit()) {
                return;
            }

            List<ClassLate> classLates = attendanceLeave.getClassLates();

            // With no late classes, nothing is shown.
            if (classLates == null || classLates.size() == 0) {
                return;
            }

            PopupMenu popupMenu = new PopupMenu(tvCurrentClass.getContext(), tvCurrentClass);

            List<String> titles = new ArrayList<>();

            // titles lists the menu items in the same order, so a clicked title maps back to its
            // ClassLate by index. If two classes share a name, the first one is chosen.
            for (ClassLate aClass : classLates) {
                titles.add(aClass.getClassName());

                popupMenu.getMenu().add(aClass.getClassName());
            }

            popupMenu.setOnMenuItemClickListener(item -> {
                int index = titles.indexOf(item.getTitle().toString());

                ClassLate pickedClass = classLates.get(index);

                // Read again after the menu closes, because the list may have changed while the
                // menu was open.
                int clickedPosition = getAbsoluteAdapterPosition();

                if (clickedPosition < 0)
                    return true;

                students.get(clickedPosition).setClassLateId(pickedClass.getClassId());

                tvCurrentClass.setText(pickedClass.getClassName());

                return true;
            });

            // MenuPopupHelper shows the popup's menu anchored to tvCurrentClass, with
            // setForceShowIcon turned on.
            MenuPopupHelper menuHelper = new MenuPopupHelper(tvCurrentClass.getContext(), (MenuBuilder) popupMenu.getMenu(), tvCurrentClass);

            menuHelper.setForceShowIcon(true);

            menuHelper.show();
        }

        @OnCheckedChanged(R.id.cb_late)
        void onLateChecked() {
            // With pick-up-late off, the checkbox is hidden and changes are ignored.
            if (!attendanceLeave.usePickUpLate()) {
                return;
            }

            int position = getAbsoluteAdapterPosition();

            if (position < 0)
                return;

            boolean status = cbLate.isChecked();

            AttendanceLeaveStudent aStudent = students.get(position);

            // Checked stores type 2, unchecked stores type 1, which is the reverse of
            // onLeftChecked.
            aStudent.setType(status ? 2: 1);

            switchLateStatus(this, status);

            // When exactly one late class exists, checking late picks it automatically, with no
            // menu needed.
            if (status && attendanceLeave.getClassLates() != null && attendanceLeave.getClassLates().size() == 1) {
                ClassLate aLate = attendanceLeave.getClassLates().get(0);

                students.get(getAbsoluteAdapterPosition()).setClassLateId(aLate.getClassId());

                tvCurrentClass.setText(aLate.getClassName());
            }

            // While late, the row shows the placeholder but the stored time is kept. Unchecking
            // shows it again, or "--:--" if it is empty.
            if (status) {
                timeLeave.setText("--:--");
            } else {
                String storedTime = students.get(position).getTime();

                timeLeave.setText(TextUtils.isEmpty(storedTime) ? "--:--" : storedTime);
            }
        }

        @OnClick(R.id.tv_transporter)
        void onTransporterClicked() {
            // The transporter can't be changed while late pick-up is checked.
            if (this.cbLate.isChecked()) {
                return;
            }

            if (getAbsoluteAdapterPosition() < 0)
                return;

            AttendanceLeaveStudent aStudent = students.get(getAbsoluteAdapterPosition());

            if (!canEdit || !aStudent.canEdit()) {
                return;
            }

            // A raw List is copied into an ArrayList for the parcelable extra, so its elements
            // must be Parcelable.
            List transporters = aStudent.getTransporters();

            if (transporters == null || transporters.size() == 0) {
                return;
            }

            Intent intent = new Intent(itemView.getContext(), TransporterActivity.class);

            // TransporterActivity gets pick mode, permission to choose none, the candidate
            // transporters, and the student id, which comes back in the picked event.
            intent.putExtra("isPickMode", true);

            intent.putExtra("allowPickNone", true);

            intent.putParcelableArrayListExtra("transporters", new ArrayList<>(transporters));

            intent.putExtra("studentId", aStudent.getStudentId());

            itemView.getContext().startActivity(intent);
        }

        @OnCheckedChanged(R.id.item_attendance_leave_cb)
        void onLeftChecked() {
            int position = getAbsoluteAdapterPosition();

            if (position < 0)
                return;

            boolean status = leftCb.isChecked();

            AttendanceLeaveStudent aStudent = students.get(position);

            // Checked stores type 1, unchecked stores type 2.
            aStudent.setType(status ? 1: 2);
        }
    }

    /**
     * Searches only the current, possibly filtered, list. A student hidden by the filter is not
     * updated or redrawn. A null transporter stores id 0, which means none was picked. The changed
     * row is refreshed at its index in that list.
     */
    public void notifyTransporterPicked(Events.OnTransporterPicked event) {
        StreamSupport.stream(students)
                .filter(element -> element.getStudentId().equals(event.studentId)).findAny()
                .ifPresent(attendanceLeaveStudent -> {
            if (event.transporter == null) {
                attendanceLeaveStudent.setTransportId(0);
            } else {
                attendanceLeaveStudent.setTransportId(event.transporter.getId());
            }

            notifyItemChanged(students.indexOf(attendanceLeaveStudent));
        });
    }
}

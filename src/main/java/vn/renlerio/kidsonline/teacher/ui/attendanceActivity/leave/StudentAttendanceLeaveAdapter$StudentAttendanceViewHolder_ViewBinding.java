/*
 * Binds the views of one leave-attendance row to the fields of its view holder and forwards widget
 * events to the holder's handler methods, then undoes both in unbind. The constructor looks up
 * each required view in the row's root view, casts it, and stores it on the target. Views that get
 * a listener are also kept in fields here, so unbind can detach the listener after the holder's
 * fields are cleared. unbind may run only once: it nulls the target first, and a second call
 * throws. Both leave-time views send their clicks to the same handler.
 */
package vn.renlerio.kidsonline.teacher.ui.attendanceActivity.leave;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import vn.renlerio.kidsonline.teacher.R;

public final class StudentAttendanceLeaveAdapter$StudentAttendanceViewHolder_ViewBinding implements Unbinder {
    /**
     * Non-null while bindings are live; unbind sets it to null, and a second unbind then fails on
     * this check.
     */
    private StudentAttendanceLeaveAdapter.StudentAttendanceViewHolder target;

    /**
     * The note view is kept here as well as on the target because unbind nulls the target's fields
     * before it removes listeners.
     */
    private View noteView;
    /**
     * Held so that unbind can pass the same watcher instance to removeTextChangedListener.
     */
    private TextWatcher noteTextWatcher;
    private View currentClassView;
    private View lateView;
    private View timeLeaveView;
    private View timeLeaveLegacyView;
    private View transporterView;
    private View leftCbView;

    @UiThread
    public StudentAttendanceLeaveAdapter$StudentAttendanceViewHolder_ViewBinding(final StudentAttendanceLeaveAdapter.StudentAttendanceViewHolder target,
                                                                                 View source) {
        this.target = target;

        View view;

        // The quoted description is used in the error raised if the id is missing from the row
        // layout or has another view type.
        target.seq = Utils.findRequiredViewAsType(source, R.id.tv_seq, "field 'seq'", TextView.class);

        target.name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'name'", TextView.class);

        target.avatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'avatar'", ImageView.class);

        // Looked up once and then cast, because this view is both stored on the holder and given a
        // listener.
        view = Utils.findRequiredView(source, R.id.edt_note, "field 'note' and method 'onNoteChanged'");
        target.note = Utils.castView(view, R.id.edt_note, "field 'note'", EditText.class);

        noteView = view;

        // Only onTextChanged forwards to the holder, so every edit, including setText calls made
        // while binding a row, reaches onNoteChanged.
        noteTextWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                target.onNoteChanged();
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        };

        ((TextView) view).addTextChangedListener(noteTextWatcher);

        view = Utils.findRequiredView(source, R.id.tv_current_class, "field 'tvCurrentClass' and method 'onClassClicked'");
        target.tvCurrentClass = Utils.castView(view, R.id.tv_current_class, "field 'tvCurrentClass'", TextView.class);

        currentClassView = view;

        // DebouncingOnClickListener drops rapid repeat clicks before calling the holder.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClassClicked();
            }
        });

        // A checked-change listener also fires when setChecked changes the state in code, not only
        // when the user taps.
        view = Utils.findRequiredView(source, R.id.cb_late, "field 'cbLate' and method 'onLateChecked'");
        target.cbLate = Utils.castView(view, R.id.cb_late, "field 'cbLate'", CheckBox.class);

        lateView = view;

        ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton p0, boolean p1) {
                target.onLateChecked();
            }
        });

        view = Utils.findRequiredView(source, R.id.tv_time_leave, "field 'timeLeave' and method 'onTimeLiveClicked'");
        target.timeLeave = Utils.castView(view, R.id.tv_time_leave, "field 'timeLeave'", TextView.class);

        timeLeaveView = view;

        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onTimeLiveClicked();
            }
        });

        // The legacy time view calls the same onTimeLiveClicked handler as tv_time_leave, so the
        // two views behave the same when clicked.
        view = Utils.findRequiredView(source, R.id.tv_time_leave_legacy, "field 'tvTimeLeaveLegacy' and method 'onTimeLiveClicked'");
        target.tvTimeLeaveLegacy = Utils.castView(view, R.id.tv_time_leave_legacy, "field 'tvTimeLeaveLegacy'", TextView.class);

        timeLeaveLegacyView = view;

        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onTimeLiveClicked();
            }
        });

        view = Utils.findRequiredView(source, R.id.tv_transporter, "field 'tvTransporter' and method 'onTransporterClicked'");
        target.tvTransporter = Utils.castView(view, R.id.tv_transporter, "field 'tvTransporter'", TextView.class);

        transporterView = view;

        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onTransporterClicked();
            }
        });

        // The views from here on have no listener, so only the holder field is set and nothing
        // extra is kept for unbind.
        target.tvTemperature = Utils.findRequiredViewAsType(source, R.id.tv_temperature, "field 'tvTemperature'", TextView.class);

        target.viewClassLate = Utils.findRequiredView(source, R.id.ll_class_late, "field 'viewClassLate'");

        target.viewTransporter = Utils.findRequiredView(source, R.id.ll_transporter, "field 'viewTransporter'");

        target.viewTimeLeave = Utils.findRequiredView(source, R.id.ll_time_leave, "field 'viewTimeLeave'");

        target.absentNote = Utils.findRequiredViewAsType(source, R.id.tv_absent_note, "field 'absentNote'", TextView.class);

        target.absentTime = Utils.findRequiredViewAsType(source, R.id.tv_absent_time, "field 'absentTime'", TextView.class);

        // This checkbox's checked changes go to onLeftChecked, not onLateChecked.
        view = Utils.findRequiredView(source, R.id.item_attendance_leave_cb, "field 'leftCb' and method 'onLeftChecked'");
        target.leftCb = Utils.castView(view, R.id.item_attendance_leave_cb, "field 'leftCb'", CheckBox.class);

        leftCbView = view;

        ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton p0, boolean p1) {
                target.onLeftChecked();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // The target is copied to a local and the field cleared before the views are released, so
        // any later call sees null and throws.
        StudentAttendanceLeaveAdapter.StudentAttendanceViewHolder target = this.target;

        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }

        this.target = null;

        target.seq = null;

        target.name = null;

        target.avatar = null;

        target.note = null;

        target.tvCurrentClass = null;

        target.cbLate = null;

        target.timeLeave = null;

        target.tvTimeLeaveLegacy = null;

        target.tvTransporter = null;

        target.tvTemperature = null;

        target.viewClassLate = null;

        target.viewTransporter = null;

        target.viewTimeLeave = null;

        target.absentNote = null;

        target.absentTime = null;

        target.leftCb = null;

        ((TextView) noteView).removeTextChangedListener(noteTextWatcher);

        noteTextWatcher = null;

        noteView = null;

        // Listeners are cleared through the views kept in this class, because the holder's fields
        // are already null at this point. Each reference is then dropped.
        currentClassView.setOnClickListener(null);

        currentClassView = null;

        ((CompoundButton) lateView).setOnCheckedChangeListener(null);

        lateView = null;

        timeLeaveView.setOnClickListener(null);

        timeLeaveView = null;

        timeLeaveLegacyView.setOnClickListener(null);

        timeLeaveLegacyView = null;

        transporterView.setOnClickListener(null);

        transporterView = null;

        ((CompoundButton) leftCbView).setOnCheckedChangeListener(null);

        leftCbView = null;
    }
}

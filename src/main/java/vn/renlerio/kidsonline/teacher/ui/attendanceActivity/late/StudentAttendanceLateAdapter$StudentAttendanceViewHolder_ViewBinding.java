/*
 * Wires one late-attendance row to its holder. The constructor finds each child view by id and
 * stores it in the holder's fields. It also connects note edits and debounced clicks on the time
 * and transporter views to the holder's handlers. unbind undoes all of that and clears the target,
 * so it can run once and a second call throws. The views with listeners are also kept here so
 * those listeners can be removed later.
 */
package vn.renlerio.kidsonline.teacher.ui.attendanceActivity.late;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import vn.renlerio.kidsonline.teacher.R;

public final class StudentAttendanceLateAdapter$StudentAttendanceViewHolder_ViewBinding implements Unbinder {
  private StudentAttendanceLateAdapter.StudentAttendanceViewHolder target;

  /**
   * Held together with noteTextWatcher so unbind removes exactly the watcher added here.
   */
  private View noteView;

  private TextWatcher noteTextWatcher;

  private View timeLateView;

  private View transporterView;

  public StudentAttendanceLateAdapter$StudentAttendanceViewHolder_ViewBinding(
      final StudentAttendanceLateAdapter.StudentAttendanceViewHolder target, View source) {
    this.target = target;

    View view;
    target.seq = Utils.findRequiredViewAsType(source, R.id.tv_seq, "field 'seq'", TextView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'name'", TextView.class);
    target.avatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'avatar'", ImageView.class);
    // findRequiredView throws if the row layout lacks this id, so every bound view must exist in
    // that layout.
    view = Utils.findRequiredView(source, R.id.edt_note, "field 'note' and method 'onNoteChanged'");
    target.note = Utils.castView(view, R.id.edt_note, "field 'note'", EditText.class);
    noteView = view;
    // Only onTextChanged forwards to the holder, so every change reaches onNoteChanged, including
    // setText calls made while binding.
    noteTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.onNoteChanged();
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
      }
    };
    ((TextView) view).addTextChangedListener(noteTextWatcher);
    view = Utils.findRequiredView(source, R.id.tv_time_late, "field 'timeLate' and method 'onTimeLiveClicked'");
    target.timeLate = Utils.castView(view, R.id.tv_time_late, "field 'timeLate'", TextView.class);
    timeLateView = view;
    // The debouncing listener ignores a click that lands right after another, so a quick double
    // tap does not open two time pickers.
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
    // viewTransporter gets no listener here; only tv_transporter reacts to taps.
    target.viewTransporter = Utils.findRequiredView(source, R.id.ll_transporter, "field 'viewTransporter'");
    target.absentNote = Utils.findRequiredViewAsType(source, R.id.tv_absent_note, "field 'absentNote'", TextView.class);
    target.absentTime = Utils.findRequiredViewAsType(source, R.id.tv_absent_time, "field 'absentTime'", TextView.class);
  }

  @Override
  public void unbind() {
    StudentAttendanceLateAdapter.StudentAttendanceViewHolder target = this.target;
    // Clearing target first makes a repeated unbind fail fast instead of touching views that were
    // already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.seq = null;
    target.name = null;
    target.avatar = null;
    target.note = null;
    target.timeLate = null;
    target.tvTransporter = null;
    target.viewTransporter = null;
    target.absentNote = null;
    target.absentTime = null;

    ((TextView) noteView).removeTextChangedListener(noteTextWatcher);
    noteTextWatcher = null;
    noteView = null;

    timeLateView.setOnClickListener(null);
    timeLateView = null;
    transporterView.setOnClickListener(null);
    transporterView = null;
  }
}

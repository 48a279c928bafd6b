/*
 * Connects each view field of a meal-attendance row holder to the view with the matching id inside
 * the row's root view, and clears those fields again on unbind. The constructor resolves every
 * field through Utils.findRequiredViewAsType, whose quoted field description names the field in
 * the error raised when a view is absent or of another type. It keeps the holder so that unbind
 * can null the same fields later. A second unbind throws, because the first one clears the stored
 * holder.
 */
package vn.renlerio.kidsonline.teacher.ui.attendanceActivity.lunch;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import vn.renlerio.kidsonline.teacher.R;

public final class StudentAttendanceMealAdapter$StudentAttendanceViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields are filled; it becomes null after unbind, which is how a repeated unbind
   * is detected.
   */
  private StudentAttendanceMealAdapter.StudentAttendanceViewHolder target;

  @UiThread
  public StudentAttendanceMealAdapter$StudentAttendanceViewHolder_ViewBinding(
      StudentAttendanceMealAdapter.StudentAttendanceViewHolder target, View source) {
    this.target = target;

    target.seq = Utils.findRequiredViewAsType(source, R.id.tv_seq, "field 'seq'", TextView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'name'", TextView.class);
    target.avatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'avatar'", ImageView.class);
    target.absentNote = Utils.findRequiredViewAsType(source, R.id.tv_absent_note, "field 'absentNote'", TextView.class);
    target.absentTime = Utils.findRequiredViewAsType(source, R.id.tv_absent_time, "field 'absentTime'", TextView.class);
    target.note = Utils.findRequiredViewAsType(source, R.id.edt_note, "field 'note'", EditText.class);
    // The checkbox id resolves to a RecyclerView, which the holder fills with the meal choice
    // buttons.
    target.rvButtons = Utils.findRequiredViewAsType(source, R.id.ll_checkbox, "field 'rvButtons'", androidx.recyclerview.widget.RecyclerView.class);
    target.classification = Utils.findRequiredViewAsType(source, R.id.tv_classification, "field 'classification'", TextView.class);
    target.allergicTv = Utils.findRequiredViewAsType(source, R.id.tv_allergic, "field 'allergicTv'", TextView.class);
    target.studentCv = Utils.findRequiredViewAsType(source, R.id.student_cv, "field 'studentCv'", CardView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StudentAttendanceMealAdapter.StudentAttendanceViewHolder target = this.target;
    // Unbinding twice is treated as a usage error rather than ignored.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target before nulling the fields makes any later unbind fail the check above.
    this.target = null;

    target.seq = null;
    target.name = null;
    target.avatar = null;
    target.absentNote = null;
    target.absentTime = null;
    target.note = null;
    target.rvButtons = null;
    target.classification = null;
    target.allergicTv = null;
    target.studentCv = null;
  }
}

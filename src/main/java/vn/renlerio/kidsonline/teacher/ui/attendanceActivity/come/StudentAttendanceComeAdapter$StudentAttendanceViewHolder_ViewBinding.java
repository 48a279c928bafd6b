/*
 * Binds and releases the view fields of one attendance row holder. The constructor looks up each
 * widget in the inflated row by resource id and stores it on the holder, and unbind later nulls
 * the same fields. unbind works only once per binding, because it clears its own target reference
 * first.
 */
package vn.renlerio.kidsonline.teacher.ui.attendanceActivity.come;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import vn.renlerio.kidsonline.teacher.R;

public final class StudentAttendanceComeAdapter$StudentAttendanceViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields are filled in here. unbind sets this to null, which marks the binding as
   * released.
   */
  private StudentAttendanceComeAdapter.StudentAttendanceViewHolder target;

  public StudentAttendanceComeAdapter$StudentAttendanceViewHolder_ViewBinding(
      StudentAttendanceComeAdapter.StudentAttendanceViewHolder target, View source) {
    this.target = target;

    // Each lookup throws, naming the field, if the id is missing from the row layout or its view
    // is not of the given type. The layout therefore must contain all ten views.
    target.seq = Utils.findRequiredViewAsType(source, R.id.tv_seq, "field 'seq'", TextView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'name'", TextView.class);
    target.avatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'avatar'", ImageView.class);
    target.absentNote = Utils.findRequiredViewAsType(source, R.id.tv_absent_note, "field 'absentNote'", TextView.class);
    target.absentTime = Utils.findRequiredViewAsType(source, R.id.tv_absent_time, "field 'absentTime'", TextView.class);
    target.note = Utils.findRequiredViewAsType(source, R.id.edt_note, "field 'note'", EditText.class);
    target.rvStatus = Utils.findRequiredViewAsType(source, R.id.ll_checkbox, "field 'rvStatus'", RecyclerView.class);
    target.classification = Utils.findRequiredViewAsType(source, R.id.tv_classification, "field 'classification'", TextView.class);
    target.tvNameClassMain = Utils.findRequiredViewAsType(source, R.id.tv_name_class_main, "field 'tvNameClassMain'", TextView.class);
    target.tvTemperature = Utils.findRequiredViewAsType(source, R.id.tv_temperature, "field 'tvTemperature'", TextView.class);
  }

  @Override
  public void unbind() {
    StudentAttendanceComeAdapter.StudentAttendanceViewHolder target = this.target;
    // A second call finds the target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.seq = null;
    target.name = null;
    target.avatar = null;
    target.absentNote = null;
    target.absentTime = null;
    target.note = null;
    target.rvStatus = null;
    target.classification = null;
    target.tvNameClassMain = null;
    target.tvTemperature = null;
  }
}

/*
 * Connects the summary row holder's count and label fields to the tv_count and tv_label views,
 * failing if either view is missing from the item layout. unbind clears both fields, and a second
 * call throws IllegalStateException.
 */
package vn.renlerio.kidsonline.teacher.ui.attendanceActivity.come;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import vn.renlerio.kidsonline.teacher.R;

public final class AttendanceSummaryAdapter$StudentAttendanceViewHolder_ViewBinding implements Unbinder {
  private AttendanceSummaryAdapter.StudentAttendanceViewHolder target;

  @UiThread
  public AttendanceSummaryAdapter$StudentAttendanceViewHolder_ViewBinding(
      AttendanceSummaryAdapter.StudentAttendanceViewHolder target, View source) {
    this.target = target;

    target.count = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'count'", TextView.class);
    target.label = Utils.findRequiredViewAsType(source, R.id.tv_label, "field 'label'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AttendanceSummaryAdapter.StudentAttendanceViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target first is what makes a repeated unbind throw.
    this.target = null;

    target.count = null;
    target.label = null;
  }
}

/*
 * Looks up the activity's list and save-label views by id and assigns them to its fields, then
 * clears those fields again on unbind.
 */
package vn.renlerio.kidsonline.teacher.ui.timesheets.pickTeacher;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import vn.renlerio.kidsonline.teacher.R;

public class PickTeacherActivity_ViewBinding implements Unbinder {
  private PickTeacherActivity target;

  public PickTeacherActivity_ViewBinding(PickTeacherActivity target) {
    // Uses the window's decor view as the search root, so a view anywhere in the activity's layout
    // is found.
    this(target, target.getWindow().getDecorView());
  }

  public PickTeacherActivity_ViewBinding(PickTeacherActivity target, View source) {
    this.target = target;

    target.pickStudentRv = Utils.findRequiredViewAsType(source, R.id.act_pick_student_rv, "field 'pickStudentRv'", RecyclerView.class);
    target.saveTv = Utils.findRequiredViewAsType(source, R.id.tv_date_picker, "field 'saveTv'", TextView.class);
  }

  @Override
  public void unbind() {
    PickTeacherActivity target = this.target;
    // A second unbind throws instead of passing silently, because target is cleared on the first
    // call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pickStudentRv = null;
    target.saveTv = null;
  }
}

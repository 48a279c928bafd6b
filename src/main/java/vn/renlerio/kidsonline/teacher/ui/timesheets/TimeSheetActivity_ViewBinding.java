/*
 * Finds each of TimeSheetActivity's ten bound views by id and assigns it to the matching field,
 * and unbind sets those fields back to null. The one-argument constructor searches the activity
 * window's decor view. Each lookup passes a field description, which names the field when its view
 * cannot be found or has the wrong type. Unbinding works once per binding, because the target
 * reference is cleared at the same time.
 */
package vn.renlerio.kidsonline.teacher.ui.timesheets;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import vn.renlerio.kidsonline.teacher.R;
import vn.renlerio.kidsonline.teacher.utils.view.PickTeacherView;

public class TimeSheetActivity_ViewBinding implements Unbinder {
  private TimeSheetActivity target;

  public TimeSheetActivity_ViewBinding(TimeSheetActivity target) {
    // Uses the whole window's view tree as the search root.
    this(target, target.getWindow().getDecorView());
  }

  public TimeSheetActivity_ViewBinding(TimeSheetActivity target, View source) {
    this.target = target;

    target.firstPtv = Utils.findRequiredViewAsType(source, R.id.act_time_sheet_first_ptv, "field 'firstPtv'", PickTeacherView.class);
    target.secondPtv = Utils.findRequiredViewAsType(source, R.id.act_time_sheet_second_ptv, "field 'secondPtv'", PickTeacherView.class);
    target.thirdPtv = Utils.findRequiredViewAsType(source, R.id.act_time_sheet_third_ptv, "field 'thirdPtv'", PickTeacherView.class);
    target.contentRv = Utils.findRequiredViewAsType(source, R.id.act_time_sheet_content_rv, "field 'contentRv'", RecyclerView.class);
    target.totalStudentTv = Utils.findRequiredViewAsType(source, R.id.act_time_sheet_total_student_tv, "field 'totalStudentTv'", TextView.class);
    target.saveTv = Utils.findRequiredViewAsType(source, R.id.act_time_sheet_save_tv, "field 'saveTv'", TextView.class);
    target.datePickerTv = Utils.findRequiredViewAsType(source, R.id.tv_date_picker, "field 'datePickerTv'", TextView.class);
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.act_time_sheet_title_tv, "field 'titleTv'", TextView.class);
    target.subTitleTv = Utils.findRequiredViewAsType(source, R.id.act_time_sheet_sub_title_tv, "field 'subTitleTv'", TextView.class);
    target.deleteTv = Utils.findRequiredViewAsType(source, R.id.act_time_sheet_delete_tv, "field 'deleteTv'", TextView.class);
  }

  @Override
  public void unbind() {
    TimeSheetActivity target = this.target;
    // A second unbind throws, because the target reference is cleared on the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields drops the activity's references to its views.
    target.firstPtv = null;
    target.secondPtv = null;
    target.thirdPtv = null;
    target.contentRv = null;
    target.totalStudentTv = null;
    target.saveTv = null;
    target.datePickerTv = null;
    target.titleTv = null;
    target.subTitleTv = null;
    target.deleteTv = null;
  }
}

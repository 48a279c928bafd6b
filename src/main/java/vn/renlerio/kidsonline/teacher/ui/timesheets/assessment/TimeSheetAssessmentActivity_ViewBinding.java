/*
 * Binds and releases the activity's four view fields. The one-argument constructor searches the
 * window's decor view, while the two-argument one searches any given source view;
 * findRequiredViewAsType fails when an id is missing or has a different type. unbind nulls every
 * field and clears target, so calling it a second time throws IllegalStateException instead of
 * silently doing nothing.
 */
package vn.renlerio.kidsonline.teacher.ui.timesheets.assessment;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.legendmohe.slidingdrawabletablayout.SlidingDrawableTabLayout;

import vn.renlerio.kidsonline.teacher.R;

public class TimeSheetAssessmentActivity_ViewBinding implements Unbinder {
  private TimeSheetAssessmentActivity target;

  public TimeSheetAssessmentActivity_ViewBinding(TimeSheetAssessmentActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public TimeSheetAssessmentActivity_ViewBinding(TimeSheetAssessmentActivity target, View source) {
    this.target = target;

    target.assessmentTl = Utils.findRequiredViewAsType(source, R.id.act_timesheet_assessment_tl, "field 'assessmentTl'", SlidingDrawableTabLayout.class);
    target.assessmentRv = Utils.findRequiredViewAsType(source, R.id.act_timesheet_assessment_item_rv, "field 'assessmentRv'", RecyclerView.class);
    target.noDataTv = Utils.findRequiredViewAsType(source, R.id.act_timesheet_assessment_no_data_tv, "field 'noDataTv'", TextView.class);
    target.saveTv = Utils.findRequiredViewAsType(source, R.id.act_timesheet_assessment_save_tv, "field 'saveTv'", TextView.class);
  }

  @Override
  public void unbind() {
    TimeSheetAssessmentActivity target = this.target;
    // target doubles as the bound flag, which is why it is cleared before the fields are.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.assessmentTl = null;
    target.assessmentRv = null;
    target.noDataTv = null;
    target.saveTv = null;
  }
}

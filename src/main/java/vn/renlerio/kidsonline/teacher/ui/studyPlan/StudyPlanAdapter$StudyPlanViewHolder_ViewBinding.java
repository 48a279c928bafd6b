/*
 * Fills a study-plan row holder's name and date text fields from the row view given to the
 * constructor. StudyPlanAdapter's holder reaches it through ButterKnife.bind, and unbind clears
 * both fields.
 */
package vn.renlerio.kidsonline.teacher.ui.studyPlan;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import vn.renlerio.kidsonline.teacher.R;

/**
 * Binds the name and date range of a study plan row.
 */
public class StudyPlanAdapter$StudyPlanViewHolder_ViewBinding implements Unbinder {
  private StudyPlanAdapter.StudyPlanViewHolder target;

  public StudyPlanAdapter$StudyPlanViewHolder_ViewBinding(StudyPlanAdapter.StudyPlanViewHolder target, View source) {
    this.target = target;

    // Both lookups throw if item_study_plan lacks tv_name or tv_date or either is not a TextView.
    target.name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'name'", TextView.class);
    target.date = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'date'", TextView.class);
  }

  @Override
  public void unbind() {
    StudyPlanAdapter.StudyPlanViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.name = null;
    target.date = null;
  }
}

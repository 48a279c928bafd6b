/*
 * Hooks StudyPlanActivity up to its layout with ButterKnife. The filter text, header, title and
 * study-plan list are stored in the activity, and the back icon gets a listener that calls onBack.
 * unbind nulls those fields and removes the listener, and it throws if called a second time.
 */
package vn.renlerio.kidsonline.teacher.ui.studyPlan;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import vn.renlerio.kidsonline.teacher.R;

/**
 * Binds the header, filter and list of StudyPlanActivity and routes back clicks to onBack.
 */
public class StudyPlanActivity_ViewBinding implements Unbinder {
  private StudyPlanActivity target;

  /**
   * Only the click needs the back icon, so no activity field holds it; this reference lets unbind
   * detach the listener.
   */
  private View ivBackView;

  public StudyPlanActivity_ViewBinding(StudyPlanActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public StudyPlanActivity_ViewBinding(final StudyPlanActivity target, View source) {
    this.target = target;

    View view;
    // tvFilter is found under the tv_date_picker id, so a layout that renames that id fails here
    // at bind time.
    target.tvFilter = Utils.findRequiredViewAsType(source, R.id.tv_date_picker, "field 'tvFilter'", TextView.class);
    target.rlHeader = Utils.findRequiredViewAsType(source, R.id.rl_header, "field 'rlHeader'", RelativeLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.rcvStudyPlan = Utils.findRequiredViewAsType(source, R.id.rcv_study_plan, "field 'rcvStudyPlan'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onBack'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBack();
      }
    });
  }

  @Override
  public void unbind() {
    StudyPlanActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvFilter = null;
    target.rlHeader = null;
    target.tvTitle = null;
    target.rcvStudyPlan = null;

    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}

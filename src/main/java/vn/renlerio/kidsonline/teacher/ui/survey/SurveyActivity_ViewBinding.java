/*
 * Attaches SurveyActivity's empty-state text and survey list to the tv_no_data and recyclerView
 * ids of the layout, searched from the decor view or a supplied root, and detaches them on unbind.
 */
package vn.renlerio.kidsonline.teacher.ui.survey;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import vn.renlerio.kidsonline.teacher.R;

/**
 * Binds the empty text and the survey list of SurveyActivity.
 */
public class SurveyActivity_ViewBinding implements Unbinder {
  private SurveyActivity target;

  public SurveyActivity_ViewBinding(SurveyActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SurveyActivity_ViewBinding(SurveyActivity target, View source) {
    this.target = target;

    target.tvNoData = Utils.findRequiredViewAsType(source, R.id.tv_no_data, "field 'tvNoData'", TextView.class);
    target.rvSurveys = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'rvSurveys'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    SurveyActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields means a repeated unbind throws instead of quietly running
    // twice.
    this.target = null;

    target.tvNoData = null;
    target.rvSurveys = null;
  }
}

/*
 * Binds DailyAssessmentFragment: the list, no-data label and search view go into fields, while the
 * update and quick-assessment buttons go into fields and also get debounced listeners calling
 * onUpdateClicked and onQuickAssessmentClicked. Each button view is kept a second time in a
 * private field so unbind can remove its listener after the fragment's fields are nulled. There is
 * no single-argument constructor, so a caller must pass the inflated fragment root as source.
 */
package vn.renlerio.kidsonline.teacher.ui.assessment.daily;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import vn.renlerio.kidsonline.teacher.R;
import vn.renlerio.kidsonline.teacher.utils.view.FloatingSearchView;

/**
 * Binds the fragment's fields and click handlers to the inflated layout.
 * A missing required view throws at bind time.
 */
public class DailyAssessmentFragment_ViewBinding implements Unbinder {
  private DailyAssessmentFragment target;

  private View btnUpdateClickView;
  private View btnQuickAssessmentClickView;

  public DailyAssessmentFragment_ViewBinding(final DailyAssessmentFragment target, View source) {
    this.target = target;

    View view;
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    // A view used as both field and click target is looked up once, cast to Button, and stored
    // both in the fragment field and in btnUpdateClickView.
    view = Utils.findRequiredView(source, R.id.btn_update, "field 'btnUpdate' and method 'onUpdateClicked'");
    target.btnUpdate = Utils.castView(view, R.id.btn_update, "field 'btnUpdate'", Button.class);
    btnUpdateClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The listener captures the final target parameter, not this.target, so it keeps calling
        // the fragment until unbind removes it.
        target.onUpdateClicked();
      }
    });
    target.tvNoData = Utils.findRequiredViewAsType(source, R.id.tv_no_data, "field 'tvNoData'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_quick_assessment, "field 'btnQuickAssessment' and method 'onQuickAssessmentClicked'");
    target.btnQuickAssessment = Utils.castView(view, R.id.btn_quick_assessment, "field 'btnQuickAssessment'", Button.class);
    btnQuickAssessmentClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onQuickAssessmentClicked();
      }
    });
    target.searchView = Utils.findRequiredViewAsType(source, R.id.searchView, "field 'searchView'", FloatingSearchView.class);
  }

  @Override
  public void unbind() {
    DailyAssessmentFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a repeat unbind throw before any field is touched.
    this.target = null;

    target.recyclerView = null;
    target.btnUpdate = null;
    target.tvNoData = null;
    target.btnQuickAssessment = null;
    target.searchView = null;

    btnUpdateClickView.setOnClickListener(null);
    btnUpdateClickView = null;
    btnQuickAssessmentClickView.setOnClickListener(null);
    btnQuickAssessmentClickView = null;
  }
}

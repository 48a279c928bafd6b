/*
 * Fills WeekendAssessmentFragment's search box, update button, label and list from the fragment's
 * inflated view, and nulls them again on unbind. Nothing here wires clicks, so unbind only clears
 * fields. There is no one-argument constructor, so the caller must pass the fragment's root view.
 */
package vn.renlerio.kidsonline.teacher.ui.assessment.weekend;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import vn.renlerio.kidsonline.teacher.R;
import vn.renlerio.kidsonline.teacher.utils.view.FloatingSearchView;

/**
 * Binds the fragment's fields to the inflated layout.
 * A missing required view throws at bind time.
 */
public class WeekendAssessmentFragment_ViewBinding implements Unbinder {
  private WeekendAssessmentFragment target;

  public WeekendAssessmentFragment_ViewBinding(final WeekendAssessmentFragment target, View source) {
    this.target = target;

    target.searchView = Utils.findRequiredViewAsType(source, R.id.searchView, "field 'searchView'", FloatingSearchView.class);
    target.btnUpdate = Utils.findRequiredViewAsType(source, R.id.btn_update, "field 'btnUpdate'", Button.class);
    target.tvLabel = Utils.findRequiredViewAsType(source, R.id.tv_label, "field 'tvLabel'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    WeekendAssessmentFragment target = this.target;
    // Calling unbind a second time throws, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.searchView = null;
    target.btnUpdate = null;
    target.tvLabel = null;
    target.recyclerView = null;
  }
}

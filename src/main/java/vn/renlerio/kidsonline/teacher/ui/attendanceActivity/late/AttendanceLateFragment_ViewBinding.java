/*
 * Connects AttendanceLateFragment to its layout. The constructor finds each required view by id,
 * casts it and stores it in the fragment's package-private fields. The update button, the
 * quick-assessment button and the class label also get a debouncing click listener that calls
 * onUpdateClicked, onQuickAssessmentClick and onLangClicked. unbind clears the fields and those
 * listeners, and target is set to null so a second call fails.
 */
package vn.renlerio.kidsonline.teacher.ui.attendanceActivity.late;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import vn.renlerio.kidsonline.teacher.R;
import vn.renlerio.kidsonline.teacher.utils.view.FloatingSearchView;

public class AttendanceLateFragment_ViewBinding implements Unbinder {
  private AttendanceLateFragment target;

  /**
   * The three clicked views are kept only so unbind can detach their listeners.
   */
  private View updateClickView;
  private View quickAssessmentClickView;
  private View currentClassClickView;

  public AttendanceLateFragment_ViewBinding(final AttendanceLateFragment target, View source) {
    this.target = target;

    View view;
    // A required lookup fails at once when the id is missing from the inflated layout, so layout
    // ids and these bindings must change together.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.btn_update, "field 'btnUpdate' and method 'onUpdateClicked'");
    target.btnUpdate = Utils.castView(view, R.id.btn_update, "field 'btnUpdate'", Button.class);
    updateClickView = view;
    // The debouncing listener drops clicks that come in quick succession, which keeps a fast
    // double tap from opening two dialogs or screens.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onUpdateClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_quick_assessment, "field 'btnQuickAssessment' and method 'onQuickAssessmentClick'");
    target.btnQuickAssessment = Utils.castView(view, R.id.btn_quick_assessment, "field 'btnQuickAssessment'", Button.class);
    quickAssessmentClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onQuickAssessmentClick();
      }
    });
    target.searchView = Utils.findRequiredViewAsType(source, R.id.searchView, "field 'searchView'", FloatingSearchView.class);
    view = Utils.findRequiredView(source, R.id.tv_current_class, "field 'tvCurrentClass' and method 'onLangClicked'");
    target.tvCurrentClass = Utils.castView(view, R.id.tv_current_class, "field 'tvCurrentClass'", TextView.class);
    currentClassClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLangClicked();
      }
    });
    target.tvNoData = Utils.findRequiredViewAsType(source, R.id.tv_no_data, "field 'tvNoData'", TextView.class);
    target.layoutLoading = Utils.findRequiredView(source, R.id.layout_loading, "field 'layoutLoading'");
  }

  @Override
  public void unbind() {
    AttendanceLateFragment target = this.target;
    // A second unbind throws because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.btnUpdate = null;
    target.btnQuickAssessment = null;
    target.searchView = null;
    target.tvCurrentClass = null;
    target.tvNoData = null;
    target.layoutLoading = null;

    // Listeners are removed as well as fields, so a later click on a retained view cannot call
    // into a fragment whose views are gone.
    updateClickView.setOnClickListener(null);
    updateClickView = null;
    quickAssessmentClickView.setOnClickListener(null);
    quickAssessmentClickView = null;
    currentClassClickView.setOnClickListener(null);
    currentClassClickView = null;
  }
}

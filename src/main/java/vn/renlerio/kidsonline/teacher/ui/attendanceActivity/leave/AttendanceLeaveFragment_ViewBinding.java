/*
 * Connects AttendanceLeaveFragment to its inflated layout. Six views under the given root go into
 * the fragment's fields, and the update button calls onUpdateClicked. unbind clears those fields
 * and the button's listener, and it may run only once per binding.
 */
package vn.renlerio.kidsonline.teacher.ui.attendanceActivity.leave;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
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
public class AttendanceLeaveFragment_ViewBinding implements Unbinder {
  private AttendanceLeaveFragment target;

  /**
   * Kept so unbind can detach the update listener, which captures the fragment.
   */
  private View btnUpdateClickView;

  public AttendanceLeaveFragment_ViewBinding(final AttendanceLeaveFragment target, View source) {
    this.target = target;

    View view;
    target.tvAttendanceBy = Utils.findRequiredViewAsType(source, R.id.tv_attendance_by, "field 'tvAttendanceBy'", TextView.class);
    // One lookup feeds both the Button field and the click listener, and the error text names
    // both, so a missing view reports what needed it.
    view = Utils.findRequiredView(source, R.id.btn_update, "field 'btnUpdate' and method 'onUpdateClicked'");
    target.btnUpdate = Utils.castView(view, R.id.btn_update, "field 'btnUpdate'", Button.class);
    btnUpdateClickView = view;
    // Debounced, so a quick second tap does not run onUpdateClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onUpdateClicked();
      }
    });
    // Kept as a plain View with no cast, so any view type with this id is accepted.
    target.layoutLoading = Utils.findRequiredView(source, R.id.layout_loading, "field 'layoutLoading'");
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.searchView = Utils.findRequiredViewAsType(source, R.id.searchView, "field 'searchView'", FloatingSearchView.class);
    // Here the info area must be a ConstraintLayout, whereas the come screen reads the same id as
    // a RecyclerView.
    target.viewAttendanceInfo = Utils.findRequiredViewAsType(source, R.id.view_attendance_info, "field 'viewAttendanceInfo'", ConstraintLayout.class);
  }

  @Override
  public void unbind() {
    AttendanceLeaveFragment target = this.target;
    // A second unbind throws here because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvAttendanceBy = null;
    target.btnUpdate = null;
    target.layoutLoading = null;
    target.recyclerView = null;
    target.searchView = null;
    target.viewAttendanceInfo = null;

    // Detaching the listener frees the fragment it captured.
    btnUpdateClickView.setOnClickListener(null);
    btnUpdateClickView = null;
  }
}

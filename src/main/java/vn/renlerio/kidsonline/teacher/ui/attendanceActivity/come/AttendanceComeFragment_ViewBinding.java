/*
 * Connects AttendanceComeFragment to its inflated layout. The constructor looks up seven views
 * under the given root, checks their types and stores them in the fragment's fields. It also wires
 * the update button to onUpdateClicked. unbind reverses each step, so the fragment must build this
 * after its layout is inflated and call unbind at most once.
 */
package vn.renlerio.kidsonline.teacher.ui.attendanceActivity.come;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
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
public class AttendanceComeFragment_ViewBinding implements Unbinder {
  private AttendanceComeFragment target;

  /**
   * Kept only so unbind can detach the update button's listener, which captures the fragment.
   */
  private View btnUpdateClickView;

  public AttendanceComeFragment_ViewBinding(final AttendanceComeFragment target, View source) {
    this.target = target;

    View view;
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.rvAttendanceInfo = Utils.findRequiredViewAsType(source, R.id.view_attendance_info, "field 'rvAttendanceInfo'", RecyclerView.class);
    target.edtNote = Utils.findRequiredViewAsType(source, R.id.edt_note, "field 'edtNote'", EditText.class);
    // The update button is looked up once as a plain View, so the same instance serves both the
    // typed field and the click listener.
    view = Utils.findRequiredView(source, R.id.btn_update, "field 'btnUpdate' and method 'onUpdateClicked'");
    target.btnUpdate = Utils.castView(view, R.id.btn_update, "field 'btnUpdate'", Button.class);
    btnUpdateClickView = view;
    // The debouncing listener drops a quick second tap, so a double tap calls onUpdateClicked
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onUpdateClicked();
      }
    });
    target.searchView = Utils.findRequiredViewAsType(source, R.id.searchView, "field 'searchView'", FloatingSearchView.class);
    target.layoutLoading = Utils.findRequiredView(source, R.id.layout_loading, "field 'layoutLoading'");
    target.tvAttendanceBy = Utils.findRequiredViewAsType(source, R.id.tv_attendance_by, "field 'tvAttendanceBy'", TextView.class);
  }

  @Override
  public void unbind() {
    AttendanceComeFragment target = this.target;
    // Clearing target first makes a second unbind fail here instead of touching fields that are
    // already nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.rvAttendanceInfo = null;
    target.edtNote = null;
    target.btnUpdate = null;
    target.searchView = null;
    target.layoutLoading = null;
    target.tvAttendanceBy = null;

    // Removing the listener breaks the reference from the button back to the fragment.
    btnUpdateClickView.setOnClickListener(null);
    btnUpdateClickView = null;
  }
}

/*
 * Wires the fragment's annotated fields and click handlers to views in the inflated layout. The
 * constructor looks each id up in source, failing if a required view is missing or has the wrong
 * type, and keeps the two clickable views so unbind can detach their listeners. unbind nulls every
 * field and works once; a second call throws.
 */
package vn.renlerio.kidsonline.teacher.ui.attendanceActivity.lunch;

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

public class AttendanceLunchFragment_ViewBinding implements Unbinder {
  private AttendanceLunchFragment target;

  /**
   * Holds the btn_update view so unbind can remove its listener.
   */
  private View view7f0a00fa;

  /**
   * Holds the btn_quick_assessment view for the same reason.
   */
  private View view7f0a00f5;

  public AttendanceLunchFragment_ViewBinding(final AttendanceLunchFragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.btn_update, "field 'btnUpdate' and method 'onUpdateClicked'");
    target.btnUpdate = Utils.castView(view, R.id.btn_update, "field 'btnUpdate'", Button.class);
    view7f0a00fa = view;
    // The debouncing listener drops a click that comes right after another, so a double tap runs
    // onUpdateClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onUpdateClicked();
      }
    });
    target.searchView = Utils.findRequiredViewAsType(source, R.id.searchView, "field 'searchView'", FloatingSearchView.class);
    target.edtNote = Utils.findRequiredViewAsType(source, R.id.edt_note, "field 'edtNote'", EditText.class);
    target.tvAttendanceStatus = Utils.findRequiredViewAsType(source, R.id.tv_attendance_by, "field 'tvAttendanceStatus'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_quick_assessment, "field 'btnQuickAssessment' and method 'onQuickAssessmentClicked'");
    target.btnQuickAssessment = Utils.castView(view, R.id.btn_quick_assessment, "field 'btnQuickAssessment'", Button.class);
    view7f0a00f5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onQuickAssessmentClicked();
      }
    });
    target.layoutLoading = Utils.findRequiredView(source, R.id.layout_loading, "field 'layoutLoading'");
  }

  @Override
  public void unbind() {
    AttendanceLunchFragment target = this.target;
    // target doubles as the bound flag, cleared before the fields are reset.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.btnUpdate = null;
    target.searchView = null;
    target.edtNote = null;
    target.tvAttendanceStatus = null;
    target.btnQuickAssessment = null;
    target.layoutLoading = null;

    // Listeners are removed so the views stop calling into a fragment that has been unbound.
    view7f0a00fa.setOnClickListener(null);
    view7f0a00fa = null;
    view7f0a00f5.setOnClickListener(null);
    view7f0a00f5 = null;
  }
}

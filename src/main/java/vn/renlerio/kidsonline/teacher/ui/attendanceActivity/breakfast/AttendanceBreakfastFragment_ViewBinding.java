/*
 * Binds AttendanceBreakfastFragment's view fields to the views of its inflated layout and routes
 * button clicks to it. The constructor looks up each required view by id and stores it in the
 * fragment. It also attaches debounced listeners to the update and quick-assessment buttons that
 * call the fragment's click handlers. unbind reverses all of this by nulling the fields and
 * removing both listeners. The fragment keeps this Unbinder from ButterKnife.bind, and unbind may
 * run only once.
 */
package vn.renlerio.kidsonline.teacher.ui.attendanceActivity.breakfast;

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

public class AttendanceBreakfastFragment_ViewBinding implements Unbinder {
    private AttendanceBreakfastFragment target;

    /**
     * Keeps the update button so that unbind can remove its listener.
     */
    private View view7f0a00fa;
    /**
     * Keeps the quick-assessment button so that unbind can remove its listener.
     */
    private View view7f0a00f5;

    public AttendanceBreakfastFragment_ViewBinding(final AttendanceBreakfastFragment target, View source) {
        this.target = target;

        // findRequiredView throws when the id is missing from the layout; the description string
        // names the field in that error.
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        View view = Utils.findRequiredView(source, R.id.btn_update, "field 'btnUpdate' and method 'onUpdateClicked'");
        target.btnUpdate = Utils.castView(view, R.id.btn_update, "field 'btnUpdate'", Button.class);
        view7f0a00fa = view;
        // DebouncingOnClickListener drops rapid repeat taps, so a double tap triggers
        // onUpdateClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onUpdateClicked();
            }
        });
        target.searchView = Utils.findRequiredViewAsType(source, R.id.searchView, "field 'searchView'", FloatingSearchView.class);
        target.edtNote = Utils.findRequiredViewAsType(source, R.id.edt_note, "field 'edtNote'", EditText.class);
        target.rvAttendanceInfo = Utils.findRequiredViewAsType(source, R.id.view_attendance_info, "field 'rvAttendanceInfo'", RecyclerView.class);
        target.tvAttendanceStatus = Utils.findRequiredViewAsType(source, R.id.tv_attendance_by, "field 'tvAttendanceStatus'", TextView.class);
        View view1 = Utils.findRequiredView(source, R.id.btn_quick_assessment, "field 'btnQuickAssessment' and method 'onQuickAssessmentClicked'");
        target.btnQuickAssessment = Utils.castView(view1, R.id.btn_quick_assessment, "field 'btnQuickAssessment'", Button.class);
        view7f0a00f5 = view1;
        view1.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onQuickAssessmentClicked();
            }
        });
        target.layoutLoading = Utils.findRequiredView(source, R.id.layout_loading, "field 'layoutLoading'");
    }

    @Override
    public void unbind() {
        AttendanceBreakfastFragment target = this.target;
        // A second call throws because the first call already cleared the target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerView = null;
        target.btnUpdate = null;
        target.searchView = null;
        target.edtNote = null;
        target.rvAttendanceInfo = null;
        target.tvAttendanceStatus = null;
        target.btnQuickAssessment = null;
        target.layoutLoading = null;

        // The listeners are removed so that the views stop referencing the fragment after
        // unbinding.
        view7f0a00fa.setOnClickListener(null);
        view7f0a00fa = null;
        view7f0a00f5.setOnClickListener(null);
        view7f0a00f5 = null;
    }
}

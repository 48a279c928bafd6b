/*
 * Binds DiningListFragment's views from the inflated layout, wires its three click handlers, and
 * undoes both on unbind. The constructor looks up each required view by id and fails with an error
 * naming the field when one is missing. It stores each view in the fragment's fields and keeps its
 * own references to the clickable views. unbind nulls the fragment fields, removes the listeners
 * and may run only once.
 */
package vn.renlerio.kidsonline.teacher.ui.daily.dining.list;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import vn.renlerio.kidsonline.teacher.R;
import vn.renlerio.kidsonline.teacher.utils.view.FloatingSearchView;

public class DiningListFragment_ViewBinding implements Unbinder {
    /**
     * Cleared in unbind, where it also marks that the bindings are gone.
     */
    private DiningListFragment target;

    /**
     * Kept so unbind can remove the click listeners after the fragment fields are nulled.
     */
    private View btnUpdateView;
    private View tvViewMoreView;
    private View btnQuickAssessmentView;

    public DiningListFragment_ViewBinding(final DiningListFragment target, View source) {
        this.target = target;

        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        // The description names both the field and the method, so the error for a missing view
        // mentions both.
        View view = Utils.findRequiredView(source, R.id.btn_update, "field 'btnUpdate' and method 'onUpdateClicked'");
        target.btnUpdate = Utils.castView(view, R.id.btn_update, "field 'btnUpdate'", Button.class);
        btnUpdateView = view;
        // DebouncingOnClickListener ignores a repeat tap that arrives before the first is handled,
        // so a double tap calls onUpdateClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onUpdateClicked();
            }
        });
        target.searchView = Utils.findRequiredViewAsType(source, R.id.searchView, "field 'searchView'", FloatingSearchView.class);
        target.tvDiningContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvDiningContent'", TextView.class);
        target.tvDiningMealTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvDiningMealTitle'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_view_more, "field 'tvViewMore' and method 'onViewMoreClicked'");
        target.tvViewMore = Utils.castView(view, R.id.tv_view_more, "field 'tvViewMore'", TextView.class);
        tvViewMoreView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewMoreClicked();
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_quick_assessment, "field 'btnQuickAssessment' and method 'onQuickAssessmentClicked'");
        target.btnQuickAssessment = Utils.castView(view, R.id.btn_quick_assessment, "field 'btnQuickAssessment'", Button.class);
        btnQuickAssessmentView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onQuickAssessmentClicked();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        DiningListFragment target = this.target;
        // A second unbind throws instead of clearing again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerView = null;
        target.btnUpdate = null;
        target.searchView = null;
        target.tvDiningContent = null;
        target.tvDiningMealTitle = null;
        target.tvViewMore = null;
        target.btnQuickAssessment = null;

        // Removing the listeners drops the views' references to the fragment.
        btnUpdateView.setOnClickListener(null);
        btnUpdateView = null;
        tvViewMoreView.setOnClickListener(null);
        tvViewMoreView = null;
        btnQuickAssessmentView.setOnClickListener(null);
        btnQuickAssessmentView = null;
    }
}

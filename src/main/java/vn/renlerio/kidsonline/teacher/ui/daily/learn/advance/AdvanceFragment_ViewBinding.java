/*
 * Binds AdvanceFragment's views for ButterKnife. The constructor finds each required view in the
 * inflated layout, stores it in the fragment's field, and connects three click listeners to the
 * fragment's handlers. unbind reverses all of this and may be called only once.
 */
package vn.renlerio.kidsonline.teacher.ui.daily.learn.advance;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import vn.renlerio.kidsonline.teacher.R;
import vn.renlerio.kidsonline.teacher.utils.view.FloatingSearchView;

public class AdvanceFragment_ViewBinding implements Unbinder {
  private AdvanceFragment target;

  private View btnUpdateView;

  private View tvViewMoreView;

  private View btnQuickAssessmentView;

  public AdvanceFragment_ViewBinding(final AdvanceFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from the layout; the description string is used
    // in that error message.
    view = Utils.findRequiredView(source, R.id.btn_update, "field 'btnUpdate' and method 'onUpdateClicked'");
    target.btnUpdate = Utils.castView(view, R.id.btn_update, "field 'btnUpdate'", Button.class);
    btnUpdateView = view;
    // DebouncingOnClickListener ignores repeated taps that come before the previous click has been
    // handled, so each tap reaches the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onUpdateClicked();
      }
    });
    // These three views get no click handler, so they are found and cast in a single step.
    target.searchView = Utils.findRequiredViewAsType(source, R.id.searchView, "field 'searchView'", FloatingSearchView.class);
    target.rlContent = Utils.findRequiredViewAsType(source, R.id.rl_content, "field 'rlContent'", LinearLayout.class);
    target.tvLearnTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvLearnTitle'", TextView.class);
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
  public void unbind() {
    AdvanceFragment target = this.target;
    // A second unbind call throws, because target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnUpdate = null;
    target.searchView = null;
    target.rlContent = null;
    target.tvLearnTitle = null;
    target.tvViewMore = null;
    target.btnQuickAssessment = null;

    // The clickable views are kept so their listeners can be removed here; once removed, those
    // views no longer hold a reference to the fragment.
    btnUpdateView.setOnClickListener(null);
    btnUpdateView = null;
    tvViewMoreView.setOnClickListener(null);
    tvViewMoreView = null;
    btnQuickAssessmentView.setOnClickListener(null);
    btnQuickAssessmentView = null;
  }
}

/*
 * Connects the fragment's fields to views in the inflated layout and routes four clicks to its
 * handler methods. The constructor looks up each view by id, casts it to the field's type and
 * assigns it. Each clickable view is kept so unbind can detach its listener later. unbind clears
 * the fragment's view fields and the listeners, so the fragment holds no views after its view is
 * destroyed. It may run only once per binding.
 */
package vn.renlerio.kidsonline.teacher.ui.daily.learn.base.allDay;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import vn.renlerio.kidsonline.teacher.R;
import vn.renlerio.kidsonline.teacher.utils.view.FloatingSearchView;

public class BasicAllDayFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value marks the binding as already cleared.
   */
  private BasicAllDayFragment target;

  /**
   * Each of these four fields keeps one clickable view so unbind can remove its listener.
   */
  private View view7f0a00fa;

  private View view7f0a0625;

  private View view7f0a00eb;

  private View view7f0a00f5;

  public BasicAllDayFragment_ViewBinding(final BasicAllDayFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with the given description if the layout lacks the id, so a renamed
    // id surfaces at bind time rather than as a later null.
    view = Utils.findRequiredView(source, R.id.btn_update, "field 'btnUpdate' and method 'onUpdateClicked'");
    target.btnUpdate = Utils.castView(view, R.id.btn_update, "field 'btnUpdate'", Button.class);
    view7f0a00fa = view;
    // The debouncing listener ignores repeated clicks that arrive in quick succession, which keeps
    // double taps from sending the update twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onUpdateClicked();
      }
    });
    // Views without click handlers are bound by type only and are not kept here.
    target.searchView = Utils.findRequiredViewAsType(source, R.id.searchView, "field 'searchView'", FloatingSearchView.class);
    target.rvLearnContents = Utils.findRequiredViewAsType(source, R.id.rv_learn_content, "field 'rvLearnContents'", RecyclerView.class);
    target.tvLearnTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvLearnTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_view_more, "field 'tvViewMore' and method 'onViewMoreClicked'");
    target.tvViewMore = Utils.castView(view, R.id.tv_view_more, "field 'tvViewMore'", TextView.class);
    view7f0a0625 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewMoreClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_edit, "field 'btnEdit' and method 'onEditContentClicked'");
    target.btnEdit = Utils.castView(view, R.id.btn_edit, "field 'btnEdit'", Button.class);
    view7f0a00eb = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onEditContentClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_quick_assessment, "field 'btnQuickAssessment' and method 'onQuickAssessmentClicked'");
    target.btnQuickAssessment = Utils.castView(view, R.id.btn_quick_assessment, "field 'btnQuickAssessment'", Button.class);
    view7f0a00f5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onQuickAssessmentClicked();
      }
    });
    target.nestedScrollView = Utils.findRequiredViewAsType(source, R.id.nestedScrollView, "field 'nestedScrollView'", NestedScrollView.class);
  }

  @Override
  public void unbind() {
    BasicAllDayFragment target = this.target;
    // A second unbind call throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnUpdate = null;
    target.searchView = null;
    target.rvLearnContents = null;
    target.tvLearnTitle = null;
    target.tvViewMore = null;
    target.btnEdit = null;
    target.btnQuickAssessment = null;
    target.nestedScrollView = null;

    // Listeners are detached so the views no longer refer back to the fragment.
    view7f0a00fa.setOnClickListener(null);
    view7f0a00fa = null;
    view7f0a0625.setOnClickListener(null);
    view7f0a0625 = null;
    view7f0a00eb.setOnClickListener(null);
    view7f0a00eb = null;
    view7f0a00f5.setOnClickListener(null);
    view7f0a00f5 = null;
  }
}

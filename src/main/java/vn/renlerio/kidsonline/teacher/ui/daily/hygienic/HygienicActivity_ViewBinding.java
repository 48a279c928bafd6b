/*
 * Binds HygienicActivity's layout views to its fields and wires three click handlers, then undoes
 * both in unbind. The constructor finds each required view by id under source and casts it to the
 * field's type. The date label, update button and quick assessment button are kept in fields so
 * unbind can detach their listeners. Each handler is wrapped in a DebouncingOnClickListener, which
 * forwards clicks to the matching activity method. unbind clears the activity's view fields and
 * these references, and a second call fails.
 */
package vn.renlerio.kidsonline.teacher.ui.daily.hygienic;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import vn.renlerio.kidsonline.teacher.R;
import vn.renlerio.kidsonline.teacher.utils.view.FloatingSearchView;

public class HygienicActivity_ViewBinding implements Unbinder {
  private HygienicActivity target;

  private View tvDatePickerView;

  private View btnUpdateView;

  private View btnQuickAssessmentView;

  public HygienicActivity_ViewBinding(HygienicActivity target) {
    // Without a given root, views are looked up under the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public HygienicActivity_ViewBinding(final HygienicActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_date_picker, "field 'tvDatePicker' and method 'onDatePickerClicked'");
    target.tvDatePicker = Utils.castView(view, R.id.tv_date_picker, "field 'tvDatePicker'", TextView.class);
    tvDatePickerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDatePickerClicked();
      }
    });
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_update, "field 'btnUpdate' and method 'onUpdateClicked'");
    target.btnUpdate = Utils.castView(view, R.id.btn_update, "field 'btnUpdate'", Button.class);
    btnUpdateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onUpdateClicked();
      }
    });
    target.searchView = Utils.findRequiredViewAsType(source, R.id.searchView, "field 'searchView'", FloatingSearchView.class);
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
    HygienicActivity target = this.target;
    // target is cleared before anything else, so a repeated unbind throws instead of touching
    // released views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvDatePicker = null;
    target.recyclerView = null;
    target.tvTitle = null;
    target.btnUpdate = null;
    target.searchView = null;
    target.btnQuickAssessment = null;

    tvDatePickerView.setOnClickListener(null);
    tvDatePickerView = null;
    btnUpdateView.setOnClickListener(null);
    btnUpdateView = null;
    btnQuickAssessmentView.setOnClickListener(null);
    btnQuickAssessmentView = null;
  }
}

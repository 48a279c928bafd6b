/*
 * Binds AssessmentContainerActivity's tab strip, pager and date view into its fields, and makes
 * the date view call onDateClicked through a debounced listener. The date view is both a field and
 * a click source, so it is found once and also kept as tvDatePickerClickView for unbind to detach
 * its listener.
 */
package vn.renlerio.kidsonline.teacher.ui.assessment;

import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;

import vn.renlerio.kidsonline.teacher.R;

/**
 * Binds the activity's fields and click handlers to the inflated layout.
 * A missing required view throws at bind time.
 */
public class AssessmentContainerActivity_ViewBinding implements Unbinder {
  private AssessmentContainerActivity target;

  private View tvDatePickerClickView;

  public AssessmentContainerActivity_ViewBinding(AssessmentContainerActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AssessmentContainerActivity_ViewBinding(final AssessmentContainerActivity target, View source) {
    this.target = target;

    View view;
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewPager'", ViewPager.class);
    // One lookup serves both uses; castView then checks that the same view is a TextView before it
    // is stored as tvDatePicker.
    view = Utils.findRequiredView(source, R.id.tv_date_picker, "field 'tvDatePicker' and method 'onDateClicked'");
    target.tvDatePicker = Utils.castView(view, R.id.tv_date_picker, "field 'tvDatePicker'", TextView.class);
    tvDatePickerClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDateClicked();
      }
    });
  }

  @Override
  public void unbind() {
    AssessmentContainerActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabLayout = null;
    target.viewPager = null;
    target.tvDatePicker = null;

    // Detaching goes through this separate reference because the activity's own field was already
    // nulled above.
    tvDatePickerClickView.setOnClickListener(null);
    tvDatePickerClickView = null;
  }
}

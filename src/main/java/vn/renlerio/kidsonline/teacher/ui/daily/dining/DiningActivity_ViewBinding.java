/*
 * Fills DiningActivity's title, pager, tabs and date text from its view tree and nulls them on
 * unbind. No listeners are set here, so tapping the date text does nothing through this class. A
 * repeated unbind throws.
 */
package vn.renlerio.kidsonline.teacher.ui.daily.dining;

import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;

import vn.renlerio.kidsonline.teacher.R;

/**
 * Binds the activity's fields to the inflated layout.
 * A missing required view throws at bind time.
 */
public class DiningActivity_ViewBinding implements Unbinder {
  private DiningActivity target;

  /**
   * Uses the window's decor view as the root, so call it only after setContentView.
   */
  public DiningActivity_ViewBinding(DiningActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each required lookup checks both presence and type, so a tv_date_picker view that is not a
   * TextView also makes this fail.
   */
  public DiningActivity_ViewBinding(final DiningActivity target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewPager'", ViewPager.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
    target.tvDatePicker = Utils.findRequiredViewAsType(source, R.id.tv_date_picker, "field 'tvDatePicker'", TextView.class);
  }

  @Override
  public void unbind() {
    DiningActivity target = this.target;
    // The first unbind clears target, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.viewPager = null;
    target.tabLayout = null;
    target.tvDatePicker = null;
  }
}

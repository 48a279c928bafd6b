/*
 * Connects LaunchScreenActivity to its layout. It finds the pager, Next button and indicator by
 * id, stores them in the activity's fields, and routes page selection to onPageChanged and button
 * clicks to onNextClicked. It keeps the pager and button references so unbind can remove both
 * listeners and null every field. unbind works once, and a second call throws.
 */
package vn.renlerio.kidsonline.teacher.ui.launchScreen;

import android.view.View;
import android.widget.Button;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import me.relex.circleindicator.CircleIndicator;

import vn.renlerio.kidsonline.teacher.R;
import vn.renlerio.kidsonline.teacher.utils.view.NonSwipeViewPager;

public class LaunchScreenActivity_ViewBinding implements Unbinder {
  private LaunchScreenActivity target;

  private View viewPagerView;

  private ViewPager.OnPageChangeListener viewPagerListener;

  private View nextButtonView;

  public LaunchScreenActivity_ViewBinding(LaunchScreenActivity target) {
    // This form searches the window's whole decor view for the ids.
    this(target, target.getWindow().getDecorView());
  }

  public LaunchScreenActivity_ViewBinding(final LaunchScreenActivity target, View source) {
    this.target = target;

    View view;
    // If an id is missing, this throws with a message naming the field and method that need the
    // view.
    view = Utils.findRequiredView(source, R.id.viewpager, "field 'viewPager' and method 'onPageChanged'");
    target.viewPager = Utils.castView(view, R.id.viewpager, "field 'viewPager'", NonSwipeViewPager.class);
    viewPagerView = view;
    // Only onPageSelected is forwarded. Scroll progress and scroll-state changes are dropped, so
    // onPageChanged runs once per page selection.
    viewPagerListener = new ViewPager.OnPageChangeListener() {
      @Override
      public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
      }

      @Override
      public void onPageSelected(int position) {
        target.onPageChanged();
      }

      @Override
      public void onPageScrollStateChanged(int state) {
      }
    };
    ((ViewPager) view).addOnPageChangeListener(viewPagerListener);
    view = Utils.findRequiredView(source, R.id.btn_next, "field 'btnNext' and method 'onNextClicked'");
    target.btnNext = Utils.castView(view, R.id.btn_next, "field 'btnNext'", Button.class);
    nextButtonView = view;
    // A debouncing listener filters out rapid repeated taps, so they do not each call
    // onNextClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onNextClicked();
      }
    });
    target.circleIndicator = Utils.findRequiredViewAsType(source, R.id.indicator, "field 'circleIndicator'", CircleIndicator.class);
  }

  @Override
  public void unbind() {
    LaunchScreenActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so a repeat call fails on the null check above.
    this.target = null;

    target.viewPager = null;
    target.btnNext = null;
    target.circleIndicator = null;

    ((ViewPager) viewPagerView).removeOnPageChangeListener(viewPagerListener);
    viewPagerListener = null;
    viewPagerView = null;
    nextButtonView.setOnClickListener(null);
    nextButtonView = null;
  }
}

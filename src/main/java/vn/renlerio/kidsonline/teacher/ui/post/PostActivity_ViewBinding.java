/*
 * Wires PostActivity to its layout with ButterKnife. The constructor looks up the tab strip,
 * title, pager and the date-picker text view, stores them in the activity's fields and attaches a
 * click listener that calls onAddClicked. unbind later drops those references and the listener.
 * Binding through the one-argument constructor needs the content view already set, and unbind may
 * run only once.
 */
package vn.renlerio.kidsonline.teacher.ui.post;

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
public class PostActivity_ViewBinding implements Unbinder {
  private PostActivity target;

  /**
   * Kept so unbind can remove the click listener after the activity's tvAdd field has already been
   * nulled.
   */
  private View tvDatePickerClickView;

  public PostActivity_ViewBinding(PostActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PostActivity_ViewBinding(final PostActivity target, View source) {
    this.target = target;

    View view;
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewPager'", ViewPager.class);
    // The tv_date_picker view feeds both the tvAdd field and the click handler, so it is looked up
    // once and then cast.
    view = Utils.findRequiredView(source, R.id.tv_date_picker, "field 'tvAdd' and method 'onAddClicked'");
    target.tvAdd = Utils.castView(view, R.id.tv_date_picker, "field 'tvAdd'", TextView.class);
    tvDatePickerClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAddClicked();
      }
    });
  }

  @Override
  public void unbind() {
    PostActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabLayout = null;
    target.tvTitle = null;
    target.viewPager = null;
    target.tvAdd = null;

    tvDatePickerClickView.setOnClickListener(null);
    tvDatePickerClickView = null;
  }
}

/*
 * Binds MessageFragment's views and click handlers from its layout and undoes the binding on
 * unbind. The constructor finds each required view by id and writes it into the fragment's
 * package-visible fields. For the date picker, lookup button and back arrow, it also keeps the
 * view in a field and attaches a debounced listener that calls the matching fragment method.
 * unbind nulls the fragment's fields, detaches those listeners, and may run only once.
 */
package vn.renlerio.kidsonline.teacher.ui.messageFragment;

import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;

import vn.renlerio.kidsonline.teacher.R;

public class MessageFragment_ViewBinding implements Unbinder {
  private MessageFragment target;

  /**
   * Back-arrow view, kept only so unbind can remove its listener.
   */
  private View view2131362482;

  /**
   * Date picker view, kept for the same reason.
   */
  private View view2131363229;

  /**
   * Lookup button view, kept for the same reason.
   */
  private View view2131362034;

  public MessageFragment_ViewBinding(final MessageFragment target, View source) {
    this.target = target;

    // Fails with an exception naming the field when the layout lacks the id or holds another view
    // type.
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewPager'", ViewPager.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tv_date_picker, "field 'tvDatePicker' and method 'onDatePickerClicked'");
    target.tvDatePicker = Utils.castView(view, R.id.tv_date_picker, "field 'tvDatePicker'", TextView.class);
    view2131363229 = view;
    // Ignores clicks that arrive before the main thread re-enables clicking after a handled click,
    // so a rapid double tap fires once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDatePickerClicked();
      }
    });
    target.rlHeader = Utils.findRequiredViewAsType(source, R.id.rl_header, "field 'rlHeader'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_lookup, "field 'btnLookup' and method 'onLookupClicked'");
    target.btnLookup = Utils.castView(view, R.id.btn_lookup, "field 'btnLookup'", Button.class);
    view2131362034 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLookupClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onBackClicked'");
    view2131362482 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackClicked();
      }
    });
  }

  @Override
  public void unbind() {
    MessageFragment target = this.target;
    // A second unbind throws instead of touching fields that were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabLayout = null;
    target.viewPager = null;
    target.tvDatePicker = null;
    target.rlHeader = null;
    target.btnLookup = null;

    // Detaching the listeners drops the views' references to the fragment.
    view2131363229.setOnClickListener(null);
    view2131363229 = null;
    view2131362034.setOnClickListener(null);
    view2131362034 = null;
    view2131362482.setOnClickListener(null);
    view2131362482 = null;
  }
}

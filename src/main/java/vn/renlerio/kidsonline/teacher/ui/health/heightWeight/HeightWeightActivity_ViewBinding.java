/*
 * Assigns HeightWeightActivity's view fields from views found under a source view and routes the
 * add view's clicks to the activity; unbind undoes both. Construction looks up the ten fields in
 * order and throws at the first missing or mistyped id, so the layout must hold all of them. After
 * unbind every field is null and the add view no longer calls back, so the activity must not use
 * them afterwards. unbind may run only once.
 */
package vn.renlerio.kidsonline.teacher.ui.health.heightWeight;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.legendmohe.slidingdrawabletablayout.SlidingDrawableTabLayout;

import vn.renlerio.kidsonline.teacher.R;

/**
 * Binds the student header, the chart tabs and pager, the zoom picture and the add button of
 * HeightWeightActivity; add goes to onAddHeightWeightClicked. The header, zoom and content views
 * must be in the window before binding.
 */
public class HeightWeightActivity_ViewBinding implements Unbinder {
  private HeightWeightActivity target;

  private View ivAddView;

  public HeightWeightActivity_ViewBinding(HeightWeightActivity target) {
    // Searches the whole window, so it has to run after setContentView.
    this(target, target.getWindow().getDecorView());
  }

  public HeightWeightActivity_ViewBinding(final HeightWeightActivity target, View source) {
    this.target = target;

    View view;
    target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'ivAvatar'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvBirthday = Utils.findRequiredViewAsType(source, R.id.tv_birthday, "field 'tvBirthday'", TextView.class);
    target.ivGender = Utils.findRequiredViewAsType(source, R.id.iv_gender, "field 'ivGender'", ImageView.class);
    target.tvGender = Utils.findRequiredViewAsType(source, R.id.tv_gender, "field 'tvGender'", TextView.class);
    target.ivBirthday = Utils.findRequiredViewAsType(source, R.id.iv_birthday_cake, "field 'ivBirthday'", ImageView.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", SlidingDrawableTabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    target.ivZoom = Utils.findRequiredViewAsType(source, R.id.iv_zoom, "field 'ivZoom'", ImageView.class);
    // ivAdd is kept as a plain View because only its click matters. ivAddView holds the same
    // reference so that unbind can remove the listener after the field is cleared.
    view = Utils.findRequiredView(source, R.id.iv_add, "field 'ivAdd' and method 'onAddHeightWeightClicked'");
    target.ivAdd = view;
    ivAddView = view;
    // ButterKnife's debouncing listener ignores a click that comes right after another one, so a
    // quick double tap does not call onAddHeightWeightClicked twice in a row.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAddHeightWeightClicked();
      }
    });
  }

  @Override
  public void unbind() {
    HeightWeightActivity target = this.target;
    // target being null means unbind already ran.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivAvatar = null;
    target.tvName = null;
    target.tvBirthday = null;
    target.ivGender = null;
    target.tvGender = null;
    target.ivBirthday = null;
    target.tabLayout = null;
    target.viewPager = null;
    target.ivZoom = null;
    target.ivAdd = null;

    // Removing the listener stops the view from keeping the activity reachable through the
    // anonymous class.
    ivAddView.setOnClickListener(null);
    ivAddView = null;
  }
}

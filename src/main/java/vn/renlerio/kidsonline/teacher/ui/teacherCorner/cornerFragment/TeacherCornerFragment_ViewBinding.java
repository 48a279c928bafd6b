package vn.renlerio.kidsonline.teacher.ui.teacherCorner.cornerFragment;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;

import vn.renlerio.kidsonline.teacher.R;

/**
 * Binds the corner's tabs and pager and clears them on unbind.
 */
public class TeacherCornerFragment_ViewBinding implements Unbinder {
  private TeacherCornerFragment target;

  /**
   * Each required lookup throws if fragment_teacher_corner lacks the id or the view
   * has another type.
   */
  public TeacherCornerFragment_ViewBinding(TeacherCornerFragment target, View source) {
    this.target = target;

    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewPager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    TeacherCornerFragment target = this.target;
    // A second unbind throws because target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabLayout = null;
    target.viewPager = null;
  }
}

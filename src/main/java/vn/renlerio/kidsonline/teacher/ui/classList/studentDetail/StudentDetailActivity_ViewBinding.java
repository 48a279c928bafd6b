/*
 * Looks up every view the student detail screen uses, stores each in the activity's fields, and
 * sends health button clicks to onHealthClicked. unbind reverses all of this. The one-argument
 * constructor searches the window's decor view, so the content must already be set, as onCreate
 * does with setContentView before binding.
 */
package vn.renlerio.kidsonline.teacher.ui.classList.studentDetail;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import vn.renlerio.kidsonline.teacher.R;
import vn.renlerio.kidsonline.teacher.utils.view.PullRefreshLayout;

public class StudentDetailActivity_ViewBinding implements Unbinder {
  private StudentDetailActivity target;

  private View view7f0a00ff;

  public StudentDetailActivity_ViewBinding(StudentDetailActivity target) {
    // The decor view is the window's root, so a search from it covers the whole content layout.
    this(target, target.getWindow().getDecorView());
  }

  public StudentDetailActivity_ViewBinding(final StudentDetailActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws with the quoted field name if the id is missing or has the wrong
    // type. The layout must therefore contain every id bound here.
    target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'ivAvatar'", ImageView.class);
    target.edit = Utils.findRequiredView(source, R.id.edit, "field 'edit'");
    target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvUserName'", TextView.class);
    target.tvAnotherName = Utils.findRequiredViewAsType(source, R.id.tv_another_name, "field 'tvAnotherName'", TextView.class);
    target.tvGender = Utils.findRequiredViewAsType(source, R.id.tv_gender, "field 'tvGender'", TextView.class);
    target.rvParents = Utils.findRequiredViewAsType(source, R.id.rv_parents, "field 'rvParents'", RecyclerView.class);
    target.pullRefreshLayout = Utils.findRequiredViewAsType(source, R.id.pullView, "field 'pullRefreshLayout'", PullRefreshLayout.class);
    target.tvParentTitle = Utils.findRequiredViewAsType(source, R.id.tv_parent_title, "field 'tvParentTitle'", TextView.class);
    target.tvClassification = Utils.findRequiredViewAsType(source, R.id.tv_classification, "field 'tvClassification'", TextView.class);
    // The health button is only a click target with no field, so view7f0a00ff is the only
    // reference kept for removing its listener.
    view = Utils.findRequiredView(source, R.id.btn_view_health, "method 'onHealthClicked'");
    view7f0a00ff = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onHealthClicked();
      }
    });
  }

  @Override
  public void unbind() {
    StudentDetailActivity target = this.target;
    // After the first unbind target is null, and any further call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivAvatar = null;
    target.edit = null;
    target.tvUserName = null;
    target.tvAnotherName = null;
    target.tvGender = null;
    target.rvParents = null;
    target.pullRefreshLayout = null;
    target.tvParentTitle = null;
    target.tvClassification = null;

    // Clearing the listener drops the anonymous class's reference to the activity.
    view7f0a00ff.setOnClickListener(null);
    view7f0a00ff = null;
  }
}

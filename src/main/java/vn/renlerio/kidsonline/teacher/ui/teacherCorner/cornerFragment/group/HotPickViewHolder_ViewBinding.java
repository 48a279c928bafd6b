/*
 * Connects a HotPickViewHolder to its row layout: the constructor finds each view by id, casts it
 * to the field's type and stores it on the holder, and routes the menu button's clicks to
 * onMenuClicked. unbind reverses this and may run only once.
 */
package vn.renlerio.kidsonline.teacher.ui.teacherCorner.cornerFragment.group;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import vn.renlerio.kidsonline.teacher.R;

public class HotPickViewHolder_ViewBinding implements Unbinder {
  private HotPickViewHolder target;

  private View ivMoreActiveView;

  @UiThread
  public HotPickViewHolder_ViewBinding(final HotPickViewHolder target, View source) {
    this.target = target;

    // Each lookup fails with an error naming the field when its view is missing or has the wrong
    // type.
    target.avatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'avatar'", ImageView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'title'", TextView.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'time'", TextView.class);
    target.heart = Utils.findRequiredViewAsType(source, R.id.iv_next, "field 'heart'", ImageView.class);
    View view = Utils.findRequiredView(source, R.id.iv_more_active, "field 'ivMoreActive'");
    target.ivMoreActive = Utils.castView(view, R.id.iv_more_active, "field 'ivMoreActive'", ImageView.class);
    // The menu view is kept here so unbind can still remove its listener after the holder's field
    // is cleared.
    ivMoreActiveView = view;
    // The debouncing listener drops extra clicks that arrive in quick succession, so one tap opens
    // one menu.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMenuClicked();
      }
    });
    target.info = Utils.findRequiredViewAsType(source, R.id.tv_info, "field 'info'", TextView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'name'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HotPickViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.avatar = null;
    target.title = null;
    target.time = null;
    target.heart = null;
    target.ivMoreActive = null;
    target.info = null;
    target.name = null;

    ivMoreActiveView.setOnClickListener(null);
    ivMoreActiveView = null;
  }
}

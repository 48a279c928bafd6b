package vn.renlerio.kidsonline.teacher.ui.notificationFragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.marshalchen.ultimaterecyclerview.swipe.SwipeLayout;

import vn.renlerio.kidsonline.teacher.R;

public class NotificationsAdapter$NotificationViewHolder_ViewBinding implements Unbinder {
  private NotificationsAdapter.NotificationViewHolder target;

  private View markReadView;

  private View deleteView;

  @UiThread
  public NotificationsAdapter$NotificationViewHolder_ViewBinding(
      final NotificationsAdapter.NotificationViewHolder target, View source) {
    this.target = target;

    View view;
    target.avatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'avatar'", ImageView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'title'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.body = Utils.findRequiredViewAsType(source, R.id.tv_body, "field 'body'", TextView.class);
    target.swipeLayout = Utils.findRequiredViewAsType(source, R.id.swipe, "field 'swipeLayout'", SwipeLayout.class);
    target.bottomWrapper = Utils.findRequiredView(source, R.id.bottom_wrapper, "field 'bottomWrapper'");
    target.notificationContent = Utils.findRequiredView(source, R.id.notification_content, "field 'notificationContent'");
    view = Utils.findRequiredView(source, R.id.mark_read, "method 'onMarkReadClicked'");
    markReadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMarkReadClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.delete, "method 'onDeleteClicked'");
    deleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDeleteClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    NotificationsAdapter.NotificationViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.avatar = null;
    target.title = null;
    target.tvTime = null;
    target.body = null;
    target.swipeLayout = null;
    target.bottomWrapper = null;
    target.notificationContent = null;

    markReadView.setOnClickListener(null);
    markReadView = null;
    deleteView.setOnClickListener(null);
    deleteView = null;
  }
}

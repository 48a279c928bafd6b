/*
 * Connects a NotificationFragment to its inflated layout. The constructor looks up each required
 * view by id, stores it in the fragment's fields, and wires the action and back icons to the
 * fragment's click methods through debouncing listeners. unbind undoes all of this and can run
 * only once.
 */
package vn.renlerio.kidsonline.teacher.ui.notificationFragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jcodecraeer.xrecyclerview.XRecyclerView;

import vn.renlerio.kidsonline.teacher.R;

public class NotificationFragment_ViewBinding implements Unbinder {
  private NotificationFragment target;

  private View ivActionView;

  private View ivBackView;

  @UiThread
  public NotificationFragment_ViewBinding(final NotificationFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has another type, and the message names
    // the field involved.
    target.rlHeader = Utils.findRequiredViewAsType(source, R.id.rl_header, "field 'rlHeader'", RelativeLayout.class);
    target.rvNotification = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'rvNotification'", XRecyclerView.class);
    View view = Utils.findRequiredView(source, R.id.iv_action, "field 'ivAction' and method 'onActionClicked'");
    target.ivAction = Utils.castView(view, R.id.iv_action, "field 'ivAction'", ImageView.class);
    ivActionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onActionClicked();
      }
    });
    target.tvNoData = Utils.findRequiredViewAsType(source, R.id.tv_no_data, "field 'tvNoData'", TextView.class);
    // The back icon has no field; only the view is kept, so that unbind can remove its listener.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onBackClicked'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    NotificationFragment target = this.target;
    // target was set to null by the first unbind, so a second call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlHeader = null;
    target.rvNotification = null;
    target.ivAction = null;
    target.tvNoData = null;

    ivActionView.setOnClickListener(null);
    ivActionView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}

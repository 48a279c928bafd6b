/*
 * Wires TransporterActivity's view fields and click handlers to views in its layout, and undoes
 * that wiring on unbind. The constructor finds each required view by id under the given root. It
 * keeps the two clickable views so that unbind can detach their listeners.
 */
package vn.renlerio.kidsonline.teacher.ui.attendanceActivity.late.transporter;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import vn.renlerio.kidsonline.teacher.R;
import vn.renlerio.kidsonline.teacher.utils.view.FloatingSearchView;

public class TransporterActivity_ViewBinding implements Unbinder {
  private TransporterActivity target;

  private View tvSendView;

  private View ivBackView;

  public TransporterActivity_ViewBinding(TransporterActivity target) {
    // Uses the window's decor view as the search root, so the content view must already be set, as
    // onCreate does before ButterKnife.bind.
    this(target, target.getWindow().getDecorView());
  }

  public TransporterActivity_ViewBinding(final TransporterActivity target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv_contact, "field 'recyclerView'", RecyclerView.class);
    target.floatingSearchView = Utils.findRequiredViewAsType(source, R.id.floating_search_view, "field 'floatingSearchView'", FloatingSearchView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeContainer, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    // tv_date_picker serves as both the tvSend field and the Select button;
    // DebouncingOnClickListener drops clicks that come too quickly after an accepted one.
    View view = Utils.findRequiredView(source, R.id.tv_date_picker, "field 'tvSend' and method 'onSelectClicked'");
    target.tvSend = Utils.castView(view, R.id.tv_date_picker, "field 'tvSend'", TextView.class);
    tvSendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSelectClicked();
      }
    });
    target.tvNoData = Utils.findRequiredViewAsType(source, R.id.tv_no_data, "field 'tvNoData'", TextView.class);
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
  public void unbind() {
    TransporterActivity target = this.target;
    // A second unbind throws instead of passing silently, since target is nulled on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.floatingSearchView = null;
    target.swipeRefreshLayout = null;
    target.tvSend = null;
    target.tvNoData = null;

    // Listeners are removed before the saved view references are dropped.
    tvSendView.setOnClickListener(null);
    tvSendView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}

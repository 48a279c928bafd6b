/*
 * Connects PickOffDetailActivity's annotated fields and click handlers to the views of its layout,
 * by default searching the activity window's decor view. Tapping the history title or the history
 * section calls onExpandClicked, the view-history button calls onViewHistoryClicked, and
 * btn_accept calls accept. Each clickable view is kept in its own field so unbind can detach
 * exactly those listeners after nulling the activity's fields. unbind throws if it runs twice.
 */
package vn.renlerio.kidsonline.teacher.ui.messageFragment.pickOff.detail;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import vn.renlerio.kidsonline.teacher.R;
import vn.renlerio.kidsonline.teacher.utils.view.ExpandableLinearLayout;

public class PickOffDetailActivity_ViewBinding implements Unbinder {
  private PickOffDetailActivity target;

  private View viewTicketHistoryTitle;

  private View viewLlHistory;

  private View viewBtnViewHistory;

  private View viewBtnAccept;

  @UiThread
  public PickOffDetailActivity_ViewBinding(PickOffDetailActivity target) {
    // Searching the decor view covers the whole window, so any view in the activity's layout can
    // be found by id.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PickOffDetailActivity_ViewBinding(final PickOffDetailActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.fakeCover = Utils.findRequiredView(source, R.id.fake_cover, "field 'fakeCover'");
    // This lookup is required: a missing id or wrong view type makes binding fail at once, with
    // the given field description in the message.
    view = Utils.findRequiredView(source, R.id.tv_ticket_history_title, "field 'tvTicketHistoryTitle' and method 'onExpandClicked'");
    target.tvTicketHistoryTitle = view;
    viewTicketHistoryTitle = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onExpandClicked();
      }
    });
    target.rvTicketHistory = Utils.findRequiredViewAsType(source, R.id.rv_ticket_history, "field 'rvTicketHistory'", RecyclerView.class);
    target.tvHistoryViewMore = Utils.findRequiredViewAsType(source, R.id.tv_history_view_more, "field 'tvHistoryViewMore'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_ticket_history, "field 'llHistory' and method 'onExpandClicked'");
    target.llHistory = Utils.castView(view, R.id.ll_ticket_history, "field 'llHistory'", ExpandableLinearLayout.class);
    viewLlHistory = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onExpandClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_view_history, "field 'btnViewHistory' and method 'onViewHistoryClicked'");
    target.btnViewHistory = Utils.castView(view, R.id.btn_view_history, "field 'btnViewHistory'", Button.class);
    viewBtnViewHistory = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewHistoryClicked();
      }
    });
    // The accept button only gets a listener here; no activity field holds it.
    view = Utils.findRequiredView(source, R.id.btn_accept, "method 'accept'");
    viewBtnAccept = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.accept();
      }
    });
  }

  @Override
  public void unbind() {
    PickOffDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.fakeCover = null;
    target.tvTicketHistoryTitle = null;
    target.rvTicketHistory = null;
    target.tvHistoryViewMore = null;
    target.llHistory = null;
    target.btnViewHistory = null;

    viewTicketHistoryTitle.setOnClickListener(null);
    viewTicketHistoryTitle = null;
    viewLlHistory.setOnClickListener(null);
    viewLlHistory = null;
    viewBtnViewHistory.setOnClickListener(null);
    viewBtnViewHistory = null;
    // Detaching the listeners also drops their reference to the activity, so these views no longer
    // keep it reachable.
    viewBtnAccept.setOnClickListener(null);
    viewBtnAccept = null;
  }
}

/*
 * Binds AbsentDetailActivity's annotated fields to views found under a root view and routes three
 * clicks to its methods through debounced listeners. The history title and the history layout both
 * call onExpandClicked; the view-history button calls onViewHistoryClicked. Every lookup is
 * required, so a missing id or a wrong widget type fails during construction. unbind reverses all
 * of this once, nulling every field and detaching each listener.
 */
package vn.renlerio.kidsonline.teacher.ui.messageFragment.absentRequest.detail;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import vn.renlerio.kidsonline.teacher.R;
import vn.renlerio.kidsonline.teacher.utils.view.ExpandableLinearLayout;

public class AbsentDetailActivity_ViewBinding implements Unbinder {
  private AbsentDetailActivity target;

  /**
   * Views that carry a click listener are kept in their own fields, so unbind can still clear
   * those listeners after nulling the activity's fields.
   */
  private View ticketHistoryTitleClick;

  private View llHistoryClick;

  private View btnViewHistoryClick;

  public AbsentDetailActivity_ViewBinding(AbsentDetailActivity target) {
    // Uses the window's decor view as the root, so lookups cover all the content set by
    // setContentView; those views must already exist when this runs.
    this(target, target.getWindow().getDecorView());
  }

  public AbsentDetailActivity_ViewBinding(final AbsentDetailActivity target, View source) {
    this.target = target;

    View view;
    target.accept = Utils.findRequiredViewAsType(source, R.id.btn_accept, "field 'accept'", Button.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.fakeCover = Utils.findRequiredView(source, R.id.fake_cover, "field 'fakeCover'");
    target.tvDetailPolicyTitle = Utils.findRequiredViewAsType(source, R.id.tv_detail_policy_title, "field 'tvDetailPolicyTitle'", TextView.class);
    target.rvDetailPolicy = Utils.findRequiredViewAsType(source, R.id.rv_detail_policy, "field 'rvDetailPolicy'", RecyclerView.class);
    // tvTicketHistoryTitle is declared as a plain View, so no cast is needed here, unlike the
    // layout and the button below.
    view = Utils.findRequiredView(source, R.id.tv_ticket_history_title, "field 'tvTicketHistoryTitle' and method 'onExpandClicked'");
    target.tvTicketHistoryTitle = view;
    ticketHistoryTitleClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onExpandClicked();
      }
    });
    target.rvTicketHistory = Utils.findRequiredViewAsType(source, R.id.rv_ticket_history, "field 'rvTicketHistory'", RecyclerView.class);
    target.tvHistoryViewMore = Utils.findRequiredViewAsType(source, R.id.tv_history_view_more, "field 'tvHistoryViewMore'", TextView.class);
    // This layout and the title both call the same onExpandClicked, so a tap on either one toggles
    // the section.
    view = Utils.findRequiredView(source, R.id.ll_ticket_history, "field 'llHistory' and method 'onExpandClicked'");
    target.llHistory = Utils.castView(view, R.id.ll_ticket_history, "field 'llHistory'", ExpandableLinearLayout.class);
    llHistoryClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onExpandClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_view_history, "field 'btnViewHistory' and method 'onViewHistoryClicked'");
    target.btnViewHistory = Utils.castView(view, R.id.btn_view_history, "field 'btnViewHistory'", Button.class);
    btnViewHistoryClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewHistoryClicked();
      }
    });
  }

  @Override
  public void unbind() {
    AbsentDetailActivity target = this.target;
    // A null target means unbind already ran, so a second call throws instead of touching views
    // that were let go.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.accept = null;
    target.tvTitle = null;
    target.fakeCover = null;
    target.tvDetailPolicyTitle = null;
    target.rvDetailPolicy = null;
    target.tvTicketHistoryTitle = null;
    target.rvTicketHistory = null;
    target.tvHistoryViewMore = null;
    target.llHistory = null;
    target.btnViewHistory = null;

    ticketHistoryTitleClick.setOnClickListener(null);
    ticketHistoryTitleClick = null;
    llHistoryClick.setOnClickListener(null);
    llHistoryClick = null;
    btnViewHistoryClick.setOnClickListener(null);
    btnViewHistoryClick = null;
  }
}

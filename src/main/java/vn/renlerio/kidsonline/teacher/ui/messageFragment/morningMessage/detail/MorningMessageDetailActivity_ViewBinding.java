/*
 * Looks up each annotated view of the activity, stores it in the activity's fields and connects
 * the three click handlers, then undoes all of this in unbind. The views that carry a listener are
 * also kept in this object's own fields, so unbind can still detach their listeners after clearing
 * the activity's fields. The activity binds it in onCreate right after setContentView and hands
 * the result to setUnBinder.
 */
package vn.renlerio.kidsonline.teacher.ui.messageFragment.morningMessage.detail;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import vn.renlerio.kidsonline.teacher.R;
import vn.renlerio.kidsonline.teacher.utils.view.ExpandableLinearLayout;

public class MorningMessageDetailActivity_ViewBinding implements Unbinder {
  private MorningMessageDetailActivity target;

  private View view7f0a0607;

  private View view7f0a0349;

  private View view7f0a0100;

  public MorningMessageDetailActivity_ViewBinding(MorningMessageDetailActivity target) {
    // Given only the activity, the window's decor view is the lookup root, so every id below must
    // exist somewhere in the content layout.
    this(target, target.getWindow().getDecorView());
  }

  public MorningMessageDetailActivity_ViewBinding(final MorningMessageDetailActivity target,
      View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing or the view has the wrong type, so a layout
    // change fails at bind time rather than later.
    target.comment = Utils.findRequiredViewAsType(source, R.id.tv_comment, "field 'comment'", TextView.class);
    target.accept = Utils.findRequiredViewAsType(source, R.id.btn_accept, "field 'accept'", Button.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.fakeCover = Utils.findRequiredView(source, R.id.fake_cover, "field 'fakeCover'");
    target.scroll = Utils.findRequiredView(source, R.id.scroll, "field 'scroll'");
    view = Utils.findRequiredView(source, R.id.tv_ticket_history_title, "field 'tvTicketHistoryTitle' and method 'onExpandClicked'");
    target.tvTicketHistoryTitle = view;
    view7f0a0607 = view;
    // The debouncing listener drops rapid repeat taps, so a quick double tap does not expand and
    // collapse the panel at once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onExpandClicked();
      }
    });
    target.rvTicketHistory = Utils.findRequiredViewAsType(source, R.id.rv_ticket_history, "field 'rvTicketHistory'", RecyclerView.class);
    target.tvHistoryViewMore = Utils.findRequiredViewAsType(source, R.id.tv_history_view_more, "field 'tvHistoryViewMore'", TextView.class);
    // The container and the title share onExpandClicked, so a tap on either one flips the same
    // state.
    view = Utils.findRequiredView(source, R.id.ll_ticket_history, "field 'llHistory' and method 'onExpandClicked'");
    target.llHistory = Utils.castView(view, R.id.ll_ticket_history, "field 'llHistory'", ExpandableLinearLayout.class);
    view7f0a0349 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onExpandClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_view_history, "field 'btnViewHistory' and method 'onViewHistoryClicked'");
    target.btnViewHistory = Utils.castView(view, R.id.btn_view_history, "field 'btnViewHistory'", Button.class);
    view7f0a0100 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewHistoryClicked();
      }
    });
    target.rvPhotos = Utils.findRequiredViewAsType(source, R.id.rv_photos, "field 'rvPhotos'", RecyclerView.class);
    target.frameYoutube = Utils.findRequiredView(source, R.id.frame_youtube, "field 'frameYoutube'");
  }

  @Override
  public void unbind() {
    MorningMessageDetailActivity target = this.target;
    // A second unbind throws, so each binding can be released only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.comment = null;
    target.accept = null;
    target.tvTitle = null;
    target.fakeCover = null;
    target.scroll = null;
    target.tvTicketHistoryTitle = null;
    target.rvTicketHistory = null;
    target.tvHistoryViewMore = null;
    target.llHistory = null;
    target.btnViewHistory = null;
    target.rvPhotos = null;
    target.frameYoutube = null;

    // Removing the listeners stops these views from holding a reference back to the activity.
    view7f0a0607.setOnClickListener(null);
    view7f0a0607 = null;
    view7f0a0349.setOnClickListener(null);
    view7f0a0349 = null;
    view7f0a0100.setOnClickListener(null);
    view7f0a0100 = null;
  }
}

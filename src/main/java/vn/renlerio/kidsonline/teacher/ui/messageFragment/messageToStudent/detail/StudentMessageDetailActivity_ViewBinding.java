/*
 * Connects the detail screen to its layout. The constructor finds each required view by id, stores
 * it in the activity's fields, and sets click listeners on the history title, history layout, menu
 * and history button. The one-argument constructor searches the activity's whole decor view. The
 * four clickable views are also kept in private fields, so unbind can remove their listeners after
 * clearing the activity's fields.
 */
package vn.renlerio.kidsonline.teacher.ui.messageFragment.messageToStudent.detail;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import vn.renlerio.kidsonline.teacher.R;
import vn.renlerio.kidsonline.teacher.utils.view.ExpandableLinearLayout;

public class StudentMessageDetailActivity_ViewBinding implements Unbinder {
  private StudentMessageDetailActivity target;

  /**
   * Kept only so unbind can detach this view's listener; the same holds for the three fields
   * below.
   */
  private View viewTicketHistoryTitle;

  private View viewLlHistory;

  private View viewMenu;

  private View viewBtnViewHistory;

  public StudentMessageDetailActivity_ViewBinding(StudentMessageDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public StudentMessageDetailActivity_ViewBinding(final StudentMessageDetailActivity target,
      View source) {
    this.target = target;

    // One reused local holds each clickable view through lookup, field assignment and listener
    // setup.
    View view;
    target.comment = Utils.findRequiredViewAsType(source, R.id.tv_comment, "field 'comment'", TextView.class);
    target.accept = Utils.findRequiredViewAsType(source, R.id.btn_accept, "field 'accept'", Button.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.fakeCover = Utils.findRequiredView(source, R.id.fake_cover, "field 'fakeCover'");
    target.scroll = Utils.findRequiredView(source, R.id.scroll, "field 'scroll'");
    // The quoted text names both the field and the click method, and appears in the error thrown
    // when the id is missing.
    view = Utils.findRequiredView(source, R.id.tv_ticket_history_title, "field 'tvTicketHistoryTitle' and method 'onExpandClicked'");
    target.tvTicketHistoryTitle = view;
    viewTicketHistoryTitle = view;
    // The debouncing listener ignores clicks that arrive before the first one has been handled, so
    // a quick double tap runs the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onExpandClicked();
      }
    });
    target.rvTicketHistory = Utils.findRequiredViewAsType(source, R.id.rv_ticket_history, "field 'rvTicketHistory'", RecyclerView.class);
    target.tvHistoryViewMore = Utils.findRequiredViewAsType(source, R.id.tv_history_view_more, "field 'tvHistoryViewMore'", TextView.class);
    // The title and the history layout share onExpandClicked, so tapping either one toggles the
    // section.
    view = Utils.findRequiredView(source, R.id.ll_ticket_history, "field 'llHistory' and method 'onExpandClicked'");
    // castView throws with the field name if the view at this id is not an ExpandableLinearLayout.
    target.llHistory = Utils.castView(view, R.id.ll_ticket_history, "field 'llHistory'", ExpandableLinearLayout.class);
    viewLlHistory = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onExpandClicked();
      }
    });
    target.rvAttachments = Utils.findRequiredViewAsType(source, R.id.rv_attachments, "field 'rvAttachments'", RecyclerView.class);
    // The view with the date-picker id becomes the menu button and calls onMenuClicked.
    view = Utils.findRequiredView(source, R.id.tv_date_picker, "field 'tvMenu' and method 'onMenuClicked'");
    target.tvMenu = Utils.castView(view, R.id.tv_date_picker, "field 'tvMenu'", TextView.class);
    viewMenu = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMenuClicked();
      }
    });
    target.frameYoutube = Utils.findRequiredView(source, R.id.frame_youtube, "field 'frameYoutube'");
    view = Utils.findRequiredView(source, R.id.btn_view_history, "field 'btnViewHistory' and method 'onViewHistoryClicked'");
    target.btnViewHistory = Utils.castView(view, R.id.btn_view_history, "field 'btnViewHistory'", Button.class);
    viewBtnViewHistory = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewHistoryClicked();
      }
    });
  }

  @Override
  public void unbind() {
    StudentMessageDetailActivity target = this.target;
    // A second unbind throws, because the first call clears the target, so each binding is
    // released once.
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
    target.rvAttachments = null;
    target.tvMenu = null;
    target.frameYoutube = null;
    target.btnViewHistory = null;

    // Listeners are removed from the kept views so they no longer reference the activity after
    // unbinding.
    viewTicketHistoryTitle.setOnClickListener(null);
    viewTicketHistoryTitle = null;
    viewLlHistory.setOnClickListener(null);
    viewLlHistory = null;
    viewMenu.setOnClickListener(null);
    viewMenu = null;
    viewBtnViewHistory.setOnClickListener(null);
    viewBtnViewHistory = null;
  }
}

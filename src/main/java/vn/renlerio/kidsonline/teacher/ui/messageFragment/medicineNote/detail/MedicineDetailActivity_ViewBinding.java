/*
 * Fills the medicine detail activity's view fields from a root view and connects one check-change
 * listener and four click listeners to the activity's handler methods; unbind later clears all of
 * them. For each view that gets a listener, the constructor keeps a private reference in one of
 * the fields below. That lets unbind detach the listener after the activity's fields have already
 * been nulled. Both the ticket-history title and the history layout send taps to the same expand
 * handler. unbind works once per binding; a second call throws.
 */
package vn.renlerio.kidsonline.teacher.ui.messageFragment.medicineNote.detail;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import vn.renlerio.kidsonline.teacher.R;
import vn.renlerio.kidsonline.teacher.utils.view.ExpandableLinearLayout;

public class MedicineDetailActivity_ViewBinding implements Unbinder {
  private MedicineDetailActivity target;

  /**
   * These views are held apart from the activity's fields because unbind nulls the activity's
   * fields first and still needs these views to remove their listeners.
   */
  private View cbUsedView;
  private View ticketHistoryTitleView;
  private View llHistoryView;
  private View btnViewHistoryView;
  private View btnUpdateFeedbackView;

  public MedicineDetailActivity_ViewBinding(MedicineDetailActivity target) {
    // Looks views up under the window's decor view, so the activity's content view must already be
    // set; otherwise the required lookups below throw.
    this(target, target.getWindow().getDecorView());
  }

  public MedicineDetailActivity_ViewBinding(final MedicineDetailActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view is not a TextView; the quoted
    // field name only shapes that error message.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.rvMedicine = Utils.findRequiredViewAsType(source, R.id.rv_medicine, "field 'rvMedicine'", RecyclerView.class);
    target.rvAttachment = Utils.findRequiredViewAsType(source, R.id.rv_attachment, "field 'rvAttachment'", RecyclerView.class);
    target.cvNote = Utils.findRequiredViewAsType(source, R.id.cv_note, "field 'cvNote'", CardView.class);
    target.edtNote = Utils.findRequiredViewAsType(source, R.id.edt_note, "field 'edtNote'", EditText.class);
    // Lookup and cast are separate steps so the uncast view can be kept in cbUsedView for listener
    // removal in unbind.
    view = Utils.findRequiredView(source, R.id.cb_used, "field 'cbUsed' and method 'onUsedChanged'");
    target.cbUsed = Utils.castView(view, R.id.cb_used, "field 'cbUsed'", CheckBox.class);
    cbUsedView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        // The handler gets neither the button nor the new state, so the activity must read cbUsed
        // itself; setChecked calls that change the state also land here.
        target.onUsedChanged();
      }
    });
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scroll, "field 'scrollView'", NestedScrollView.class);
    target.fakeCover = Utils.findRequiredView(source, R.id.fake_cover, "field 'fakeCover'");
    view = Utils.findRequiredView(source, R.id.tv_ticket_history_title, "field 'tvTicketHistoryTitle' and method 'onExpandClicked'");
    // The view is stored without a cast, so any view type under this id is accepted.
    target.tvTicketHistoryTitle = view;
    ticketHistoryTitleView = view;
    // DebouncingOnClickListener suppresses rapid repeat taps, so a quick double tap does not
    // toggle the history expansion twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onExpandClicked();
      }
    });
    target.rvTicketHistory = Utils.findRequiredViewAsType(source, R.id.rv_ticket_history, "field 'rvTicketHistory'", RecyclerView.class);
    target.tvHistoryViewMore = Utils.findRequiredViewAsType(source, R.id.tv_history_view_more, "field 'tvHistoryViewMore'", TextView.class);
    // Uses the same handler as the title, so tapping either the title or the layout expands or
    // collapses the history.
    view = Utils.findRequiredView(source, R.id.ll_ticket_history, "field 'llHistory' and method 'onExpandClicked'");
    target.llHistory = Utils.castView(view, R.id.ll_ticket_history, "field 'llHistory'", ExpandableLinearLayout.class);
    llHistoryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onExpandClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_view_history, "field 'btnViewHistory' and method 'onViewHistoryClicked'");
    target.btnViewHistory = Utils.castView(view, R.id.btn_view_history, "field 'btnViewHistory'", Button.class);
    btnViewHistoryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewHistoryClicked();
      }
    });
    target.tvFeedbackNote = Utils.findRequiredViewAsType(source, R.id.tv_feedback_note, "field 'tvFeedbackNote'", TextView.class);
    target.tvTimeUsed = Utils.findRequiredViewAsType(source, R.id.tv_time_used, "field 'tvTimeUsed'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_update_feedback, "field 'btnUpdateFeedback' and method 'onUpdateClicked'");
    target.btnUpdateFeedback = Utils.castView(view, R.id.btn_update_feedback, "field 'btnUpdateFeedback'", Button.class);
    btnUpdateFeedbackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onUpdateClicked();
      }
    });
    target.tvViewFeedback = Utils.findRequiredViewAsType(source, R.id.tv_view_feedback, "field 'tvViewFeedback'", TextView.class);
  }

  @Override
  public void unbind() {
    MedicineDetailActivity target = this.target;
    // A second unbind, or one after a failed construction, fails here instead of clearing fields
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before any other step, so a repeated call always reaches the guard
    // above.
    this.target = null;

    target.tvTitle = null;
    target.rvMedicine = null;
    target.rvAttachment = null;
    target.cvNote = null;
    target.edtNote = null;
    target.cbUsed = null;
    target.scrollView = null;
    target.fakeCover = null;
    target.tvTicketHistoryTitle = null;
    target.rvTicketHistory = null;
    target.tvHistoryViewMore = null;
    target.llHistory = null;
    target.btnViewHistory = null;
    target.tvFeedbackNote = null;
    target.tvTimeUsed = null;
    target.btnUpdateFeedback = null;
    target.tvViewFeedback = null;

    ((CompoundButton) cbUsedView).setOnCheckedChangeListener(null);
    // Listeners are detached before the references are dropped, so the views no longer call into
    // the activity after unbinding.
    cbUsedView = null;
    ticketHistoryTitleView.setOnClickListener(null);
    ticketHistoryTitleView = null;
    llHistoryView.setOnClickListener(null);
    llHistoryView = null;
    btnViewHistoryView.setOnClickListener(null);
    btnViewHistoryView = null;
    btnUpdateFeedbackView.setOnClickListener(null);
    btnUpdateFeedbackView = null;
  }
}

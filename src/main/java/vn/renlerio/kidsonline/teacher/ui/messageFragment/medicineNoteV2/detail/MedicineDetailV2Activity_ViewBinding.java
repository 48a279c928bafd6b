/*
 * Looks up each view of MedicineDetailV2Activity in the given root and stores it in the activity's
 * fields. For the five clickable views it also attaches a debounced listener that calls the
 * matching on...Clicked method. The one-argument constructor uses the window's decor view as the
 * root. unbind nulls the activity's fields and removes the listeners through private copies of the
 * clickable views.
 */
package vn.renlerio.kidsonline.teacher.ui.messageFragment.medicineNoteV2.detail;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import vn.renlerio.kidsonline.teacher.R;

/**
 * Binds MedicineDetailV2Activity's views and click handlers to its layout. unbind() undoes both and
 * may run only once per instance.
 */
public class MedicineDetailV2Activity_ViewBinding implements Unbinder {
  private MedicineDetailV2Activity target;

  /**
   * These copies outlive the target's fields, so unbind can still reach the views after nulling
   * target's references.
   */
  private View btnConfirmView;
  private View btnRefuseView;
  private View btnUpdateFeedbackView;
  private View tvViewFeedbackView;
  private View btnViewHistoryView;

  public MedicineDetailV2Activity_ViewBinding(MedicineDetailV2Activity target) {
    // Searches from the decor view, so the activity's content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public MedicineDetailV2Activity_ViewBinding(final MedicineDetailV2Activity target, View source) {
    this.target = target;

    // Reused for each clickable view. Each one is found untyped first, so the same reference can
    // be both cast into the field and given the listener.
    View view;
    // Every findRequired call throws if the layout has no view with that id. The AsType and
    // castView forms also throw if the view is of another type.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // Stored as a plain View, so no type check applies.
    target.fakeCover = Utils.findRequiredView(source, R.id.fake_cover, "field 'fakeCover'");
    target.rvMedicine = Utils.findRequiredViewAsType(source, R.id.rv_medicine, "field 'rvMedicine'", RecyclerView.class);
    target.rvAttachment = Utils.findRequiredViewAsType(source, R.id.rv_attachment, "field 'rvAttachment'", RecyclerView.class);
    target.tvAcceptNote = Utils.findRequiredViewAsType(source, R.id.tv_accept_note, "field 'tvAcceptNote'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_confirm, "field 'btnConfirm' and method 'onAcceptClicked'");
    target.btnConfirm = Utils.castView(view, R.id.btn_confirm, "field 'btnConfirm'", Button.class);
    btnConfirmView = view;
    // ButterKnife's DebouncingOnClickListener ignores clicks until the current one has been
    // dispatched, so a quick double tap reaches onAcceptClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAcceptClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_refuse, "field 'btnRefuse' and method 'onRefuseClicked'");
    target.btnRefuse = Utils.castView(view, R.id.btn_refuse, "field 'btnRefuse'", Button.class);
    btnRefuseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRefuseClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_update_feedback, "field 'btnUpdateFeedback' and method 'onUpdateClicked'");
    target.btnUpdateFeedback = Utils.castView(view, R.id.btn_update_feedback, "field 'btnUpdateFeedback'", Button.class);
    btnUpdateFeedbackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onUpdateClicked();
      }
    });
    // This one is a TextView rather than a Button but is wired the same way, with its own listener
    // calling onViewFeedbackClicked.
    view = Utils.findRequiredView(source, R.id.tv_view_feedback, "field 'tvViewFeedback' and method 'onViewFeedbackClicked'");
    target.tvViewFeedback = Utils.castView(view, R.id.tv_view_feedback, "field 'tvViewFeedback'", TextView.class);
    tvViewFeedbackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewFeedbackClicked();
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
  }

  @Override
  public void unbind() {
    MedicineDetailV2Activity target = this.target;
    // A null target means unbind already ran, so a second call throws instead of working on views
    // that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.fakeCover = null;
    target.rvMedicine = null;
    target.rvAttachment = null;
    target.tvAcceptNote = null;
    target.btnConfirm = null;
    target.btnRefuse = null;
    target.btnUpdateFeedback = null;
    target.tvViewFeedback = null;
    target.btnViewHistory = null;

    // Listeners are removed through the saved views because target's fields were nulled above.
    // Without this step the views would keep calling into the activity.
    btnConfirmView.setOnClickListener(null);
    btnConfirmView = null;
    btnRefuseView.setOnClickListener(null);
    btnRefuseView = null;
    btnUpdateFeedbackView.setOnClickListener(null);
    btnUpdateFeedbackView = null;
    tvViewFeedbackView.setOnClickListener(null);
    tvViewFeedbackView = null;
    btnViewHistoryView.setOnClickListener(null);
    btnViewHistoryView = null;
  }
}

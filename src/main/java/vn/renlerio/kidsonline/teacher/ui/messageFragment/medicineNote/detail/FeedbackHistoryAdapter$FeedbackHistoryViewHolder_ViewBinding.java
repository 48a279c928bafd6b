/*
 * Connects the feedback row holder's checkbox, note text and time text to views in the row. unbind
 * nulls them once; a second call throws IllegalStateException.
 */
package vn.renlerio.kidsonline.teacher.ui.messageFragment.medicineNote.detail;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import vn.renlerio.kidsonline.teacher.R;

public class FeedbackHistoryAdapter$FeedbackHistoryViewHolder_ViewBinding implements Unbinder {
  private FeedbackHistoryAdapter.FeedbackHistoryViewHolder target;

  public FeedbackHistoryAdapter$FeedbackHistoryViewHolder_ViewBinding(
      FeedbackHistoryAdapter.FeedbackHistoryViewHolder target, View source) {
    this.target = target;

    // Each lookup fails at bind time if the row layout lacks the id or the view has another type.
    target.cbUsed = Utils.findRequiredViewAsType(source, R.id.cb_used, "field 'cbUsed'", CheckBox.class);
    target.note = Utils.findRequiredViewAsType(source, R.id.edt_note, "field 'note'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time_used, "field 'tvTime'", TextView.class);
  }

  @Override
  public void unbind() {
    FeedbackHistoryAdapter.FeedbackHistoryViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cbUsed = null;
    target.note = null;
    target.tvTime = null;
  }
}

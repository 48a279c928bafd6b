/*
 * Binds a FeedbackHistoryViewHolder's check box, note and time fields to the views with those ids
 * in its row layout, and attaches no listeners. unbind nulls the three fields and throws if it is
 * called a second time.
 */
package vn.renlerio.kidsonline.teacher.ui.messageFragment.medicineNoteV2.detail;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import vn.renlerio.kidsonline.teacher.R;

public class FeedbackHistoryV2Adapter$FeedbackHistoryViewHolder_ViewBinding implements Unbinder {
  private FeedbackHistoryV2Adapter.FeedbackHistoryViewHolder target;

  public FeedbackHistoryV2Adapter$FeedbackHistoryViewHolder_ViewBinding(
      FeedbackHistoryV2Adapter.FeedbackHistoryViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if the view is missing or is not of the requested type, so a layout
    // mismatch fails when the holder is created.
    target.cbUsed = Utils.findRequiredViewAsType(source, R.id.cb_used, "field 'cbUsed'", CheckBox.class);
    target.note = Utils.findRequiredViewAsType(source, R.id.edt_note, "field 'note'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time_used, "field 'tvTime'", TextView.class);
  }

  @Override
  public void unbind() {
    FeedbackHistoryV2Adapter.FeedbackHistoryViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so a repeated unbind hits the check above.
    this.target = null;

    target.cbUsed = null;
    target.note = null;
    target.tvTime = null;
  }
}

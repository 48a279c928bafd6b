/*
 * Finds a block row's five views by id and assigns them to the holder's fields: title, nested
 * assessment list, divider, note field and add button. unbind clears them again. The divider is
 * looked up as a plain View with no type check, while the others are cast to their declared types.
 */
package vn.renlerio.kidsonline.teacher.ui.timesheets;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import vn.renlerio.kidsonline.teacher.R;

public class TimeSheetContentAdapter$TimeSheetContentViewHolder_ViewBinding implements Unbinder {
  private TimeSheetContentAdapter.TimeSheetContentViewHolder target;

  public TimeSheetContentAdapter$TimeSheetContentViewHolder_ViewBinding(
      TimeSheetContentAdapter.TimeSheetContentViewHolder target, View source) {
    this.target = target;

    target.titleTv = Utils.findRequiredViewAsType(source, R.id.item_block_title_tv, "field 'titleTv'", TextView.class);
    target.itemRv = Utils.findRequiredViewAsType(source, R.id.item_block_items_rv, "field 'itemRv'", RecyclerView.class);
    target.divider = Utils.findRequiredView(source, R.id.top_divider, "field 'divider'");
    target.noteEdt = Utils.findRequiredViewAsType(source, R.id.item_block_note_edt, "field 'noteEdt'", EditText.class);
    target.addTv = Utils.findRequiredViewAsType(source, R.id.item_block_add_tv, "field 'addTv'", TextView.class);
  }

  @Override
  public void unbind() {
    TimeSheetContentAdapter.TimeSheetContentViewHolder target = this.target;
    // Unbinding a second time throws, because the target is cleared below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleTv = null;
    target.itemRv = null;
    target.divider = null;
    target.noteEdt = null;
    target.addTv = null;
  }
}

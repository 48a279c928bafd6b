/*
 * Sets the row holder's tag container from the row view and clears it again on unbind, so the
 * holder's field is usable only between those two calls.
 */
package vn.renlerio.kidsonline.teacher.ui.teacherCorner.suggestTag;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import vn.renlerio.kidsonline.teacher.R;

/**
 * Binds the row's tag container; the lookup throws if the row layout lacks it.
 */
public class SuggestTagNestedAdapter$RowViewHolder_ViewBinding implements Unbinder {
  /**
   * Null after unbind, which is how a repeated unbind is detected.
   */
  private SuggestTagNestedAdapter.RowViewHolder target;

  public SuggestTagNestedAdapter$RowViewHolder_ViewBinding(SuggestTagNestedAdapter.RowViewHolder target, View source) {
    this.target = target;

    target.llTags = Utils.findRequiredViewAsType(source, R.id.ll_tags, "field 'llTags'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    SuggestTagNestedAdapter.RowViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llTags = null;
  }
}

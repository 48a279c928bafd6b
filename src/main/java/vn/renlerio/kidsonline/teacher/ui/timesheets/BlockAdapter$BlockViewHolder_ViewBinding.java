/*
 * Fills the seven view fields of a BlockAdapter.BlockViewHolder from an inflated item layout, and
 * clears them again on unbind. The constructor looks up each id under the source view and stores
 * the result in the holder. unbind nulls every field and drops the stored target, so a second
 * unbind on the same binding throws instead of clearing twice.
 */
package vn.renlerio.kidsonline.teacher.ui.timesheets;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.marshalchen.ultimaterecyclerview.swipe.SwipeLayout;

import vn.renlerio.kidsonline.teacher.R;

public class BlockAdapter$BlockViewHolder_ViewBinding implements Unbinder {
  private BlockAdapter.BlockViewHolder target;

  @UiThread
  public BlockAdapter$BlockViewHolder_ViewBinding(BlockAdapter.BlockViewHolder target, View source) {
    this.target = target;

    // A missing id or a view of the wrong class makes this lookup fail with an exception that
    // names the field, so the item layout must hold all seven ids.
    target.nameTv = Utils.findRequiredViewAsType(source, R.id.item_block_name_tv, "field 'nameTv'", TextView.class);
    target.contentTv = Utils.findRequiredViewAsType(source, R.id.item_block_content_tv, "field 'contentTv'", TextView.class);
    // The edit and delete views are only clicked, so they are kept as plain View with no cast.
    target.editView = Utils.findRequiredView(source, R.id.item_block_edit_view, "field 'editView'");
    target.deleteView = Utils.findRequiredView(source, R.id.item_block_delete_view, "field 'deleteView'");
    target.downIv = Utils.findRequiredViewAsType(source, R.id.item_block_down_iv, "field 'downIv'", ImageView.class);
    target.upIv = Utils.findRequiredViewAsType(source, R.id.item_block_up_iv, "field 'upIv'", ImageView.class);
    target.swipeLayout = Utils.findRequiredViewAsType(source, R.id.swipe, "field 'swipeLayout'", SwipeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BlockAdapter.BlockViewHolder target = this.target;
    // The target is cleared before the fields, so an unbind that runs twice reaches this check and
    // fails.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.nameTv = null;
    target.contentTv = null;
    target.editView = null;
    target.deleteView = null;
    target.downIv = null;
    target.upIv = null;
    target.swipeLayout = null;
  }
}

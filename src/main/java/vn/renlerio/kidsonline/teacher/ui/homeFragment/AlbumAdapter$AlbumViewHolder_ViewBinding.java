/*
 * Binds the three layer image views of an album view holder by id and clears them again on unbind.
 */
package vn.renlerio.kidsonline.teacher.ui.homeFragment;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import vn.renlerio.kidsonline.teacher.R;

public class AlbumAdapter$AlbumViewHolder_ViewBinding implements Unbinder {
  private AlbumAdapter.AlbumViewHolder target;

  public AlbumAdapter$AlbumViewHolder_ViewBinding(AlbumAdapter.AlbumViewHolder target, View source) {
    this.target = target;

    // Each lookup is required: a missing or wrongly typed view throws, and the quoted field
    // description is used in the error message.
    target.layer1 = Utils.findRequiredViewAsType(source, R.id.iv_layer_1, "field 'layer1'", ImageView.class);
    target.layer2 = Utils.findRequiredViewAsType(source, R.id.iv_layer_2, "field 'layer2'", ImageView.class);
    target.layer3 = Utils.findRequiredViewAsType(source, R.id.iv_layer_3, "field 'layer3'", ImageView.class);
  }

  @Override
  public void unbind() {
    AlbumAdapter.AlbumViewHolder target = this.target;
    // Unbind can run once; a second call finds the target already cleared and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layer1 = null;
    target.layer2 = null;
    target.layer3 = null;
  }
}

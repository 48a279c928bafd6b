/*
 * Wires the views of one group tile to the fields of a GalleryViewHolder and later releases them.
 * The constructor looks up each view by its id in the inflated item and stores it on the holder;
 * findRequiredViewAsType fails if a view is missing or has another type. unbind clears those
 * fields so the holder no longer refers to the views.
 */
package vn.renlerio.kidsonline.teacher.ui.teacherCorner.cornerFragment.group;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import vn.renlerio.kidsonline.teacher.R;

public class GroupAdapter$GalleryViewHolder_ViewBinding implements Unbinder {
  private GroupAdapter.GalleryViewHolder target;

  public GroupAdapter$GalleryViewHolder_ViewBinding(GroupAdapter.GalleryViewHolder target, View source) {
    this.target = target;

    // Each lookup names the holder field in its message, so a missing id in item_corner_group is
    // reported against that field.
    target.name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'name'", TextView.class);
    target.additional = Utils.findRequiredViewAsType(source, R.id.tv_additional, "field 'additional'", TextView.class);
    target.icon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'icon'", ImageView.class);
    target.next = Utils.findRequiredViewAsType(source, R.id.iv_next, "field 'next'", ImageView.class);
    target.content = Utils.findRequiredViewAsType(source, R.id.cv_content, "field 'content'", CardView.class);
    target.ivBackground = Utils.findRequiredViewAsType(source, R.id.iv_background, "field 'ivBackground'", ImageView.class);
    // gradient is stored as a plain View, so no type check is made for it.
    target.gradient = Utils.findRequiredView(source, R.id.gradient, "field 'gradient'");
    target.iconSmall = Utils.findRequiredViewAsType(source, R.id.iv_icon_small, "field 'iconSmall'", ImageView.class);
    target.joinIndicator = Utils.findRequiredViewAsType(source, R.id.iv_join_indicator, "field 'joinIndicator'", ImageView.class);
  }

  @Override
  public void unbind() {
    GroupAdapter.GalleryViewHolder target = this.target;
    // A second unbind call fails here, because the first call already cleared the target
    // reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.name = null;
    target.additional = null;
    target.icon = null;
    target.next = null;
    target.content = null;
    target.ivBackground = null;
    target.gradient = null;
    target.iconSmall = null;
    target.joinIndicator = null;
  }
}

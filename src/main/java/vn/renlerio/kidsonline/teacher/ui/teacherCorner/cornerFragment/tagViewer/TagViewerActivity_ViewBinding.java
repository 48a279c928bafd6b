package vn.renlerio.kidsonline.teacher.ui.teacherCorner.cornerFragment.tagViewer;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import vn.renlerio.kidsonline.teacher.R;

/**
 * Binds the tag's post list and its empty text.
 */
public class TagViewerActivity_ViewBinding implements Unbinder {
  private TagViewerActivity target;

  public TagViewerActivity_ViewBinding(TagViewerActivity target) {
    // Searches from the window's decor view, so setContentView must have run first.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each required lookup throws if activity_tag_posts lacks the id or the view
   * has another type.
   */
  public TagViewerActivity_ViewBinding(TagViewerActivity target, View source) {
    this.target = target;

    target.tvNoData = Utils.findRequiredViewAsType(source, R.id.tv_no_data, "field 'tvNoData'", TextView.class);
    target.rvGallery = Utils.findRequiredViewAsType(source, R.id.rv_gallery, "field 'rvGallery'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    TagViewerActivity target = this.target;
    // A second unbind throws because target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvNoData = null;
    target.rvGallery = null;
  }
}

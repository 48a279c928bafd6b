/*
 * Fills CommentListFragment's RecyclerView field from the given root and nulls it on unbind; a
 * second unbind throws.
 */
package vn.renlerio.kidsonline.teacher.ui.daily.sampleComment.commentList;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import vn.renlerio.kidsonline.teacher.R;

/**
 * Binds the fragment's fields to the inflated layout.
 * A missing required view throws at bind time.
 */
public class CommentListFragment_ViewBinding implements Unbinder {
  private CommentListFragment target;

  /**
   * Call after the fragment's layout is inflated, passing its root; a missing view or a view that
   * is not a RecyclerView throws.
   */
  public CommentListFragment_ViewBinding(final CommentListFragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    CommentListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
  }
}

/*
 * Attaches PostListFragment's recyclerView field to the rv_album view of a given root and clears
 * it on unbind. There is no decor-view constructor, so the fragment must pass its own inflated
 * root.
 */
package vn.renlerio.kidsonline.teacher.ui.post.list;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jcodecraeer.xrecyclerview.XRecyclerView;

import vn.renlerio.kidsonline.teacher.R;

/**
 * Binds the fragment's fields to the inflated layout.
 * A missing required view throws at bind time.
 */
public class PostListFragment_ViewBinding implements Unbinder {
  private PostListFragment target;

  public PostListFragment_ViewBinding(final PostListFragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv_album, "field 'recyclerView'", XRecyclerView.class);
  }

  @Override
  public void unbind() {
    PostListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a second unbind throw.
    this.target = null;

    target.recyclerView = null;
  }
}

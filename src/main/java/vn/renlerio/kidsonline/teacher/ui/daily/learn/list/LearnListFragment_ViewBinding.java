/*
 * Fills LearnListFragment's RecyclerView field from the given root and clears it on unbind, which
 * throws if called twice.
 */
package vn.renlerio.kidsonline.teacher.ui.daily.learn.list;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import vn.renlerio.kidsonline.teacher.R;

/**
 * Binds the fragment's fields to the inflated layout.
 * A missing required view throws at bind time.
 */
public class LearnListFragment_ViewBinding implements Unbinder {
  private LearnListFragment target;

  /**
   * The root must contain a RecyclerView with the recyclerView id, or construction throws before
   * the field is set.
   */
  public LearnListFragment_ViewBinding(final LearnListFragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    LearnListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
  }
}

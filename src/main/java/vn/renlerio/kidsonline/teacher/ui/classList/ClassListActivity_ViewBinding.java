/*
 * Fills ClassListActivity's list, search box and title fields from its view tree and clears them
 * on unbind. No click handlers are set, so unbind only nulls the fields and rejects a second call.
 */
package vn.renlerio.kidsonline.teacher.ui.classList;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import vn.renlerio.kidsonline.teacher.R;
import vn.renlerio.kidsonline.teacher.utils.view.FloatingSearchView;

/**
 * Binds the student list, the search box and the title of ClassListActivity.
 */
public class ClassListActivity_ViewBinding implements Unbinder {
  private ClassListActivity target;

  /**
   * Searches the whole window's decor view, so it must run after setContentView, or the required
   * lookups throw.
   */
  public ClassListActivity_ViewBinding(ClassListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Any root that contains all three ids works; each lookup checks the view's type as well as its
   * presence.
   */
  public ClassListActivity_ViewBinding(ClassListActivity target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.searchView = Utils.findRequiredViewAsType(source, R.id.searchView, "field 'searchView'", FloatingSearchView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    ClassListActivity target = this.target;
    // The first unbind clears target, so a repeated call stops here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.searchView = null;
    target.tvTitle = null;
  }
}

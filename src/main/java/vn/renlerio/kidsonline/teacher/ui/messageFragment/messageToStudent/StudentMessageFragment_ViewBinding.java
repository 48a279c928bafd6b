/*
 * The constructor looks up four views in the inflated layout and stores them in the fragment's
 * fields. It also keeps its own reference to the create view so that unbind can detach that view's
 * click listener.
 */
package vn.renlerio.kidsonline.teacher.ui.messageFragment.messageToStudent;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jcodecraeer.xrecyclerview.XRecyclerView;

import vn.renlerio.kidsonline.teacher.R;
import vn.renlerio.kidsonline.teacher.utils.view.FloatingSearchView;

/**
 * Binds StudentMessageFragment's views and the create click. unbind clears both and may run only once.
 */
public class StudentMessageFragment_ViewBinding implements Unbinder {
  private StudentMessageFragment target;

  /**
   * Kept apart from target.viewCreate because unbind nulls that field before it removes the
   * listener.
   */
  private View tvCreateNewView;

  /**
   * Each required lookup throws if fragment_student_message lacks the id or the view
   * has another type.
   */
  public StudentMessageFragment_ViewBinding(final StudentMessageFragment target, View source) {
    this.target = target;

    View view;
    target.searchView = Utils.findRequiredViewAsType(source, R.id.searchView, "field 'searchView'", FloatingSearchView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", XRecyclerView.class);
    // The description names both the field and the method, so a missing id reports both.
    view = Utils.findRequiredView(source, R.id.tv_create_new, "field 'viewCreate' and method 'onCreateClicked'");
    target.viewCreate = view;
    tvCreateNewView = view;
    // Debounced, so a rapid second tap does not call onCreateClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCreateClicked();
      }
    });
    target.tvNoData = Utils.findRequiredViewAsType(source, R.id.tv_no_data, "field 'tvNoData'", TextView.class);
  }

  @Override
  public void unbind() {
    StudentMessageFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a second unbind throw rather than run again.
    this.target = null;

    target.searchView = null;
    target.recyclerView = null;
    target.viewCreate = null;
    target.tvNoData = null;

    // Removes the listener, which is the anonymous class holding the fragment, so the view no
    // longer keeps the fragment alive.
    tvCreateNewView.setOnClickListener(null);
    tvCreateNewView = null;
  }
}

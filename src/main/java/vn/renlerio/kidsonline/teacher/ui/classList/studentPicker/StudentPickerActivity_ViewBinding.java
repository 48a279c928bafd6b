/*
 * Links StudentPickerActivity's fields to its views and routes taps on the done view to
 * onDoneClicked. The constructor fills five fields from the given root. unbind nulls them and
 * detaches the done view's listener, and it refuses a second call.
 */
package vn.renlerio.kidsonline.teacher.ui.classList.studentPicker;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import vn.renlerio.kidsonline.teacher.R;
import vn.renlerio.kidsonline.teacher.utils.view.FloatingSearchView;

/**
 * Binds the done button, title, list, search box and select-all box of StudentPickerActivity;
 * done goes to onDoneClicked.
 */
public class StudentPickerActivity_ViewBinding implements Unbinder {
  private StudentPickerActivity target;

  /**
   * Held so unbind can detach the done listener, which captures the activity.
   */
  private View tvSendView;

  public StudentPickerActivity_ViewBinding(StudentPickerActivity target) {
    // Defaults the root to the window's decor view, which holds the content only once the content
    // view is set.
    this(target, target.getWindow().getDecorView());
  }

  public StudentPickerActivity_ViewBinding(final StudentPickerActivity target, View source) {
    this.target = target;

    View view;
    // The view with id tv_date_picker becomes both tvSend and the done trigger, so changing that
    // id in the layout breaks both.
    view = Utils.findRequiredView(source, R.id.tv_date_picker, "field 'tvSend' and method 'onDoneClicked'");
    target.tvSend = Utils.castView(view, R.id.tv_date_picker, "field 'tvSend'", TextView.class);
    tvSendView = view;
    // Debounced, so a rapid double tap calls onDoneClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDoneClicked();
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.searchView = Utils.findRequiredViewAsType(source, R.id.searchView, "field 'searchView'", FloatingSearchView.class);
    // cbSelectAll must be a CheckBox, or binding throws before the field is set.
    target.cbSelectAll = Utils.findRequiredViewAsType(source, R.id.cb_select_all, "field 'cbSelectAll'", CheckBox.class);
  }

  @Override
  public void unbind() {
    StudentPickerActivity target = this.target;
    // Calling unbind twice throws, since the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvSend = null;
    target.tvTitle = null;
    target.recyclerView = null;
    target.searchView = null;
    target.cbSelectAll = null;

    // Removing the listener drops the last reference from the view back to the activity.
    tvSendView.setOnClickListener(null);
    tvSendView = null;
  }
}

/*
 * Binds a TagViewHolder to its inflated item view by looking up the name text and the delete icon,
 * and sends debounced clicks on the icon to onDeleteClicked. unbind undoes all of this, and it may
 * run only once per binding.
 */
package vn.renlerio.kidsonline.teacher.ui.teacherCorner.create;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import vn.renlerio.kidsonline.teacher.R;

public class AttachmentAdapter$TagViewHolder_ViewBinding implements Unbinder {
  private AttachmentAdapter.TagViewHolder target;

  private View deleteView;

  @UiThread
  public AttachmentAdapter$TagViewHolder_ViewBinding(final AttachmentAdapter.TagViewHolder target,
      View source) {
    this.target = target;

    View view;
    target.name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'name'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_delete, "field 'delete' and method 'onDeleteClicked'");
    target.delete = Utils.castView(view, R.id.iv_delete, "field 'delete'", ImageView.class);
    // The icon view is kept so that unbind can detach its click listener after the holder's own
    // fields are cleared.
    deleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDeleteClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AttachmentAdapter.TagViewHolder target = this.target;
    // A second unbind finds target already null and throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.name = null;
    target.delete = null;

    deleteView.setOnClickListener(null);
    deleteView = null;
  }
}

/*
 * Binds ClassPickerDialog's RecyclerView field from the inflated layout by id and nulls it on
 * unbind; the dialog passes the Unbinder to setUnBinder.
 */
package vn.renlerio.kidsonline.teacher.ui.menuFragment.classPicker;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import vn.renlerio.kidsonline.teacher.R;

public class ClassPickerDialog_ViewBinding implements Unbinder {
  private ClassPickerDialog target;

  @UiThread
  public ClassPickerDialog_ViewBinding(ClassPickerDialog target, View source) {
    this.target = target;

    target.rvClasses = Utils.findRequiredViewAsType(source, R.id.rv_classes, "field 'rvClasses'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ClassPickerDialog target = this.target;
    // The first unbind clears target, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvClasses = null;
  }
}

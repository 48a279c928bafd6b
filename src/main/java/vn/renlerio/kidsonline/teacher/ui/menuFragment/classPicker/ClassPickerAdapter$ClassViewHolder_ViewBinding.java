/*
 * Binds the name, info and radio-button views of one class-picker row into a
 * ClassPickerAdapter.ClassViewHolder by view id and clears them on unbind. The ButterKnife.bind
 * call in the holder's constructor produces this binding.
 */
package vn.renlerio.kidsonline.teacher.ui.menuFragment.classPicker;

import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import vn.renlerio.kidsonline.teacher.R;

public class ClassPickerAdapter$ClassViewHolder_ViewBinding implements Unbinder {
  private ClassPickerAdapter.ClassViewHolder target;

  @UiThread
  public ClassPickerAdapter$ClassViewHolder_ViewBinding(ClassPickerAdapter.ClassViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent from the row layout or the view has
    // another type, naming the field in the message.
    target.name = Utils.findRequiredViewAsType(source, R.id.tv_class_name, "field 'name'", TextView.class);
    target.info = Utils.findRequiredViewAsType(source, R.id.tv_info, "field 'info'", TextView.class);
    target.radioButton = Utils.findRequiredViewAsType(source, R.id.radio_button, "field 'radioButton'", RadioButton.class);
  }

  @Override
  public void unbind() {
    ClassPickerAdapter.ClassViewHolder target = this.target;
    // target is nulled on the first unbind, so a second call throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.name = null;
    target.info = null;
    target.radioButton = null;
  }
}

/*
 * ButterKnife binding for the emoticon view holder. The constructor finds the image, description
 * and checkbox in the item layout and assigns them to the holder. It also sends checkbox changes
 * and item clicks to the holder's own methods. unbind undoes all of this once, clearing the
 * holder's fields and detaching both listeners.
 */
package vn.renlerio.kidsonline.teacher.ui.assessment.daily.pickEmoticons;

import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import vn.renlerio.kidsonline.teacher.R;
import vn.renlerio.kidsonline.teacher.utils.view.DynamicHeightImageView;

public class EmoticonAdapter$EmoticonViewHolder_ViewBinding implements Unbinder {
  private EmoticonAdapter.EmoticonViewHolder target;

  private View checkboxView;

  private View itemClickView;

  @UiThread
  public EmoticonAdapter$EmoticonViewHolder_ViewBinding(
      final EmoticonAdapter.EmoticonViewHolder target, View source) {
    this.target = target;

    View view;
    target.image = Utils.findRequiredViewAsType(source, R.id.image, "field 'image'", DynamicHeightImageView.class);
    target.description = Utils.findRequiredViewAsType(source, R.id.tv_image_description, "field 'description'", TextView.class);
    // The checkbox serves both as a field and as a listener source. The required lookup throws,
    // using the given description, if the view is missing.
    view = Utils.findRequiredView(source, R.id.checkbox, "field 'checkBox' and method 'onCheckedChange'");
    target.checkBox = Utils.castView(view, R.id.checkbox, "field 'checkBox'", CheckBox.class);
    checkboxView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.onCheckedChange();
      }
    });
    view = Utils.findRequiredView(source, R.id.itemView, "method 'onItemViewClicked'");
    itemClickView = view;
    // DebouncingOnClickListener drops rapid repeated clicks, so a burst of taps toggles the box
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onItemViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    EmoticonAdapter.EmoticonViewHolder target = this.target;
    // Clearing target first makes a second unbind call throw instead of touching views again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.image = null;
    target.description = null;
    target.checkBox = null;

    ((CompoundButton) checkboxView).setOnCheckedChangeListener(null);
    checkboxView = null;
    // Detaching listeners keeps the released views from calling back into the holder.
    itemClickView.setOnClickListener(null);
    itemClickView = null;
  }
}

/*
 * ButterKnife binding that looks up the RecyclerView of AttachFileDialog from its root view.
 * unbind clears that view reference.
 */
package vn.renlerio.kidsonline.teacher.ui.messageFragment.attachFile;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import vn.renlerio.kidsonline.teacher.R;

public class AttachFileDialog_ViewBinding implements Unbinder {
  private AttachFileDialog target;

  @UiThread
  public AttachFileDialog_ViewBinding(AttachFileDialog target, View source) {
    this.target = target;

    target.rvAbsents = Utils.findRequiredViewAsType(source, R.id.rv_attach_files, "field 'rvAbsents'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AttachFileDialog target = this.target;
    // A second unbind throws, because the target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvAbsents = null;
  }
}

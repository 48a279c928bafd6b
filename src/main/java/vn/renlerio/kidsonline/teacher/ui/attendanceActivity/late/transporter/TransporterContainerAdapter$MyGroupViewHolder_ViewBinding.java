/*
 * Binds a group header holder's tvName to the R.id.text view inside its item view, which
 * MyGroupViewHolder requests through ButterKnife.bind(this, v). unbind clears the field and throws
 * if called twice.
 */
package vn.renlerio.kidsonline.teacher.ui.attendanceActivity.late.transporter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import vn.renlerio.kidsonline.teacher.R;

public class TransporterContainerAdapter$MyGroupViewHolder_ViewBinding implements Unbinder {
  private TransporterContainerAdapter.MyGroupViewHolder target;

  public TransporterContainerAdapter$MyGroupViewHolder_ViewBinding(
      TransporterContainerAdapter.MyGroupViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType fails when the inflated header layout lacks R.id.text.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.text, "field 'tvName'", TextView.class);
  }

  @Override
  public void unbind() {
    TransporterContainerAdapter.MyGroupViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
  }
}

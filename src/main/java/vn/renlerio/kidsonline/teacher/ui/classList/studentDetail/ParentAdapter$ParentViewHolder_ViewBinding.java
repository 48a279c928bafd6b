/*
 * Copies one parent row's views into a ParentAdapter.ParentViewHolder and sends taps on the call
 * icon to its onCallClicked. The constructor fills every field and sets the listener. unbind
 * undoes both, so the holder and its views can be released separately.
 */
package vn.renlerio.kidsonline.teacher.ui.classList.studentDetail;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import vn.renlerio.kidsonline.teacher.R;

public class ParentAdapter$ParentViewHolder_ViewBinding implements Unbinder {
  private ParentAdapter.ParentViewHolder target;

  private View view7f0a02ba;

  public ParentAdapter$ParentViewHolder_ViewBinding(final ParentAdapter.ParentViewHolder target,
      View source) {
    this.target = target;

    View view;
    target.seq = Utils.findRequiredViewAsType(source, R.id.tv_seq, "field 'seq'", TextView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'name'", TextView.class);
    target.avatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'avatar'", ImageView.class);
    target.anotherName = Utils.findRequiredViewAsType(source, R.id.tv_another_name, "field 'anotherName'", TextView.class);
    // The call icon is looked up once and then cast, so the same view both fills target.call and
    // carries the click listener that view7f0a02ba keeps for unbind.
    view = Utils.findRequiredView(source, R.id.iv_call, "field 'call' and method 'onCallClicked'");
    target.call = Utils.castView(view, R.id.iv_call, "field 'call'", ImageView.class);
    view7f0a02ba = view;
    // The debouncing listener filters out rapid repeat taps before onCallClicked runs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCallClicked();
      }
    });
  }

  @Override
  public void unbind() {
    ParentAdapter.ParentViewHolder target = this.target;
    // The first unbind nulls target, so a second call throws instead of clearing things twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.seq = null;
    target.name = null;
    target.avatar = null;
    target.anotherName = null;
    target.call = null;

    // Removing the listener drops the anonymous class's reference to the holder.
    view7f0a02ba.setOnClickListener(null);
    view7f0a02ba = null;
  }
}

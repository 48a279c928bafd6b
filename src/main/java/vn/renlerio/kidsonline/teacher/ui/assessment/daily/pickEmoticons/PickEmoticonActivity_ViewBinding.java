/*
 * Connects PickEmoticonActivity's five view fields and its done button to the layout, and clears
 * them again on unbind. The one-argument constructor searches from the window's decor view, so it
 * can only run after the activity has set its content view. Each field is found by id and cast to
 * its declared type, and a missing view fails at once. The done button is held only here, because
 * the activity has no field for it, so that unbind can detach its listener.
 */
package vn.renlerio.kidsonline.teacher.ui.assessment.daily.pickEmoticons;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import vn.renlerio.kidsonline.teacher.R;

/**
 * Binds the activity's fields and click handlers to the inflated layout.
 * A missing required view throws at bind time.
 */
public class PickEmoticonActivity_ViewBinding implements Unbinder {
  private PickEmoticonActivity target;

  private View btnDoneClickView;

  public PickEmoticonActivity_ViewBinding(PickEmoticonActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PickEmoticonActivity_ViewBinding(final PickEmoticonActivity target, View source) {
    this.target = target;

    View view;
    target.tvPickEmoticon = Utils.findRequiredViewAsType(source, R.id.tv_pick_emoticon, "field 'tvPickEmoticon'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'ivAvatar'", ImageView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_done, "method 'onDoneClick'");
    btnDoneClickView = view;
    // The debouncing listener drops taps that arrive before the main thread has handled the first
    // one, so a double tap does not run onDoneClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDoneClick();
      }
    });
  }

  @Override
  public void unbind() {
    PickEmoticonActivity target = this.target;
    // A second unbind throws, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvPickEmoticon = null;
    target.tvName = null;
    target.ivAvatar = null;
    target.recyclerView = null;
    target.tvTitle = null;

    btnDoneClickView.setOnClickListener(null);
    btnDoneClickView = null;
  }
}

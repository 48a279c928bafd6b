package vn.renlerio.kidsonline.teacher.ui.messageFragment.thanksMessage.detail;

import android.view.View;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import vn.renlerio.kidsonline.teacher.R;

/**
 * Binds ThanksMessageDetailActivity's views by id and clears them on unbind.
 */
public class ThanksMessageDetailActivity_ViewBinding implements Unbinder {
  private ThanksMessageDetailActivity target;

  public ThanksMessageDetailActivity_ViewBinding(ThanksMessageDetailActivity target) {
    // Searches from the window's decor view, so setContentView must have run first.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each required lookup throws if activity_thanks_message_detail lacks the id or the view
   * has another type.
   */
  public ThanksMessageDetailActivity_ViewBinding(ThanksMessageDetailActivity target, View source) {
    this.target = target;

    target.container = Utils.findRequiredView(source, R.id.container, "field 'container'");
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.comment = Utils.findRequiredViewAsType(source, R.id.tv_comment, "field 'comment'", TextView.class);
    target.fakeCover = Utils.findRequiredView(source, R.id.fake_cover, "field 'fakeCover'");
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scroll, "field 'scrollView'", NestedScrollView.class);
  }

  @Override
  public void unbind() {
    ThanksMessageDetailActivity target = this.target;
    // A second unbind throws because target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.container = null;
    target.tvTitle = null;
    target.comment = null;
    target.fakeCover = null;
    target.scrollView = null;
  }
}

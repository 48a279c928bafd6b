/*
 * Binds PostDetailActivity's view fields and click handlers to views found by id, and undoes this
 * in unbind. The one-argument constructor searches from the window's decor view. Each view that
 * handles clicks is kept in a field so unbind can clear its listener. Clicks go through
 * DebouncingOnClickListener, which ignores rapid repeat clicks.
 */
package vn.renlerio.kidsonline.teacher.ui.post.detail;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import vn.renlerio.kidsonline.teacher.R;

public class PostDetailActivity_ViewBinding implements Unbinder {
  private PostDetailActivity target;

  private View view7f0a059d;

  private View view7f0a0655;

  private View view7f0a02b2;

  private View view7f0a0653;

  public PostDetailActivity_ViewBinding(PostDetailActivity target) {
    // Uses the activity window's whole view tree as the search root.
    this(target, target.getWindow().getDecorView());
  }

  public PostDetailActivity_ViewBinding(final PostDetailActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the id is missing or the view has the wrong type; the description string names the
    // field in the error message.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvTitlePost = Utils.findRequiredViewAsType(source, R.id.tv_title_post, "field 'tvTitlePost'", TextView.class);
    target.ivImage = Utils.findRequiredViewAsType(source, R.id.iv_image, "field 'ivImage'", ImageView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    // tv_date_picker is both a field and a click target, so it is looked up once, cast for the
    // field, and kept for unbind.
    view = Utils.findRequiredView(source, R.id.tv_date_picker, "field 'tvDatePicker' and method 'onClickEdit'");
    target.tvDatePicker = Utils.castView(view, R.id.tv_date_picker, "field 'tvDatePicker'", TextView.class);
    view7f0a059d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickEdit();
      }
    });
    target.tvLike = Utils.findRequiredViewAsType(source, R.id.tv_like, "field 'tvLike'", TextView.class);
    target.tvComment = Utils.findRequiredViewAsType(source, R.id.tv_comment, "field 'tvComment'", TextView.class);
    view = Utils.findRequiredView(source, R.id.view_like, "field 'vLike' and method 'onLikeClicked'");
    // vLike is declared as a plain View, so no cast is needed.
    target.vLike = view;
    view7f0a0655 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLikeClicked();
      }
    });
    target.vComment = Utils.findRequiredView(source, R.id.v_comment, "field 'vComment'");
    // iv_back and view_comment only handle clicks and have no field in the activity.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClickBack'");
    view7f0a02b2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickBack();
      }
    });
    view = Utils.findRequiredView(source, R.id.view_comment, "method 'onCommentClicked'");
    view7f0a0653 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCommentClicked();
      }
    });
  }

  @Override
  public void unbind() {
    PostDetailActivity target = this.target;
    // The target is cleared on the first unbind, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Because these fields become null, updateLikeStatus and updateCommentState in the activity
    // check for null views.
    target.tvTitle = null;
    target.tvTitlePost = null;
    target.ivImage = null;
    target.tvTime = null;
    target.tvContent = null;
    target.tvDatePicker = null;
    target.tvLike = null;
    target.tvComment = null;
    target.vLike = null;
    target.vComment = null;

    // Removing the listeners stops these views from calling back into the activity after unbind.
    view7f0a059d.setOnClickListener(null);
    view7f0a059d = null;
    view7f0a0655.setOnClickListener(null);
    view7f0a0655 = null;
    view7f0a02b2.setOnClickListener(null);
    view7f0a02b2 = null;
    view7f0a0653.setOnClickListener(null);
    view7f0a0653 = null;
  }
}

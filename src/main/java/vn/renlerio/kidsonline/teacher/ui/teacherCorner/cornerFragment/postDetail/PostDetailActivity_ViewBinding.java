/*
 * Binds PostDetailActivity's view fields and click handlers by looking up ids under a root view,
 * and clears them on unbind. Each required lookup throws if the id is missing or has the wrong
 * type, and its message names the field or method involved. The four clickable views are kept in
 * fields so unbind can remove their listeners. A binding can be cleared only once.
 */
package vn.renlerio.kidsonline.teacher.ui.teacherCorner.cornerFragment.postDetail;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import vn.renlerio.kidsonline.teacher.R;
import vn.renlerio.kidsonline.teacher.utils.view.RigidWebView;

public class PostDetailActivity_ViewBinding implements Unbinder {
  private PostDetailActivity target;

  private View view2131362019;

  private View view2131362031;

  private View view2131362528;

  private View view2131362482;

  @UiThread
  public PostDetailActivity_ViewBinding(PostDetailActivity target) {
    // The decor view covers the whole window, including the layouts added to the pull-to-zoom view
    // before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PostDetailActivity_ViewBinding(final PostDetailActivity target, View source) {
    this.target = target;

    target.cslRoot = Utils.findRequiredViewAsType(source, R.id.csl_root, "field 'cslRoot'", ConstraintLayout.class);
    target.ivCover = Utils.findRequiredViewAsType(source, R.id.iv_zoom, "field 'ivCover'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'ivAvatar'", ImageView.class);
    target.tvCreator = Utils.findRequiredViewAsType(source, R.id.tv_creator, "field 'tvCreator'", TextView.class);
    target.tvMemberTag = Utils.findRequiredViewAsType(source, R.id.tv_member_tag, "field 'tvMemberTag'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", RigidWebView.class);
    target.rvTags = Utils.findRequiredViewAsType(source, R.id.rv_tags, "field 'rvTags'", RecyclerView.class);
    // One lookup serves both the field and the click handler; castView then checks that the view
    // is an ImageView.
    View view = Utils.findRequiredView(source, R.id.btn_bookmark, "field 'tvBookmark' and method 'onBookmarkClicked'");
    target.tvBookmark = Utils.castView(view, R.id.btn_bookmark, "field 'tvBookmark'", ImageView.class);
    view2131362019 = view;
    // DebouncingOnClickListener ignores further clicks until the main thread resets it, so a rapid
    // double tap calls the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBookmarkClicked();
      }
    });
    View view1 = Utils.findRequiredView(source, R.id.btn_like, "field 'tvLike' and method 'onLikeClicked'");
    target.tvLike = Utils.castView(view1, R.id.btn_like, "field 'tvLike'", ImageView.class);
    view2131362031 = view1;
    view1.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLikeClicked();
      }
    });
    target.btnShare = Utils.findRequiredViewAsType(source, R.id.btn_share, "field 'btnShare'", ImageView.class);
    target.customWriteComment = Utils.findRequiredView(source, R.id.custom_write_comment, "field 'customWriteComment'");
    target.edtComment = Utils.findRequiredViewAsType(source, R.id.edt_comment, "field 'edtComment'", EditText.class);
    target.layoutButton = Utils.findRequiredView(source, R.id.layout_button, "field 'layoutButton'");
    // ivMenu is declared as a plain View, so no cast is needed.
    View view2 = Utils.findRequiredView(source, R.id.iv_menu, "field 'ivMenu' and method 'onMenuClicked'");
    target.ivMenu = view2;
    view2131362528 = view2;
    view2.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMenuClicked();
      }
    });
    target.rvAttachments = Utils.findRequiredViewAsType(source, R.id.rv_attachments, "field 'rvAttachments'", RecyclerView.class);
    // The back button gets only a click handler and no field; the local view is reused for it.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onBackClicked'");
    view2131362482 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PostDetailActivity target = this.target;
    // target is cleared first, so a second unbind throws instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cslRoot = null;
    target.ivCover = null;
    target.tvName = null;
    target.ivAvatar = null;
    target.tvCreator = null;
    target.tvMemberTag = null;
    target.tvTime = null;
    target.webView = null;
    target.rvTags = null;
    target.tvBookmark = null;
    target.tvLike = null;
    target.btnShare = null;
    target.customWriteComment = null;
    target.edtComment = null;
    target.layoutButton = null;
    target.ivMenu = null;
    target.rvAttachments = null;

    // Removing each listener drops the anonymous listener objects that hold the activity, so the
    // views no longer reference it.
    view2131362019.setOnClickListener(null);
    view2131362019 = null;
    view2131362031.setOnClickListener(null);
    view2131362031 = null;
    view2131362528.setOnClickListener(null);
    view2131362528 = null;
    view2131362482.setOnClickListener(null);
    view2131362482 = null;
  }
}

/*
 * Ties PostDetailWebviewActivity to its layout. The constructor stores the author and time header,
 * title and thumbnail, the AdvancedWebView, the like, comment, share, bookmark and delete icons
 * and the two counters in the activity's fields. It then gives the back icon a listener that calls
 * clickBack. unbind reverses this by nulling every field it set and removing that listener.
 */
package vn.renlerio.kidsonline.teacher.ui.teacherCorner.cornerFragment.postDetail.webview;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.advancewebview.AdvancedWebView;

import vn.renlerio.kidsonline.teacher.R;

/**
 * Binds PostDetailWebviewActivity's views and the back click. unbind clears both and may run only once.
 */
public class PostDetailWebviewActivity_ViewBinding implements Unbinder {
  private PostDetailWebviewActivity target;

  /**
   * The back icon has no activity field; this reference is kept only so unbind can remove its
   * click listener.
   */
  private View ivBackView;

  public PostDetailWebviewActivity_ViewBinding(PostDetailWebviewActivity target) {
    // Searches from the window's decor view, so setContentView must have run first.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each required lookup throws if activity_post_deatil_webview lacks the id or the view
   * has another type.
   */
  public PostDetailWebviewActivity_ViewBinding(final PostDetailWebviewActivity target, View source) {
    this.target = target;

    View view;
    // Lookups run in this order, so the first missing id is the one named in the exception, and
    // fields set before it stay assigned.
    target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'ivAvatar'", ImageView.class);
    target.tvAuthor = Utils.findRequiredViewAsType(source, R.id.tv_author, "field 'tvAuthor'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivThumbnail = Utils.findRequiredViewAsType(source, R.id.iv_thumbnail, "field 'ivThumbnail'", ImageView.class);
    // The webView field receives the AdvancedWebView itself; a plain WebView in the layout would
    // fail the type check here.
    target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", AdvancedWebView.class);
    target.ivLike = Utils.findRequiredViewAsType(source, R.id.iv_like, "field 'ivLike'", ImageView.class);
    target.ivComment = Utils.findRequiredViewAsType(source, R.id.iv_comment, "field 'ivComment'", ImageView.class);
    target.ivShare = Utils.findRequiredViewAsType(source, R.id.iv_share, "field 'ivShare'", ImageView.class);
    target.ivBookmark = Utils.findRequiredViewAsType(source, R.id.iv_bookmark, "field 'ivBookmark'", ImageView.class);
    target.ivDelete = Utils.findRequiredViewAsType(source, R.id.iv_delete, "field 'ivDelete'", ImageView.class);
    target.tvCountLike = Utils.findRequiredViewAsType(source, R.id.tv_count_like, "field 'tvCountLike'", TextView.class);
    target.tvCountComment = Utils.findRequiredViewAsType(source, R.id.tv_count_comment, "field 'tvCountComment'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'clickBack'");
    ivBackView = view;
    // ButterKnife's debouncing listener drops a tap that arrives before the previous one has been
    // handled, so a fast double tap is less likely to run clickBack twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickBack();
      }
    });
  }

  @Override
  public void unbind() {
    PostDetailWebviewActivity target = this.target;
    // A second unbind throws because target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivAvatar = null;
    target.tvAuthor = null;
    target.tvName = null;
    target.tvTime = null;
    target.tvTitle = null;
    target.ivThumbnail = null;
    target.webView = null;
    target.ivLike = null;
    target.ivComment = null;
    target.ivShare = null;
    target.ivBookmark = null;
    target.ivDelete = null;
    target.tvCountLike = null;
    target.tvCountComment = null;

    // The listener is removed after the fields are cleared; once this runs, the activity is no
    // longer reachable from the back icon.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}

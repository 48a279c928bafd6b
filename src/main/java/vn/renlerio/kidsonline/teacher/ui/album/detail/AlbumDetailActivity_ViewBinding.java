/*
 * Binds the album detail screen's views into the activity's fields and sends four tap targets to
 * its handler methods. unbind undoes all of this. The one-argument constructor searches under the
 * window's decor view, and the two-argument one searches under any root it is given. Each lookup
 * is required, so a missing id or a view of the wrong type fails when binding, not at first use.
 * The four clickable views are kept in their own fields so unbind can detach their listeners.
 * unbind may succeed only once per binding.
 */
package vn.renlerio.kidsonline.teacher.ui.album.detail;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import vn.renlerio.kidsonline.teacher.R;

public class AlbumDetailActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled. unbind sets it to null, which is how a second unbind
   * call is detected.
   */
  private AlbumDetailActivity target;

  /**
   * Clickable views are kept only so unbind can remove their listeners without looking them up
   * again.
   */
  private View menuClick;
  private View likeClick;
  private View commentClick;
  private View updateClick;

  public AlbumDetailActivity_ViewBinding(AlbumDetailActivity target) {
    // The decor view is the window's root, so every view in the activity's layout can be found
    // beneath it.
    this(target, target.getWindow().getDecorView());
  }

  public AlbumDetailActivity_ViewBinding(final AlbumDetailActivity target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.rvAlbum = Utils.findRequiredViewAsType(source, R.id.rv_album, "field 'rvAlbum'", RecyclerView.class);
    target.tvAlbumTitle = Utils.findRequiredViewAsType(source, R.id.tv_album_title, "field 'tvAlbumTitle'", TextView.class);
    target.tvAlbumSubTitle = Utils.findRequiredViewAsType(source, R.id.tv_subtitle, "field 'tvAlbumSubTitle'", TextView.class);
    target.ivCover = Utils.findRequiredViewAsType(source, R.id.iv_cover, "field 'ivCover'", ImageView.class);
    target.tvAlbumDescription = Utils.findRequiredViewAsType(source, R.id.tv_description, "field 'tvAlbumDescription'", TextView.class);
    target.tvUnAccepted = Utils.findRequiredViewAsType(source, R.id.tv_un_accepted, "field 'tvUnAccepted'", TextView.class);
    // One lookup serves both the field and the click handler, and the description text names both
    // uses so a failed lookup reports each of them.
    View view = Utils.findRequiredView(source, R.id.tv_date_picker, "field 'tvMenu' and method 'onMenuClicked'");
    // The view with id tv_date_picker is cast to TextView and stored as tvMenu.
    target.tvMenu = Utils.castView(view, R.id.tv_date_picker, "field 'tvMenu'", TextView.class);
    menuClick = view;
    // The debouncing listener suppresses rapid repeated taps before it calls the activity's
    // handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMenuClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.view_like, "field 'vLike' and method 'onLikeClicked'");
    // vLike is stored as a plain View with no cast, since only its clicks and visibility-level
    // behaviour need a View.
    target.vLike = view;
    likeClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLikeClicked();
      }
    });
    target.tvLike = Utils.findRequiredViewAsType(source, R.id.tv_like, "field 'tvLike'", TextView.class);
    target.tvComment = Utils.findRequiredViewAsType(source, R.id.tv_comment, "field 'tvComment'", TextView.class);
    view = Utils.findRequiredView(source, R.id.view_comment, "field 'vComment' and method 'onCommentClicked'");
    target.vComment = view;
    commentClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCommentClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_update, "field 'btnUpdate' and method 'onUpdateClicked'");
    target.btnUpdate = Utils.castView(view, R.id.btn_update, "field 'btnUpdate'", Button.class);
    updateClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onUpdateClicked();
      }
    });
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scroll, "field 'scrollView'", NestedScrollView.class);
  }

  @Override
  public void unbind() {
    AlbumDetailActivity target = this.target;
    // A second call fails here instead of touching the listeners again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.rvAlbum = null;
    target.tvAlbumTitle = null;
    target.tvAlbumSubTitle = null;
    target.ivCover = null;
    target.tvAlbumDescription = null;
    target.tvUnAccepted = null;
    target.tvMenu = null;
    target.vLike = null;
    target.tvLike = null;
    target.tvComment = null;
    target.vComment = null;
    target.btnUpdate = null;
    target.scrollView = null;

    // The anonymous listeners capture the activity, so removing them stops these views from
    // keeping the activity reachable.
    menuClick.setOnClickListener(null);
    menuClick = null;
    likeClick.setOnClickListener(null);
    likeClick = null;
    commentClick.setOnClickListener(null);
    commentClick = null;
    updateClick.setOnClickListener(null);
    updateClick = null;
  }
}

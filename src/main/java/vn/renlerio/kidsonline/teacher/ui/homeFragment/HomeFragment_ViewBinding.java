/*
 * Binds HomeFragment's layout views to its fields and wires the take-photo click. The constructor
 * looks up every view from the source view, and any missing view or wrong type fails there with a
 * message naming the field. unbind reverses this exactly once: it nulls every field and detaches
 * the click listener, so the fragment keeps no view references after its view is destroyed.
 */
package vn.renlerio.kidsonline.teacher.ui.homeFragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import vn.renlerio.kidsonline.teacher.R;
import vn.renlerio.kidsonline.teacher.utils.view.PullRefreshLayout;

public class HomeFragment_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; null marks the bindings as already released.
   */
  private HomeFragment target;

  /**
   * Kept separately so unbind can remove the click listener after the fragment's field is nulled.
   */
  private View ivTakePhotoView;

  public HomeFragment_ViewBinding(final HomeFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException when the id is absent or the view has
    // another type, with the quoted field name in the message.
    target.llHeader = Utils.findRequiredViewAsType(source, R.id.ll_header, "field 'llHeader'", LinearLayout.class);
    target.clAlbums = Utils.findRequiredViewAsType(source, R.id.cl_albums, "field 'clAlbums'", ConstraintLayout.class);
    target.clModules = Utils.findRequiredViewAsType(source, R.id.cl_modules, "field 'clModules'", ConstraintLayout.class);
    target.clPosts = Utils.findRequiredViewAsType(source, R.id.cl_posts, "field 'clPosts'", ConstraintLayout.class);
    // Field rvAlbums takes the view with id rv_images.
    target.rvAlbums = Utils.findRequiredViewAsType(source, R.id.rv_images, "field 'rvAlbums'", RecyclerView.class);
    target.rvModules = Utils.findRequiredViewAsType(source, R.id.rv_modules, "field 'rvModules'", RecyclerView.class);
    target.rvPosts = Utils.findRequiredViewAsType(source, R.id.rv_posts, "field 'rvPosts'", RecyclerView.class);
    target.tvWelcome = Utils.findRequiredViewAsType(source, R.id.tv_welcome, "field 'tvWelcome'", TextView.class);
    target.tvClassName = Utils.findRequiredViewAsType(source, R.id.tv_class_name, "field 'tvClassName'", TextView.class);
    target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.iv_user_avatar, "field 'ivAvatar'", ImageView.class);
    target.backgroundLayer1 = Utils.findRequiredViewAsType(source, R.id.iv_bg_layer1, "field 'backgroundLayer1'", ImageView.class);
    target.backgroundLayer2 = Utils.findRequiredViewAsType(source, R.id.iv_bg_layer2, "field 'backgroundLayer2'", ImageView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.pull_to_refresh, "field 'refreshLayout'", PullRefreshLayout.class);
    target.tvAlbumTitle = Utils.findRequiredViewAsType(source, R.id.tv_album_title, "field 'tvAlbumTitle'", TextView.class);
    target.tvModuleTitle = Utils.findRequiredViewAsType(source, R.id.tv_module_title, "field 'tvModuleTitle'", TextView.class);
    target.tvPostTitle = Utils.findRequiredViewAsType(source, R.id.tv_post_title, "field 'tvPostTitle'", TextView.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollview, "field 'scrollView'", NestedScrollView.class);
    target.cvTop = Utils.findRequiredViewAsType(source, R.id.cv_top, "field 'cvTop'", CardView.class);
    target.tvShareContent = Utils.findRequiredViewAsType(source, R.id.tv_share_content, "field 'tvShareContent'", TextView.class);
    View view;
    // The view is found once and then cast, so the same reference serves the field, the listener
    // and the copy kept for unbind.
    view = Utils.findRequiredView(source, R.id.iv_take_photo, "field 'ivTakePhoto' and method 'onTakePhotoClicked'");
    target.ivTakePhoto = Utils.castView(view, R.id.iv_take_photo, "field 'ivTakePhoto'", ImageView.class);
    ivTakePhotoView = view;
    // DebouncingOnClickListener drops further clicks until the main thread has run the reset it
    // posts after a click, so a rapid double tap calls onTakePhotoClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTakePhotoClicked();
      }
    });
    target.tvNoPosts = Utils.findRequiredViewAsType(source, R.id.tv_no_posts, "field 'tvNoPosts'", TextView.class);
    target.tvNoAlbums = Utils.findRequiredViewAsType(source, R.id.tv_no_albums, "field 'tvNoAlbums'", TextView.class);
    target.chatIndicatorTv = Utils.findRequiredViewAsType(source, R.id.iv_chat_indicator, "field 'chatIndicatorTv'", TextView.class);
  }

  @Override
  public void unbind() {
    HomeFragment target = this.target;
    // A second unbind fails here instead of silently running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields are released, so this instance refuses any later
    // unbind.
    this.target = null;

    target.llHeader = null;
    target.clAlbums = null;
    target.clModules = null;
    target.clPosts = null;
    target.rvAlbums = null;
    target.rvModules = null;
    target.rvPosts = null;
    target.tvWelcome = null;
    target.tvClassName = null;
    target.ivAvatar = null;
    target.backgroundLayer1 = null;
    target.backgroundLayer2 = null;
    target.refreshLayout = null;
    target.tvAlbumTitle = null;
    target.tvModuleTitle = null;
    target.tvPostTitle = null;
    target.scrollView = null;
    target.cvTop = null;
    target.tvShareContent = null;
    target.ivTakePhoto = null;
    target.tvNoPosts = null;
    target.tvNoAlbums = null;
    target.chatIndicatorTv = null;

    // Detaching the listener drops the anonymous class's reference to the fragment.
    ivTakePhotoView.setOnClickListener(null);
    ivTakePhotoView = null;
  }
}

/*
 * Connects an AlbumViewHolder to the views of one row. The constructor looks each view up by id in
 * source, stores it in the holder's fields and attaches listeners. Taps on the delete icon and the
 * content area, and long presses on the content area, are forwarded to the holder's methods.
 * unbind reverses this by nulling the holder's fields and detaching the listeners, and it works
 * only once per binding.
 */
package vn.renlerio.kidsonline.teacher.ui.album.detail;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import vn.renlerio.kidsonline.teacher.R;
import vn.renlerio.kidsonline.teacher.utils.view.SquareImageView;

public class PhotoAdapter$AlbumViewHolder_ViewBinding implements Unbinder {
  private PhotoAdapter.AlbumViewHolder target;

  /**
   * Kept so unbind can detach the delete icon's click listener after the holder's field is
   * cleared.
   */
  private View view7f0a00bf;

  /**
   * Kept so unbind can detach both the click and the long-click listener on the content view.
   */
  private View view7f0a0074;

  public PhotoAdapter$AlbumViewHolder_ViewBinding(final PhotoAdapter.AlbumViewHolder target,
      View source) {
    this.target = target;

    View view;
    target.thumbnail = Utils.findRequiredViewAsType(source, R.id.thumbnail, "field 'thumbnail'", SquareImageView.class);
    // The description string names the field and method that need this view, so a missing id fails
    // with a readable message.
    view = Utils.findRequiredView(source, R.id.iv_delete, "field 'remove' and method 'onDeleteClicked'");
    target.remove = Utils.castView(view, R.id.iv_delete, "field 'remove'", ImageView.class);
    view7f0a00bf = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDeleteClicked();
      }
    });
    target.play = Utils.findRequiredViewAsType(source, R.id.iv_play, "field 'play'", ImageView.class);
    target.cover = Utils.findRequiredView(source, R.id.v_cover, "field 'cover'");
    view = Utils.findRequiredView(source, R.id.content, "field 'ctlContent', method 'onContentClicked', and method 'onLongClicked'");
    target.ctlContent = Utils.castView(view, R.id.content, "field 'ctlContent'", ConstraintLayout.class);
    view7f0a0074 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onContentClicked();
      }
    });
    // The holder's return value decides whether the long press is consumed.
    view.setOnLongClickListener(new View.OnLongClickListener() {
      @Override
      public boolean onLongClick(View p0) {
        return target.onLongClicked();
      }
    });
  }

  @Override
  public void unbind() {
    PhotoAdapter.AlbumViewHolder target = this.target;
    // A second call finds target already null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.thumbnail = null;
    target.remove = null;
    target.play = null;
    target.cover = null;
    target.ctlContent = null;

    view7f0a00bf.setOnClickListener(null);
    view7f0a00bf = null;
    view7f0a0074.setOnClickListener(null);
    view7f0a0074.setOnLongClickListener(null);
    view7f0a0074 = null;
  }
}

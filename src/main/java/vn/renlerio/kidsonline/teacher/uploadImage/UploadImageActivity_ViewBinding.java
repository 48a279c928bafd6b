/*
 * Of the two constructors, the one-argument form searches the window's decor view, so the
 * activity's content view must already be set when it runs. unbind reverses every field assignment
 * and drops the click listener.
 */
package vn.renlerio.kidsonline.teacher.uploadImage;

import android.view.View;
import android.widget.Button;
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
public class UploadImageActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind; a second unbind then throws.
   */
  private UploadImageActivity target;

  /**
   * Kept so unbind can remove the listener even though the activity's button field is cleared
   * first.
   */
  private View btnCancelClickView;

  public UploadImageActivity_ViewBinding(UploadImageActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public UploadImageActivity_ViewBinding(final UploadImageActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvAlbumTitle = Utils.findRequiredViewAsType(source, R.id.tv_album_title, "field 'tvAlbumTitle'", TextView.class);
    target.tvAlbumDescription = Utils.findRequiredViewAsType(source, R.id.tv_description, "field 'tvAlbumDescription'", TextView.class);
    target.tvAlbumSubTitle = Utils.findRequiredViewAsType(source, R.id.tv_subtitle, "field 'tvAlbumSubTitle'", TextView.class);
    // One lookup serves both the field and the click handler, and the message names both so a
    // missing view shows which binding failed.
    view = Utils.findRequiredView(source, R.id.btn_cancel, "field 'btnCancel' and method 'onCancelClicked'");
    target.btnCancel = Utils.castView(view, R.id.btn_cancel, "field 'btnCancel'", Button.class);
    btnCancelClickView = view;
    // ButterKnife's debouncing listener ignores further taps that land before the next frame, so a
    // quick double tap calls onCancelClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCancelClicked();
      }
    });
    target.rvAlbum = Utils.findRequiredViewAsType(source, R.id.rv_album, "field 'rvAlbum'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    UploadImageActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvAlbumTitle = null;
    target.tvAlbumDescription = null;
    target.tvAlbumSubTitle = null;
    target.btnCancel = null;
    target.rvAlbum = null;

    // After this the button no longer holds a listener that reaches the activity.
    btnCancelClickView.setOnClickListener(null);
    btnCancelClickView = null;
  }
}

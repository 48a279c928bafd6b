/*
 * Connects the activity's fields to views in its layout and routes cancel-button clicks to
 * onCancelClicked. The constructor looks up each view by id and type. unbind clears those fields
 * and the click listener and can run only once.
 */
package vn.renlerio.kidsonline.teacher.ui.uploadFile;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import vn.renlerio.kidsonline.teacher.R;

public class UploadFileActivity_ViewBinding implements Unbinder {
  private UploadFileActivity target;

  private View btnCancelView;

  public UploadFileActivity_ViewBinding(UploadFileActivity target) {
    // Uses the window's decor view as the root, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public UploadFileActivity_ViewBinding(final UploadFileActivity target, View source) {
    this.target = target;

    target.rvAlbum = Utils.findRequiredViewAsType(source, R.id.rv_album, "field 'rvAlbum'", RecyclerView.class);
    target.tvAlbumTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvAlbumTitle'", TextView.class);
    target.tvAlbumSubTitle = Utils.findRequiredViewAsType(source, R.id.tv_subtitle, "field 'tvAlbumSubTitle'", TextView.class);
    target.tvAlbumDescription = Utils.findRequiredViewAsType(source, R.id.tv_description, "field 'tvAlbumDescription'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.btn_cancel, "field 'btnCancel' and method 'onCancelClicked'");
    target.btnCancel = Utils.castView(view, R.id.btn_cancel, "field 'btnCancel'", Button.class);
    btnCancelView = view;
    // A debouncing listener forwards clicks on the cancel button to the activity's cancel handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCancelClicked();
      }
    });
  }

  @Override
  public void unbind() {
    UploadFileActivity target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvAlbum = null;
    target.tvAlbumTitle = null;
    target.tvAlbumSubTitle = null;
    target.tvAlbumDescription = null;
    target.btnCancel = null;

    // Removing the listener drops the button's link back to the activity.
    btnCancelView.setOnClickListener(null);
    btnCancelView = null;
  }
}

/*
 * Binds the upload activity's views and cancel click. The constructor looks up each required view
 * by id, casts it to the field's type and assigns it to the activity. It routes btn_cancel clicks
 * to onCancelClicked. unbind clears those fields and the listener, and may run only once per
 * binding.
 */
package vn.renlerio.kidsonline.teacher.ui.otherUploadImage;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import vn.renlerio.kidsonline.teacher.R;

public class UploadImageActivityV2_ViewBinding implements Unbinder {
  private UploadImageActivityV2 target;

  private View btnCancelView;

  public UploadImageActivityV2_ViewBinding(UploadImageActivityV2 target) {
    // Uses the window's decor view as the root for every lookup.
    this(target, target.getWindow().getDecorView());
  }

  public UploadImageActivityV2_ViewBinding(final UploadImageActivityV2 target, View source) {
    this.target = target;

    target.rvAlbum = Utils.findRequiredViewAsType(source, R.id.rv_album, "field 'rvAlbum'", RecyclerView.class);
    target.tvAlbumTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvAlbumTitle'", TextView.class);
    target.tvAlbumSubTitle = Utils.findRequiredViewAsType(source, R.id.tv_subtitle, "field 'tvAlbumSubTitle'", TextView.class);
    target.tvAlbumDescription = Utils.findRequiredViewAsType(source, R.id.tv_description, "field 'tvAlbumDescription'", TextView.class);
    // The same view is kept for the click listener so unbind can detach it later.
    View view = Utils.findRequiredView(source, R.id.btn_cancel, "field 'btnCancel' and method 'onCancelClicked'");
    target.btnCancel = Utils.castView(view, R.id.btn_cancel, "field 'btnCancel'", Button.class);
    btnCancelView = view;
    // The debouncing listener ignores rapid repeat clicks, so cancel is not run twice from one
    // burst of taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCancelClicked();
      }
    });
  }

  @Override
  public void unbind() {
    UploadImageActivityV2 target = this.target;
    // A second unbind throws, because target was cleared by the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvAlbum = null;
    target.tvAlbumTitle = null;
    target.tvAlbumSubTitle = null;
    target.tvAlbumDescription = null;
    target.btnCancel = null;

    // Removing the listener stops the button from keeping a reference to the activity after
    // unbind.
    btnCancelView.setOnClickListener(null);
    btnCancelView = null;
  }
}

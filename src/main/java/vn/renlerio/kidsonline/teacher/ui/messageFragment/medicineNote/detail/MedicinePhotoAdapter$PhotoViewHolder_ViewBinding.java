/*
 * Connects a PhotoViewHolder to its inflated row. The constructor finds the thumbnail view, casts
 * it into the holder's field and sends debounced clicks to onPhotoClicked. unbind reverses both
 * steps.
 */
package vn.renlerio.kidsonline.teacher.ui.messageFragment.medicineNote.detail;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import vn.renlerio.kidsonline.teacher.R;

/**
 * Binds the thumbnail and its click to PhotoViewHolder.
 */
public class MedicinePhotoAdapter$PhotoViewHolder_ViewBinding implements Unbinder {
  private MedicinePhotoAdapter.PhotoViewHolder target;

  /**
   * Kept apart from target.thumbnail so that unbind can still remove the listener after the
   * holder's field is nulled.
   */
  private View thumbnailView;

  public MedicinePhotoAdapter$PhotoViewHolder_ViewBinding(final MedicinePhotoAdapter.PhotoViewHolder target, View source) {
    this.target = target;

    View view;
    // Throws if the row has no R.id.thumbnail; the message names both the field and the method
    // that need it.
    view = Utils.findRequiredView(source, R.id.thumbnail, "field 'thumbnail' and method 'onPhotoClicked'");
    target.thumbnail = Utils.castView(view, R.id.thumbnail, "field 'thumbnail'", ImageView.class);
    thumbnailView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPhotoClicked();
      }
    });
  }

  @Override
  public void unbind() {
    MedicinePhotoAdapter.PhotoViewHolder target = this.target;
    // target works as the bound flag: the first unbind nulls it, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.thumbnail = null;

    thumbnailView.setOnClickListener(null);
    thumbnailView = null;
  }
}

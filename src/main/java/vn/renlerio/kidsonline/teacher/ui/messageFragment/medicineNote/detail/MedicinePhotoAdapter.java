/*
 * Shows a medicine note's photos as thumbnails in a RecyclerView. onCreateViewHolder inflates
 * item_medicine_photo, and PhotoViewHolder binds the thumbnail through ButterKnife.
 * onBindViewHolder then loads each photo's URL into it through GlideHelper. Every holder shares
 * the adapter's list and presenter. On a tap the holder converts the whole list to Photo objects
 * and passes it, with the tapped position, to ImageSlideshowHelper.
 */
package vn.renlerio.kidsonline.teacher.ui.messageFragment.medicineNote.detail;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import java.util.ArrayList;
import java.util.List;

import java8.util.stream.Collectors;
import java8.util.stream.StreamSupport;

import net.yazeed44.imagepicker.data.model.ImageEntry;

import vn.renlerio.kidsonline.teacher.R;
import vn.renlerio.kidsonline.teacher.data.model.home.Photo;
import vn.renlerio.kidsonline.teacher.data.model.messages.MedicineNotePhoto;
import vn.renlerio.kidsonline.teacher.ui.ImageSlideShowPresenter;
import vn.renlerio.kidsonline.teacher.ui.ImageSlideshowHelper;
import vn.renlerio.kidsonline.teacher.utils.GlideHelper;

/**
 * Strip of a medicine note's photos. Tapping one opens a read-only slideshow of all of them,
 * starting at the tapped photo. A null list shows nothing.
 */
public class MedicinePhotoAdapter extends RecyclerView.Adapter<MedicinePhotoAdapter.PhotoViewHolder> {

  /**
   * Stored as passed, with no copy. It may be null, which getItemCount reports as zero items, so
   * onBindViewHolder is never asked for a row.
   */
  private final List<MedicineNotePhoto> photos;
  private final ImageSlideShowPresenter presenter;

  public MedicinePhotoAdapter(List<MedicineNotePhoto> photos, ImageSlideShowPresenter presenter) {
    this.photos = photos;
    this.presenter = presenter;
  }

  @Override
  public PhotoViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
    return new PhotoViewHolder(LayoutInflater.from(viewGroup.getContext())
        .inflate(R.layout.item_medicine_photo, viewGroup, false));
  }

  @Override public void onBindViewHolder(PhotoViewHolder holder, int position) {
    // Indexes photos directly, relying on position being below getItemCount.
    GlideHelper.load(holder.itemView.getContext(), photos.get(position).getUrl(), holder.thumbnail, 8);
  }

  @Override public int getItemCount() {
    return photos == null ? 0 : photos.size();
  }

  class PhotoViewHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.thumbnail) ImageView thumbnail;

    public PhotoViewHolder(View itemView) {
      super(itemView);
      ButterKnife.bind(this, itemView);
    }

    @OnClick(R.id.thumbnail)
    void onPhotoClicked() {
      int position = getAbsoluteAdapterPosition();
      // No position while the row is being removed or laid out.
      if (position < 0) {
        return;
      }
      // Converts the list with Photo::of on each tap, keeping its order, so the tapped position
      // still points at the same photo in the slideshow. The builder then turns off editing and
      // comments and turns on download.
      ImageSlideshowHelper.Builder(itemView.getContext(), presenter,
          StreamSupport.stream(photos).map(Photo::of).collect(Collectors.toList()),
          new ArrayList<ImageEntry>(), position, false)
          .setEditable(false)
          .showDownload(true)
          .setShowComment(false)
          .show();
    }
  }
}

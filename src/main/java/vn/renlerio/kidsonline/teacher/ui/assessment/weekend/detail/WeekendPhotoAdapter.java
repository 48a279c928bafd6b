/*
 * Shows the photos of a weekend assessment in one list. Positions 0 to emoticons.size()-1 are
 * saved urls and the positions after them are picked ImageEntry objects. Binding, counting, the
 * slideshow url list and removal all split positions at emoticons.size(). Removal changes the list
 * first, then tells the RecyclerView, then reports the removed item to the presenter's view.
 */
package vn.renlerio.kidsonline.teacher.ui.assessment.weekend.detail;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

import java.util.ArrayList;
import java.util.List;

import net.yazeed44.imagepicker.data.model.ImageEntry;

import vn.renlerio.kidsonline.teacher.R;
import vn.renlerio.kidsonline.teacher.utils.GlideApp;
import vn.renlerio.kidsonline.teacher.utils.GlideHelper;

/**
 * Photos of a weekend assessment: first the saved ones (urls in `emoticons`), then the newly
 * picked ones. Both lists belong to the caller; removing a photo takes it out of its list and then
 * tells the view, which counts the lists again. Tapping a photo opens the slideshow.
 */
public class WeekendPhotoAdapter extends RecyclerView.Adapter<WeekendPhotoAdapter.PhotoViewHolder> {
    private final ArrayList<ImageEntry> images;
    private final List<String> emoticons;
    private final boolean canEdit;
    private final WeekendAssessmentDetailPresenter<WeekendAssessmentDetailView> presenter;

    public WeekendPhotoAdapter(ArrayList<ImageEntry> images, List<String> emoticons, boolean canEdit, WeekendAssessmentDetailPresenter<WeekendAssessmentDetailView> presenter) {
        this.images = images;
        this.emoticons = emoticons;
        this.canEdit = canEdit;
        this.presenter = presenter;
    }

    @NonNull
    @Override
    public PhotoViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new PhotoViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_image_picked, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull PhotoViewHolder holder, int position) {
        holder.remove.setVisibility(canEdit ? View.VISIBLE : View.GONE);
        if (position < emoticons.size()) {
            // Rotation is reset because a recycled row may still carry the orientation of a picked
            // image it showed before.
            holder.thumbnail.setRotation(0);
            GlideHelper.load(holder.itemView.getContext(), emoticons.get(position), holder.thumbnail);
            return;
        }
        // Picked images come after the saved ones. With 2 saved urls and 3 picked entries,
        // position 3 reads images.get(1).
        ImageEntry entry = images.get(position - emoticons.size());
        // An entry without a path is shown from its own scaled bitmap. An entry with a path is
        // decoded by Glide with disk caching turned off.
        if (TextUtils.isEmpty(entry.path)) {
            holder.thumbnail.setImageBitmap(entry.getScaledBitmap());
        } else {
            GlideApp.with(holder.itemView.getContext()).asBitmap().load(entry.path).diskCacheStrategy(DiskCacheStrategy.NONE).into(holder.thumbnail);
        }
        // Applied in both picked branches, so the image turns by the entry's stored orientation
        // however it was loaded.
        holder.thumbnail.setRotation(entry.getOrientation());
    }

    @Override
    public int getItemCount() {
        // The row count is the sum of both lists, which is why removal shrinks one of them before
        // notifying.
        return emoticons.size() + images.size();
    }

    /**
     * Saved urls first, then the paths of the picked images, in the order shown.
     */
    private List<String> getPhotoUrls() {
        // The order matches the adapter positions, so the index passed on a tap points at the same
        // photo in the slideshow list.
        List<String> urls = new ArrayList<>(emoticons);
        for (ImageEntry entry : images)
            urls.add(entry.path);
        return urls;
    }

    class PhotoViewHolder extends RecyclerView.ViewHolder {
        final ImageView thumbnail;
        final View remove;

        PhotoViewHolder(@NonNull View itemView) {
            super(itemView);
            thumbnail = itemView.findViewById(R.id.iv_selected_width);
            remove = itemView.findViewById(R.id.iv_edit);
            // The shared picked-image row also has a play mark and a description, unused here.
            itemView.findViewById(R.id.iv_play).setVisibility(View.GONE);
            itemView.findViewById(R.id.edt_des).setVisibility(View.GONE);
            thumbnail.setOnClickListener(v -> {
                // A negative position means the row is no longer bound to an item, for example
                // while it is being removed, so the tap is ignored.
                if (getAbsoluteAdapterPosition() >= 0)
                    presenter.getMvpView().showPhotos(getPhotoUrls(), getAbsoluteAdapterPosition());
            });
            remove.setOnClickListener(v -> {
                int position = getAbsoluteAdapterPosition();
                if (position < 0)
                    return;
                // With 2 saved and 3 picked, removing position 1 calls emoticons.remove(1) and the
                // picked photos then start at position 1. Removing position 3 calls
                // images.remove(1).
                if (position < emoticons.size()) {
                    String removed = emoticons.remove(position);
                    // The list shrinks before notifyItemRemoved, so the RecyclerView already sees
                    // one fewer item when it recounts. The view is told last and receives the
                    // removed url.
                    notifyItemRemoved(position);
                    presenter.getMvpView().onRemove(removed);
                } else {
                    ImageEntry removed = images.remove(position - emoticons.size());
                    notifyItemRemoved(position);
                    // This branch passes the removed ImageEntry itself rather than a url, so the
                    // view can tell a new photo from a saved one.
                    presenter.getMvpView().onRemove(removed);
                }
            });
        }
    }
}

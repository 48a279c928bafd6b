/*
 * Shows a grid of picked images while they upload, each cell holding a thumbnail, a progress bar
 * and a hidden description box. The activity forwards upload events to notifyProgress and
 * notifyImageUploaded. Each finds the entry by path, updates its state in the shared list and
 * redraws that cell. onBindViewHolder reads the state back, so the list is the single source of
 * what each cell shows.
 */
package vn.renlerio.kidsonline.teacher.ui.otherUploadImage;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;

import com.arlib.floatingsearchview.util.adapter.TextWatcherAdapter;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import java.util.List;

import net.yazeed44.imagepicker.data.model.ImageEntry;

import vn.renlerio.kidsonline.teacher.R;
import vn.renlerio.kidsonline.teacher.data.Events;
import vn.renlerio.kidsonline.teacher.utils.GlideApp;

public class ImageUploadingAdapterV2 extends RecyclerView.Adapter<ImageUploadingAdapterV2.ImageSampleViewHolder> {

    /**
     * Same list object the caller passed in, so progress, upload and description changes made here
     * are visible to the caller.
     */
    private final List<ImageEntry> images;


    public ImageUploadingAdapterV2(List<ImageEntry> images) {
        this.images = images;
    }


    @Override
    public ImageUploadingAdapterV2.ImageSampleViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View itemView = LayoutInflater
                .from(parent.getContext())
                .inflate(R.layout.item_image_picked, parent, false);

        return new ImageUploadingAdapterV2.ImageSampleViewHolder(itemView);
    }

    private void loadImage(Context context, ImageEntry imageEntry, ImageView imageView) {

        // An empty path means the image exists only in memory, so its scaled bitmap is shown;
        // otherwise Glide loads the file with disk caching off.
        if (TextUtils.isEmpty(imageEntry.path)) {
            imageView.setImageBitmap(imageEntry.getScaledBitmap());
        } else {
            GlideApp.with(context)
                    .asBitmap()
                    .load(imageEntry.path)
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .into(imageView);

        }

        // Rotation is applied in both branches, using the entry's orientation as degrees.
        imageView.setRotation(imageEntry.getOrientation());
    }

    @Override
    public void onBindViewHolder(final ImageUploadingAdapterV2.ImageSampleViewHolder holder, final int position) {
        // The tag must be set before setText so the watcher writes to this position's entry;
        // recycled views would otherwise update the old entry.
        holder.description.setTag(position);
        loadImage(holder.itemView.getContext(), images.get(position), holder.thumbnail);
        holder.description.setText(images.get(position).getDescription());
        // Uploaded entries show at full opacity; pending ones stay at 0.3, matching the holder's
        // initial alpha.
        holder.thumbnail.setAlpha(images.get(position).getUploaded() ? 1 : 0.3f);
        holder.percent.setProgress(images.get(position).getProgress());

    }


    @Override
    public int getItemCount() {
        // A null list yields zero items rather than a crash.
        return images == null? 0 : images.size();
    }

    public void notifyImageUploaded(Events.UploadImageSuccessedV2 e) {

        for (ImageEntry image : images) {
            // Only the first entry with a matching path is updated; the loop breaks afterwards.
            if (e.imageEntry.path.equals(image.path)) {
                image.setUploaded(true);
                notifyItemChanged(images.indexOf(image));
                break;
            }
        }
    }

    public void notifyProgress(Events.PublishUploadProgressV2 e) {

        for (ImageEntry image : images) {

            if (e.imageEntry.path.equals(image.path)) {

                // Progress is treated as a fraction and scaled to the bar's 0 to 100 range: 0.42
                // becomes 42, and 0.999 truncates to 99.
                image.setProgress((int) (e.progress * 100));
                notifyItemChanged(images.indexOf(image));
                break;

            }

        }

    }


    class ImageSampleViewHolder extends RecyclerView.ViewHolder {

        final ProgressBar percent;
        final ImageView thumbnail;
        final View edit;
        final EditText description;

        ImageSampleViewHolder(View itemView) {

            super(itemView);

            percent = itemView.findViewById(R.id.tv_percent);
            percent.setVisibility(View.VISIBLE);
            // Max of 100 matches the scaling done in notifyProgress.
            percent.setMax(100);
            percent.setProgress(0);

            thumbnail = itemView.findViewById(R.id.iv_selected_width);

            thumbnail.setPadding(10, 10, 10, 10);
            thumbnail.setVisibility(View.VISIBLE);

            edit = itemView.findViewById(R.id.iv_edit);
            description = itemView.findViewById(R.id.edt_des);
            description.setVisibility(View.GONE);

            description.addTextChangedListener(new TextWatcherAdapter() {
                @Override
                public void afterTextChanged(Editable s) {

                    // The tag is null until the first bind, so text changes before then are
                    // ignored.
                    if (description.getTag() != null) {
                        images.get((int) description.getTag()).setDescription(s.toString());
                    }
                }
            });
            edit.setVisibility(View.GONE);

            thumbnail.setAlpha(0.3f);

        }


    }


}

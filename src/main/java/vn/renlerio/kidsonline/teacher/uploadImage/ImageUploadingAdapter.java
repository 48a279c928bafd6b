/*
 * Shows media being uploaded in a grid, each with a progress bar and a thumbnail that stays dim
 * until its entry is marked uploaded. The adapter keeps the caller's list by reference.
 * notifyImageUploaded and notifyProgress find an entry by path, change its uploaded flag or
 * progress, and ask RecyclerView to rebind. onBindViewHolder then reads those values back into the
 * views. Progress events that carry an activity are applied on that activity's UI thread.
 */
package vn.renlerio.kidsonline.teacher.uploadImage;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

import java.util.List;

import net.yazeed44.imagepicker.data.model.ImageEntry;

import vn.renlerio.kidsonline.teacher.R;
import vn.renlerio.kidsonline.teacher.data.Events;
import vn.renlerio.kidsonline.teacher.utils.GlideApp;
import vn.renlerio.kidsonline.teacher.utils.listener.OnTextSetListener;

public class ImageUploadingAdapter extends RecyclerView.Adapter<ImageUploadingAdapter.ImageSampleViewHolder> {

    /**
     * Holds the caller's list itself, so entries changed here are the caller's entries.
     */
    private List<ImageEntry> images;

    public ImageUploadingAdapter(List<ImageEntry> images) {
        this.images = images;
    }

    @NonNull
    @Override
    public ImageUploadingAdapter.ImageSampleViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_image_picked, parent, false);
        return new ImageSampleViewHolder(view);
    }

    class ImageSampleViewHolder extends RecyclerView.ViewHolder {

        ImageView thumbnail;
        ProgressBar percent;

        View edit;
        EditText description;


        /**
         * The description field and edit button are hidden, so each row shows only the thumbnail
         * and progress. The bar runs from 0 to 100 and starts at 0, with the thumbnail at 0.3
         * alpha.
         */
        ImageSampleViewHolder(View itemView) {
            super(itemView);
            percent = itemView.findViewById(R.id.tv_percent);
            percent.setVisibility(View.VISIBLE);
            percent.setMax(100);
            percent.setProgress(0);
            thumbnail = itemView.findViewById(R.id.iv_selected_width);
            thumbnail.setPadding(10, 10, 10, 10);
            thumbnail.setVisibility(View.VISIBLE);
            edit = itemView.findViewById(R.id.iv_edit);
            description = itemView.findViewById(R.id.edt_des);
            description.setVisibility(View.GONE);
            // Stores the untrimmed text into the entry at the tagged position, once a bind has set
            // the tag.
            description.addTextChangedListener((OnTextSetListener) s -> {
                if (description.getTag() != null)
                    images.get((Integer) description.getTag()).setDescription(s.toString());
            });
            edit.setVisibility(View.GONE);
            thumbnail.setAlpha(0.3f);
        }

    }

    private void loadImage(Context context, final ImageEntry imageEntry, final ImageView imageView) {
        if (TextUtils.isEmpty(imageEntry.path)) {
            imageView.setImageBitmap(imageEntry.getScaledBitmap());
        } else
            GlideApp.with(context)
                    .asBitmap()
                    .load(imageEntry.path)
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .into(imageView);

        imageView.setRotation(imageEntry.getOrientation());
    }

    @Override
    public void onBindViewHolder(@NonNull ImageUploadingAdapter.ImageSampleViewHolder holder, final int position) {
        // Set before setText so the text listener updates this position's entry.
        holder.description.setTag(position);
        loadImage(holder.itemView.getContext(), images.get(position), holder.thumbnail);
        holder.description.setText(images.get(position).getDescription());
        // Full opacity only once the entry is marked uploaded. Both branches set alpha, so a
        // recycled holder never keeps an old value.
        holder.thumbnail.setAlpha(images.get(position).getUploaded() ? 1.0f : 0.3f);
        Log.d("devtrace", "onBindViewHolder() called with: holder = [" + holder + "], position = [" + position + "]");
        // Stored as a percentage by notifyProgress.
        holder.percent.setProgress(images.get(position).getProgress());
    }

    @Override
    public int getItemCount() {
        return images == null ? 0 : images.size();
    }

    /**
     * Marks only the first entry whose path matches, then rebinds that one row.
     */
    public void notifyImageUploaded(Events.UploadImageSuccessed e) {

        for (ImageEntry entry : images) {
            if (entry.path.equals(e.imageEntry.path)) {
                entry.setUploaded(true);
                notifyItemChanged(images.indexOf(entry));
                break;
            }
        }
    }

    /**
     * Turns the fraction into a percent, truncating: 0.756 becomes 75. With an activity, the
     * change and a full refresh run on its UI thread. Otherwise the change is applied on the
     * calling thread and only that row is refreshed. Only the first entry with a matching path is
     * updated.
     */
    public void notifyProgress(Events.PublishUploadProgress e) {
        for (ImageEntry entry : images) {
            if (entry.path.equals(e.imageEntry.path)) {
                if (e.activity != null) {
                    e.activity.runOnUiThread(() -> {
                        entry.setProgress((int) (e.progress * 100.0));
                        notifyDataSetChanged();
                    });
                } else {
                    entry.setProgress((int) (e.progress * 100.0));
                    notifyItemChanged(images.indexOf(entry));
                }
                break;
            }

        }
    }
}

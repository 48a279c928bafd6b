/*
 * Shows the selected entries as thumbnails with a play badge for videos, an editable description
 * and a remove control. The adapter keeps the caller's list rather than a copy, so description
 * edits are written into the entries and removals shrink that same list. Entries with no path are
 * drawn from their scaled bitmap, and the others are loaded with Glide without disk caching. Each
 * thumbnail is rotated by its entry's orientation.
 */
package vn.renlerio.kidsonline.teacher.ui.album.create;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

import java.util.List;

import net.yazeed44.imagepicker.data.model.ImageEntry;

import vn.renlerio.kidsonline.teacher.R;
import vn.renlerio.kidsonline.teacher.utils.GlideApp;
import vn.renlerio.kidsonline.teacher.utils.listener.OnTextSetListener;

public class ImageSamplesAdapter extends RecyclerView.Adapter<ImageSamplesAdapter.ImageSampleViewHolder> {
    private List<ImageEntry> images;

    public ImageSamplesAdapter(List<ImageEntry> images) {
        this.images = images;
    }

    @Override
    public ImageSampleViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_image_picked, parent, false);
        return new ImageSampleViewHolder(view);

    }

    /**
     * An empty path falls back to the entry's in-memory scaled bitmap; DiskCacheStrategy.NONE
     * keeps Glide from writing the decoded file to its disk cache.
     */
    private void loadImage(Context context, final ImageEntry entry, final ImageView imageView) {
        if (TextUtils.isEmpty(entry.path)) {
            imageView.setImageBitmap(entry.getScaledBitmap());
        } else {
            GlideApp.with(context).asBitmap().load(entry.path).diskCacheStrategy(DiskCacheStrategy.NONE).into(imageView);
        }
        // Rotation is set on every bind, so a recycled view never keeps the previous entry's
        // angle.
        imageView.setRotation(entry.getOrientation());
    }

    @Override
    public void onBindViewHolder(ImageSampleViewHolder holder, final int position) {
        // The tag marks the field as bound; the text watcher ignores changes while it is still
        // null.
        holder.description.setTag(position);
        ImageEntry imageEntry = images.get(position);
        loadImage(holder.itemView.getContext(), imageEntry, holder.thumbnail);
        if (imageEntry.isVideo) {
            holder.ivPlay.setVisibility(View.VISIBLE);
        } else {
            holder.ivPlay.setVisibility(View.GONE);
        }
        holder.edit.setVisibility(View.VISIBLE);
        // Setting the text here also triggers the holder's text watcher.
        holder.description.setText(images.get(position).getDescription());
    }

    @Override
    public int getItemCount() {
        // A null list is shown as empty.
        return images == null ? 0 : images.size();
    }

    class ImageSampleViewHolder extends RecyclerView.ViewHolder {
        ImageView thumbnail;
        ImageView ivPlay;
        View edit;


        EditText description;

        ImageSampleViewHolder(View itemView) {
            super(itemView);
            thumbnail = itemView.findViewById(R.id.iv_selected_width);
            ivPlay = itemView.findViewById(R.id.iv_play);
            // Padding is in pixels, 10 on each side.
            thumbnail.setPadding(10, 10, 10, 10);
            thumbnail.setVisibility(View.VISIBLE);
            edit = itemView.findViewById(R.id.iv_edit);
            description = itemView.findViewById(R.id.edt_des);
            // The watcher is added once per holder. It reads the holder's adapter position at
            // change time, and the bounds check skips positions outside the list.
            description.addTextChangedListener((OnTextSetListener) s -> {
                if (description.getTag() != null) {
                    // The position is read at change time, so a recycled holder writes into the
                    // entry it currently shows.
                    int pos = getAbsoluteAdapterPosition();
                    if (pos >= 0 && pos < images.size())
                        images.get(pos).setDescription(s.toString());
                }
            });
            edit.setOnClickListener(view -> {
                // A negative position means the holder is no longer tied to an item, so the click
                // is ignored.
                if (getAbsoluteAdapterPosition() < 0)
                    return;
                // Removing from the shared list also drops the entry from what the activity later
                // submits and uploads.
                images.remove(getAbsoluteAdapterPosition());
                notifyItemRemoved(getAbsoluteAdapterPosition());
            });
        }

    }
}

/*
 * Shows a list of picked images, each with a thumbnail, a description field that stays hidden, and
 * a control that removes the image. The adapter keeps the list passed to its constructor and works
 * on it directly, so removing an image or editing a description changes that same list. Binding
 * tags the description field with the row's position, which lets the single text watcher created
 * per holder write to the right entry after the holder is recycled.
 */
package vn.renlerio.kidsonline.teacher.ui.post.create;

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
    public ImageSamplesAdapter.ImageSampleViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_image_picked, parent, false);
        return new ImageSamplesAdapter.ImageSampleViewHolder(v);
    }

    /**
     * An entry with an empty path is drawn from its scaled bitmap. Any other entry is loaded by
     * Glide from its path with no disk cache. The rotation is set after both branches, so either
     * source honours the entry's orientation.
     */
    private void loadImage(Context context, final ImageEntry image, final ImageView masterImageView) {
        if (TextUtils.isEmpty(image.path)) {
            masterImageView.setImageBitmap(image.getScaledBitmap());
        } else {
            GlideApp.with(context).asBitmap()
                    .load(image.path)
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .into(masterImageView);
        }
        masterImageView.setRotation(image.getOrientation());
    }

    @Override
    public void onBindViewHolder(final ImageSamplesAdapter.ImageSampleViewHolder holder, final int position) {
        // The tag is updated before setText. Any change the watcher reports during setText is then
        // stored against this position and not the holder's previous one.
        holder.description.setTag(position);
        loadImage(holder.itemView.getContext(), images.get(position), holder.thumbnail);
        holder.edit.setVisibility(View.VISIBLE);
        holder.description.setText(images.get(position).getDescription());
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows instead of throwing.
        return images == null ? 0 : images.size();
    }

    class ImageSampleViewHolder extends RecyclerView.ViewHolder {
        ImageView thumbnail;
        EditText description;
        View edit;

        ImageSampleViewHolder(View itemView) {
            super(itemView);

            thumbnail = itemView.findViewById(R.id.iv_selected_width);
            thumbnail.setPadding(10, 10, 10, 10);
            thumbnail.setVisibility(View.VISIBLE);

            edit = itemView.findViewById(R.id.iv_edit);

            description = itemView.findViewById(R.id.edt_des);
            description.setVisibility(View.GONE);

            description.addTextChangedListener((OnTextSetListener) s -> {
                // Without a tag the holder has never been bound, so there is no entry to write to.
                if (description.getTag() != null) {
                    images.get((Integer) description.getTag()).setDescription(s.toString());
                }
            });
            edit.setOnClickListener(view -> {
                // The position is -1 (RecyclerView.NO_POSITION) while the holder is not tied to a
                // row, for example during a removal; removing at -1 would throw.
                if (getAbsoluteAdapterPosition() < 0) {
                    return;
                }
                // Removes the entry from the list the caller passed in, then tells RecyclerView
                // which row to animate out.
                images.remove(getAbsoluteAdapterPosition());
                notifyItemRemoved(getAbsoluteAdapterPosition());
            });
        }
    }
}

/*
 * Shows the files of an upload as a grid of thumbnails whose progress bar and opacity follow
 * upload events. The list passed in is used in place. notifyProgress and notifyFileUploaded find
 * an entry by its path, update its progress or uploaded flag, then rebind that row. Binding reads
 * those same fields back to draw the row. Thumbnails load through Glide; when a load fails, the
 * cell falls back to an attachment icon with a visible cover.
 */
package vn.renlerio.kidsonline.teacher.ui.uploadFile;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.recyclerview.widget.RecyclerView;

import com.arlib.floatingsearchview.util.adapter.TextWatcherAdapter;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.signature.ObjectKey;

import java.util.List;

import vn.renlerio.kidsonline.teacher.R;
import vn.renlerio.kidsonline.teacher.data.Events;
import vn.renlerio.kidsonline.teacher.utils.GlideApp;
import vn.renlerio.kidsonline.teacher.utils.GlideHelper;
import vn.renlerio.kidsonline.teacher.utils.UIUtil;

public class FileUploadingAdapter extends RecyclerView.Adapter<FileUploadingAdapter.FileSampleViewHolder> {

    private final List<FileEntry> files;

    public FileUploadingAdapter(List<FileEntry> files) {
        this.files = files;
    }

    @Override
    public FileSampleViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_image_picked, parent, false);
        return new FileSampleViewHolder(view);
    }

    /**
     * A null context or an empty path shows the no-image drawable and skips Glide entirely.
     */
    private void loadFile(Context context, final FileEntry fileEntry, final ImageView imageView, View cover) {
        if (context == null || TextUtils.isEmpty(fileEntry.getPath())) {
            imageView.setImageResource(R.drawable.no_image);
            return;
        }

        String imageUrl = GlideHelper.validateImageUrl(fileEntry.getPath());

        // The URL itself serves as the cache signature, so a cached result is reused only for that
        // same URL; disk caching uses Glide's automatic strategy.
        GlideApp.with(context)
                .load(imageUrl)
                .error(GlideApp.with(context).load(R.drawable.ic_attachment))
                .signature(new ObjectKey(imageUrl))
                .listener(new RequestListener<Drawable>() {
                    // Returning false lets Glide go on to show the error request, which is the
                    // same attachment icon. The 25 dp padding and the visible cover mark the cell
                    // as one with no preview.
                    @Override
                    public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                        int pad = (int) UIUtil.dpToPx(context, 25);
                        imageView.setPadding(pad, pad, pad, pad);
                        imageView.setImageDrawable(AppCompatResources.getDrawable(context, R.drawable.ic_attachment));
                        cover.setVisibility(View.VISIBLE);
                        return false;
                    }

                    // Padding and cover are reset here because the holder may have shown a failed
                    // load earlier.
                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                        imageView.setPadding(0, 0, 0, 0);
                        cover.setVisibility(View.GONE);
                        return false;
                    }
                })
                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                .into(imageView);
    }

    @Override
    public void onBindViewHolder(FileSampleViewHolder holder, final int position) {
        // The tag must be set before the setText below, because setText fires the holder's text
        // watcher, which uses the tag to pick the entry to rename.
        holder.description.setTag(position);
        loadFile(holder.itemView.getContext(), files.get(position), holder.thumbnail, holder.cover);
        holder.description.setText(files.get(position).getName());
        // Files not yet uploaded are drawn at 30 percent opacity.
        holder.thumbnail.setAlpha(files.get(position).getUploaded() ? 1.f : .3f);
        holder.percent.setProgress(files.get(position).getProgress());
    }

    @Override
    public int getItemCount() {
        // A null list gives no rows instead of throwing.
        return files == null ? 0 : files.size();
    }

    public void notifyFileUploaded(Events.UploadFileSuccessed e) {
        for (FileEntry file : files) {
            // Only the first entry with a matching path is updated; any later entry with the same
            // path is left unchanged.
            if (file.getPath().equals(e.fileEntry.getPath())) {
                file.setUploaded(true);
                notifyItemChanged(files.indexOf(file));
                break;
            }
        }
    }

    public void notifyProgress(Events.PublishFileUploadProgress e) {
        for (FileEntry file : files) {
            if (file.getPath().equals(e.fileEntry.getPath())) {
                // Scales the progress to the bar's 0 to 100 range, truncating; for example, a
                // progress of 0.456 is stored as 45.
                file.setProgress((int) (e.progress * 100.0));
                notifyItemChanged(files.indexOf(file));
                break;
            }
        }
    }


    class FileSampleViewHolder extends RecyclerView.ViewHolder {
        final ImageView thumbnail;
        final View edit;
        final EditText description;
        final ProgressBar percent;
        final View cover;

        FileSampleViewHolder(View view) {
            super(view);
            cover = view.findViewById(R.id.image_cover);
            // The bar always spans 0 to 100, which matches the scaled values stored by
            // notifyProgress.
            percent = view.findViewById(R.id.tv_percent);
            percent.setVisibility(View.VISIBLE);
            percent.setMax(100);
            percent.setProgress(0);

            thumbnail = view.findViewById(R.id.iv_selected_width);
            thumbnail.setPadding(10, 10, 10, 10);
            thumbnail.setVisibility(View.VISIBLE);
            edit = view.findViewById(R.id.iv_edit);
            description = view.findViewById(R.id.edt_des);
            // The name field is hidden, but its watcher still fires on the setText in bind and
            // writes that same name back to the entry.
            description.setVisibility(View.GONE);
            description.addTextChangedListener(new TextWatcherAdapter() {
                @Override
                public void afterTextChanged(Editable editable) {
                    // A null tag means the holder has not been bound yet, so there is no entry to
                    // update.
                    if (description.getTag() != null)
                        files.get((Integer) description.getTag()).setName(editable.toString());
                }
            });

            edit.setVisibility(View.GONE);
            // New holders start faded until binding sets the alpha from the entry's uploaded flag.
            thumbnail.setAlpha(.3f);
        }
    }
}

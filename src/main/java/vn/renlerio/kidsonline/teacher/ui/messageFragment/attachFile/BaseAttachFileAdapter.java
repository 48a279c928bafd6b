/*
 * Shows attach files as rows in a RecyclerView and leaves onCreateViewHolder to subclasses. Each
 * bind fills the texts, puts a padded placeholder icon in the header image and starts a Glide
 * thumbnail load. The load's callbacks write the detected type back into the AttachFile, so items
 * of the list are changed as rows load. A click goes to the callback if one was given. Otherwise
 * the stored type chooses between the image slideshow and a web view. The slideshow therefore
 * holds only files whose real type is IMAGE, a type this adapter sets once a thumbnail has
 * decoded.
 */
package vn.renlerio.kidsonline.teacher.ui.messageFragment.attachFile;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.pr.commentmodule.utils.YouTubeHelper;

import java.util.ArrayList;
import java.util.List;

import net.yazeed44.imagepicker.data.model.ImageEntry;

import vn.renlerio.kidsonline.teacher.R;
import vn.renlerio.kidsonline.teacher.data.model.AttachFile;
import vn.renlerio.kidsonline.teacher.data.model.home.Photo;
import vn.renlerio.kidsonline.teacher.ui.ImageSlideshowHelper;
import vn.renlerio.kidsonline.teacher.utils.CommonUtils;
import vn.renlerio.kidsonline.teacher.utils.GlideHelper;
import vn.renlerio.kidsonline.teacher.utils.UIUtil;

/**
 * One row per attach file: a thumbnail in the holder's header image, the title and the
 * description. The holder's nested list is hidden. Loading the thumbnail also settles the file's
 * real type: IMAGE when it decodes, VIDEO for a YouTube link, OTHER otherwise. Subclasses choose
 * the row layout and the icon paddings and radius (dp).
 */
public abstract class BaseAttachFileAdapter extends RecyclerView.Adapter<AttachFileViewHolder> {

    /**
     * The list object itself is handed to the callback and the slideshow. Its items' types are
     * updated in place by load.
     */
    protected final List<AttachFile> attachFiles;
    private final AttachFileCallBack attachFileCallBack;

    public BaseAttachFileAdapter(List<AttachFile> attachFiles, AttachFileCallBack attachFileCallBack) {
        this.attachFiles = attachFiles;
        this.attachFileCallBack = attachFileCallBack;
    }

    @Override
    public void onBindViewHolder(@NonNull AttachFileViewHolder holder, int position) {
        AttachFile attachFile = attachFiles.get(position);
        // Both visibilities are set on every bind, so a recycled holder never keeps the previous
        // row's state.
        holder.rvAttachFiles.setVisibility(View.GONE);
        holder.timelineHeader.setVisibility(View.VISIBLE);
        holder.timelineTitle.setText(attachFile.getTitle());
        holder.timelineTitle.setVisibility(TextUtils.isEmpty(attachFile.getTitle()) ? View.GONE : View.VISIBLE);
        holder.timelineSubTitle.setText(attachFile.getDescription());
        holder.timelineSubTitle.setVisibility(TextUtils.isEmpty(attachFile.getDescription()) ? View.GONE : View.VISIBLE);
        load(holder.itemView.getContext(), attachFile, holder);
        // The lambda captures this row's file and reads getRealContentType only when clicked. A
        // click that comes before the thumbnail load ends sees whatever type the file had at that
        // moment.
        holder.itemView.setOnClickListener(v -> {
            if (attachFileCallBack != null) {
                attachFileCallBack.onAttachFileClicked(attachFiles, attachFile);
            } else if (attachFile.getRealContentType() == AttachFile.AttachType.IMAGE) {
                showImages(v.getContext(), attachFiles, attachFile);
            } else {
                CommonUtils.startWebView(v.getContext(), attachFile.getUrl());
            }
        });
    }

    /**
     * Resets the header image to a placeholder, then loads the thumbnail. The result of that load
     * sets the file's real type.
     */
    private void load(Context context, AttachFile attachFile, AttachFileViewHolder holder) {
        // A non-empty video id marks the URL as a YouTube link. It decides the icon, the padding
        // and which thumbnail URL is loaded.
        String videoId = YouTubeHelper.extractVideoIdFromUrl(attachFile.getUrl());
        boolean isYoutube = !TextUtils.isEmpty(videoId);
        int iconId = isYoutube ? R.drawable.ic_youtube : R.drawable.ic_attachment;
        // The cast truncates the converted pixel value toward zero.
        int padding = (int) UIUtil.dpToPx(context, isYoutube ? getVideoIconPadding() : getAttachIconPadding());
        // Clearing first cancels any earlier load still aimed at this recycled ImageView, so that
        // load cannot overwrite the new row's icon.
        Glide.with(context).clear(holder.timelineAvatar);
        holder.timelineAvatar.setPadding(padding, padding, padding, padding);
        holder.timelineAvatar.setImageResource(iconId);
        // With no URL the row keeps the padded placeholder and the file's real type is left as it
        // was.
        if (TextUtils.isEmpty(attachFile.getUrl())) {
            return;
        }
        // A YouTube link shows its preview picture; a file shows itself if it is an image.
        String url = isYoutube ? String.format(context.getString(R.string.url_image_youtube), videoId)
                : GlideHelper.validateImageUrl(attachFile.getUrl());
        // With a radius above zero the image is center-cropped and then its corners are rounded.
        // With the default 8 dp the corners are rounded; a subclass returning 0 or less gets plain
        // center crop with square corners.
        RequestOptions options = getImageRadius() > 0
                ? new RequestOptions().transform(new CenterCrop(), new RoundedCorners((int) UIUtil.dpToPx(context, getImageRadius())))
                : new RequestOptions().centerCrop();
        Glide.with(context)
                .load(url)
                .apply(options)
                .listener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                        // On failure a YouTube link stays VIDEO and any other file becomes OTHER.
                        // Returning true tells Glide the failure is handled, and the placeholder
                        // icon is set again.
                        attachFile.setRealContentType(isYoutube ? AttachFile.AttachType.VIDEO : AttachFile.AttachType.OTHER);
                        holder.timelineAvatar.setImageResource(iconId);
                        return true;
                    }

                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                        attachFile.setRealContentType(isYoutube ? AttachFile.AttachType.VIDEO : AttachFile.AttachType.IMAGE);
                        // The padding is removed so the loaded picture fills the view. Returning
                        // false lets Glide put the drawable into the view itself.
                        holder.timelineAvatar.setPadding(0, 0, 0, 0);
                        return false;
                    }
                })
                .into(holder.timelineAvatar);
    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows.
        return attachFiles == null ? 0 : attachFiles.size();
    }

    /**
     * Values are in dp and are converted to pixels in load. Subclasses override them to fit their
     * layout.
     */
    protected float getVideoIconPadding() {
        return 37;
    }

    protected float getAttachIconPadding() {
        return 25;
    }

    protected int getImageRadius() {
        return 8;
    }

    /**
     * Opens a slideshow of the image files of the list, starting at the clicked one.
     */
    public static void showAttachFileAsImage(Activity activity, List<AttachFile> attachFiles, AttachFile clickedAttachFile) {
        showImages(activity, attachFiles, clickedAttachFile);
    }

    private static void showImages(Context context, List<AttachFile> attachFiles, AttachFile clickedAttachFile) {
        List<Photo> photos = new ArrayList<>();
        // The index refers to the filtered photo list, not to attachFiles. Example: for files
        // [PDF, image A, image B] with B clicked, photos becomes [A, B] and selected is 1.
        int selected = 0;
        for (AttachFile file : attachFiles) {
            if (file.getRealContentType() != AttachFile.AttachType.IMAGE) continue;
            // Identity comparison: only the same object counts as the clicked file. If the clicked
            // file is not an IMAGE, selected stays 0 and the slideshow opens at the first image.
            if (file == clickedAttachFile) selected = photos.size();
            Photo photo = new Photo();
            photo.setId(file.getId());
            photo.setPath(file.getUrl());
            photo.setDescription(file.getDescription());
            // Every photo gets time 0, canEdit 0 and the image mime type, whatever the source file
            // held.
            photo.setTime(0L);
            photo.setCanEdit(0);
            photo.setMimeType(Photo.TYPE_IMAGE);
            photos.add(photo);
        }
        // The helper is called even when no file is an IMAGE, with an empty photo list and
        // selected 0.
        ImageSlideshowHelper.Builder(context, null, photos, new ArrayList<ImageEntry>(), selected, false)
                .setEditable(false)
                .showDownload(true)
                .setShowComment(false)
                .show();
    }
}

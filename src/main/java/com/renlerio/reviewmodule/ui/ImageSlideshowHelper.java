/*
 * Gathers local picker images and remote Photo objects into one ordered list of paths and opens a
 * MediaGallery viewer on it. Callers build it with the constructor, optionally chain
 * setShowComment, setEditable and showDownload, then call show, which reads the flags as they
 * stand at that moment. Local entries come first and remote photos after, so the starting position
 * indexes into that combined list. The private notify methods forward rotate and delete requests
 * to contextToShowDialog when it holds a MediaGalleryActivity.
 */
package com.renlerio.reviewmodule.ui;

import android.app.Activity;
import android.content.Context;

import com.renlerio.reviewmodule.R;
import com.renlerio.reviewmodule.data.model.Photo;
import com.renlerio.reviewmodule.utils.GlideHelper;
import com.renlerio.reviewmodule.utils.preference.SharedPreferenceUtils;
import com.pr.commentmodule.CommentOptions;

import java.util.ArrayList;
import java.util.List;

import java8.util.stream.Collectors;
import java8.util.stream.StreamSupport;

import net.alhazmy13.mediagallery.library.activity.MediaGallery;
import net.alhazmy13.mediagallery.library.activity.MediaGalleryActivity;
import net.yazeed44.imagepicker.data.model.ImageEntry;

public class ImageSlideshowHelper {
    private CommentOptions.Builder commentModule;
    private Context context;
    private List<Photo> photos;
    private ArrayList<ImageEntry> imagesFromGallery;
    private boolean showComment;
    private int schoolId;
    private boolean showDownload = false;
    private boolean editable = false;
    private Activity contextToShowDialog;
    private boolean isLikePending;
    private int selectedPosition;



    /**
     * imagesFromGallery is copied into a fresh ArrayList, and a null argument becomes an empty
     * list. By contrast, photos is kept by reference with no null check. showComment starts as
     * true.
     */
    public ImageSlideshowHelper(Context activity, List<Photo> photos,
                                List<ImageEntry> imagesFromGallery, int position) {
        context = activity;
        this.photos = photos;
        if (imagesFromGallery != null)
            this.imagesFromGallery = new ArrayList<>(imagesFromGallery);
        else {
            this.imagesFromGallery = new ArrayList<>();
        }
        selectedPosition = position;
        showComment = true;
    }

    public ImageSlideshowHelper setShowComment(boolean showComment) {
        this.showComment = showComment;
        return this;
    }

    public void show() {

        // Local paths go first, then remote ones. For example, two picker images and three photos
        // give five paths, and a position of 3 opens the second photo.
        ArrayList<String> imagesPaths = new ArrayList<>(StreamSupport.stream(imagesFromGallery)
                .map(imageEntry -> imageEntry.path)
                .collect(Collectors.toList()));
        // Each Photo path goes through GlideHelper.validateImageUrl with the stored context before
        // it reaches the gallery.
        imagesPaths.addAll(StreamSupport.stream(photos)
                .map(photo -> GlideHelper.validateImageUrl(context, photo.getPath()))
                .collect(Collectors.toList())
        );

        // The auth value is read from the default shared preferences under the key auth at the
        // moment show runs, so a later change to that preference has no effect on a gallery that
        // is already open.
        MediaGallery gallery =  MediaGallery.Builder(context, imagesPaths)
                .backgroundColor(R.color.black)
                .buttonColor(R.color.white)
                .saveImageTitle(R.string.wanna_save_image)
                .placeHolder(R.drawable.media_gallery_placeholder)
                .setBaseUrl("BASE_URL")
                .setAuth(SharedPreferenceUtils.getDefaultPref(context).getString("auth",""))
                .selectedImagePosition(selectedPosition) ;
        gallery.setMenuHandler(null);
        // Stays false unless showDownload(true) was called before show.
        gallery.setShowDownload(showDownload);
        gallery.show();
    }

    /**
     * Does nothing unless contextToShowDialog is a MediaGalleryActivity, and then forwards only
     * the position and path to its rotate.
     */
    private void notifyRotate(int position, String path, int deg){
        if(contextToShowDialog == null)
            return;
        if(!(contextToShowDialog instanceof MediaGalleryActivity))
            return;
        ((MediaGalleryActivity)contextToShowDialog).rotate(position,path);
    }


    /**
     * Uses the same guard as notifyRotate and also forwards to rotate with the position and path.
     */
    private void notifyUpdate(int position, String path){
        if(contextToShowDialog == null)
            return;
        if(!(contextToShowDialog instanceof MediaGalleryActivity))
            return;
        ((MediaGalleryActivity)contextToShowDialog).rotate(position,path);


    }

    /**
     * Uses the same guard as the other notify methods, so a missing or non-gallery holder makes
     * this a no-op.
     */
    private void notifyDelete(int position){
        if(contextToShowDialog == null)
            return;
        if(!(contextToShowDialog instanceof MediaGalleryActivity))
            return;
        ((MediaGalleryActivity)contextToShowDialog).delete(position);
    }

    /**
     * Returns this so the setting can be chained before show.
     */
    public ImageSlideshowHelper setEditable(boolean editable) {
        this.editable = editable;
        return this;
    }

    /**
     * Returns this for chaining; the flag takes effect only if set before show reads it.
     */
    public ImageSlideshowHelper showDownload(boolean showDownload) {
        this.showDownload = showDownload;
        return this;
    }
}

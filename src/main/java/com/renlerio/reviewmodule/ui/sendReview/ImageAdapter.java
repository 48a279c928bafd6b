/*
 * Shows a list of photos in a RecyclerView, with a remove button on each cell and a full-screen
 * slideshow when a photo is tapped. The list passed in is the one the adapter reads on every bind,
 * so the owner changes that list and then calls a notify method. Removals go back to the owner
 * through OnImageAction.onDelete. Photos with a null id are loaded by uri and the rest by path,
 * and the slideshow gets the two groups as separate lists.
 */
package com.renlerio.reviewmodule.ui.sendReview;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import com.makeramen.roundedimageview.RoundedImageView;
import com.renlerio.reviewmodule.R;
import com.renlerio.reviewmodule.data.model.Photo;
import com.renlerio.reviewmodule.ui.ImageSlideshowHelper;
import com.renlerio.reviewmodule.utils.GlideHelper;

import java.util.List;

import java8.util.stream.Collectors;
import java8.util.stream.StreamSupport;

public class ImageAdapter  extends RecyclerView.Adapter<ImageAdapter.ImageViewHolder> {

    /**
     * Stored by reference and not copied, so items the caller adds or removes show up after the
     * matching notify call.
     */
    private List<Photo> images;

    private OnImageAction mListener;
    /**
     * Defaults to true, so only the three-argument constructor can hide the remove button.
     */
    private boolean deleteAble = true;

    public ImageAdapter(List<Photo> images, OnImageAction listener) {
        this.images = images;
        this.mListener = listener;
    }

    public ImageAdapter(List<Photo> images, OnImageAction listener, boolean deleteAble) {
        this.images = images;
        this.mListener = listener;
        this.deleteAble = deleteAble;
    }

    @NonNull
    @Override
    public ImageViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.view_image_item, parent, false);
        return new ImageViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ImageViewHolder holder, int position) {
        Photo photo = images.get(position);

        // A null id marks a photo held only locally, which is loaded from its uri; a photo with an
        // id is loaded from its path with the extra 8f argument.
        if (photo.getId()==null){
            GlideHelper.load(holder.itemView.getContext(), photo.getUri(), holder.imageIv);
        } else {
            GlideHelper.load(holder.itemView.getContext(), photo.getPath(), holder.imageIv, 8f);
        }



        // The lambda captures the position this holder was bound at, and that is the index the
        // listener receives.
        holder.clearIv.setOnClickListener(v -> {
            if (mListener != null){
                mListener.onDelete(photo, position);
            }
        });



        // Both branches are set because recycled holders keep the visibility of their earlier
        // bind.
        if (deleteAble) {
            holder.clearIv.setVisibility(View.VISIBLE);
        }else{
            holder.clearIv.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        return images.size();
    }

    class ImageViewHolder extends RecyclerView.ViewHolder{

        RoundedImageView imageIv;
        AppCompatImageView clearIv;

        public ImageViewHolder(View itemView) {
            super(itemView);
            imageIv = itemView.findViewById(R.id.image_item_image_iv);
            clearIv = itemView.findViewById(R.id.image_item_remove_iv);
            // Photos with ids go in as they are, and local ones are converted with Photo::toEntry;
            // the slideshow starts at the holder's current adapter position and has downloading
            // turned off.
            imageIv.setOnClickListener(v-> new ImageSlideshowHelper(itemView.getContext(),
                    StreamSupport.stream(images).filter(photo -> photo.getId() != null).collect(Collectors.toList()),
                    StreamSupport.stream(images).filter(photo -> photo.getId() == null).map(Photo::toEntry).collect(Collectors.toList()),
                    getAbsoluteAdapterPosition())
                            .showDownload(false)
                            .show()
            );

        }
    }

    public interface OnImageAction{
        void onDelete(Photo selectedImage, int index);
        void onClick(Photo selectedImage, int index);
    }
}

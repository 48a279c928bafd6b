/*
 * Shows the photos being attached to a message in a RecyclerView made of an optional "add" cell,
 * then the locally picked ImageEntry items, then the BasePhoto items. Every position calculation
 * rests on additionalPosition and imageEntries.size(). For example, with editing on, two entries
 * and three photos, there are six cells: 0 is add, 1–2 are entries 0–1, and 3–5 are photos 0–2.
 * The static load method draws a remote photo, a YouTube link or another attachment. As it does
 * so, it records the detected content type back onto the BasePhoto. The inner holder handles
 * clicks: it opens the picker or a viewer, removes items, edits notes and opens links.
 */
package vn.renlerio.kidsonline.teacher.ui.messageFragment.messageToStudent.create;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnLongClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.signature.ObjectKey;
import com.pr.commentmodule.utils.YouTubeHelper;

import java.util.ArrayList;
import java.util.List;

import java8.util.stream.Collectors;
import java8.util.stream.StreamSupport;

import net.yazeed44.imagepicker.data.model.ImageEntry;

import vn.renlerio.kidsonline.teacher.R;
import vn.renlerio.kidsonline.teacher.data.model.AttachFile;
import vn.renlerio.kidsonline.teacher.data.model.BasePhoto;
import vn.renlerio.kidsonline.teacher.data.model.home.Photo;
import vn.renlerio.kidsonline.teacher.ui.ImageSlideshowHelper;
import vn.renlerio.kidsonline.teacher.utils.CommonUtils;
import vn.renlerio.kidsonline.teacher.utils.GlideApp;
import vn.renlerio.kidsonline.teacher.utils.GlideHelper;
import vn.renlerio.kidsonline.teacher.utils.GlideRequest;
import vn.renlerio.kidsonline.teacher.utils.UIUtil;

public class MessagePhotoAdapter extends RecyclerView.Adapter<MessagePhotoAdapter.AlbumViewHolder> {
    /**
     * MODE_DELETE shows the remove icon and lets notes be edited. MODE_NORMAL hides the icon and
     * ignores taps on the description.
     */
    public static final int MODE_DELETE = 1;
    public static final int MODE_NORMAL = 2;

    private final boolean canEdit;
    private final List<BasePhoto> photos;
    private final MessageManagerPresenter<CreateMessageView> presenter;
    /**
     * Picked local images shown before the photos. A null argument becomes an empty list, so
     * size() calls elsewhere need no null check.
     */
    private List<ImageEntry> imageEntries;
    private int mode = MODE_NORMAL;
    /**
     * The number of leading cells before the content: 1 when editing, because of the add cell, and
     * 0 otherwise. It is subtracted from every adapter position before a list is indexed.
     */
    private int additionalPosition = 0;

    public MessagePhotoAdapter(List<ImageEntry> imageEntries,
                               List<BasePhoto> photos, boolean canEdit,
                               MessageManagerPresenter<CreateMessageView> presenter) {
        this.photos = photos;
        this.imageEntries = imageEntries;
        if (imageEntries == null) {
            this.imageEntries = new ArrayList<>();
        }
        this.presenter = presenter;
        this.canEdit = canEdit;
        if (canEdit) {
            // when editing, the first item is the "add" button
            additionalPosition = 1;
            mode = MODE_DELETE;
        }
    }

    public List<BasePhoto> getPhotos() {
        return photos;
    }

    @Override
    public AlbumViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        return new AlbumViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_create_message_photo, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(AlbumViewHolder holder, int position) {
        // The remove icon appears only in delete mode and never on the add cell. When
        // additionalPosition is 0, position equals -1 is impossible, so no add cell is bound.
        holder.remove.setVisibility(mode == MODE_DELETE && position != additionalPosition - 1 ? View.VISIBLE : View.GONE);
        if (position == additionalPosition - 1) {
            bindAddButton(holder);
        } else {
            holder.description.setVisibility(View.VISIBLE);
            // Positions below entries plus offset belong to imageEntries. For example, with offset
            // 1 and two entries, positions 1 and 2 map to entries 0 and 1.
            if (position < imageEntries.size() + additionalPosition) {
                holder.cover.setVisibility(View.GONE);
                position = position - additionalPosition;
                Glide.with(holder.itemView.getContext())
                        .asBitmap()
                        .load(imageEntries.get(position).path)
                        .transform(new CenterCrop(), new RoundedCorners((int) UIUtil.dpToPx(holder.itemView.getContext(), 8)))
                        .into(holder.thumbnail);
                holder.description.setText(imageEntries.get(position).getDescription());
            } else {
                // The rest are photos. With offset 1 and two entries, position 3 maps to photo 0.
                position = position - imageEntries.size() - additionalPosition;

                BasePhoto photo = photos.get(position);
                holder.description.setText(photo.getDescription());
                load(holder.itemView.getContext(),
                        photo,
                        holder.thumbnail,
                        holder.cover,
                        8,
                        getAttachIconPadding(),
                        getVideoIconPadding());
            }
            // An empty note shows the add-note placeholder only in delete mode.
            // onDescriptionClicked later treats that placeholder text as empty.
            if (TextUtils.isEmpty(holder.description.getText().toString())) {
                if (mode == MODE_DELETE) {
                    holder.description.setText(R.string.add_note);
                } else {
                    holder.description.setText("");
                }
            }
        }
    }

    /**
     * Draws a BasePhoto into imageView and uses cover as a backdrop or YouTube thumbnail. The
     * padding values are in dp: the icon is inset while shown and the inset is removed once a real
     * image loads. A null context or empty path shows the no-image drawable and starts no request.
     */
    public static void load(Context context,
                            BasePhoto photo,
                            ImageView imageView,
                            ImageView cover,
                            float radius, float attachIconPadding, float videoIconPadding) {
        // Resets the cover and thumbnail first, because recycled cells can still hold the previous
        // item's images.
        cover.setVisibility(View.GONE);
        cover.setImageResource(R.drawable.shape_6dp_corner);
        int attachDrawableId = R.drawable.ic_attachment;
        imageView.setImageResource(attachDrawableId);
        if (context == null || TextUtils.isEmpty(photo.getPath())) {
            imageView.setImageResource(R.drawable.no_image);
        } else {
            String videoId;
            // A non-empty video id marks the path as a YouTube link. Its thumbnail URL is built
            // from the url_image_youtube format string and loaded into the cover.
            boolean isYoutubeVideoUrl = !TextUtils.isEmpty(
                    videoId = YouTubeHelper.extractVideoIdFromUrl(photo.getPath()));
            if (isYoutubeVideoUrl) {
                GlideHelper.load(context, String.format(context.getString(R.string.url_image_youtube), videoId), cover, radius);
            } else {
                cover.setImageResource(R.drawable.shape_6dp_corner);
            }
            Drawable drYoutube = AppCompatResources.getDrawable(context, R.drawable.ic_youtube);
            Drawable drAttach = AppCompatResources.getDrawable(context, R.drawable.ic_attachment);
            // Both paddings are converted to pixels up front, so the listener callbacks can reuse
            // them.
            int padding = (int) UIUtil.dpToPx(context, attachIconPadding);
            int youtubePadding = (int) UIUtil.dpToPx(context, videoIconPadding);
            if (isYoutubeVideoUrl) {
                imageView.setPadding(youtubePadding, youtubePadding, youtubePadding, youtubePadding);
            } else {
                imageView.setPadding(padding, padding, padding, padding);
            }

            String imageUrl = GlideHelper.validateImageUrl(photo.getPath());
            GlideRequest<Drawable> request = GlideApp.with(context)
                    .load(imageUrl)
                    .thumbnail(GlideApp.with(context).load(isYoutubeVideoUrl ? R.drawable.ic_youtube : attachDrawableId))
                    .signature(new ObjectKey(imageUrl))
                    .listener(new RequestListener<Drawable>() {
                        @Override
                        public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                            cover.setVisibility(View.VISIBLE);
                            if (isYoutubeVideoUrl) {
                                imageView.setPadding(youtubePadding, youtubePadding, youtubePadding, youtubePadding);
                                photo.setRealContentType(AttachFile.AttachType.VIDEO);

                                imageView.setImageDrawable(drYoutube);
                            } else {
                                imageView.setPadding(padding, padding, padding, padding);
                                photo.setRealContentType(AttachFile.AttachType.OTHER);

                                imageView.setImageDrawable(drAttach);
                            }
                            return true;
                        }

                        @Override
                        public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource
                                dataSource, boolean isFirstResource) {
                            // A real image loaded: the icon padding and cover are removed, and the
                            // item is marked IMAGE. Returning false lets Glide set the drawable on
                            // the view.
                            imageView.setPadding(0, 0, 0, 0);
                            cover.setVisibility(View.GONE);
                            photo.setRealContentType(AttachFile.AttachType.IMAGE);
                            return false;
                        }
                    })
                    .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC);
            // A radius of 0 or less skips cropping and rounding entirely.
            if (radius > 0) {
                request.transform(new CenterCrop(), new RoundedCorners((int) UIUtil.dpToPx(context, radius)));
            }
            request.into(imageView);
        }
    }

    /**
     * The add cell shows only the add icon, with its description hidden.
     */
    private void bindAddButton(AlbumViewHolder holder) {
        GlideApp.with(holder.itemView.getContext())
                .load(R.drawable.ic_add_white_bg)
                .transform(new CenterCrop(), new RoundedCorners((int) UIUtil.dpToPx(holder.itemView.getContext(), 8)))
                .into(holder.thumbnail);

        holder.description.setVisibility(View.GONE);
    }

    /**
     * Returns the leading cell count plus the lengths of both lists, and treats a null list as
     * empty.
     */
    @Override
    public int getItemCount() {
        int size;
        if (photos == null) {
            if (imageEntries == null) {
                size = additionalPosition;
            } else {
                size = additionalPosition + imageEntries.size();
            }
        } else if (imageEntries == null) {
            size = additionalPosition + photos.size();
        } else {
            size = additionalPosition + imageEntries.size() + photos.size();
        }
        return size;
    }

    /**
     * Icon insets in dp for load. They are protected so that subclasses can change how large the
     * icons appear.
     */
    protected float getAttachIconPadding() {
        return 25;
    }

    protected float getVideoIconPadding() {
        return 37;
    }

    /**
     * Inner class, so its handlers read the adapter's lists, mode and offset directly. Every
     * handler reads the adapter position when tapped and returns early if it is negative, meaning
     * the cell is no longer bound.
     */
    class AlbumViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.thumbnail)
        ImageView thumbnail;
        @BindView(R.id.iv_delete)
        ImageView remove;
        @BindView(R.id.tv_description)
        TextView description;
        @BindView(R.id.image_cover)
        ImageView cover;

        public AlbumViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

            // Forces the thumbnail into a 108dp square, whatever the layout specifies.
            int size = (int) UIUtil.dpToPx(itemView.getContext(), 108);
            thumbnail.getLayoutParams().height = size;
            thumbnail.getLayoutParams().width = size;
        }

        /**
         * Consumes the long press without taking any other action.
         */
        @OnLongClick(R.id.content)
        boolean onLongClicked() {
            return true;
        }

        @OnClick(R.id.content)
        void onContentClicked() {

            // Without a presenter, a read-only slideshow of the photos opens, starting at the
            // adapter position.
            if (presenter == null) {

                ImageSlideshowHelper.Builder(itemView.getContext(), presenter,
                        StreamSupport.stream(photos).map(Photo::of).collect(Collectors.toList()),
                        new ArrayList<ImageEntry>(), getAbsoluteAdapterPosition(), false)
                        .setEditable(false)
                        .showDownload(true)
                        .setShowComment(false)
                        .show();
            } else {
                if (getAbsoluteAdapterPosition() < 0) {
                    return;
                }

                // Position 0 is the add cell only while editing. In that case the picker opens;
                // otherwise the photo viewer opens at the position minus the offset.
                if (getAbsoluteAdapterPosition() == 0 && canEdit) {
                    presenter.getMvpView().toPickImage();
                } else {
                    presenter.getMvpView().showPhotos(photos, getAbsoluteAdapterPosition() - additionalPosition);
                }
            }
        }

        @OnClick(R.id.iv_delete)
        void onDeleteClicked() {
            if (presenter == null) {
                return;
            }
            int adapterPosition = getAbsoluteAdapterPosition();
            if (adapterPosition < 0) {
                return;
            }
            // Removes the item from the list that the position falls in, using the same offsets as
            // onBindViewHolder. The removed item is passed to the view, and for photos the
            // remaining list is passed too.
            if (adapterPosition < (imageEntries.size() + additionalPosition)) {
                notifyItemRemoved(adapterPosition);
                presenter.getMvpView().onRemove(imageEntries.remove(adapterPosition - additionalPosition));
            } else {
                notifyItemRemoved(adapterPosition);
                // An out-of-range photo index raises an exception that is caught and ignored, so
                // the tap does nothing more.
                try {
                    presenter.getMvpView().onRemove(photos.remove(adapterPosition - imageEntries.size() - additionalPosition), photos);
                } catch (IndexOutOfBoundsException ignored) {

                }
            }
        }

        /**
         * Opens a note editor dialog for the tapped cell. The adapter position is read once here
         * and used later by the save button.
         */
        @OnClick(R.id.tv_description)
        void onDescriptionClicked() {
            if (mode == MODE_NORMAL) {
                return;
            }
            int adapterPosition = getAbsoluteAdapterPosition();
            if (adapterPosition < 0) {
                return;
            }
            Dialog dialog;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                dialog = new Dialog(itemView.getContext(), android.R.style.Theme_Material_Light_Dialog);
            } else {
                dialog = new Dialog(itemView.getContext());
            }
            Window win = dialog.getWindow();
            if (win != null) {
                win.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                win.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
            }
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(R.layout.dialog_edit_comment);
            if (dialog.getWindow() != null) {
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
                dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            }
            final Button btnAdd = dialog.findViewById(R.id.btn_add);
            final EditText editText = dialog.findViewById(R.id.editText);
            editText.setHint(R.string.add_note);
            // An empty note or the placeholder opens a blank field with an Add button. Any other
            // text is prefilled and the button reads Edit.
            if (TextUtils.isEmpty(description.getText().toString()) ||
                    description.getText().toString().equals(itemView.getContext().getString(R.string.add_note))) {
                editText.setText("");
                btnAdd.setText(R.string.add);
            } else {
                editText.setText(description.getText().toString());
                btnAdd.setText(R.string.edit);
            }
            // Saves the text to the ImageEntry or BasePhoto at the captured position. The cell
            // label is updated directly instead of rebinding, and the dialog is then closed.
            btnAdd.setOnClickListener(v -> {
                if (adapterPosition < (imageEntries.size() + additionalPosition)) {
                    int position = adapterPosition - additionalPosition;
                    ImageEntry imgEntry = imageEntries.get(position);
                    imgEntry.setDescription(editText.getText().toString());
                    description.setText(imgEntry.getDescription());

                } else {
                    int position = adapterPosition - imageEntries.size() - additionalPosition;
                    BasePhoto photo = photos.get(position);
                    photo.setDescription(editText.getText().toString());
                    description.setText(photo.getDescription());
                }
                dialog.dismiss();
            });

            dialog.show();
        }

        @OnClick(R.id.image_cover)
        void onCoverClicked() {
            int adapterPosition = getAbsoluteAdapterPosition();
            // Only photo cells react. Their path is opened in a web view, and the cover is shown
            // when the path did not load as an image.
            if (adapterPosition >= (imageEntries.size() + additionalPosition)) {
                int position = adapterPosition - imageEntries.size() - additionalPosition;
                BasePhoto photo = photos.get(position);

                CommonUtils.startWebView(itemView.getContext(), photo.getPath());
            }
        }
    }
}

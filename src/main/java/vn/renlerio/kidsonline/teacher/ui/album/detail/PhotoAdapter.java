/*
 * Feeds a grid of album photos and videos to a RecyclerView and lets the user reorder and delete
 * them. When editing is allowed, adapter position 0 is an extra add tile and additionalPosition is
 * 1, so every photo sits at its adapter position minus additionalPosition. Without editing the
 * offset is 0 and no tile exists. Drag callbacks from the draggable-item library move or swap
 * entries in photos. When a drag ends, the current id order is compared with the ids captured at
 * construction, and the result is passed to the presenter's view. Clicks and long presses in
 * AlbumViewHolder act on the same shared photos list and mode field.
 */
package vn.renlerio.kidsonline.teacher.ui.album.detail;

import android.content.Context;
import android.os.Vibrator;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnLongClick;

import com.h6ah4i.android.widget.advrecyclerview.draggable.DraggableItemAdapter;
import com.h6ah4i.android.widget.advrecyclerview.draggable.ItemDraggableRange;
import com.h6ah4i.android.widget.advrecyclerview.utils.AbstractDraggableItemViewHolder;
import com.pr.commentmodule.utils.LogUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

import java8.util.stream.Collectors;
import java8.util.stream.StreamSupport;

import net.yazeed44.imagepicker.data.model.ImageEntry;

import vn.renlerio.kidsonline.teacher.R;
import vn.renlerio.kidsonline.teacher.data.Events;
import vn.renlerio.kidsonline.teacher.data.model.home.Photo;
import vn.renlerio.kidsonline.teacher.utils.CommonUtils;
import vn.renlerio.kidsonline.teacher.utils.ContextCompat;
import vn.renlerio.kidsonline.teacher.utils.GlideApp;
import vn.renlerio.kidsonline.teacher.utils.GlideHelper;
import vn.renlerio.kidsonline.teacher.utils.view.SquareImageView;

class PhotoAdapter extends RecyclerView.Adapter<PhotoAdapter.AlbumViewHolder> implements DraggableItemAdapter<PhotoAdapter.AlbumViewHolder> {

    /**
     * Delete mode shows the remove icon on photo tiles and pads thumbnails; a long press on an
     * editable photo switches to it.
     */
    public final static int MODE_DELETE = 1;
    public final static int MODE_NORMAL = 2;
    /**
     * Set in onCreateViewHolder and read by the add tile's drawable lookup and drag vibration, so
     * it stays null until a holder has been created.
     */
    private Context context;
    private int mode = MODE_NORMAL;
    /**
     * 1 when canEdit, leaving room for the add tile at position 0, otherwise 0; every conversion
     * between adapter position and photos index subtracts it.
     */
    private int additionalPosition = 0;
    private List<Photo> photos;
    private List<ImageEntry> imageEntries;
    private AlbumDetailPresenter<AlbumDetailView> presenter;
    /**
     * Non-null photo ids in their order at construction; checkIfDifferent compares against this
     * baseline.
     */
    private List<Integer> originalIds;
    /**
     * 0 makes onMoveItem shift items along; any other value swaps the two positions instead.
     */
    private int mItemMoveMode = 0;
    private boolean canEdit;

    public PhotoAdapter(List<ImageEntry> imageEntries, List<Photo> photos, boolean canEdit, AlbumDetailPresenter<AlbumDetailView> presenter) {

        if (imageEntries == null) imageEntries = new ArrayList<>();
        // Picked entries are inserted at the front of the caller's photos list, in their own
        // order, before originalIds is taken.
        if (imageEntries.size() > 0) {
            photos.addAll(0, StreamSupport.stream(imageEntries)
                    .map(Photo::of)
                    .collect(Collectors.toList()));
        }
        this.imageEntries = imageEntries;
        this.photos = photos;
        this.originalIds = StreamSupport.stream(photos)
                .map(Photo::getId)
                .filter(Objects::nonNull)
                .collect(Collectors.toList());
        this.presenter = presenter;
        this.canEdit = canEdit;
        if (canEdit) {
            additionalPosition = 1;
        }
        // Stable ids let RecyclerView keep rows matched to photos across full refreshes, with
        // getItemId supplying them.
        setHasStableIds(true);
    }

    public void addMedias(List<ImageEntry> imageEntries) {
        List<Photo> localAdd = StreamSupport.stream(imageEntries)
                .map(Photo::of)
                .collect(Collectors.toList());
        // Inserting at index 0 shifts every existing photo by the number of new items, and the
        // whole list is then refreshed.
        this.photos.addAll(0, localAdd);
        notifyDataSetChanged();
    }

    @Override
    public AlbumViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        context = viewGroup.getContext();
        return new AlbumViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_photo, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(AlbumViewHolder holder, int position) {
        // The add tile never shows the remove icon; with canEdit false, additionalPosition - 1 is
        // -1, which matches no position.
        holder.remove.setVisibility(mode == MODE_DELETE && (position != additionalPosition - 1) ? View.VISIBLE : View.GONE);

        // Padding 10 on every side shrinks the thumbnail inside its cell while in delete mode.
        int padding = mode == MODE_DELETE ? 10 : 0;
        holder.thumbnail.setPadding(padding, padding, padding, padding);

        if (position == additionalPosition - 1) {
            holder.play.setVisibility(View.GONE);
            holder.cover.setVisibility(View.GONE);
            int colorPrimary = ContextCompat.getColor(holder.itemView.getContext(), R.color.colorPrimary);
            holder.thumbnail.setBackgroundColor(colorPrimary);

            // If the add drawable cannot be loaded, the camera icon is shown instead.
            try {
                holder.thumbnail.setImageDrawable(AppCompatResources.getDrawable(context, R.drawable.ic_add_white_bg));
            } catch (Exception e) {
                holder.thumbnail.setImageResource(R.drawable.ic_camera);
            }
            return;
        }

        // Example: with canEdit, adapter position 3 shows photos index 2.
        Photo media = photos.get(position - additionalPosition);

        // TYPE_VIDEO gets the play icon and cover overlay. Photos without an id load from their
        // local path.
        if (media.getMimeType() == Photo.TYPE_VIDEO) {
            holder.play.setVisibility(View.VISIBLE);
            holder.cover.setVisibility(View.VISIBLE);
            if (media.getId() == null) {
                GlideApp.with(holder.itemView.getContext()).load(media.getLocalPath()).into(holder.thumbnail);
            } else {
                GlideApp.with(holder.itemView.getContext()).load(media.getThumbnailVideo()).into(holder.thumbnail);
            }
        } else {
            if (media.getId() == null) {
                GlideApp.with(holder.itemView.getContext()).load(media.getLocalPath()).into(holder.thumbnail);
            } else {
                GlideHelper.load(holder.itemView.getContext(), media.getLocalPath(), holder.thumbnail);
            }
            holder.play.setVisibility(View.GONE);
            holder.cover.setVisibility(View.GONE);
        }

        CommonUtils.marginLastItem(holder, position, getItemCount(), 55);
    }

    @Override
    public int getItemCount() {
        // With a null list, only the add tile, if any, is counted.
        return photos == null ? additionalPosition : (photos.size() + additionalPosition);
    }

    public void delete(Events.OnPhotoDeleted e) {
        Log.d(getClass().getSimpleName(), "delete() called with: e = [" + e + "]" + e.position);

        // Only the first photo whose non-null id equals the event photo's id is removed; a null
        // e.photo or photos without an id remove nothing.
        int removedIndex = -1;
        if (e.photo != null) {
            for (int i = 0; i < photos.size(); i++) {
                Photo photo = photos.get(i);
                if (photo.getId() != null && photo.getId().equals(e.photo.getId())) {
                    photos.remove(i);
                    removedIndex = i;
                    break;
                }
            }
        }

        // removedIndex is a photo index; shifting it gives the adapter position.
        if (removedIndex >= 0) notifyItemRemoved(removedIndex + additionalPosition);
    }

    public void update(Events.OnPhotoUpdated e) {
    }

    public void setItemMoveMode(int itemMoveMode) {
        mItemMoveMode = itemMoveMode;
    }

    @Override
    public boolean onCheckCanStartDrag(AlbumViewHolder holder, int position, int x, int y) {
        // Position 0 is the add tile when canEdit, so it cannot be dragged; without canEdit
        // nothing can be dragged.
        if (canEdit && position == 0) return false;
        return canEdit;
    }

    @Override
    public boolean onCheckCanDrop(int draggingPosition, int dropPosition) {
        if (!canEdit) return false;
        // Blocks drops onto position 0 so the add tile stays first.
        return dropPosition != 0;
    }

    @Override
    public void onItemDragStarted(int position) {
        if (context != null) {
            Vibrator vibe = (Vibrator)context.getSystemService(Context.VIBRATOR_SERVICE);
            // Vibrates for 50 ms as feedback that the drag began.
            if (vibe != null) vibe.vibrate(50);
        }
        notifyDataSetChanged();
    }

    @Override
    public void onItemDragFinished(int fromPosition, int toPosition, boolean result) {
        LogUtils.d("onItemDragFinished() called with: fromPosition = [" + fromPosition + "], toPosition = [" + toPosition + "], result = [" + result + "]");
        notifyDataSetChanged();
        // Runs after every drag, whether or not the drop succeeded, so the update button follows
        // the current order.
        checkIfDifferent();
    }

    private void checkIfDifferent() {
        // Unlike originalIds, this list keeps null ids, so any photo without an id makes the two
        // lists unequal.
        List<Integer> ids = StreamSupport.stream(photos)
                .map(Photo::getId)
                .collect(Collectors.toList());
        boolean isDifferent = !originalIds.equals(ids);
        // The view receives both the flag and the full id list in its current order.
        presenter.getMvpView().showUpdateButton(isDifferent, ids);
    }

    @Override
    public void onMoveItem(int fromPosition, int toPosition) {
        Log.d("Photo Adapter", "onMoveItem(fromPosition = " + fromPosition + ", toPosition = " + toPosition + ")");

        // The mode is set through setItemMoveMode.
        if (mItemMoveMode == 0) {
            moveItem(fromPosition, toPosition);
        } else {
            swapItem(fromPosition, toPosition);
        }
    }

    public void moveItem(int fromPosition, int toPosition) {
        if (fromPosition == toPosition) {
            return;
        }

        // Both arguments are adapter positions shifted by additionalPosition. Example: with
        // canEdit, moving 3 to 1 takes photos index 2 and inserts it at index 0, pushing indexes 0
        // and 1 down by one.
        final Photo item = photos.remove(fromPosition - additionalPosition);

        photos.add(toPosition - additionalPosition, item);
    }

    public void swapItem(int fromPosition, int toPosition) {
        if (fromPosition == toPosition) {
            return;
        }

        // Only the two entries trade places; items between them keep their indexes.
        Collections.swap(photos, (toPosition - additionalPosition), (fromPosition - additionalPosition));
    }

    /**
     * Ids follow the photo object, not its slot; the add tile has an id outside the int range.
     */
    @Override
    public long getItemId(int position) {
        if (position == additionalPosition - 1) return Long.MAX_VALUE;
        return System.identityHashCode(photos.get(position - additionalPosition));
    }

    @Override
    public ItemDraggableRange onGetItemDraggableRange(AlbumViewHolder holder, int position) {
        return null;
    }

    class AlbumViewHolder extends AbstractDraggableItemViewHolder {

        @BindView(R.id.thumbnail)
        SquareImageView thumbnail;
        @BindView(R.id.iv_delete)
        ImageView remove;
        @BindView(R.id.iv_play)
        ImageView play;
        @BindView(R.id.v_cover)
        View cover;
        @BindView(R.id.content)
        ConstraintLayout ctlContent;

        public AlbumViewHolder(View itemView) {
            super(itemView);
            // Fills the annotated view fields and wires the click and long-click handlers below.
            ButterKnife.bind(this, itemView);
        }

        @OnClick(R.id.iv_delete)
        void onDeleteClicked() {
            // While the holder has no bound position this is -1, and the tap is ignored.
            int position = getAbsoluteAdapterPosition();
            if (position < 0) return;

            // remove and refresh recycler view
            if (position - additionalPosition < photos.size()) {
                // The removed photo is handed to the view's onRemove after the row removal is
                // announced.
                notifyItemRemoved(position);
                presenter.getMvpView().onRemove(photos.remove(position - additionalPosition));
            } else {
                notifyItemRemoved(position);
                try {
                    presenter.getMvpView().onRemove(photos.remove(position - photos.size() - additionalPosition));
                } catch (IndexOutOfBoundsException e) {
                }
            }
        }

        @OnClick(R.id.content)
        void onContentClicked() {
            // The same guard as for delete: an unbound holder ignores the tap.
            if (getAbsoluteAdapterPosition() < 0) return;

            // With canEdit, position 0 opens the picker. TYPE_IMAGE opens the gallery at that
            // photo index; anything else opens as a video.
            if (getAbsoluteAdapterPosition() == 0 && canEdit) {
                presenter.getMvpView().toPickImage();
            } else if (photos.get(getAbsoluteAdapterPosition() - additionalPosition).getMimeType() == Photo.TYPE_IMAGE) {
                presenter.getMvpView().showPhotos(photos, getAbsoluteAdapterPosition() - additionalPosition);
            } else {
                presenter.getMvpView().showVideo(photos.get(getAbsoluteAdapterPosition() - additionalPosition), canEdit);
            }
        }

        @OnLongClick(R.id.content)
        boolean onLongClicked() {
            // The long press is always consumed; only editable photo tiles, not the add tile at 0,
            // switch the adapter into delete mode.
            if (!canEdit) return true;
            if (getAbsoluteAdapterPosition() == 0) return true;

            Vibrator vibe = (Vibrator)itemView.getContext().getSystemService(Context.VIBRATOR_SERVICE);
            if (vibe != null) vibe.vibrate(50);

            // Mode applies to the whole adapter, so the full refresh redraws every tile with
            // remove icons and padding.
            mode = MODE_DELETE;
            notifyDataSetChanged();
            return true;
        }
    }
}

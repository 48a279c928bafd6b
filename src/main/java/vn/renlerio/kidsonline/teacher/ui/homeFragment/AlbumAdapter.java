/*
 * Shows albums in a RecyclerView, each item as three stacked photo layers loaded through
 * GlideHelper, and opens an album on click through the presenter's view. The adapter keeps and
 * mutates the list it was given: setData replaces its contents after diffing, while remove and
 * update change single items and notify the matching position. Partial rebinds that carry a Bundle
 * payload only reload the photos.
 */
package vn.renlerio.kidsonline.teacher.ui.homeFragment;

import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.List;

import java8.util.stream.StreamSupport;

import vn.renlerio.kidsonline.teacher.R;
import vn.renlerio.kidsonline.teacher.data.model.home.Album;
import vn.renlerio.kidsonline.teacher.data.model.home.AlbumDiffCallback;
import vn.renlerio.kidsonline.teacher.data.model.home.Photo;
import vn.renlerio.kidsonline.teacher.utils.GlideHelper;
import vn.renlerio.kidsonline.teacher.utils.UIUtil;

public class AlbumAdapter extends RecyclerView.Adapter<AlbumAdapter.AlbumViewHolder> {

    private List<Album> albums;
    private HomeFragmentPresenter<HomeFragmentView> presenter;

    /**
     * Only the first album with the given id is removed. Its index is read for notifyItemRemoved
     * before it leaves the list, because afterwards indexOf would return -1. If no album matches,
     * nothing happens.
     */
    public void remove(int albumId) {
        StreamSupport.stream(albums)
                .filter(o -> o.getId().equals(albumId))
                .findFirst()
                .ifPresent(item -> {
                    notifyItemRemoved(albums.indexOf(item));
                    albums.remove(item);
                });
    }

    /**
     * Copies likes, like state, comment count and photos onto the existing album object in place,
     * then notifies a change at its index; an id not in the list is ignored.
     */
    public void update(Album album) {
        StreamSupport.stream(albums)
                .filter(o -> album.getId().equals(o.getId()))
                .findAny()
                .ifPresent(item -> {
                    item.setCountLikes(album.getCountLikes());
                    item.setWasLike(album.getWasLike());
                    item.setCountComments(album.getCountComments());
                    item.setPhotos(album.getPhotos());
                    notifyItemChanged(albums.indexOf(item));
                });
    }

    public AlbumAdapter(List<Album> albums, HomeFragmentPresenter<HomeFragmentView> presenter) {
        this.albums = albums;
        this.presenter = presenter;
    }

    @NonNull
    @Override
    public AlbumViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        return new AlbumViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_home_album, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(@NonNull AlbumViewHolder viewHolder, int position, @NonNull List<Object> payloads) {
        // Without payloads, the base class does a full bind through the two-argument
        // onBindViewHolder.
        if (payloads.isEmpty()) {
            super.onBindViewHolder(viewHolder, position, payloads);
            return;
        }
        // Only the first payload is read, as a Bundle, and only its "photos" key triggers work:
        // the layers are reloaded from that parcelable list.
        Bundle bundle = (Bundle) payloads.get(0);
        for (String key : bundle.keySet()) {
            switch (key) {
                case "photos":
                    addPhotos(viewHolder, bundle.getParcelableArrayList(key));
                    break;
            }
        }
    }

    @Override
    public void onBindViewHolder(@NonNull AlbumViewHolder holder, int position) {
        Album album = albums.get(position);

        addPhotos(holder, album.getPhotos());
        // Every item gets a 10 dp right margin; only position 0 also gets a 10 dp left margin, so
        // the row starts inset and items stay 10 dp apart.
        if (holder.itemView.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
            ((ViewGroup.MarginLayoutParams) holder.itemView.getLayoutParams()).setMargins(position == 0 ? (int) UIUtil.dpToPx(holder.itemView.getContext(), 10) : 0, 0, (int) UIUtil.dpToPx(holder.itemView.getContext(), 10), 0);
            holder.itemView.requestLayout();
        }
    }

    private void addPhotos(@NonNull AlbumViewHolder holder, List<Photo> photos) {
        int size = photos.size();
        // An empty photo list loads nothing, leaving whatever images the recycled holder already
        // showed.
        if (size > 0) {
            for (int i = 0; i < 3; i++) {
                // Slots past the last photo reuse the first one: with two photos the layers show
                // photos 0, 1 and 0. A null photo leaves its slot untouched.
                Photo photo = photos.get(i >= size ? 0 : i);
                if (photo != null) {
                    GlideHelper.load(holder.itemView.getContext(), photo.getPath(), holder.imageViews[i], 8);
                }
            }
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero items.
        return albums == null ? 0 : albums.size();
    }

    public void setData(List<Album> albumList) {
        // The diff is computed between the current list and the new one before the current list is
        // cleared and refilled, so the callback still sees the old contents.
        AlbumDiffCallback diffCallback = new AlbumDiffCallback(albums, albumList);
        DiffUtil.DiffResult diffResult = DiffUtil.calculateDiff(diffCallback);
        diffResult.dispatchUpdatesTo(this);
        albums.clear();
        albums.addAll(albumList);
    }

    class AlbumViewHolder extends RecyclerView.ViewHolder {

        /**
         * Filled in the constructor after binding, so addPhotos can address the layers by index 0
         * to 2.
         */
        ImageView[] imageViews = new ImageView[3];
        @BindView(R.id.iv_layer_1)
        ImageView layer1;
        @BindView(R.id.iv_layer_2)
        ImageView layer2;
        @BindView(R.id.iv_layer_3)
        ImageView layer3;

        public AlbumViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

            // Outline clipping is only available from API 21.
            if (Build.VERSION.SDK_INT >= 21) {
                layer1.setClipToOutline(true);
                layer2.setClipToOutline(true);
                layer3.setClipToOutline(true);
            }
            imageViews[0] = layer1;
            imageViews[1] = layer2;
            imageViews[2] = layer3;
            itemView.setOnClickListener(v -> {
                // A negative position means the holder is no longer tied to an adapter item, so
                // the click is ignored.
                int pos = getAbsoluteAdapterPosition();
                if (pos < 0) {
                    return;
                }
                presenter.getMvpView().showAlbum(albums.get(pos));
            });
        }
    }
}

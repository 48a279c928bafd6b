/*
 * Backs the album grid with one leading create tile followed by one tile per album. Binding
 * branches on position to draw either kind of tile into the same holder layout, so each branch
 * resets the colors and visibilities the other one changes. Taps are routed through the presenter
 * to its view, which opens the create screen or the album detail. remove, update and add edit the
 * album list in place. They send item notifications shifted by the list's header row.
 */
package vn.renlerio.kidsonline.teacher.ui.album;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pr.commentmodule.utils.UIUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import java8.util.stream.StreamSupport;

import vn.renlerio.kidsonline.teacher.R;
import vn.renlerio.kidsonline.teacher.data.model.home.Album;
import vn.renlerio.kidsonline.teacher.utils.ContextCompat;
import vn.renlerio.kidsonline.teacher.utils.GlideHelper;

/**
 * Position 0 is always the "create album" tile, and the album at list index k sits at position k +
 * 1. Example: 3 albums give 4 items. The list view puts its refresh header row before position 0
 * and passes notify calls on unshifted, so getAbsoluteAdapterPosition() and notified positions
 * are one higher still (album k at k + 2).
 */
class AlbumListAdapter extends RecyclerView.Adapter<AlbumListAdapter.AlbumViewHolder> {

    /**
     * The same list object the activity holds, so changes made here are visible there.
     */
    private List<Album> albums;
    private AlbumPresenter<AlbumView> presenter;

    class AlbumViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.thumbnail)
        ImageView thumbnail;

        @BindView(R.id.tv_title)
        TextView title;


        @BindView(R.id.tv_subtitle)
        TextView subTitle;

        @BindView(R.id.view_top)
        View top;

        @BindView(R.id.view_bottom)
        View bottom;

        @BindView(R.id.tv_un_accepted)
        TextView tvUnAccepted;

        @BindView(R.id.tv_like)
        TextView like;

        @BindView(R.id.tv_comment)
        TextView comment;

        public AlbumViewHolder(final View itemView) {
            super(itemView);

            ButterKnife.bind(this, itemView);
            tvUnAccepted.setVisibility(View.GONE);
            // An alpha of 100 out of 255 makes the counter backgrounds about 40 percent opaque.
            like.getBackground().setAlpha(100);
            comment.getBackground().setAlpha(100);

            UIUtil.setDrawableStart(comment, R.drawable.vector_drawable_ic_comment, R.color.colorWhite);

            itemView.setOnClickListener(v -> {
                // Subtracts the header row. The create tile at absolute position 1 gives idx 0 and
                // opens the create screen. Album k at k + 2 gives idx k + 1, read back as
                // albums.get(k). The header row or an unplaced holder (NO_POSITION, -1) gives a
                // negative idx and is ignored.
                int idx = getAbsoluteAdapterPosition() - 1;
                if (idx < 0)
                    return;

                if (idx == 0)
                    presenter.getMvpView().switchToCreate();
                else
                    presenter.getMvpView().showAlbum(albums.get(idx - 1));
            });
        }
    }

    public AlbumListAdapter(List<Album> albums, AlbumPresenter<AlbumView> presenter, RecyclerView rvAlbum) {
        this.albums = albums;
        this.presenter = presenter;
    }

    @NonNull
    @Override
    public AlbumViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.item_album, viewGroup, false);
        return new AlbumViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull AlbumViewHolder albumViewHolder, int i) {
        // Only position 0 is the create tile. bindAlbum maps every other position i to album index
        // i - 1.
        if (i != 0) {
            bindAlbum(albumViewHolder, i);
        } else {
            bindCreateAlbum(albumViewHolder);
        }
    }

    private void bindAlbum(@NonNull AlbumViewHolder holder, int i) {
        Album album = albums.get(i - 1);
        holder.title.setText(album.getName());

        // The subtitle starts from the label and gains a " | count unit" part for each non-zero
        // media kind. For example, label "Trip" with 3 photos and no videos gives "Trip | 3 "
        // followed by the photo plural for 3.
        String photoStr = String.format(Locale.getDefault(), "%s", album.getLabel());
        if (album.getNumPhotos() > 0)
            photoStr = String.format("%s | %s %s", photoStr, album.getNumPhotos(),
                    holder.itemView.getContext().getResources().getQuantityString(R.plurals.photo, album.getNumPhotos()));

        if (album.getNumVideos() > 0)
            photoStr = String.format("%s | %s %s", photoStr, album.getNumVideos(),
                    holder.itemView.getContext().getResources().getQuantityString(R.plurals.video, album.getNumVideos()));

        holder.subTitle.setText(photoStr);

        // The thumbnail source falls back from the album avatar to the first photo's path.
        if (!TextUtils.isEmpty(album.getAvatar())) {
            GlideHelper.load(holder.itemView.getContext(), album.getAvatar(), holder.thumbnail);
        } else if (album.getPhotos() != null && album.getPhotos().size() > 0 &&
                album.getPhotos().get(0) != null) {
            GlideHelper.load(holder.itemView.getContext(), album.getPhotos().get(0).getPath(), holder.thumbnail);
        } else {
            GlideHelper.load(holder.itemView.getContext(), "", holder.thumbnail);
        }

        // This gray and the visibilities below are set on every bind because a recycled holder may
        // last have shown the create tile, which uses the primary color and hides the counters.
        int color = Color.parseColor("#979797");
        holder.like.setText(String.valueOf(album.getCountLikes()));
        holder.comment.setText(String.valueOf(album.getCountComments()));
        holder.title.setTextColor(color);
        holder.thumbnail.setBackgroundColor(color);
        holder.top.setBackgroundColor(color);
        holder.bottom.setBackgroundColor(color);

        holder.tvUnAccepted.setVisibility(album.isAccepted() ? View.GONE : View.VISIBLE);

        holder.like.setVisibility(album.canLike() ? View.VISIBLE : View.GONE);
        holder.comment.setVisibility(album.canComment() ? View.VISIBLE : View.GONE);
        UIUtil.setDrawableStart(holder.like, R.drawable.ic_heart_fill, album.isAlreadyLike() ? Color.WHITE : R.color.colorWhite);
    }

    private void bindCreateAlbum(@NonNull AlbumViewHolder holder) {
        holder.tvUnAccepted.setVisibility(View.GONE);
        holder.like.setVisibility(View.GONE);
        holder.comment.setVisibility(View.GONE);

        int color = ContextCompat.getColor(holder.itemView.getContext(), R.color.colorPrimary);
        holder.title.setTextColor(color);
        holder.top.setBackgroundColor(color);
        holder.bottom.setBackgroundColor(color);

        holder.title.setText(R.string.create_album);
        holder.subTitle.setText("");
        // If the add drawable cannot be loaded, the camera icon is shown instead.
        try {
            holder.thumbnail.setImageDrawable(ContextCompat.getDrawable(holder.itemView.getContext(),
                    R.drawable.ic_add_white_bg));
        } catch (Exception ex) {
            holder.thumbnail.setImageResource(R.drawable.ic_camera);
        }

    }

    @Override
    public int getItemCount() {
        // One more than the album count, for the create tile. For example, 3 albums give 4 items,
        // and with no list only the create tile remains.
        return albums != null ? 1 + albums.size() : 1;
    }

    public void remove(int albumId) {
        StreamSupport.stream(albums)
                .filter(x -> x.getId().equals(albumId))
                .findFirst()
                .ifPresent(a -> {
                    // Notifies first, while indexOf still finds the album, using index + 2 to skip
                    // the create tile and the header row. An unknown id changes nothing.
                    AlbumListAdapter.this.notifyItemRemoved(AlbumListAdapter.this.albums.indexOf(a) + 2);
                    AlbumListAdapter.this.albums.remove(a);
                });
    }

    public void update(Album album) {
        StreamSupport.stream(albums)
                .filter(a -> album.getId().equals(a.getId()))
                .findAny()
                .ifPresent(a -> {
                    // The matching entry stays in the list and receives the incoming album through
                    // copy. It is then stored on its own and its tile redrawn at index + 2. No
                    // match means no change.
                    a.copy(album);
                    List<Album> updatedAlbums = new ArrayList<>();
                    updatedAlbums.add(a);

                    presenter.getDataManager().storeAlbum(updatedAlbums);
                    notifyItemChanged(albums.indexOf(a) + 2);
                });
    }

    public void add(List<Album> articleList) {
        // Taken before the append. With 3 albums the count is 4, so start is 5, which is where new
        // album index 3 sits after the header shift.
        int start = getItemCount() + 1;
        albums.addAll(articleList);
        notifyItemRangeInserted(start, articleList.size());
    }
}

/*
 * Hosts the album grid. It wires the pull-to-refresh list to the presenter, shows the pages the
 * presenter delivers, and patches the shown list when album events arrive on the event bus. A
 * refresh ends in showAlbum(List), which rebuilds the adapter. A load-more ends in
 * validateAndAddAlbums, which appends. The adapter writes into the same list held in the albums
 * field, so both sides see every add and remove.
 */
package vn.renlerio.kidsonline.teacher.ui.album;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jcodecraeer.xrecyclerview.XRecyclerView;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import vn.renlerio.kidsonline.teacher.R;
import vn.renlerio.kidsonline.teacher.base.BaseActivity;
import vn.renlerio.kidsonline.teacher.data.Events;
import vn.renlerio.kidsonline.teacher.data.model.home.Album;
import vn.renlerio.kidsonline.teacher.ui.album.create.CreateAlbumActivity;
import vn.renlerio.kidsonline.teacher.ui.album.detail.AlbumDetailActivity;
import vn.renlerio.kidsonline.teacher.utils.LogUtils;

public class AlbumActivity extends BaseActivity implements AlbumView {

    @BindView(R.id.rv_album)
    XRecyclerView rvAlbum;

    @BindView(R.id.tv_title)
    TextView tvTitle;

    @Inject
    AlbumPresenter<AlbumView> presenter;

    AlbumListAdapter albumListAdapter;

    /**
     * Shared by reference with the current adapter, and null until the first full load is shown.
     */
    private List<Album> albums;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Injection comes first because the presenter is used below. The layout must be set before
        // views are bound, and onAttach must come before fetchData because the presenter's
        // callbacks go through its view.
        getActivityComponent().inject(this);
        setContentView(R.layout.activity_album);
        setUnBinder(ButterKnife.bind(this));
        setFullScreenToolbar(R.id.toolbar);

        tvTitle.setText(R.string.albums_title);

        presenter.onAttach(this);

        rvAlbum.setLoadingMoreProgressStyle(22);
        rvAlbum.setRefreshProgressStyle(-1);
        rvAlbum.getDefaultRefreshHeaderView().setRefreshTimeVisible(true);
        rvAlbum.setPullRefreshEnabled(true);
        rvAlbum.setLoadingMoreEnabled(true);
        rvAlbum.setHasFixedSize(true);

        rvAlbum.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // Zeroing the last fetch time makes the presenter send load type 1 with a last
                // time of 0 for this request.
                presenter.getDataManager().setLastTimeFetchAlbum(0L);
                presenter.fetchData(false);
            }

            @Override
            public void onLoadMore() {
                presenter.fetchData(true);
            }
        });

        // The first load uses refresh mode, so a loading indicator is shown and the result
        // replaces the list.
        presenter.fetchData(false);
    }

    /**
     * A new upload triggers a refresh-mode reload without zeroing the last fetch time.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(Events.OnAlbumUploaded event) {
        runOnUiThread(() -> {
            if (presenter != null) presenter.fetchData(false);
        });
    }

    @Override
    public void hideLoading() {
        LogUtils.d("hideLoading() called");
        // Both list indicators are ended because the same call closes either a refresh or a
        // load-more.
        if (rvAlbum != null) {
            rvAlbum.loadMoreComplete();
            rvAlbum.refreshComplete();
        }
        super.hideLoading();
    }

    @Override
    public void showAlbum(List<Album> albums) {
        if (this.albums == null)
            this.albums = new ArrayList<>();

        if (this.albums.size() > 0 && this.albums.get(this.albums.size() - 1) == null)
            this.albums.remove(this.albums.size() - 1);

        this.albums.clear();
        this.albums.addAll(albums);

        // Each full load builds a fresh two-column layout manager and a new adapter over the
        // refilled list.
        rvAlbum.setLayoutManager(new GridLayoutManager(this, 2));
        albumListAdapter = new AlbumListAdapter(this.albums, presenter, rvAlbum);
        rvAlbum.setAdapter(albumListAdapter);

    }

    @Override
    public void validateAndAddAlbums(List<Album> albums) {
        if (this.albums == null)
            this.showAlbum(albums);


        // With a list already shown, the page is appended through the adapter, which grows the
        // shared list and notifies the inserted range.
        if (rvAlbum != null && rvAlbum.getAdapter() instanceof AlbumListAdapter) {
            AlbumListAdapter albumListAdapter = (AlbumListAdapter) rvAlbum.getAdapter();
            albumListAdapter.add(albums);
        }
    }

    @Override
    public void showLoading() {
        LogUtils.d("showLoading() called");
        super.showLoading();
    }

    @Subscribe
    public void onEvent(Events.OnAlbumDeleted event) {
        // Does nothing before the first adapter is set. Otherwise the adapter drops the album with
        // that id if it is shown.
        if (rvAlbum != null && rvAlbum.getAdapter() instanceof AlbumListAdapter) {
            AlbumListAdapter albumListAdapter = (AlbumListAdapter) rvAlbum.getAdapter();
            albumListAdapter.remove(event.albumId);
        }
    }

    @Subscribe
    public void onEvent(Events.OnAlbumUpdated event) {
        // Update events without an album are ignored. Otherwise the adapter refreshes the matching
        // tile and stores it.
        if (rvAlbum != null && rvAlbum.getAdapter() instanceof AlbumListAdapter && event.album != null) {
            AlbumListAdapter albumListAdapter = (AlbumListAdapter) rvAlbum.getAdapter();
            albumListAdapter.update(event.album);
        }
    }

    @Override
    public void showAlbum(Album album) {
        // The detail screen receives only the album id, under the extra key "id".
        Intent intent = new Intent(this, AlbumDetailActivity.class);
        intent.putExtra("id", album.getId());
        startActivity(intent);
    }

    @Override
    public void switchToCreate() {
        Intent intent = new Intent(this, CreateAlbumActivity.class);
        startActivity(intent);
    }
}

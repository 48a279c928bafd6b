/*
 * Loads albums for the current class from the data manager and pushes them to the view, in refresh
 * or load-more mode. fetchData builds a request from the stored albums, the stored fetch time and
 * the class id. It runs the request on the IO scheduler and handles results on the main thread. A
 * refresh clears the stored albums, stores the response, records the fetch time and shows the
 * whole stored list. A load-more stores the page and appends only that page. Callbacks go through
 * getMvpView, so a view must be attached first.
 */
package vn.renlerio.kidsonline.teacher.ui.album;

import android.os.Handler;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import java8.util.stream.Collectors;
import java8.util.stream.StreamSupport;

import javax.inject.Inject;

import vn.renlerio.kidsonline.teacher.base.BasePresenter;
import vn.renlerio.kidsonline.teacher.data.DataManager;
import vn.renlerio.kidsonline.teacher.data.model.home.Album;
import vn.renlerio.kidsonline.teacher.data.model.post.PostOffset;
import vn.renlerio.kidsonline.teacher.data.network.ApiList;
import vn.renlerio.kidsonline.teacher.utils.LogUtils;

public class AlbumPresenter<V extends AlbumView> extends BasePresenter<V> implements IAlbumPresenter<V> {

    @Inject
    public AlbumPresenter(DataManager dataManager) {
        super(dataManager);
    }

    @Override
    public void fetchData(boolean isLoadMore) {
        PostOffset postOffset = new PostOffset();
        long lastTime = getDataManager().getLastTimeFetchAlbum();
        List<Album> oldAlbums = getDataManager().getAlbums();
        if (oldAlbums == null)
            oldAlbums = new ArrayList<>();

        // The ids of every album already stored are sent with each request.
        List<Integer> ids = StreamSupport.stream(oldAlbums).map(Album::getId).collect(Collectors.toList());

        int loadType = 0;
        if (isLoadMore) {
            loadType = 1;
            if (oldAlbums != null && oldAlbums.size() > 0) {
                // The comparator is reversed, so max returns the album with the smallest time, and
                // load-more continues from the oldest stored album.
                lastTime = StreamSupport.stream(oldAlbums)
                        .max((l, r) -> r.getTime().compareTo(l.getTime()))
                        .get()
                        .getTime();
            }
        }

        // A zero last time forces load type 1 in either mode. For example, after a pull-to-refresh
        // zeroes it, the refresh sends 1 instead of 0.
        loadType = lastTime != 0 ? loadType : 1;
        postOffset.setAlbumIds(ids);
        postOffset.setLoadType(loadType);
        postOffset.setLastTime(lastTime);
        postOffset.setClassId(getDataManager().getCurrentClassId());

        getDataManager()
                .getAlbums(postOffset)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ApiList<Album>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Only refresh mode calls showLoading. A load-more shows just the list's
                        // own load-more indicator.
                        getMvpView().setDisposable(d);
                        if (!isLoadMore)
                            getMvpView().showLoading();
                    }

                    @Override
                    public void onNext(ApiList<Album> articleApiList) {
                        // A status other than 1 is handed to the view, and nothing is stored or
                        // shown.
                        if (articleApiList.getStatus() != 1) {
                            getMvpView().handlerResponseStatus(articleApiList);
                            return;
                        }

                        if (!isLoadMore) {
                            getDataManager().clearAlbum();
                        }

                        getDataManager().storeAlbum(articleApiList.getData());
                        List<Album> albums = getDataManager().getAlbums();
                        if (!isLoadMore) {
                            // Stored in whole seconds. The next refresh-mode fetch sends it as its
                            // last time unless it is zeroed first.
                            getDataManager().setLastTimeFetchAlbum(System.currentTimeMillis() / 1000L);
                            getMvpView().showAlbum(albums);
                        } else {
                            getMvpView().validateAndAddAlbums(articleApiList.getData());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        getMvpView().handleApiError(e);
                    }

                    @Override
                    public void onComplete() {
                        LogUtils.d("onComplete() called");
                        // hide Loading after 0.2s
                        new Handler().postDelayed(() -> {
                            getMvpView().hideLoading();
                        }, 200);
                    }
                });
    }
}

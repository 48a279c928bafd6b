/*
 * Loads, edits and deletes a single album of the teacher's current class. Results go to the view,
 * and changes are broadcast on the default EventBus. Each server call subscribes on an io thread,
 * delivers on the main thread and hands its Disposable to the view. A status other than 1 is
 * treated as a failure and passed to handlerResponseStatus. Successful loads and edits write the
 * album into the DataManager store before the view is updated, so a later fetchData can show the
 * cached copy first. idsAfterSort is state the view sets between edits, and updateAlbum reads it
 * to decide whether to send a new photo order.
 */
package vn.renlerio.kidsonline.teacher.ui.album.detail;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import io.realm.RealmList;

import java.util.ArrayList;
import java.util.List;

import java8.util.stream.StreamSupport;

import javax.inject.Inject;

import net.yazeed44.imagepicker.data.model.ImageEntry;

import org.greenrobot.eventbus.EventBus;

import vn.renlerio.kidsonline.teacher.R;
import vn.renlerio.kidsonline.teacher.data.DataManager;
import vn.renlerio.kidsonline.teacher.data.Events;
import vn.renlerio.kidsonline.teacher.data.model.home.Album;
import vn.renlerio.kidsonline.teacher.data.model.home.Photo;
import vn.renlerio.kidsonline.teacher.data.model.post.PostAlbumId;
import vn.renlerio.kidsonline.teacher.data.model.post.PostDeletePhoto;
import vn.renlerio.kidsonline.teacher.data.network.ApiObject;
import vn.renlerio.kidsonline.teacher.ui.ImageSlideShowPresenter;

/**
 * The album detail presenter.
 *
 * @param <V> the type parameter
 */
public class AlbumDetailPresenter<V extends AlbumDetailView> extends ImageSlideShowPresenter<V> implements IAlbumDetailPresenter<V> {

    /**
     * The new photo order as photo ids. A null or empty value means updateAlbum sends no reorder
     * request.
     */
    private List<Integer> idsAfterSort;

    /**
     * Instantiates a new album detail presenter.
     *
     * @param dataManager the data manager
     */
    @Inject
    public AlbumDetailPresenter(DataManager dataManager) {
        super(dataManager);
    }

    /**
     * Shows the cached photos if any, then reloads the album from the server.
     */
    @Override
    public void fetchData(int id) {
        // Cached album looked up by id from the local store.
        Album album = getDataManager().getAlbum(id);
        // With no cached album, or one with no photos, nothing is shown before the request.
        // Otherwise the cached photos appear at once. Both branches then load with validateShow
        // true, so the loading indicator and error reporting appear either way.
        if (album == null || album.getPhotos() == null || album.getPhotos().size() <= 0) {
            getAlbum(id, true);
        } else {
            getMvpView().showPhotos(album);
            getAlbum(id, true);
        }
    }

    /**
     * Gets album detail.
     *
     * @param id the id
     */
    public void getAlbum(int id, boolean validateShow) {
        // When validateShow is true, the request shows loading, reports error statuses and API
        // errors, and renders both detail and photos. When it is false, the refresh is silent: it
        // only calls notifyPhotos with the new photo list and ignores failures.
        PostAlbumId postMessageDetail = new PostAlbumId(id);
        postMessageDetail.setClassId(getDataManager().getCurrentClassId());
        getDataManager().getAlbum(postMessageDetail)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ApiObject<Album>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        getMvpView().setDisposable(d);
                        if (validateShow) {
                            getMvpView().showLoading();
                        }
                    }

                    @Override
                    public void onNext(ApiObject<Album> response) {
                        // Status 1 means success. Any other status is reported only when
                        // validateShow is true.
                        if (response.getStatus().intValue() != 1) {
                            if (validateShow) {
                                getMvpView().handlerResponseStatus(response);
                            }
                        } else {
                            // storeAlbum takes a list, so the single album is wrapped in one.
                            List<Album> albums = new ArrayList<>();
                            albums.add(response.getData());
                            getDataManager().storeAlbum(albums);
                            if (validateShow){
                                getMvpView().showAlbumDetail(response.getData());
                                getMvpView().showPhotos(response.getData());
                            }else {
                                getMvpView().notifyPhotos(response.getData().getPhotos());
                            }
                            // Posted on both paths, so subscribers to OnAlbumUpdated receive the
                            // fresh album even after a silent refresh.
                            EventBus.getDefault().post(new Events.OnAlbumUpdated(response.getData()));
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (validateShow){
                            getMvpView().handleApiError(e);
                        }
                    }

                    @Override
                    public void onComplete() {
                        // In RxJava onComplete does not follow onError, so this is not reached
                        // when the request fails. It does run when validateShow is false, even
                        // though loading was never shown.
                        getMvpView().hideLoading();
                    }
                });
    }

    @Override
    public void deleteAlbum(int albumId) {
        // The delete request carries the album id and the current class id.
        PostAlbumId posts = new PostAlbumId(albumId);
        posts.setClassId(getDataManager().getCurrentClassId());
        getDataManager().deleteAlbum(posts)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ApiObject<JsonElement>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        getMvpView().setDisposable(d);
                        getMvpView().showLoading();
                    }

                    @Override
                    public void onNext(ApiObject<JsonElement> response) {
                        if (response.getStatus().intValue() != 1) {
                            getMvpView().handlerResponseStatus(response);
                        } else {
                            // The local copy is removed only after the server confirms. The
                            // OnAlbumDeleted event carries just the id.
                            getDataManager().deleteAlbum(albumId);
                            EventBus.getDefault().post(new Events.OnAlbumDeleted(albumId));
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        getMvpView().handleApiError(e);
                    }

                    @Override
                    public void onComplete() {
                        getMvpView().hideLoading();
                    }
                });

    }

    @Override
    public void updateAlbum(Album album, List<Integer> imagesRemoved, ArrayList<ImageEntry> imageEntries) {
        // Removal, upload, reorder and metadata edit are started one after another without waiting
        // for each other, so their responses can arrive in any order, and each passes its own
        // Disposable to setDisposable. For example, two removed ids, one picked image and a set
        // sort order start a delete request, an upload through the view and a sort request, plus
        // the edit if the album is flagged changed.
        if (imagesRemoved.size() > 0){
            removePhotos(album, imagesRemoved);
        }
        if (imageEntries.size() > 0){
            // Uploading picked images is left to the view, which receives the album they belong
            // to.
            getMvpView().uploadNewImage(album);
        }
        // A reorder is sent only when the view has set a non-empty order.
        if (idsAfterSort != null && idsAfterSort.size() > 0){
            sortAlbum(album);
        }
        // The metadata edit is sent only when the album is flagged as changed. Both album_id and
        // item_id carry the album's id.
        if (album.getChanged()){
            JsonObject data = new JsonObject();
            data.addProperty("album_id", album.getId());
            data.addProperty("item_id", album.getId());
            data.addProperty("name", album.getName());
            data.addProperty("class_id", getDataManager().getCurrentClassId());
            data.addProperty("description", album.getDescription());

            getDataManager().editAlbum(data)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<ApiObject<Album>>() {
                        @Override
                        public void onSubscribe(Disposable d) {
                            getMvpView().setDisposable(d);
                            getMvpView().showLoading();
                        }

                        @Override
                        public void onNext(ApiObject<Album> response) {
                            if (response.getStatus().intValue() != 1) {
                                getMvpView().handlerResponseStatus(response);
                            } else {
                                // The store receives the server's copy, while the view and the
                                // event receive the album object the caller passed in.
                                getMvpView().onSuccess(R.string.album_updated);
                                List<Album> albums = new ArrayList<>();
                                albums.add(response.getData());
                                getDataManager().storeAlbum(albums);
                                getMvpView().showAlbumDetail(album);
                                EventBus.getDefault().post(new Events.OnAlbumUpdated(album));
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            getMvpView().handleApiError(e);
                        }

                        @Override
                        public void onComplete() {
                            getMvpView().hideLoading();
                        }
                    });
        }
    }

    /**
     * Sends {"album_id": id, "photo_ids": [...]} with ids in idsAfterSort order. For example, [7,
     * 3, 9] is sent as photo_ids [7, 3, 9]. The local album's photo list is not reordered here,
     * and the view is shown the album as it was passed.
     */
    private void sortAlbum(Album album) {
        JsonObject data = new JsonObject();
        data.addProperty("album_id", album.getId());

        JsonArray array = new JsonArray();
        StreamSupport.stream(idsAfterSort).forEach(array::add);

        data.add("photo_ids", array);

        getDataManager().sortAlbum(data)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ApiObject<JsonElement>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        getMvpView().setDisposable(d);
                        getMvpView().showLoading();
                    }

                    @Override
                    public void onNext(ApiObject<JsonElement> response) {
                        if (response.getStatus().intValue() != 1) {
                            getMvpView().handlerResponseStatus(response);
                        } else {
                            getMvpView().onSuccess(R.string.album_updated);
                            getMvpView().showAlbumDetail(album);
                            EventBus.getDefault().post(new Events.OnAlbumUpdated(album));
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        getMvpView().handleApiError(e);
                    }

                    @Override
                    public void onComplete() {
                        getMvpView().hideLoading();
                    }
                });
    }

    /**
     * Deletes the given photo ids on the server. On success it rebuilds the album's photo list,
     * keeping only photos whose id is not among them. For example, photos 1, 2, 3 with ids [2]
     * leave 1 and 3. The trimmed album is then stored and announced.
     */
    private void removePhotos(Album album, List<Integer> ids){
        PostDeletePhoto postDeletePhoto = new PostDeletePhoto(ids);
        getDataManager().deletePhotos(postDeletePhoto)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ApiObject<JsonElement>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        getMvpView().setDisposable(d);
                        getMvpView().showLoading();
                    }

                    @Override
                    public void onNext(ApiObject<JsonElement> response) {
                        if (response.getStatus().intValue() != 1) {
                            getMvpView().handlerResponseStatus(response);
                        } else {
                            // When the album has no photo list, the store and the event are
                            // skipped, but the success message is still shown.
                            if (album.getPhotos() != null){
                                RealmList<Photo> photos = new RealmList<>();
                                for (Photo photo : album.getPhotos()) {
                                    if (!ids.contains(photo.getId())){
                                        photos.add(photo);
                                    }
                                }
                                album.setPhotos(photos);
                                List<Album> albums = new ArrayList<>();
                                albums.add(album);
                                getDataManager().storeAlbum(albums);
                                EventBus.getDefault().post(new Events.OnAlbumUpdated(album));
                            }
                            getMvpView().onSuccess(R.string.photo_deleted);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        getMvpView().handleApiError(e);
                    }

                    @Override
                    public void onComplete() {
                        getMvpView().hideLoading();
                    }
                });
    }

    /**
     * Set by the view once the user reorders photos, and read by the next updateAlbum call.
     */
    public void setIdsAfterSort(List<Integer> idsAfterSort) {
        this.idsAfterSort = idsAfterSort;
    }

    public List<Integer> getIdsAfterSort() {
        return idsAfterSort;
    }
}

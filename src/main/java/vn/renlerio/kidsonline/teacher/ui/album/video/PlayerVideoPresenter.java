/*
 * Sends description edits and deletions for a video to the DataManager, running each request on
 * the IO scheduler and delivering results on the main thread to the attached view. Each
 * subscription's Disposable is handed to the view, the loader is shown before the call and hidden
 * in onComplete, and errors go to handleApiError. A response counts as successful only when its
 * status equals 1, which then updates the view and posts an EventBus event.
 */
package vn.renlerio.kidsonline.teacher.ui.album.video;

import com.google.gson.JsonElement;
import com.pr.swalert.toast.ToastUtils;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

import vn.renlerio.kidsonline.teacher.base.BasePresenter;
import vn.renlerio.kidsonline.teacher.data.DataManager;
import vn.renlerio.kidsonline.teacher.data.Events;
import vn.renlerio.kidsonline.teacher.data.model.home.Photo;
import vn.renlerio.kidsonline.teacher.data.model.post.PostDeletePhoto;
import vn.renlerio.kidsonline.teacher.data.model.post.PostPhotoIdDescription;
import vn.renlerio.kidsonline.teacher.data.network.ApiObject;

public class PlayerVideoPresenter<V extends PlayerVideoView> extends BasePresenter<V>
        implements IPlayerVideoPresenter<V> {

    @Inject
    public PlayerVideoPresenter(DataManager dataManager) {
        super(dataManager);
    }

    @Override
    public void editDescriptionVideo(PostPhotoIdDescription postPhotoIdDescription) {
        // hideLoading is called only from onComplete, not from onError.
        getMvpView().showLoading();
        getDataManager().editImageDescription(postPhotoIdDescription).subscribeOn
                (Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(
                new Observer<ApiObject<Photo>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        getMvpView().setDisposable(d);
                    }

                    @Override
                    public void onNext(ApiObject<Photo> photoApiObject) {
                        // Example: status 1 refreshes the view with the returned Photo and posts
                        // OnPhotoUpdated; any other status leaves the view as it was apart from
                        // hiding the loader.
                        if (Integer.valueOf("1").equals(photoApiObject.getStatus())) {
                            getMvpView().showDetail(photoApiObject.getData());
                            EventBus.getDefault().post(new Events
                                    .OnPhotoUpdated(photoApiObject.getData()));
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
                }
        );
    }

    @Override
    public void deleteVideo(Photo photo) {
        // A null photo returns before the loader is shown, so no request and no view callback
        // happen.
        if (photo == null) {
            return;
        }
        getMvpView().showLoading();
        // The id is narrowed to an int for the delete request.
        PostDeletePhoto postDeletePhoto = new PostDeletePhoto(photo.getId().intValue());
        getDataManager().deletePhotos(postDeletePhoto).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<ApiObject<JsonElement>>() {
            @Override
            public void onSubscribe(Disposable d) {
                getMvpView().setDisposable(d);
            }

            @Override
            public void onNext(ApiObject<JsonElement> jsonElementApiObject) {
                if (Integer.valueOf("1").equals(jsonElementApiObject.getStatus())) {
                    // A failure while posting OnPhotoDeleted is logged and does not stop
                    // handleDeleteVideo, so the screen still closes.
                    try {
                        EventBus.getDefault().post(new Events.OnPhotoDeleted(photo));
                    } catch (Exception e) {
                        ToastUtils.logException(e);
                    }
                    getMvpView().handleDeleteVideo();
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

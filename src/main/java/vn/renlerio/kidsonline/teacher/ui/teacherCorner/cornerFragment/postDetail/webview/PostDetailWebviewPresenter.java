/*
 * Runs the network actions of the post detail screen: like, bookmark and delete. Each method
 * builds a request from the given CornerPostDetail, runs it on the io scheduler and delivers
 * results on the Android main thread. There the observer hands its Disposable to the view, shows
 * loading, and hides it on completion. On success, like and bookmark write the new state into the
 * same CornerPostDetail the activity holds and call updateStatus, while delete posts an EventBus
 * event and calls deleteSuccess. A status other than 1 goes to handlerResponseStatus, and a thrown
 * error goes to handleApiError.
 */
package vn.renlerio.kidsonline.teacher.ui.teacherCorner.cornerFragment.postDetail.webview;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.pr.commentmodule.data.model.ApiObject;
import com.pr.commentmodule.data.model.Likes;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

import vn.renlerio.kidsonline.teacher.base.BasePresenter;
import vn.renlerio.kidsonline.teacher.data.DataManager;
import vn.renlerio.kidsonline.teacher.data.Events;
import vn.renlerio.kidsonline.teacher.data.model.teacherCorner.CornerPost;
import vn.renlerio.kidsonline.teacher.data.model.teacherCorner.CornerPostDetail;
import vn.renlerio.kidsonline.teacher.utils.CommentUtils;

public class PostDetailWebviewPresenter<V extends PostDetailWebviewView> extends BasePresenter<V>
        implements IPostDetailWebviewPresenter<V> {

    @Inject
    public PostDetailWebviewPresenter(DataManager dataManager) {
        super(dataManager);
    }

    @Override
    public void like(CornerPostDetail cornerPostDetail) {
        // Requests the opposite of the current liked state, so a tap on a liked post sends an
        // unlike, together with the auth value from the data manager.
        CommentUtils.getLikeObservable(cornerPostDetail.getTypeComment(),
                cornerPostDetail.getId(), !cornerPostDetail.isLiked(), getDataManager().getAuth())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ApiObject<Likes>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        getMvpView().setDisposable(d);
                        getMvpView().showLoading();
                    }

                    @Override
                    public void onNext(ApiObject<Likes> response) {
                        // Status 1 means success; the server's like count and flag replace the
                        // local ones rather than being adjusted locally.
                        if (response.getStatus() == 1) {
                            cornerPostDetail.setCountLike(response.getData().getCountLike());
                            cornerPostDetail.setIsLiked(response.getData().getIsLike());
                            getMvpView().updateStatus();
                        } else {
                            // The comment module returns its own ApiObject type, so only its
                            // status is copied into the app's ApiObject that handlerResponseStatus
                            // accepts; no data or message is carried over.
                            vn.renlerio.kidsonline.teacher.data.network.ApiObject apiObject = new vn.renlerio.kidsonline.teacher.data.network.ApiObject<>();
                            apiObject.setStatus(response.getStatus());
                            getMvpView().handlerResponseStatus(apiObject);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Network or parsing failures go to the view's shared error handling.
                        getMvpView().handleApiError(e);
                    }

                    @Override
                    public void onComplete() {
                        getMvpView().hideLoading();
                    }
                });
    }

    @Override
    public void bookmark(CornerPostDetail cornerPostDetail) {
        // Request body holds the group and post ids plus the target state: 1 to add a bookmark
        // when not yet bookmarked, 0 to remove it.
        JsonObject data = new JsonObject();
        data.addProperty("group_id", cornerPostDetail.getGroupId());
        data.addProperty("post_id", cornerPostDetail.getId());
        data.addProperty("bookmarks", cornerPostDetail.isBookmarked() ? 0 : 1);

        getDataManager().bookmarkCornerPost(data)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<vn.renlerio.kidsonline.teacher.data.network.ApiObject<CornerPostDetail>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        getMvpView().setDisposable(d);
                        getMvpView().showLoading();
                    }

                    @Override
                    public void onNext(vn.renlerio.kidsonline.teacher.data.network.ApiObject<CornerPostDetail> response) {
                        // Any status but 1 is reported and returns before the local flag changes.
                        if (response.getStatus() != 1) {
                            getMvpView().handlerResponseStatus(response);
                            return;
                        }

                        // The response body is not read; the local flag is flipped the same way
                        // the request was built, e.g. bookmarked 1 becomes 0, then the view
                        // redraws from it.
                        cornerPostDetail.setIsBookmarked(cornerPostDetail.isBookmarked() ? 0 : 1);
                        getMvpView().updateStatus();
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
    public void delete(CornerPostDetail cornerPostDetail) {
        // Only the group and post ids identify the post to delete.
        JsonObject data = new JsonObject();
        data.addProperty("group_id", cornerPostDetail.getGroupId());
        data.addProperty("post_id", cornerPostDetail.getId());

        getDataManager().deleteCornerPost(data)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<vn.renlerio.kidsonline.teacher.data.network.ApiObject<JsonElement>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        getMvpView().setDisposable(d);
                        getMvpView().showLoading();
                    }

                    @Override
                    public void onNext(vn.renlerio.kidsonline.teacher.data.network.ApiObject<JsonElement> response) {
                        if (response.getStatus() != 1) {
                            getMvpView().handlerResponseStatus(response);
                            return;
                        }

                        // Subscribers on the default EventBus learn of the deletion through a
                        // CornerPost built from this detail, before deleteSuccess closes the
                        // screen.
                        EventBus.getDefault().post(new Events.OnCornerPostDeleted(new CornerPost(cornerPostDetail)));
                        getMvpView().deleteSuccess();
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

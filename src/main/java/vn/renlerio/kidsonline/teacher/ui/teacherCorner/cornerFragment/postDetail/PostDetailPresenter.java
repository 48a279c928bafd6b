/*
 * Loads a teacher-corner post and handles like and bookmark actions on it, keeping the last
 * fetched post in postDetail for later calls to read and change. fetchData stores the server's
 * post and chooses web or native display. like and bookmark build their requests from that stored
 * post, so a successful fetchData or a setPostDetail call must come first. Each request runs on
 * the io scheduler, delivers on the main thread and hands its Disposable to the view. A status
 * other than 1 goes to the view's status handler and leaves the state unchanged.
 */
package vn.renlerio.kidsonline.teacher.ui.teacherCorner.cornerFragment.postDetail;

import android.text.TextUtils;

import com.google.gson.JsonObject;
import com.pr.commentmodule.data.model.Likes;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import vn.renlerio.kidsonline.teacher.base.BasePresenter;
import vn.renlerio.kidsonline.teacher.data.DataManager;
import vn.renlerio.kidsonline.teacher.data.model.teacherCorner.CornerPostDetail;
import vn.renlerio.kidsonline.teacher.data.network.ApiObject;
import vn.renlerio.kidsonline.teacher.utils.CommentUtils;

public class PostDetailPresenter<V extends PostDetailView> extends BasePresenter<V>
        implements IPostDetailPresenter<V> {

    /**
     * Null until a fetch succeeds or setPostDetail is called; like and bookmark dereference it
     * without a check.
     */
    private CornerPostDetail postDetail;

    public CornerPostDetail getPostDetail() {
        return postDetail;
    }

    public void setPostDetail(CornerPostDetail postDetail) {
        this.postDetail = postDetail;
    }

    @Inject
    public PostDetailPresenter(DataManager dataManager) {
        super(dataManager);
    }

    @Override
    public void fetchData(int postId, int groupId) {
        // The body carries group_id and post_id. Loading is shown in onSubscribe and hidden only
        // in onComplete, not in onError.
        JsonObject requestData = new JsonObject();
        requestData.addProperty("group_id", groupId);
        requestData.addProperty("post_id", postId);

        getDataManager().getCornerPostInfo(requestData)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ApiObject<CornerPostDetail>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        getMvpView().setDisposable(d);
                        getMvpView().showLoading();
                    }

                    @Override
                    public void onNext(ApiObject<CornerPostDetail> response) {
                        if (response.getStatus() != 1) {
                            getMvpView().handlerResponseStatus(response);
                        } else {
                            postDetail = response.getData();
                            // A non-empty link always opens the web view, whatever createByApp
                            // returns.
                            if (!TextUtils.isEmpty(postDetail.getLink())) {
                                getMvpView().showUrlOnWebView(postDetail);
                            } else {
                                // Posts without a link are shown natively only when created in the app
                                if (postDetail.createByApp()) {
                                    // true asks the view to show tags, unlike the redraw after
                                    // bookmarking, which passes false.
                                    getMvpView().showPost(response.getData(), true);
                                } else {
                                    getMvpView().showUrlOnWebView(postDetail);
                                }
                            }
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
    public void like() {
        // Requests the opposite of the current liked flag, e.g. isLiked() false sends true. The
        // local flag changes only after a status-1 reply, so a failed call leaves it as it was.
        CommentUtils.getLikeObservable(postDetail.getTypeComment(),
                postDetail.getId(),
                !postDetail.isLiked(),
                getDataManager().getAuth())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<com.pr.commentmodule.data.model.ApiObject<Likes>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        getMvpView().setDisposable(d);
                    }

                    @Override
                    public void onNext(com.pr.commentmodule.data.model.ApiObject<Likes> response) {
                        if (response.getStatus() == 1) {
                            // Takes the like state from the reply rather than flipping the local
                            // flag, so both the post and the view follow the server.
                            postDetail.setIsLiked(response.getData().getIsLike());
                            getMvpView().updateLikeStatus(response.getData().isLiked());
                        } else {
                            // The comment module's ApiObject is a different class from the app's,
                            // so only the status is copied into an app ApiObject for the shared
                            // status handler.
                            ApiObject object = new ApiObject();
                            object.setStatus(response.getStatus());
                            getMvpView().handlerResponseStatus(object);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        getMvpView().handleApiError(e);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    public void bookmark() {
        JsonObject requestData = new JsonObject();
        requestData.addProperty("group_id", postDetail.getGroupId());
        requestData.addProperty("post_id", postDetail.getId());
        // 0 removes and 1 adds, the inverse of the current isBookmarked() state.
        requestData.addProperty("bookmarks", postDetail.isBookmarked() ? 0 : 1);

        getDataManager().bookmarkCornerPost(requestData)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ApiObject<CornerPostDetail>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        getMvpView().setDisposable(d);
                    }

                    @Override
                    public void onNext(ApiObject<CornerPostDetail> response) {
                        if (response.getStatus() != 1) {
                            getMvpView().handlerResponseStatus(response);
                        } else {
                            // The reply body is not read. The flag is flipped locally with the
                            // same rule used for the request, then the post is redrawn with tags
                            // hidden.
                            postDetail.setIsBookmarked(postDetail.isBookmarked() ? 0 : 1);
                            getMvpView().showPost(postDetail, false);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        getMvpView().handleApiError(e);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}

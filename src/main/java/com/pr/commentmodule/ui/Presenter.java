/*
 * Loads a comment thread and toggles its like state through the DataManager. Each request runs on
 * the RxJava IO scheduler, and its result is delivered on the Android main thread to the attached
 * view. fetchData caches the returned CommentResponse in the inherited commentResponse field.
 * switchLike later writes new likes into that same object so the change listener gets the updated
 * thread. Both flows treat a status of 1 as success and pass any other status to the view's
 * handlerResponseStatus.
 */
package com.pr.commentmodule.ui;

import com.pr.commentmodule.DataManager;
import com.pr.commentmodule.data.model.ApiObject;
import com.pr.commentmodule.data.model.CommentResponse;
import com.pr.commentmodule.data.model.Likes;
import com.pr.commentmodule.ui.base.BaseCommentPresenter;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

public class Presenter<V extends CommentView> extends BaseCommentPresenter<V> implements ICommentPresenterComment<V> {

    @Inject
    public Presenter(DataManager dataManager) {
        super(dataManager);
    }

    @Override
    public void fetchData() {
        // The request is built from the options the DataManager currently holds, so those options
        // must be set before fetchData is called.
        Observable<ApiObject<CommentResponse>> observable = getDataManager()
                .loadComments(getDataManager().getOptions());
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ApiObject<CommentResponse>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // The subscription is handed to the view before any result arrives, and
                        // the loading indicator is shown straight after.
                        getMvpView().setDisposable(d);
                        getMvpView().showLoading();
                    }

                    @Override
                    public void onNext(ApiObject<CommentResponse> response) {
                        // With any status other than 1, the response data is never read, and the
                        // cache, the listener and the stored comments stay unchanged.
                        if (response.getStatus() != 1) {
                            getMvpView().handlerResponseStatus(response);
                        } else {
                            // The cached response is kept so that switchLike can later update the
                            // likes on this same object.
                            commentResponse = response.getData();
                            getDataManager().setCanAttach(commentResponse.canAttach());
                            // Local options take precedence here. If they forbid commenting,
                            // canComment is forced to 0 even when the server allows it, and this
                            // happens before the listener or the view sees the response.
                            if (!getDataManager().getOptions().getCanComment()) {
                                commentResponse.setCanComment(0);
                            }
                            if (listener != null) {
                                listener.onCommentChanged(commentResponse);
                            }
                            // The view receives the DataManager's stored list, read back after
                            // storing, rather than the raw list from the response.
                            getDataManager().storeComments(commentResponse.getComments());
                            getMvpView().showComments(commentResponse.canAttach(), commentResponse.canComment(), getDataManager().getComments());
                            // Likes are shown only when both the local options and the server
                            // response enable them.
                            if (getDataManager().getOptions().showLike() && commentResponse.displayLike()) {
                                getMvpView().showLikes(commentResponse.getLikes());
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // RxJava calls either onError or onComplete, never both, so on failure the
                        // hideLoading call below is not reached.
                        getMvpView().handleApiException(e);
                    }

                    @Override
                    public void onComplete() {
                        getMvpView().hideLoading();
                    }
                });
    }

    @Override
    public void reloadComments(int groupPosition) {
        // groupPosition must be a valid index into the stored comments.
        getMvpView().validateComment(groupPosition, getDataManager().getComments().get(groupPosition));
    }

    @Override
    public void switchLike(boolean targetLike) {
        Observable<ApiObject<Likes>> observable = getDataManager()
                .switchLike(getDataManager().getOptions(), targetLike);
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ApiObject<Likes>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Unlike fetchData, no loading indicator is shown on subscribe, but
                        // onComplete still calls hideLoading.
                        getMvpView().setDisposable(d);
                    }

                    @Override
                    public void onNext(ApiObject<Likes> response) {
                        if (response.getStatus() != 1) {
                            getMvpView().handlerResponseStatus(response);
                        } else {
                            // If fetchData has not succeeded yet, commentResponse is null and only
                            // the view is updated.
                            if (commentResponse != null) {
                                commentResponse.setLikes(response.getData());
                                if (listener != null) {
                                    listener.onCommentChanged(commentResponse);
                                }
                            }
                            getMvpView().showLikes(response.getData());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        getMvpView().handleApiException(e);
                    }

                    @Override
                    public void onComplete() {
                        getMvpView().hideLoading();
                    }
                });
    }

}

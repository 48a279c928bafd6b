/*
 * A base presenter that creates and deletes comments through the DataManager. Requests run on the
 * RxJava IO scheduler, and results reach the view on the Android main thread. It holds the last
 * CommentResponse and an optional CommentChangeListener, and subclasses such as Presenter share
 * both. A create replaces the cached response. A delete either parses the server reply or prunes
 * the cached response locally, and then updates the DataManager's stored comments and tells the
 * view. A status of 1 means success, and any other status goes to handlerResponseStatus.
 */
package com.pr.commentmodule.ui.base;

import android.text.TextUtils;

import com.google.gson.JsonElement;
import com.pr.commentmodule.CommentChangeListener;
import com.pr.commentmodule.DataManager;
import com.pr.commentmodule.base.BasePresenterComment;
import com.pr.commentmodule.data.model.ApiList;
import com.pr.commentmodule.data.model.ApiObject;
import com.pr.commentmodule.data.model.Comment;
import com.pr.commentmodule.data.model.CommentResponse;
import com.pr.commentmodule.data.network.api.CommentApi;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import java8.util.stream.Collectors;
import java8.util.stream.StreamSupport;

import javax.inject.Inject;

import net.yazeed44.imagepicker.data.model.ImageEntry;

public class BaseCommentPresenter<V extends BaseCommentView> extends BasePresenterComment<V> implements IBaseCommentPresenterComment<V> {

    /**
     * This is null until a create, or a fetch in a subclass, succeeds. The local pruning in
     * deleteComment runs only when it is non-null.
     */
    protected CommentResponse commentResponse;
    /**
     * The listener is optional, and every notification checks it for null first.
     */
    protected CommentChangeListener listener;

    /**
     * Holds a single listener, so a second call replaces the first.
     */
    public void attachListener(CommentChangeListener listener) {
        this.listener = listener;
    }

    @Inject
    public BaseCommentPresenter(DataManager dataManager) {
        super(dataManager);
    }

    @Override
    public void createComment(String url, boolean isYoutubeUrl, ImageEntry imagePath, Integer eventID, String content) {
        // content must be non-null, because trim is called on it. Example: content "   " with no
        // image and an empty url sends no request.
        if (TextUtils.isEmpty(content.trim()) && imagePath == null && TextUtils.isEmpty(url)) return;

        Observable<ApiObject<CommentResponse>> observable = getDataManager()
                .createComment(getDataManager().getOptions(), eventID, content, imagePath, url, isYoutubeUrl);
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ApiObject<CommentResponse>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        getMvpView().setDisposable(d);
                        getMvpView().showLoading();
                    }

                    @Override
                    public void onNext(ApiObject<CommentResponse> commentResponse) {
                        if (commentResponse.getStatus() != 1) {
                            getMvpView().handlerResponseStatus(commentResponse);
                        } else {
                            // The outer field is qualified because the onNext parameter has the
                            // same name and hides it.
                            BaseCommentPresenter.this.commentResponse = commentResponse.getData();
                            getDataManager().setCanAttach(BaseCommentPresenter.this.commentResponse.canAttach());
                            if (listener != null) listener.onCommentChanged(commentResponse.getData());
                            // The order is store, then clear the view, then show the DataManager's
                            // stored list. Unlike Presenter.fetchData, the server's canComment is
                            // used as-is, without applying the local options.
                            getDataManager().storeComments(commentResponse.getData().getComments());
                            getMvpView().clear();
                            getMvpView().showComments(commentResponse.getData().canAttach(), commentResponse.getData().canComment(), getDataManager().getComments());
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

    @Override
    public void deleteComment(boolean isChild, Integer id) {
        Observable<ApiList<JsonElement>> observable = getDataManager()
                .deleteComment(getDataManager().getOptions(), id);
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ApiList<JsonElement>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        getMvpView().setDisposable(d);
                        getMvpView().showLoading();
                    }

                    @Override
                    public void onNext(ApiList<JsonElement> commentResponse) {
                        if (commentResponse.getStatus() != 1) {
                            getMvpView().handlerResponseStatus(commentResponse);
                        } else {
                            try {
                                // The reply is parsed with the shared Gson instance but is not
                                // stored in commentResponse. The listener is notified only when
                                // the parsed reply has comments.
                                CommentResponse response = CommentApi.gson.fromJson(commentResponse.getJsonElement(), CommentResponse.class);
                                if (response.getComments() != null && listener != null)
                                    listener.onCommentChanged(response);
                            } catch (Exception e) {
                                // response could not be read: remove the deleted comment from the cached data
                                if (BaseCommentPresenter.this.commentResponse != null) {
                                    // The comment count is set to null and the list is rebuilt
                                    // without the deleted id. Example: with [A with children B and
                                    // C, D], deleting C keeps A with only B, while deleting A
                                    // removes A and its children. id and every child id must be
                                    // non-null, since equals is called on them.
                                    BaseCommentPresenter.this.commentResponse.setCountComment(null);
                                    List<Comment> list = new ArrayList<>();
                                    for (Comment i : BaseCommentPresenter.this.commentResponse.getComments()) {
                                        if (!id.equals(i.getId())) {
                                            if (i.getChilds() != null) {
                                                i.setChilds(StreamSupport.stream(i.getChilds())
                                                        .filter(x -> !x.getId().equals(id))
                                                        .collect(Collectors.toList()));
                                            }
                                            list.add(i);
                                        }
                                    }
                                    BaseCommentPresenter.this.commentResponse.setComments(list);
                                    if (listener != null)
                                        listener.onCommentChanged(BaseCommentPresenter.this.commentResponse);
                                }
                            }

                            // This runs after either branch: the DataManager's stored copy is
                            // updated using the isChild hint, and then the view is told which id
                            // was removed.
                            getDataManager().deleteComment(isChild, id);
                            getMvpView().deleteCommentSuccess(id);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The loading indicator shown on subscribe is hidden only in onComplete,
                        // which RxJava does not call after onError.
                        getMvpView().handleApiException(e);
                    }

                    @Override
                    public void onComplete() {
                        getMvpView().hideLoading();
                    }
                });
    }
}

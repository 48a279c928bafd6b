/*
 * Checks edit input, builds an update request from the data manager's options, and sends it on the
 * io scheduler, with results handled on the main thread. On a response with status 1 it refreshes
 * the attach permission, notifies the optional listener, stores the returned comments, tells the
 * view, and posts a CommentUpdated event. Any other status goes to handlerResponseStatus, and
 * errors go to handleApiException.
 */
package com.pr.commentmodule.ui.edit;

import android.text.TextUtils;

import com.pr.commentmodule.CommentChangeListener;
import com.pr.commentmodule.CommentOptions;
import com.pr.commentmodule.DataManager;
import com.pr.commentmodule.base.BasePresenterComment;
import com.pr.commentmodule.data.Events;
import com.pr.commentmodule.data.model.ApiObject;
import com.pr.commentmodule.data.model.Comment;
import com.pr.commentmodule.data.model.CommentResponse;
import com.pr.commentmodule.data.model.PostUpdateComment;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import net.yazeed44.imagepicker.data.model.ImageEntry;

import org.greenrobot.eventbus.EventBus;

public class EditCommentPresenterComment<V extends EditCommentViewComment> extends BasePresenterComment<V>
        implements IEditCommentPresenterComment<V> {

    /**
     * Optional callback. While it is null, a successful update skips the notification.
     */
    protected CommentChangeListener listener;

    public void attachListener(CommentChangeListener listener) {
        this.listener = listener;
    }

    @Inject
    public EditCommentPresenterComment(DataManager dataManager) {
        super(dataManager);
    }

    @Override
    public void editComment(Comment.Type commentType, String link, ImageEntry imagePicked, int commentId, String comment) {
        // Blank text with no image and no link sends nothing and asks the view to offer
        // attachments instead.
        if (TextUtils.isEmpty(comment.trim())
                && imagePicked == null && TextUtils.isEmpty(link)) {
            getMvpView().onContentEmpty();
            return;
        }
        CommentOptions options = getDataManager().getOptions();
        PostUpdateComment postComment = new PostUpdateComment(options.getObjectType(), options.getObjectId(),
                commentId,
                comment);
        postComment.setTypeAttach(commentType.getType());
        // A new image takes precedence. setMaxDimen(2048) is applied before getBase64(512), so
        // that limit applies to the encoded image.
        if (imagePicked != null) {
            imagePicked.setMaxDimen(2048);
            postComment.attachImage(imagePicked.getBase64(512));
        } else if (TextUtils.isEmpty(link)) {
            postComment.deleteLink();
        }
        getDataManager().updateComment(postComment, options.getUpdateCommentUrl(), options.getAuth())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ApiObject<CommentResponse>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // The view receives the subscription and shows loading before the request
                        // runs.
                        getMvpView().setDisposable(d);
                        getMvpView().showLoading();
                    }

                    @Override
                    public void onNext(ApiObject<CommentResponse> response) {
                        // Only status 1 counts as success; every other status is passed back to
                        // the view.
                        if (response.getStatus() == 1) {
                            getDataManager().setCanAttach(response.getData().canAttach());
                            if (listener != null) {
                                listener.onCommentChanged(response.getData());
                            }
                            getDataManager().storeComments(response.getData().getComments());
                            getMvpView().onCommentUpdated(response.getData().getComments());
                            EventBus.getDefault().post(new Events.CommentUpdated(response.getData()));
                            return;
                        }
                        getMvpView().handlerResponseStatus(response);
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

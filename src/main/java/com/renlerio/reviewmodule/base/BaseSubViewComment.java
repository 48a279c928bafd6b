/*
 * Abstract base for a child view group inside a comment screen. It passes the common view
 * callbacks up to a parent CommentMvpView that it holds in one field. Until attachParentMvpView is
 * called, every forwarded call does nothing and isNetworkConnected reports false. Subclasses
 * provide setUp and bindViewsAndSetOnClickListeners, and handle any SubCommentMvpView methods not
 * forwarded here.
 */
package com.renlerio.reviewmodule.base;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;

public abstract class BaseSubViewComment extends ViewGroup implements SubCommentMvpView {

    /**
     * Only attachParentMvpView sets this field. It stays null until then, which is why each
     * forwarder checks it first.
     */
    private CommentMvpView mParentCommentMvpView;

    //region Constructor
    public BaseSubViewComment(Context context) {
        super(context);
    }

    public BaseSubViewComment(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BaseSubViewComment(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public BaseSubViewComment(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }
    //endregion

    //region Override-Implementation(CommentMvpView)
    @Override
    public void attachParentMvpView(CommentMvpView mvpView){
        // Calling this again replaces the parent, and passing null turns all forwarding off again.
        mParentCommentMvpView = mvpView;
    }

    @Override
    public void showLoading() {
        if (mParentCommentMvpView != null){
            mParentCommentMvpView.showLoading();
        }
    }

    @Override
    public void hideLoading() {
        if (mParentCommentMvpView != null){
            mParentCommentMvpView.hideLoading();
        }
    }

    @Override
    public void onError(int resId) {
        if (mParentCommentMvpView != null){
            mParentCommentMvpView.onError(resId);
        }
    }

    @Override
    public void onError(String message) {
        if (mParentCommentMvpView != null){
            mParentCommentMvpView.onError(message);
        }
    }

    @Override
    public void showMessage(String message) {
        if (mParentCommentMvpView != null){
            mParentCommentMvpView.showMessage(message);
        }
    }

    @Override
    public void showMessage(int resId) {
        if (mParentCommentMvpView != null){
            mParentCommentMvpView.showMessage(resId);
        }
    }

    @Override
    public void hideKeyboard(){
        if (mParentCommentMvpView != null){
            mParentCommentMvpView.hideKeyboard();
        }
    }

    /**
     * With no parent attached this returns false, so callers treat a detached sub-view as offline
     * instead of failing.
     */
    @Override
    public boolean isNetworkConnected() {
        if (mParentCommentMvpView != null){
            return mParentCommentMvpView.isNetworkConnected();
        }
        return false;
    }

    @Override
    public void openActivityOnTokenExpire() {
        if (mParentCommentMvpView != null){
            mParentCommentMvpView.openActivityOnTokenExpire();
        }
    }
    //endregion

    //region Method
    protected abstract void setUp();

    protected abstract void bindViewsAndSetOnClickListeners();
    //endregion

}

/*
 * Abstract ViewGroup that meets the sub-view contract by forwarding each view call to a parent
 * CommentMvpView set through attachParentMvpView. Until a parent is attached, the calls do nothing
 * and isNetworkConnected returns false. Subclasses supply setUp and
 * bindViewsAndSetOnClickListeners, and also onLayout, which ViewGroup leaves abstract. The four
 * constructors match View's; the four-argument form needs API 21, where View gained it.
 */
package com.pr.commentmodule.base;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;

public abstract class BaseSubViewComment extends ViewGroup implements SubCommentMvpView {

    /**
     * Null until attachParentMvpView is called; passing null there detaches the view again, and
     * forwarding stops.
     */
    private CommentMvpView mParentCommentMvpView;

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

    /**
     * Can be called again to move the forwarding to a different parent.
     */
    @Override
    public void attachParentMvpView(CommentMvpView commentMvpView) {
        mParentCommentMvpView = commentMvpView;
    }

    @Override
    public void showLoading() {
        if (null != mParentCommentMvpView) mParentCommentMvpView.showLoading();
    }

    @Override
    public void hideLoading() {
        if (null != mParentCommentMvpView) mParentCommentMvpView.hideLoading();
    }

    @Override
    public void onError(int resId) {
        if (null != mParentCommentMvpView) mParentCommentMvpView.onError(resId);
    }

    @Override
    public void onError(String message) {
        if (null != mParentCommentMvpView) mParentCommentMvpView.onError(message);
    }

    @Override
    public void showMessage(String message) {
        if (null != mParentCommentMvpView) mParentCommentMvpView.showMessage(message);
    }

    @Override
    public void showMessage(int resId) {
        if (null != mParentCommentMvpView) mParentCommentMvpView.showMessage(resId);
    }

    @Override
    public void hideKeyboard() {
        if (null != mParentCommentMvpView) mParentCommentMvpView.hideKeyboard();
    }

    @Override
    public boolean isNetworkConnected() {
        // Without a parent this reports no connection, so callers treat the view as offline.
        if (null != mParentCommentMvpView) return mParentCommentMvpView.isNetworkConnected();
        else return false;
    }

    @Override
    public void openActivityOnTokenExpire() {
        if (null != mParentCommentMvpView) mParentCommentMvpView.openActivityOnTokenExpire();
    }

    protected abstract void setUp();

    protected abstract void bindViewsAndSetOnClickListeners();
}

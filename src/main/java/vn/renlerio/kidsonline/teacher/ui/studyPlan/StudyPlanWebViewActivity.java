/*
 * Web view screen for study plans. When a page whose URL contains /show-period-iframe/ starts
 * loading, it reads a parameter map from that URL through the inherited getParams and fetches
 * comment and like data for the item. The params field is shared between onPageStarted and the
 * request's callback, and a successful result becomes a CommentablePost passed to the inherited
 * handleCommentPOC. Subscriptions are gathered in a CompositeDisposable that onDestroy clears, and
 * the activity builds its own Dagger component in onCreate.
 */
package vn.renlerio.kidsonline.teacher.ui.studyPlan;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import com.pr.commentmodule.data.model.ApiObject;
import com.pr.commentmodule.data.model.CommentResponse;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.Map;

import javax.inject.Inject;

import vn.renlerio.kidsonline.teacher.Application;
import vn.renlerio.kidsonline.teacher.base.webView.BaseWebView;
import vn.renlerio.kidsonline.teacher.data.DataManager;
import vn.renlerio.kidsonline.teacher.data.model.home.CommentablePost;
import vn.renlerio.kidsonline.teacher.di.component.DaggerActivityComponent;
import vn.renlerio.kidsonline.teacher.di.module.ActivityModule;
import vn.renlerio.kidsonline.teacher.utils.CommentUtils;
import vn.renlerio.kidsonline.teacher.utils.Constants;

public class StudyPlanWebViewActivity extends BaseWebView {

    String TAG = "StudyPlanWebView";

    @Inject
    DataManager dataManager;
    private Map<String, String> params;
    /**
     * Collects the comment subscriptions; clear disposes all of them but leaves the container
     * usable.
     */
    private final CompositeDisposable commentDisposables = new CompositeDisposable();

    @Override
    protected void onDestroy() {
        // Disposing before super.onDestroy stops pending comment responses from reaching a
        // destroyed activity.
        commentDisposables.clear();
        super.onDestroy();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Builds an ActivityComponent from the application's component and injects this activity;
        // dataManager stays null until this inject call returns.
        DaggerActivityComponent.builder()
                .activityModule(new ActivityModule(this))
                .applicationComponent(((Application) getApplication()).getComponent())
                .build()
                .inject(this);
    }

    @Override
    public void onBackPressed() {
        // Hides the inherited llBottoms view before running the base back handling.
        llBottoms.setVisibility(View.GONE);
        super.onBackPressed();
    }

    @Override
    public void onPageStarted(String s, Bitmap favicon) {
        Log.d(TAG, "onPageStarted() called with: s = [" + s + "]");
        // Only the period iframe URL triggers a comment load; other page loads leave params as it
        // was.
        if (s.contains("/show-period-iframe/")) {
            // params is overwritten on each matching page while the response callback reads it
            // later, so a response for an earlier page is built with the params of the latest
            // page.
            params = this.getParams(s);
            loadComment();
        }

    }

    void loadComment() {
        // Integer.parseInt throws NumberFormatException when item_id or type_comment is missing,
        // since params.get then returns null, or when the value is not numeric.
        CommentUtils.getBaseCommentPOCBuilder(this, dataManager)
                .setObjectId(Integer.parseInt(params.get("item_id")))
                .setObjectType(Integer.parseInt(params.get("type_comment")))
                .setApiBaseUrl(Constants.BASE_URL_POC)
                .loadComment()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ApiObject<CommentResponse>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Adding the disposable to the composite ties the request's lifetime to
                        // the clear in onDestroy.
                        commentDisposables.add(d);
                    }

                    @Override
                    public void onNext(ApiObject<CommentResponse> commentResponseApiObject) {
                        // Only status 1 updates the post; other statuses are ignored.
                        if (commentResponseApiObject.getStatus() == 1) {
                            CommentResponse res = commentResponseApiObject.getData();
                            // countLike falls back to 0 when the response has no likes object, and
                            // id and commentType are parsed again from the current params.
                            handleCommentPOC(CommentablePost.newBuilder()
                                    .liked(res.displayLike())
                                    .countLike(res.getLikes() != null ? res.getLikes().getCountLike() : 0)
                                    .id(Integer.parseInt(params.get("item_id")))
                                    .commentType(Integer.parseInt(params.get("type_comment")))
                                    .canComment(res.canComment())
                                    .countComment(res.getCountComment())
                                    .build());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

}

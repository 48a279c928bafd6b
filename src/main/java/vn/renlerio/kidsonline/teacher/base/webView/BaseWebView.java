/*
 * Shows a web page inside an activity and, when the launching intent or a started page describes a
 * commentable post, adds a like and comment footer beneath it. A post comes either from the
 * "commentable" extra at creation or from each started page URL. handleComment or handleCommentPOC
 * then builds the footer, stores postId and commentType, and starts loading the comment summary.
 * Like taps and loaded summaries refresh the footer, and each also posts an OnCommentChanged event
 * on EventBus, so a footer for the same post can match its counts through onEvent. Rx
 * subscriptions are collected in disposables and cleared on destroy.
 */
package vn.renlerio.kidsonline.teacher.base.webView;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.advancewebview.WebViewActivity;
import com.jaeger.library.StatusBarUtil;
import com.pr.commentmodule.CommentOptions;
import com.pr.commentmodule.data.Events;
import com.pr.commentmodule.data.model.ApiObject;
import com.pr.commentmodule.data.model.CommentResponse;
import com.pr.commentmodule.data.model.Likes;
import com.pr.commentmodule.data.model.PostUpdateLike;
import com.pr.commentmodule.data.network.api.CommentServices;
import com.pr.commentmodule.utils.CommonUtils;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.Locale;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import vn.renlerio.kidsonline.teacher.Application;
import vn.renlerio.kidsonline.teacher.R;
import vn.renlerio.kidsonline.teacher.data.DataManager;
import vn.renlerio.kidsonline.teacher.data.model.home.CommentablePost;
import vn.renlerio.kidsonline.teacher.data.network.api.AppApi;
import vn.renlerio.kidsonline.teacher.di.component.DaggerActivityComponent;
import vn.renlerio.kidsonline.teacher.di.module.ActivityModule;
import vn.renlerio.kidsonline.teacher.ui.home.HomeActivity;
import vn.renlerio.kidsonline.teacher.utils.CommentUtils;
import vn.renlerio.kidsonline.teacher.utils.LogUtils;
import vn.renlerio.kidsonline.teacher.utils.locale.LocaleHelper;

public class BaseWebView extends WebViewActivity {

    /**
     * Type and id of the post shown in the footer, written by handleComment. like() sends them to
     * the server and onEvent uses them to pick matching events. Both stay 0 until a valid post
     * arrives.
     */
    private int commentType;
    private int postId;
    /**
     * Holds every Rx subscription made here so onDestroy can cancel requests still running when
     * the activity goes away.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();
    /**
     * Footer views, assigned only after a post passes the checks in handleComment. Before that
     * they are null.
     */
    protected TextView tvComment;
    protected TextView tvLike;
    protected View vLike;
    @Inject
    protected DataManager dataManager;

    @Override
    protected void attachBaseContext(Context newBase) {
        // Wraps the base context with LocaleHelper, so resources and plural strings resolve in the
        // locale it supplies.
        super.attachBaseContext(LocaleHelper.onAttach(newBase));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Injection runs before super.onCreate so dataManager is already set when inherited setup
        // or handleComment below needs it.
        DaggerActivityComponent.builder()
                .activityModule(new ActivityModule(this))
                .applicationComponent(((Application) getApplication()).getComponent())
                .build()
                .inject(this);
        super.onCreate(savedInstanceState);
        // Paints the status bar white. On API 23 and above, the light-status-bar flag switches its
        // icons to dark so they stay visible on white.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow()
                    .setStatusBarColor(ContextCompat.getColor(this, R.color.colorWhite));
        }
        StatusBarUtil.setLightMode(this);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) { //Khi phiên bản android từ 23
            getWindow().getDecorView()
                    .setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
        // A post passed in the "commentable" extra builds the footer right away, before any page
        // has started loading.
        if (getIntent().getExtras() != null) {
            CommentablePost commentable = getIntent().getExtras().getParcelable("commentable");
            if (commentable != null)
                handleComment(commentable);
        }
    }

    /**
     * Parses a decimal integer and falls back to 0 on any failure. For example, "42" gives 42,
     * while "abc", "" or null give 0, so a real 0 can't be told apart from bad input.
     */
    public int stringToInt(String str) {
        try {
            return Integer.parseInt(str);
        } catch (Exception ignored) {
        }
        return 0;
    }

    @Override
    public void onPageStarted(String url, Bitmap favicon) {
        super.onPageStarted(url, favicon);
        LogUtils.e("Webview", "url" + url);
        // Every started page is checked for a post in its URL. When none is found, the footer
        // keeps whatever the last valid post set up.
        CommentablePost commentable = CommentUtils.getCommentablePost(url);
        if (commentable != null)
            handleComment(commentable);
    }

    protected void handleComment(CommentablePost commentablePost) {
        boolean canLike = commentablePost.isCanLike();
        boolean canComment = commentablePost.isCanComment();
        // A post that allows neither action, or has no usable id, gets no footer: the bar is
        // emptied and hidden, and postId and commentType keep their earlier values.
        if ((!canLike && !canComment)
                || commentablePost.getId() == null
                || commentablePost.getId() == 0) {
            llBottoms.removeAllViews();
            llBottoms.setVisibility(View.GONE);
            return;
        }
        commentType = commentablePost.getCommentType();
        postId = commentablePost.getId();
        View view = View.inflate(this, R.layout.comment_footer, null);
        view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        // Each call replaces any footer added by an earlier call.
        llBottoms.removeAllViews();
        llBottoms.addView(view);
        llBottoms.setVisibility(View.VISIBLE);
        vLike = view.findViewById(R.id.view_like);
        View commentView = view.findViewById(R.id.view_comment);
        tvLike = view.findViewById(R.id.tv_like);
        tvComment = view.findViewById(R.id.tv_comment);
        // Initial counts come from the post itself but are written only when the intent has
        // extras. For example, 3 likes shows "3" followed by the plural label for 3.
        if (getIntent().getExtras() != null) {
            int countLike = commentablePost.getCountLike();
            int countComment = commentablePost.getCountComment();
            tvLike.setText(
                    String.format(
                            Locale.getDefault(),
                            "%d %s",
                            countLike,
                            getResources().getQuantityString(R.plurals.like, countLike)
                    )
            );
            tvComment.setText(
                    String.format(
                            Locale.getDefault(),
                            "%d %s",
                            countComment,
                            getResources().getQuantityString(R.plurals.comment, countComment)
                    )
            );
        }
        if (canLike) {
            vLike.setVisibility(View.VISIBLE);
            vLike.setOnClickListener(v -> like());
            // updateLikeStatus replaces the like count just written with the liked or like label
            // and colors it to match. The count comes back only when updateCommentState or onEvent
            // rewrites tvLike.
            updateLikeStatus(commentablePost.isLiked());
        } else {
            vLike.setVisibility(View.GONE);
        }

        if (canComment) {
            // The builder is kept by the click listener below, so each tap opens the comment
            // screen with the same post id, type and listener. updateCommentState receives the
            // results it reports.
            CommentOptions.Builder builder = CommentUtils.getBaseCommentBuilder(this, dataManager)
                    .setObjectId(postId)
                    .setObjectType(commentablePost.getCommentType())
                    .addListener(this::updateCommentState);

            // Fetches the comment summary at once, so the footer counts reflect the server rather
            // than only the values carried in the post.
            prepareComment(commentablePost, builder.loadComment());

            commentView.setVisibility(View.VISIBLE);
            commentView.setOnClickListener(v -> {
                builder.start();
                // Applies the slide animations to the comment screen opened by builder.start().
                overridePendingTransition(R.anim.slide_up, R.anim.slide_down);
            });

            // The extra is reset to false before the simulated click, so a later page start that
            // calls handleComment again does not reopen the comment screen.
            if (getIntent().getExtras() != null
                    && getIntent().getExtras().getBoolean("showCommentAfterStart")) {
                getIntent().putExtra("showCommentAfterStart", false);
                commentView.performClick();
            }
        } else {
            commentView.setVisibility(View.GONE);
        }
    }

    /**
     * Builds the same footer as handleComment, in the same steps and with the same checks. The
     * only difference is that the comment builder comes from getBaseCommentPOCBuilder.
     */
    protected void handleCommentPOC(CommentablePost commentablePost) {
        boolean canLike = commentablePost.isCanLike();
        boolean canComment = commentablePost.isCanComment();
        if ((!canLike && !canComment)
                || commentablePost.getId() == null
                || commentablePost.getId() == 0) {
            llBottoms.removeAllViews();
            llBottoms.setVisibility(View.GONE);
            return;
        }
        commentType = commentablePost.getCommentType();
        postId = commentablePost.getId();
        View view = View.inflate(this, R.layout.comment_footer, null);
        view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        llBottoms.removeAllViews();
        llBottoms.addView(view);
        llBottoms.setVisibility(View.VISIBLE);
        vLike = view.findViewById(R.id.view_like);
        View commentView = view.findViewById(R.id.view_comment);
        tvLike = view.findViewById(R.id.tv_like);
        tvComment = view.findViewById(R.id.tv_comment);
        if (getIntent().getExtras() != null) {
            int countLike = commentablePost.getCountLike();
            int countComment = commentablePost.getCountComment();
            tvLike.setText(
                    String.format(
                            Locale.getDefault(),
                            "%d %s",
                            countLike,
                            getResources().getQuantityString(R.plurals.like, countLike)
                    )
            );
            tvComment.setText(
                    String.format(
                            Locale.getDefault(),
                            "%d %s",
                            countComment,
                            getResources().getQuantityString(R.plurals.comment, countComment)
                    )
            );
        }
        if (canLike) {
            vLike.setVisibility(View.VISIBLE);
            vLike.setOnClickListener(v -> like());
            updateLikeStatus(commentablePost.isLiked());
        } else {
            vLike.setVisibility(View.GONE);
        }

        if (canComment) {
            CommentOptions.Builder builder = CommentUtils.getBaseCommentPOCBuilder(this, dataManager)
                    .setObjectId(postId)
                    .setObjectType(commentablePost.getCommentType())
                    .addListener(this::updateCommentState);

            prepareComment(commentablePost, builder.loadComment());

            commentView.setVisibility(View.VISIBLE);
            commentView.setOnClickListener(v -> {
                builder.start();
                overridePendingTransition(R.anim.slide_up, R.anim.slide_down);
            });

            if (getIntent().getExtras() != null
                    && getIntent().getExtras().getBoolean("showCommentAfterStart")) {
                getIntent().putExtra("showCommentAfterStart", false);
                commentView.performClick();
            }
        } else {
            commentView.setVisibility(View.GONE);
        }
    }

    /**
     * Thông báo bắt đầu khởi tạo trình nhận sự kiện Rx và
     * biễu diễn dữ liệu Json sau khi thực hiện cuộc gọi API
     */
    private void prepareComment(CommentablePost commentablePost, Observable<ApiObject<CommentResponse>> loadComment) {
        // Runs the request on the io scheduler and delivers results on the main thread, where the
        // footer views may be touched.
        loadComment
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ApiObject<CommentResponse>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Registering the subscription lets onDestroy cancel it if the activity
                        // closes before the reply arrives.
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(ApiObject<CommentResponse> response) {
                        // Only status 1 updates the footer and is shared on EventBus. Any other
                        // status, and any error, leaves the counts untouched.
                        if (response.getStatus() == 1) {
                            updateCommentState(response.getData());
                            EventBus.getDefault()
                                    .post(new Events.OnCommentChanged(response.getData(),
                                            commentablePost.getCommentType(),
                                            commentablePost.getId()));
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

    @Subscribe
    public void onEvent(Events.OnCommentChanged e) {
        // isBelongTo matches the event against this footer's postId and commentType, so events for
        // other posts are ignored. A count of -1 is skipped, leaving that text as it is.
        if (e.isBelongTo(postId, commentType)) {
            if (e.countLike != -1)
                tvLike.setText(
                        String.format(
                                Locale.getDefault(),
                                "%d %s",
                                e.countLike,
                                getResources().getQuantityString(R.plurals.like, e.countLike)
                        )
                );
            if (e.countComment != -1)
                tvComment.setText(
                        String.format(
                                Locale.getDefault(),
                                "%d %s",
                                e.countComment,
                                getResources().getQuantityString(R.plurals.comment, e.countComment)
                        )
                );
        }
    }

    /**
     * Tiếp nhận kết quả trả về của API
     */
    private void updateCommentState(CommentResponse commentResponse) {
        // Posts the change first, then sets the like color and icon, and writes the count last.
        // The count must come after updateLikeStatus, which overwrites tvLike's text with a label.
        if (commentResponse.getLikes() != null) {
            EventBus.getDefault().post(new Events.OnCommentChanged(commentResponse, commentType, postId));
            updateLikeStatus(commentResponse.getLikes().isLiked());

            tvLike.setText(
                    String.format(
                            Locale.getDefault(),
                            "%d %s",
                            commentResponse.getLikes().getCountLike(),
                            getResources().getQuantityString(R.plurals.like, commentResponse.getLikes().getCountLike())
                    )
            );
        } else {
            // A summary without likes shows zero, formatted as "0" followed by the plural label
            // for 0.
            tvLike.setText(
                    String.format(
                            Locale.getDefault(),
                            "%d %s",
                            0,
                            getResources().getQuantityString(R.plurals.like, 0)
                    )
            );
        }
        // The comment count is written in both cases. For example, 5 gives "5" followed by the
        // plural label for 5.
        tvComment.setText(
                String.format(
                        Locale.getDefault(),
                        "%d %s",
                        commentResponse.getCountComment(),
                        getResources().getQuantityString(R.plurals.comment, commentResponse.getCountComment())
                )
        );
    }

    private void like() {
        // The current state is read from the tag set by updateLikeStatus. With no tag yet it
        // counts as not liked, so the request asks to like.
        boolean isLiked = vLike.getTag() instanceof Boolean && (boolean) vLike.getTag();
        // Requests the opposite of the current state for the post stored in commentType and
        // postId.
        PostUpdateLike like = new PostUpdateLike(
                !isLiked,
                commentType,
                postId
        );

        // The footer changes only after the server answers with status 1, so a failed request
        // leaves the old state on screen.
        AppApi.getServices(CommentServices.class)
                .switchLike("api/v4/comment/like", like, dataManager.getAuth())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ApiObject<Likes>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(ApiObject<Likes> response) {
                        if (response.getStatus() == 1) {
                            updateLikeStatus(response.getData().isLiked());
                            EventBus.getDefault()
                                    .post(new Events.OnCommentChanged(response.getData(),
                                            commentType,
                                            postId));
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

    public void updateLikeStatus(boolean isLike) {
        // The tag is the only record of like state, and like() reads it on the next tap.
        vLike.setTag(isLike);
        if (isLike) {
            int color = ContextCompat.getColor(this, R.color.colorPrimary);
            tvLike.setTextColor(color);
            tvLike.setText(R.string.liked);
        } else {
            int parseColor = Color.parseColor("#858585");
            tvLike.setTextColor(parseColor);
            tvLike.setText(R.string.like);
        }
        // Sets the heart as a left drawable: filled when liked, outline otherwise.
        tvLike.setCompoundDrawablesWithIntrinsicBounds(
                isLike ? R.drawable.ic_heart_fill : R.drawable.ic_heart_not_fill, 0, 0, 0);
    }

    @Override
    protected void onDestroy() {
        // clear disposes every pending subscription so no reply reaches the views after destroy,
        // while the container itself stays reusable.
        disposables.clear();
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        // When HomeActivity isn't running and the intent carries a non-empty
        // "notificationInHandle" extra, HomeActivity is started in a new, cleared task. The
        // inherited back handling still runs afterwards in every case.
        if (!CommonUtils.isActivityRunning(this, HomeActivity.class) &&
                getIntent() != null &&
                getIntent().getExtras() != null &&
                !TextUtils.isEmpty(getIntent().getExtras().getString("notificationInHandle"))
        ) {
            Intent intent = new Intent(this, HomeActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                    | Intent.FLAG_ACTIVITY_CLEAR_TOP
                    | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
        }
        super.onBackPressed();

    }
}

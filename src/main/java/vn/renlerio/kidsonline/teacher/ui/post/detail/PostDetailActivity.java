/*
 * Shows a single post fetched by id, lets the user toggle a like and open the comment module, and
 * sends updated like and comment counts on EventBus so other screens can match them. onCreate
 * injects and attaches the presenter and asks it to fetch the post. The presenter then calls
 * showPost, which stores the post that the like, comment and edit handlers read. The current like
 * state lives in the like view's tag: updateLikeStatus writes it, and like() reads it to decide
 * whether to like or unlike.
 */
package vn.renlerio.kidsonline.teacher.ui.post.detail;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.pr.commentmodule.data.model.ApiObject;
import com.pr.commentmodule.data.model.CommentResponse;
import com.pr.commentmodule.data.model.Likes;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.Date;
import java.util.Locale;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

import vn.renlerio.kidsonline.teacher.R;
import vn.renlerio.kidsonline.teacher.base.BaseActivity;
import vn.renlerio.kidsonline.teacher.data.Events;
import vn.renlerio.kidsonline.teacher.data.model.home.Post;
import vn.renlerio.kidsonline.teacher.ui.post.create.CreatePostActivity;
import vn.renlerio.kidsonline.teacher.utils.CommentUtils;
import vn.renlerio.kidsonline.teacher.utils.DateTimeUtils;
import vn.renlerio.kidsonline.teacher.utils.GlideHelper;

public class PostDetailActivity extends BaseActivity implements PostDetailView {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_title_post)
    TextView tvTitlePost;
    @BindView(R.id.iv_image)
    ImageView ivImage;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.tv_date_picker)
    TextView tvDatePicker;
    @BindView(R.id.tv_like)
    TextView tvLike;
    @BindView(R.id.tv_comment)
    TextView tvComment;
    @BindView(R.id.view_like)
    View vLike;
    @BindView(R.id.v_comment)
    View vComment;
    @Inject
    PostDetailPresenter<PostDetailView> presenter;
    /**
     * Null until showPost runs; the like and comment handlers return early while it is null.
     */
    private Post post;

    @OnClick(R.id.iv_back)
    void onClickBack() {
        super.onBackPressed();
    }

    @OnClick(R.id.tv_date_picker)
    void onClickEdit(){
        Intent intent = new Intent(this, CreatePostActivity.class);
        // Uses the same "postId" extra key that onCreate reads.
        intent.putExtra("postId",post.getId());
        startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection must come before presenter.onAttach, and ButterKnife binding must come before
        // tvTitle is used.
        getActivityComponent().inject(this);
        setContentView(R.layout.activity_post_detail);
        setUnBinder(ButterKnife.bind(this));
        tvTitle.setText(R.string.detail);
        presenter.onAttach(this);
        // A missing id falls back to -1. Any id below 1 skips the fetch, so the screen shows only
        // its title.
        int postId = getIntent().getExtras().getInt("postId", -1);
        if (postId < 1) {
            return;
        }

        presenter.fetchData(postId);
    }

    @Override
    public void showPost(Post post) {
        this.post = post;
        if (post == null) {
            return;
        }
        tvTitlePost.setText(post.getTitle());
        tvContent.setText(post.getContent());
        tvContent.setText(post.getContent());
        // The publish date is in seconds. Multiplying by 1000L turns it into milliseconds for
        // Date, and the arithmetic is done in long.
        tvTime.setText(DateTimeUtils.EEEE_dd_MM_yyyy.format(new Date(post.getPublishDate() * 1000L)));
        Glide.with(this).load(GlideHelper.validateImageUrl(post.getAvatar()))
                .placeholder(R.drawable.logo).into(ivImage);
        tvDatePicker.setVisibility(View.VISIBLE);
        Drawable drawable = ContextCompat.getDrawable(this, R.drawable.action_edit);
        // setCompoundDrawables uses the drawable's own bounds, so they are set to 60x60 px first.
        drawable.setBounds(0,0,60,60);
        tvDatePicker.setCompoundDrawables(null,null,drawable,null);
        tvDatePicker.setVisibility(View.GONE);
        vComment.setVisibility(post.canComment() ? View.VISIBLE : View.GONE);
        vLike.setVisibility(post.canLike() ? View.VISIBLE : View.GONE);

        // Comparing with Integer.valueOf(1).equals treats null, or any value other than 1, as not
        // liked, and never unboxes a null.
        updateLikeStatus(Integer.valueOf(1).equals(post.getWasLiked()));
        // This overwrites the liked or like label that updateLikeStatus just set; only its colour
        // and icon remain. The plural form follows the count, for example 3 picks the plural for
        // 3.
        tvLike.setText(String.format(Locale.getDefault(), "%d %s", post.getCountLikes(), getQuantityString(R.plurals.like, post.getCountLikes())));
        tvComment.setText(String.format(Locale.getDefault(), "%d %s", post.getCountComments(), getQuantityString(R.plurals.comment, post.getCountComments())));
    }

    @OnClick(R.id.view_like)
    void onLikeClicked() {
        like();
    }
    private void like() {
        // The tag is a Boolean only after updateLikeStatus has run; before that the post counts as
        // not liked. The request sends !isLiked, so each tap toggles the state.
        boolean isLiked = vLike.getTag() instanceof Boolean ? (Boolean) vLike.getTag() : false;
        if (post == null) {
            return;
        }

        CommentUtils.getLikeObservable(post.getTypeComment(),
                post.getId(), !isLiked, presenter.getDataManager().getAuth())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ApiObject<Likes>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        showLoading();
                    }

                    @Override
                    public void onNext(ApiObject<Likes> apiObject) {
                        // Status 1 means success, the same rule PostDetailPresenter uses.
                        if (Integer.valueOf(1).equals(apiObject.getStatus())) {
                            updateLikeStatus(apiObject.getData().isLiked());
                            if (post == null) {
                                return;
                            }
                            // The post keeps the raw like value from the response, while the view
                            // is updated from isLiked().
                            post.setWasLiked(apiObject.getData().getIsLike());
                            post.setCountLikes(apiObject.getData().getCountLike());
                            EventBus.getDefault().post(new Events.OnPostLikeUpdate(post.getId(), apiObject));
                        } else {
                            // A non-success status is copied into the app's own ApiObject type,
                            // because handlerResponseStatus takes that type.
                            vn.renlerio.kidsonline.teacher.data.network.ApiObject base = new vn.renlerio.kidsonline.teacher.data.network.ApiObject<>();
                            base.setStatus(apiObject.getStatus());
                            handlerResponseStatus(base);
                        }
                    }


                    @Override
                    public void onError(Throwable e) {
                        handleApiError(e);
                    }

                    @Override
                    public void onComplete() {
                        hideLoading();
                    }
                });
    }

    @OnClick(R.id.view_comment)
    void onCommentClicked() {
        if (post == null) {
            return;
        }
        CommentUtils.getBaseCommentBuilder(this, presenter.getDataManager())
                .setObjectId(post.getId())
                .setObjectType(post.getTypeComment())
                .addListener(commentResponse -> {
                    updateCommentState(commentResponse);
                })
                .start();

        overridePendingTransition(R.anim.slide_up, R.anim.slide_down);
    }

    private void updateCommentState(CommentResponse commentResponse) {
        // The comment callback can arrive after unbind has set the views to null, or before any
        // post has loaded.
        if (tvLike == null || tvComment == null || post == null) {
            return;
        }

        updateLikeStatus(commentResponse.getLikes().isLiked());
        post.setCountLikes(commentResponse.getLikes().getCountLike());
        post.setCountComments(commentResponse.getCountComment());
        post.setWasLiked(commentResponse.getLikes().getIsLike());
        // Other screens receive the comment response together with the post's comment type and id.
        EventBus.getDefault().post(new Events.OnPostCommentUpdated(commentResponse, post.getTypeComment(), post.getId()));

        // Unlike showPost, this redraws the count text after updateLikeStatus has changed the
        // label.
        tvLike.setText(String.format(Locale.getDefault(), "%d %s", post.getCountLikes(), getQuantityString(R.plurals.like, post.getCountLikes())));
        tvComment.setText(String.format(Locale.getDefault(), "%d %s", post.getCountComments(), getQuantityString(R.plurals.comment, post.getCountComments())));
    }

    public void updateLikeStatus(boolean isLiked) {
        if (vLike == null || tvLike == null) {
            return;
        }
        // like() reads this tag to choose between liking and unliking.
        vLike.setTag(isLiked);
        if (isLiked) {
            int color = vn.renlerio.kidsonline.teacher.utils.ContextCompat.getColor(this, R.color.colorPrimary);
            tvLike.setTextColor(color);
            tvLike.setText(R.string.liked);
        } else {
            int color = Color.parseColor("#858585");
            tvLike.setTextColor(color);
            tvLike.setText(R.string.like);
        }
        tvLike.setCompoundDrawablesWithIntrinsicBounds(isLiked ? R.drawable.ic_heart_check : R.drawable.ic_heart_uncheck, 0, 0, 0);

    }
}

/*
 * Shows one teacher corner post, passed in as a Parcelable intent extra. The screen has an author
 * header, a thumbnail, the body in a web view and a bar of like, comment, share, bookmark and
 * delete actions. onCreate reads the post, attaches the presenter, fills the views and wires the
 * comment button. Like, bookmark and delete clicks go to the presenter, which changes the same
 * CornerPostDetail object and then calls updateStatus or deleteSuccess. updateAction redraws
 * icons, visibility and counts from that shared object, so each state change must be written to it
 * before updateAction runs.
 */
package vn.renlerio.kidsonline.teacher.ui.teacherCorner.cornerFragment.postDetail.webview;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.advancewebview.AdvancedWebView;
import com.pr.swalert.toast.ToastUtils;

import java.text.SimpleDateFormat;
import java.util.Locale;

import javax.inject.Inject;

import vn.renlerio.kidsonline.teacher.R;
import vn.renlerio.kidsonline.teacher.base.BaseActivity;
import vn.renlerio.kidsonline.teacher.data.model.teacherCorner.CornerPostDetail;
import vn.renlerio.kidsonline.teacher.utils.CommentUtils;
import vn.renlerio.kidsonline.teacher.utils.GlideHelper;

public class PostDetailWebviewActivity extends BaseActivity implements PostDetailWebviewView {

    /**
     * Intent extra key under which callers pass the CornerPostDetail to show.
     */
    public static final String CORNER_POST_DETAIL = "corner_post_detail";
    @Inject PostDetailWebviewPresenter<PostDetailWebviewView> presenter;

    @BindView(R.id.iv_avatar) ImageView ivAvatar;
    @BindView(R.id.tv_author) TextView tvAuthor;
    @BindView(R.id.tv_name) TextView tvName;
    @BindView(R.id.tv_time) TextView tvTime;
    @BindView(R.id.tv_title) TextView tvTitle;
    @BindView(R.id.iv_thumbnail) ImageView ivThumbnail;
    @BindView(R.id.webView) AdvancedWebView webView;
    @BindView(R.id.iv_like) ImageView ivLike;
    @BindView(R.id.iv_comment) ImageView ivComment;
    @BindView(R.id.iv_share) ImageView ivShare;
    @BindView(R.id.iv_bookmark) ImageView ivBookmark;
    @BindView(R.id.iv_delete) ImageView ivDelete;
    @BindView(R.id.tv_count_like) TextView tvCountLike;
    @BindView(R.id.tv_count_comment) TextView tvCountComment;

    /**
     * The one post this screen shows; the presenter mutates this same instance on like and
     * bookmark, and the comment listener updates its comment count.
     */
    private CornerPostDetail cornerPostDetail;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_post_deatil_webview);
        // Injection must come before any use of presenter, including the onDetach in onDestroy.
        getActivityComponent().inject(this);

        if (getIntent() != null)
            cornerPostDetail = getIntent().getParcelableExtra(CORNER_POST_DETAIL);

        // Without a post, nothing is bound or attached and the screen keeps its bare layout after
        // the error toast.
        if (cornerPostDetail == null) {
            ToastUtils.showToastError(this, R.string.unexpected_error);
            return;
        }

        presenter.onAttach(this);
        initViews();
        loadWebview();
        showComment(cornerPostDetail);
    }

    private void initViews() {
        // Binding happens here, after the null check in onCreate, so views are bound only when a
        // post exists.
        ButterKnife.bind(this);
        GlideHelper.load(this, cornerPostDetail.getAuthorAvatar(), ivAvatar);
        GlideHelper.load(this, cornerPostDetail.getAvatar(), ivThumbnail);
        tvAuthor.setText(cornerPostDetail.getAuthor());
        tvName.setText(cornerPostDetail.getTitle());
        // getCreatedAt is treated as seconds and multiplied by 1000 for the milliseconds
        // SimpleDateFormat expects, e.g. 1600000000 becomes 1600000000000, then formatted with the
        // localized long date-time pattern and put into the posted_on string.
        tvTime.setText(String.format(getString(R.string.posted_on), new SimpleDateFormat(getString(R.string.long_date_time_format), Locale.getDefault()).format(cornerPostDetail.getCreatedAt().longValue() * 1000L)));
        tvTitle.setText(cornerPostDetail.getTitle());
        updateAction();

        ivShare.setOnClickListener(v -> {
            Intent sendIntent = new Intent();
            sendIntent.setAction(Intent.ACTION_SEND);
            sendIntent.putExtra(Intent.EXTRA_TEXT, cornerPostDetail.getLink());
            sendIntent.setType("text/plain");
            startActivity(Intent.createChooser(sendIntent, "Share URL"));
        });

        ivBookmark.setOnClickListener(v -> {
            // Flips the icon at once to the opposite of the stored bookmark state, before the
            // request; the stored flag itself changes only when the presenter reports success and
            // then calls updateStatus.
            ivBookmark.setImageResource(cornerPostDetail.isBookmarked() ? R.drawable.ic_bookmark_not_fill: R.drawable.ic_bookmark_fill);
            presenter.bookmark(cornerPostDetail);
        });

        ivLike.setOnClickListener(v -> {
            // Same immediate icon flip for like; the count and flag are set later from the server
            // response.
            ivLike.setImageResource(cornerPostDetail.isLiked() ? R.drawable.ic_heart_not_fill : R.drawable.ic_heart_fill);
            presenter.like(cornerPostDetail);
        });

        // The delete request is sent only when the user confirms the yes/no dialog.
        ivDelete.setOnClickListener(v -> alertYesNo(R.string.wanna_delete_post, o -> {
            if (o) presenter.delete(cornerPostDetail);
        }));
    }

    /**
     * Redraws every action from cornerPostDetail: filled or empty like and bookmark icons, each
     * optional action shown or removed (GONE) by its can flag, and the like and comment counters.
     */
    private void updateAction() {
        ivLike.setImageResource(cornerPostDetail.isLiked() ? R.drawable.ic_heart_fill : R.drawable.ic_heart_not_fill);
        ivBookmark.setImageResource(cornerPostDetail.isBookmarked() ? R.drawable.ic_bookmark_fill : R.drawable.ic_bookmark_not_fill);
        ivShare.setVisibility(cornerPostDetail.canShare() ? View.VISIBLE : View.GONE);
        ivComment.setVisibility(cornerPostDetail.canComment() ? View.VISIBLE : View.GONE);
        ivBookmark.setVisibility(cornerPostDetail.canBookmark() ? View.VISIBLE : View.GONE);
        ivDelete.setVisibility(cornerPostDetail.canDelete() ? View.VISIBLE : View.GONE);
        tvCountLike.setText(String.valueOf(cornerPostDetail.getCountLike()));
        tvCountComment.setText(String.valueOf(cornerPostDetail.getCountComment()));
    }

    private void loadWebview() {
        // A non-empty link wins and is loaded as a URL; otherwise the stored HTML is loaded only
        // when createByApp is false, and if neither applies the web view stays empty.
        if (!TextUtils.isEmpty(cornerPostDetail.getLink()))
            webView.loadUrl(cornerPostDetail.getLink());
        else if (!cornerPostDetail.createByApp())
            webView.loadHtml(cornerPostDetail.getContent());
    }

    @OnClick(R.id.iv_back)
    void clickBack() {
        onBackPressed();
    }

    /**
     * Opens the shared comment screen for this post, keyed by its id and comment type; when it
     * reports back, the new comment count is copied into the post and the action bar is redrawn.
     */
    private void showComment(CornerPostDetail postDetail) {
        ivComment.setOnClickListener(v -> {
            CommentUtils.getBaseCommentBuilder(this, presenter.getDataManager())
                    .setObjectId(postDetail.getId())
                    .setObjectType(postDetail.getTypeComment())
                    .setCanComment(postDetail.canComment())
                    .addListener(commentResponse -> {
                        cornerPostDetail.setCountComment(commentResponse.getCountComment());
                        updateAction();
                    })
                    .start();
        });
    }

    @Override
    protected void onDestroy() {
        // Detaches the presenter from this view before the rest of the activity teardown runs.
        presenter.onDetach();
        super.onDestroy();
    }

    @Override
    public void updateStatus() {
        updateAction();
    }

    @Override
    public void deleteSuccess() {
        ToastUtils.showToastSuccess(this, R.string.deleted_success);
        finish();
    }
}

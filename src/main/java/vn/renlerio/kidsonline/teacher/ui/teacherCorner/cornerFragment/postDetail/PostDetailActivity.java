/*
 * Shows one corner post. onCreate injects the presenter, attaches the activity to it as its view
 * and builds the pull-to-zoom layout; setupPullToZoom then binds the views and calls fetchData
 * with the postId and groupId extras. The presenter answers through showPost, updateLikeStatus or
 * showUrlOnWebView. showPost fills the header, web content, tags, attachments and buttons, and
 * places the comment fragment only when asked to. Bookmark and like clicks go to the presenter,
 * and the menu offers edit or delete as the post allows. EventBus handlers close the screen on
 * deletion, reload it on update and add an uploaded attachment.
 */
package vn.renlerio.kidsonline.teacher.ui.teacherCorner.cornerFragment.postDetail;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.view.menu.MenuPopupHelper;
import androidx.appcompat.widget.PopupMenu;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ecloud.pulltozoomview.PullToZoomScrollViewEx;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.jaeger.library.StatusBarUtil;
import com.pr.commentmodule.ui.CommentViewFragment;
import com.pr.commentmodule.utils.CommonUtils;

import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import vn.renlerio.kidsonline.teacher.R;
import vn.renlerio.kidsonline.teacher.base.BaseActivity;
import vn.renlerio.kidsonline.teacher.data.Events;
import vn.renlerio.kidsonline.teacher.data.model.AttachFile;
import vn.renlerio.kidsonline.teacher.data.model.teacherCorner.CornerPostDetail;
import vn.renlerio.kidsonline.teacher.data.model.teacherCorner.Tag;
import vn.renlerio.kidsonline.teacher.ui.teacherCorner.cornerFragment.postDetail.webview.PostDetailWebviewActivity;
import vn.renlerio.kidsonline.teacher.ui.teacherCorner.create.AttachmentAdapter;
import vn.renlerio.kidsonline.teacher.utils.CommentUtils;
import vn.renlerio.kidsonline.teacher.utils.Constants;
import vn.renlerio.kidsonline.teacher.utils.GlideHelper;
import vn.renlerio.kidsonline.teacher.utils.UIUtil;
import vn.renlerio.kidsonline.teacher.utils.view.RigidWebView;

public class PostDetailActivity extends BaseActivity implements PostDetailView {

    /**
     * Set by getActivityComponent().inject in onCreate, so it must be filled before onAttach and
     * fetchData run.
     */
    @Inject
    PostDetailPresenter<PostDetailView> presenter;

    /**
     * Not bound by ButterKnife; setupPullToZoom finds it, so it is null until then, which the
     * focus listener checks.
     */
    PullToZoomScrollViewEx pullToZoomScrollViewEx;

    @BindView(R.id.csl_root)
    ConstraintLayout cslRoot;

    @BindView(R.id.iv_zoom)
    ImageView ivCover;

    @BindView(R.id.tv_name)
    TextView tvName;

    @BindView(R.id.iv_avatar)
    ImageView ivAvatar;

    @BindView(R.id.tv_creator)
    TextView tvCreator;

    @BindView(R.id.tv_member_tag)
    TextView tvMemberTag;

    @BindView(R.id.tv_time)
    TextView tvTime;

    @BindView(R.id.webView)
    RigidWebView webView;

    @BindView(R.id.rv_tags)
    RecyclerView rvTags;

    @BindView(R.id.btn_bookmark)
    ImageView tvBookmark;

    @BindView(R.id.btn_like)
    ImageView tvLike;

    @BindView(R.id.btn_share)
    ImageView btnShare;

    @BindView(R.id.custom_write_comment)
    View customWriteComment;

    @BindView(R.id.edt_comment)
    EditText edtComment;

    @OnClick(R.id.iv_back)
    void onBackClicked() {
        onBackPressed();
    }

    @BindView(R.id.layout_button)
    View layoutButton;

    @BindView(R.id.iv_menu)
    View ivMenu;

    /**
     * Builds the popup from menu_edit_delete and removes each item the loaded post does not allow.
     * It returns without showing anything if the post has not loaded yet. Delete asks for
     * confirmation first; this screen closes only when an OnCornerPostDeleted event reaches the
     * handler below.
     */
    @OnClick(R.id.iv_menu)
    void onMenuClicked() {
        if (ivMenu == null) {
            return;
        }
        CornerPostDetail post = presenter.getPostDetail();
        if (post == null) {
            return;
        }
        PopupMenu popup = new PopupMenu(ivMenu.getContext(), ivMenu);
        popup.getMenuInflater().inflate(R.menu.menu_edit_delete, popup.getMenu());
        if (!post.canEdit()) {
            popup.getMenu().removeItem(R.id.edit);
        }
        if (!post.canDelete()) {
            popup.getMenu().removeItem(R.id.delete);
        }
        // When both items were removed, an empty popup is not shown.
        if (popup.getMenu().size() == 0) {
            return;
        }
        popup.setOnMenuItemClickListener(item -> {
            switch (item.getItemId()) {
                case R.id.edit:
                    post.toEdit(getApplicationContext());
                    break;
                case R.id.delete:
                    alertYesNo(R.string.wanna_delete_post, yesButtonConfirmed -> {
                        if (yesButtonConfirmed) {
                            post.deletePost(PostDetailActivity.this, presenter.getDataManager());
                        }
                    });
                    break;
            }
            return true;
        });
        // The cast relies on AppCompat's PopupMenu menu being a MenuBuilder; MenuPopupHelper is
        // used so that setForceShowIcon can show the item icons.
        MenuPopupHelper menuHelper = new MenuPopupHelper(ivMenu.getContext(), (MenuBuilder) popup.getMenu(), ivMenu);
        menuHelper.setForceShowIcon(true);
        menuHelper.show();
    }

    @BindView(R.id.rv_attachments)
    RecyclerView rvAttachments;

    // Scrolls to the bottom when the comment box gains focus, then restores the focus
    View.OnFocusChangeListener onFocusChangeListener = (view, hasFocus) -> {
        if (hasFocus) {
            if (pullToZoomScrollViewEx != null && pullToZoomScrollViewEx.getPullRootView() != null) {
                // The 200 ms delay gives the window time to shrink for the keyboard
                // (SOFT_INPUT_ADJUST_RESIZE) before scrolling to the bottom.
                pullToZoomScrollViewEx.getPullRootView().postDelayed(() -> {
                    pullToZoomScrollViewEx.getPullRootView().fullScroll(View.FOCUS_DOWN);
                    // fullScroll can move focus, so focus is taken back with this listener
                    // detached; otherwise requestFocus would fire the listener again and schedule
                    // another scroll.
                    view.setOnFocusChangeListener(null);
                    view.requestFocus();
                    view.setOnFocusChangeListener(this.onFocusChangeListener);
                }, 200);
            }
        }
    };

    /**
     * Closes on any deleted corner post, because the event's post is not compared with the one
     * shown.
     */
    @Subscribe
    public void onEvent(Events.OnCornerPostDeleted event) {
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getActivityComponent().inject(this);
        // Resizing the window for the keyboard is what lets the delayed fullScroll bring the
        // comment box into view.
        this.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        setContentView(R.layout.activity_corner_post_detail);
        // With a translucent status bar, setupPullToZoom pushes layoutButton down by the
        // status-bar height.
        StatusBarUtil.setTranslucentForImageViewInFragment(this, 0, null);
        // Must precede setupPullToZoom, because that method calls fetchData, whose callbacks need
        // an attached view.
        presenter.onAttach(this);
        setupPullToZoom();
    }

    @Override
    protected void onDestroy() {
        presenter.onDetach();
        super.onDestroy();
    }

    private void setupPullToZoom() {
        pullToZoomScrollViewEx = findViewById(R.id.pull_to_zoom);
        View headView = View.inflate(this, R.layout.corner_post_detail_header, null);
        View zoomView = View.inflate(this, R.layout.corner_post_detail_zoom, null);
        View contentView = View.inflate(this, R.layout.corner_post_detail_content, null);
        pullToZoomScrollViewEx.setHeaderView(headView);
        pullToZoomScrollViewEx.setZoomView(zoomView);
        pullToZoomScrollViewEx.setScrollContentView(contentView);
        pullToZoomScrollViewEx.setParallax(true);
        pullToZoomScrollViewEx.setZoomEnabled(true);
        int mScreenWidth = UIUtil.getScreenWidthInPx(this);
        // The header keeps a 375:200 ratio to the screen width; for 1080 px, 1080 * 200 / 375 =
        // 576 px. Multiplying before dividing avoids losing precision to integer division.
        int mHeaderHeight = mScreenWidth * 200 / 375;
        pullToZoomScrollViewEx.setHeaderViewSize(UIUtil.getScreenWidthInPx(this), mHeaderHeight);
        // Binding comes after the header, zoom and content layouts are handed to the pull-to-zoom
        // view, since bound lookups search the window's decor view and throw for a missing id.
        setUnBinder(ButterKnife.bind(this));
        // A top margin equal to the status-bar height keeps this button row below the translucent
        // status bar.
        if (layoutButton.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) layoutButton.getLayoutParams();
            layoutParams.setMargins(layoutParams.leftMargin, UIUtil.getStatusbarHeight(this), layoutParams.rightMargin, layoutParams.bottomMargin);
            layoutButton.requestLayout();
        }
        edtComment.setOnFocusChangeListener(onFocusChangeListener);
        // Both ids stay 0 when there are no extras, and getInt also returns 0 for a missing key.
        int postId = 0, groupId = 0;
        if (getIntent().getExtras() != null) {
            postId = getIntent().getExtras().getInt("postId");
            groupId = getIntent().getExtras().getInt("groupId");
        }
        presenter.fetchData(postId, groupId);
    }

    /**
     * Reloads with the updated post's own ids without comparing them to the shown post, so any
     * update replaces this screen's content.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(Events.OnCornerPostUpdated event) {
        presenter.fetchData(event.cornerPost.getId(), event.cornerPost.getGroupId());
    }

    @Subscribe
    public void onEvent(Events.UploadFileSuccessed event) {
        if (presenter.getPostDetail() == null)
            return;

        // Only an upload for the shown post is added. Redrawing with false keeps the existing
        // comment fragment instead of replacing it.
        if (presenter.getPostDetail().getId().equals(event.itemId)) {
            presenter.getPostDetail().addAttachFile(event.attachFile);
            showPost(presenter.getPostDetail(), false);
        }
    }

    @Override
    public void showPost(CornerPostDetail data, boolean isCreateComment) {
        cslRoot.setVisibility(View.VISIBLE);
        // The listener is rebuilt on each call, so sharing always uses the link of the latest
        // data.
        btnShare.setOnClickListener(v -> {
            Intent sharingIntent = new Intent(Intent.ACTION_SEND);
            sharingIntent.setType("text/plain");
            sharingIntent.putExtra(Intent.EXTRA_TEXT, data.getLink());
            startActivity(Intent.createChooser(sharingIntent, "Share URL"));
        });
        GlideHelper.load(this, data.getAvatar(), ivCover);
        tvName.setText(data.getTitle());
        GlideHelper.loadAvatar(this, data.getAuthorAvatar(), ivAvatar);
        tvCreator.setText(data.getAuthor());
        CommonUtils.setWebViewContent(Constants.BASE_URL, webView, data.getContent(), true);
        SimpleDateFormat sdf = new SimpleDateFormat(getString(R.string.long_date_time_format), Locale.getDefault());
        // createdAt is in seconds. longValue comes before the multiply because something like
        // 2,000,000,000 * 1000 would overflow an int.
        String time = sdf.format(data.getCreatedAt().longValue() * 1000);

        tvTime.setText(String.format(getString(R.string.posted_on), time));

        if (data.isBookmarked())
            tvBookmark.setImageResource(R.drawable.ic_bookmark_fill);
        else
            tvBookmark.setImageResource(R.drawable.ic_bookmark_not_fill);

        if (data.canShare()) {
            btnShare.setVisibility(View.VISIBLE);
        } else {
            btnShare.setVisibility(View.GONE);
        }

        if (ivMenu != null) {
            ivMenu.setVisibility(data.canEdit() || data.canDelete() ? View.VISIBLE : View.GONE);
        }
        // The member tag is hidden only when getIsAccepted equals 1; null or any other value shows
        // it, and equals on Integer.valueOf(1) does not throw on null.
        tvMemberTag.setVisibility(Integer.valueOf(1).equals(data.getIsAccepted()) ? View.GONE : View.VISIBLE);

        showTags(data.getTags());
        showAttachments(data.getAttachFiles());
        updateLikeStatus(data.isLiked());
        if (!data.canBookmark()) {
            tvBookmark.setVisibility(View.GONE);
        } else {
            tvBookmark.setVisibility(View.VISIBLE);
        }

        // The comment fragment is (re)placed only on request.
        if (isCreateComment) {
            showComment(data);
        }
    }

    /**
     * Configures the comment module for this post, using customWriteComment as its input bar.
     * Replacing under the tag "comment" in R.id.container swaps out any earlier comment fragment
     * rather than stacking another.
     */
    private void showComment(CornerPostDetail data) {
        CommentViewFragment commentFragment = CommentUtils.getBaseCommentBuilder(this, presenter.getDataManager())
                .setObjectId(data.getId())
                .setObjectType(data.getTypeComment())
                .setCanComment(data.canComment())
                .setCustomBottomView(customWriteComment)
                .addListener(response -> {
                }).getFragment();
        // commitAllowingStateLoss lets the replace go through after onSaveInstanceState, at the risk
        // of losing it on state restore.
        getSupportFragmentManager()
                .beginTransaction()
                .replace(R.id.container, commentFragment, "comment")
                .commitAllowingStateLoss();
    }

    /**
     * Hides the list when tags are null or empty. Otherwise it sets a new flex layout and adapter
     * each call, and turns off nested scrolling so the list moves with the outer scroll view.
     */
    private void showTags(List<Tag> tags) {
        if (tags == null || tags.size() == 0) {
            rvTags.setVisibility(View.GONE);
            return;
        }
        rvTags.setVisibility(View.VISIBLE);
        rvTags.setLayoutManager(new FlexboxLayoutManager(this));
        rvTags.setAdapter(new TagAdapter(tags));
        rvTags.setNestedScrollingEnabled(false);
    }

    /**
     * Works the same way as showTags, for the post's attachments.
     */
    private void showAttachments(List<AttachFile> attachFiles) {
        if (attachFiles == null || attachFiles.size() == 0) {
            rvAttachments.setVisibility(View.GONE);
            return;
        }
        rvAttachments.setVisibility(View.VISIBLE);
        rvAttachments.setLayoutManager(new FlexboxLayoutManager(this));
        rvAttachments.setAdapter(new AttachmentAdapter(attachFiles));
        rvAttachments.setNestedScrollingEnabled(false);
    }


    @OnClick(R.id.btn_bookmark)
    void onBookmarkClicked() {
        presenter.bookmark();
    }

    @OnClick(R.id.btn_like)
    void onLikeClicked() {
        presenter.like();
    }

    /**
     * Only changes the heart icon; the like state itself lives with the presenter and the post.
     */
    @Override
    public void updateLikeStatus(boolean isLiked) {
        if (isLiked) {
            tvLike.setImageResource(R.drawable.ic_heart_fill);
        } else {
            tvLike.setImageResource(R.drawable.ic_heart_not_fill);
        }
    }

    @Override
    public void showUrlOnWebView(CornerPostDetail cornerPostDetailResponse) {
        // The post travels to the web-view screen under "corner_post_detail". finish only
        // schedules this activity's close, so startActivity after it still opens the new screen.
        Intent intent = new Intent(this, PostDetailWebviewActivity.class);
        intent.putExtra("corner_post_detail", cornerPostDetailResponse);
        this.finish();
        this.startActivity(intent);
    }
}

/*
 * Shows the detail of one feedback item. Its id comes from the arguments, and the presenter is
 * injected and attached in init. Once the view exists, the fragment asks the presenter for the
 * detail. The presenter then calls showFeedBacks, which fills the header, photo grid, comment
 * count and category, and embeds a comment-list child fragment. That fragment's listener keeps the
 * count label current and broadcasts new counts on the EventBus. init, which runs from
 * onCreateView, must run before onViewCreated, because it injects the presenter and binds the
 * views that the callback writes into.
 */
package com.renlerio.reviewmodule.ui.detail;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.renlerio.reviewmodule.R;
import com.renlerio.reviewmodule.base.BaseFragment;
import com.renlerio.reviewmodule.base.Events;
import com.renlerio.reviewmodule.data.model.Feedback;
import com.renlerio.reviewmodule.data.model.Photo;
import com.renlerio.reviewmodule.ui.sendReview.ImageAdapter;
import com.renlerio.reviewmodule.utils.CommentUtils;
import com.renlerio.reviewmodule.utils.DateTimeUtils;
import com.pr.commentmodule.ui.CommentViewFragment;

import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

import net.yazeed44.imagepicker.ui.SpacesItemDecoration;

import org.greenrobot.eventbus.EventBus;

public class ReviewDetailFragment extends BaseFragment implements ReviewDetailView {
    public static final String KEY_FEEDBACK_ID = "feedback_id";

    @Inject
    ReviewDetailPresenter<ReviewDetailView> presenter;

    RecyclerView imagesRv;
    ImageView leftIv, rightIv, editIv;
    TextView titleTv, usernameTv, timeTv, contentTv, commentCountTv, categoryTv;
    View customWriteComment;
    private int feedbackId;

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.review_detail_fragment, container, false);
        init(view);
        return view;
    }

    @Override
    protected void parseArgument(Bundle argument) {
        // When the key is absent the id defaults to 0, and that 0 is sent unchanged as the
        // feedback id in the request.
        this.feedbackId = argument.getInt(KEY_FEEDBACK_ID, 0);
    }

    @Override
    protected void init(View view) {
        // Injection has to come before onAttach, because the presenter field stays null until the
        // component fills it.
        getActivityComponent().inject(this);
        presenter.onAttach(this);

        customWriteComment = view.findViewById(R.id.custom_write_comment);
        rightIv = view.findViewById(R.id.iv_history);
        titleTv = view.findViewById(R.id.tv_title);
        leftIv = view.findViewById(R.id.iv_back);
        usernameTv = view.findViewById(R.id.history_item_username_tv);
        timeTv = view.findViewById(R.id.history_item_time_tv);
        contentTv = view.findViewById(R.id.history_item_content_tv);
        editIv = view.findViewById(R.id.history_item_menu_iv);
        commentCountTv = view.findViewById(R.id.history_item_comment_count_tv);
        imagesRv = view.findViewById(R.id.history_item_photos_rv);
        categoryTv = view.findViewById(R.id.history_item_category_tv);

        // This screen hides the history icon and the item menu icon that share these layout ids.
        rightIv.setVisibility(View.GONE);
        editIv.setVisibility(View.GONE);
        leftIv.setOnClickListener(v -> getBaseActivity().onBackPressed());
        titleTv.setText(R.string.feedback_title);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The fetch starts only after init has bound every view, so the asynchronous showFeedBacks
        // callback has views to write into.
        presenter.getReviewDetail(feedbackId);
    }

    @Override
    public void showFeedBacks(Feedback feedback) {
        usernameTv.setText(feedback.getUserName());
        contentTv.setText(feedback.getContent());
        timeTv.setText(DateTimeUtils.getDisplayDateTime(getContext(), feedback.getCreatedAt()));
        // The span count depends on the photo count, so the layout manager is replaced on every
        // call before the new adapter is set.
        setupLayoutManager(feedback.getPhoto(), imagesRv, getContext());
        imagesRv.setAdapter(new ImageAdapter(feedback.getPhoto(), null, false));

        // showFeedBacks can run more than once on the same RecyclerView, and this guard stops the
        // 8-pixel spacing from being added again each time.
        if (imagesRv.getItemDecorationCount() == 0)
            imagesRv.addItemDecoration(new SpacesItemDecoration(8));

        // A null count is shown as 0. Both null and 1 use the singular string, and only counts
        // above 1 use the plural. For example, a count of 3 gives "3 " followed by the
        // comments_review text.
        commentCountTv.setText(String.format(Locale.getDefault(), "%d %s",
                feedback.getCountComment() != null ? feedback.getCountComment() : 0,
                feedback.getCountComment() != null && feedback.getCountComment() > 1 ? getContext().getString(R.string.comments_review) : getContext().getString(R.string.comment_review)));
        if (feedback.getCategories() != null && !feedback.getCategories().isEmpty()) {
            categoryTv.setVisibility(View.VISIBLE);
            categoryTv.setText(feedback.getCategories().get(0).getName());
        } else
            categoryTv.setVisibility(View.GONE);

        // The itemId and itemType extras are removed from the host activity's intent once the
        // detail is shown. This only happens when that intent has extras.
        if (getActivity() != null && getActivity().getIntent() != null && getActivity().getIntent().getExtras() != null) {
            getActivity().getIntent().removeExtra("itemId");
            getActivity().getIntent().removeExtra("itemType");
        }

        // The comment list is tied to this feedback through its id and the fixed object type 22.
        // Likes are hidden, and whether new comments are allowed follows feedback.canComment().
        // The fragment's own write-comment view is passed in as the bottom view.
        CommentViewFragment commentFragment = CommentUtils.getBaseCommentBuilder(getContext(), presenter.getDataManager())
                .setShowLike(false)
                .setCanComment(feedback.canComment())
                .setApiBaseUrl(presenter.getDataManager().getBaseUrl())
                .setObjectId(feedback.getId())
                .setObjectType(Integer.valueOf(22))
                .setCustomBottomView(customWriteComment)
                .addListener(commentResponse -> {
                    // The listener can fire after the fragment has been detached, and then
                    // getContext() returns null. The isAdded check skips both the post and the
                    // label update in that case.
                    if (isAdded()) {
                        // The new count is posted together with the feedback id, so subscribers
                        // elsewhere can tell which item changed.
                        EventBus.getDefault().post(new Events.OnCommentCountUpdated(commentResponse.getCountComment(), feedback.getId()));
                        // The count from the response is used directly without a null check, with
                        // the same rule as above: the plural string only for counts above 1.
                        commentCountTv.setText(String.format(Locale.getDefault(), "%d %s",
                                commentResponse.getCountComment(),
                                commentResponse.getCountComment() > 1 ? getContext().getString(R.string.comments_review) : getContext().getString(R.string.comment_review)));
                    }
                }).getFragment();

        // The transaction uses replace with the tag "comment", so a repeated showFeedBacks swaps
        // the comment fragment instead of stacking a second one. commitAllowingStateLoss lets a
        // late network result commit even after the state has been saved.
        getChildFragmentManager().beginTransaction().
                replace(R.id.container, commentFragment, "comment").commitAllowingStateLoss();
    }

    /**
     * The span count is chosen from the photo count. One photo gives 1 span. An even count or
     * exactly 3 gives 2 spans, and this includes 0, because 0 % 2 == 0. Any other count, such as 5
     * or 7, gives 6 spans. images must not be null.
     */
    private void setupLayoutManager(List<Photo> images, RecyclerView rv, Context context) {
        int spanCount;
        if (images.size() == 1) {
            spanCount = 1;
        } else if (images.size() % 2 == 0 || images.size() == 3) {
            spanCount = 2;
        } else {
            spanCount = 6;
        }

        GridLayoutManager layoutManager = new GridLayoutManager(context, spanCount);
        // In the 2-span case, an odd count (3) lets the first photo fill the whole row and the
        // rest pair up, while even counts go two to a row. In the 6-span case, the first two
        // photos take 3 spans each and later ones take 2. So 5 photos give a row of two then a row
        // of three, and 7 give 2, 3 and then a partial row of 2.
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                if (images.size() == 1) {
                    return 1;
                } else if (layoutManager.getSpanCount() == 2) {
                    if (images.size() % 2 != 0 && position == 0) {
                        return 2;
                    } else return 1;
                } else {
                    if (position == 0 || position == 1) {
                        return 3;
                    } else {
                        return 2;
                    }
                }
            }
        });
        rv.setLayoutManager(layoutManager);
    }
}

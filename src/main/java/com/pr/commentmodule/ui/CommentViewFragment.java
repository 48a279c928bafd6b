/*
 * Shows a comment thread with a like bar and a compose footer, and is the CommentView that the
 * presenter drives. init takes an optional CommentChangeListener from a sticky EventBus event,
 * injects the presenter through Dagger, wires the views, attaches itself and the listener to the
 * presenter and asks it to fetch data. Results come back through showComments and showLikes, and
 * each non-empty list passed to showComments rebuilds the expandable manager and adapter from
 * scratch. The fragment receives delete and update events from EventBus between onCreateView and
 * onDestroy. A delete callback waits in a map keyed by comment id until the presenter reports
 * success.
 */
package com.pr.commentmodule.ui;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.h6ah4i.android.widget.advrecyclerview.animator.GeneralItemAnimator;
import com.h6ah4i.android.widget.advrecyclerview.animator.RefactoredDefaultItemAnimator;
import com.h6ah4i.android.widget.advrecyclerview.expandable.RecyclerViewExpandableItemManager;
import com.h6ah4i.android.widget.advrecyclerview.utils.WrapperAdapterUtils;
import com.pr.commentmodule.ActionListener;
import com.pr.commentmodule.CommentChangeListener;
import com.pr.commentmodule.R;
import com.pr.commentmodule.data.Events;
import com.pr.commentmodule.data.model.Comment;
import com.pr.commentmodule.data.model.Likes;
import com.pr.commentmodule.di.component.DaggerCommentComponent;
import com.pr.commentmodule.di.module.CommentModule;
import com.pr.commentmodule.ui.base.BaseCommentViewFragment;
import com.pr.commentmodule.ui.reply.CommentReplyActivity;
import com.pr.commentmodule.utils.UIUtil;
import com.pr.swalert.toast.ToastUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class CommentViewFragment extends BaseCommentViewFragment implements CommentView {
    @Inject
    Presenter<CommentView> presenter;
    private TextView tvLiker;
    private AppCompatCheckBox ivLike;
    private TextView tvLike;
    private View like;
    private View likeDivider;
    private CommentChangeListener listener;
    private CommentAdapter myItemAdapter;
    /**
     * Holds one pending callback per comment id. Confirming a second delete for the same id
     * replaces the earlier callback.
     */
    private final Map<Integer, ActionListener> actionListeners = new HashMap<>();
    private int countComment = 0;
    /**
     * Stops a second send while one is in flight. It is cleared only when showComments runs.
     */
    private boolean isSendingComment = false;
    private boolean nestedScrollingEnabled = true;
    private boolean showKeyboard = false;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // register to receive event bus
        if (!EventBus.getDefault().isRegistered(this)) EventBus.getDefault().register(this);
        View root = inflater.inflate(R.layout.activity_comment, container, false);
        // A clickable root consumes touches, so they do not reach views underneath the fragment.
        root.setClickable(true);

        return root;
    }

    @Override
    protected void init(View root) {
        // With no sticky event, listener stays null and null is passed to presenter.attachListener
        // below.
        Events.CommentModuleListener commentModuleListener = EventBus.getDefault()
                .getStickyEvent(Events.CommentModuleListener.class);
        if (commentModuleListener != null) listener = commentModuleListener.listener;
        // init dagger
        DaggerCommentComponent.builder().commentModule(new CommentModule(getActivity())).build().inject(this);
        initParent(root);
        // init like view
        like = root.findViewById(R.id.view_like);
        likeDivider = root.findViewById(R.id.main_divider);
        tvLike = root.findViewById(R.id.tv_like);
        ivLike = root.findViewById(R.id.iv_like);
        final Drawable likeDrawable = AppCompatResources.getDrawable(ivLike.getContext(), R.drawable.ic_like);
        ivLike.setButtonDrawable(likeDrawable);
        tvLiker = root.findViewById(R.id.tv_liker);
        // click send comment
        ivSend.setOnClickListener(v -> onSendClick());
        like.setOnClickListener(v -> onLikeClicked());
        // hide like view
        layoutLikers.setVisibility(View.GONE);
        likeDivider.setVisibility(View.GONE);
        // attach view
        presenter.onAttach(this);
        presenter.attachListener(listener);
        if (!TextUtils.isEmpty(presenter.getDataManager().getOptions().getWriteCommentHint())) {
            edtComment.setHint(presenter.getDataManager().getOptions().getWriteCommentHint());
        }
        // get list comments
        presenter.fetchData();
    }

    private void onSendClick() {
        if (isSendingComment) return;
        isSendingComment = true;
        // The link's tag is read as a boolean flag and counts as false when no tag is set.
        // isSendingComment stays true until the presenter answers through showComments.
        presenter.createComment(tvLinkPicked.getText().toString(),
                tvLinkPicked.getTag() != null && (boolean) tvLinkPicked.getTag(),
                imagePicked, 0, edtComment.getText().toString());
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    public void showComments(boolean canAttach, boolean canComment, List<Comment> comments) {
        // The presenter can answer after the fragment has been detached, and then nothing is
        // updated.
        if (!isAdded()) return;
        isSendingComment = false;
        if (canComment) edtComment.setVisibility(View.VISIBLE);
        else edtComment.setVisibility(View.GONE);
        if (canAttach) ivAttachment.setVisibility(View.VISIBLE);
        else ivAttachment.setVisibility(View.GONE);

        // The footer is hidden only when the user can neither comment nor attach.
        if (!canComment && !canAttach) commentFooter.setVisibility(View.GONE);
        else commentFooter.setVisibility(View.VISIBLE);

        // An empty or null list shows the placeholder and returns early. The typed text and the
        // previous adapter are left as they were.
        if (comments == null || comments.size() == 0) {
            tvNoComments.setVisibility(View.VISIBLE);
            rvComment.setVisibility(View.INVISIBLE);
            return;
        }
        countComment = comments.size();
        rvComment.setVisibility(View.VISIBLE);
        tvNoComments.setVisibility(View.GONE);
        edtComment.setText("");

        // The old manager and wrapped adapter are released and detached before new ones are built,
        // so the old adapter is no longer bound to the list.
        if (mRecyclerViewExpandableItemManager != null) mRecyclerViewExpandableItemManager.release();
        if (mWrappedAdapter != null) {
            rvComment.setAdapter(null);
            WrapperAdapterUtils.releaseAll(mWrappedAdapter);
        }
        mRecyclerViewExpandableItemManager = new RecyclerViewExpandableItemManager(null);
        // Every group starts expanded, and because the adapter refuses tap toggles, replies always
        // show under their comment.
        mRecyclerViewExpandableItemManager.setDefaultGroupsExpandedState(true);
        // Setup adapter
        myItemAdapter = new CommentAdapter(comments, presenter);
        mWrappedAdapter = mRecyclerViewExpandableItemManager.createWrappedAdapter(myItemAdapter);
        final GeneralItemAnimator animator = new RefactoredDefaultItemAnimator();
        // Disable change animations
        animator.setSupportsChangeAnimations(false);
        rvComment.setLayoutManager(new LinearLayoutManager(this.getBaseActivity()));
        rvComment.setAdapter(mWrappedAdapter); // requires *wrapped* adapter
        rvComment.setItemAnimator(animator);
        rvComment.setHasFixedSize(false);
        // Uses the value from setNestedScrollingEnabled, so that setter must be called before data
        // arrives to have an effect.
        rvComment.setNestedScrollingEnabled(nestedScrollingEnabled);
        mRecyclerViewExpandableItemManager.attachRecyclerView(rvComment);
        // If the input is visible and showKeyboard is set, the keyboard opens and the list scrolls
        // to the end 200 ms later on the thread that created the Handler. Otherwise the list
        // scrolls at once.
        if (edtComment.getVisibility() != View.GONE && showKeyboard) {
            new Handler().postDelayed(() -> {
                UIUtil.showKeyboard(getContext(), edtComment);
                // auto scroll to bottom after 200ms
                scrollCommentToEnd();
            }, 200);
        } else {
            scrollCommentToEnd();
        }


    }

    @Override
    public void showCommentReply(int groupPosition, Comment comment) {
        // The reply screen receives the comment id and its group position, and is started with
        // request code 1.
        Intent intent = new Intent(getBaseActivity(), CommentReplyActivity.class);
        intent.putExtra("commentId", comment.getId());
        intent.putExtra("groupPosition", groupPosition);
        startActivityForResult(intent, 1);
    }

    @Override
    public void showLikes(Likes like) {
        // Nothing is shown for null likes or a detached fragment.
        if (like == null || getActivity() == null) return;
        likeDivider.setVisibility(View.VISIBLE);
        // The tag keeps the liked state that onLikeClicked reads to decide what to send.
        this.like.setTag(like.isLiked());
        ivLike.setChecked(like.isLiked());
        if (like.isLiked()) {
            @ColorInt int color = ContextCompat.getColor(getActivity(), R.color.colorPrimary);
            tvLike.setTextColor(color);
            tvLike.setText(R.string.liked);
            // If the user liked it: a count of 1 shows you_liked_this, and a count of 3 formats
            // you_and_other_liked with 2. A count of 0 leaves the liker text unchanged.
            if (like.getCountLike() == 1) {
                tvLiker.setText(R.string.you_liked_this);
            } else if (like.getCountLike() > 1) {
                tvLiker.setText(String.format(Locale.getDefault(), getString(R.string.you_and_other_liked),
                        like.getCountLike() - 1));
            }
        } else {
            @ColorInt int color = Color.parseColor("#858585");
            tvLike.setTextColor(color);
            tvLike.setText(R.string.like);
            // If the user did not like it: a count of 4 formats count_people_liked with 4, and a
            // count of 0 shows dont_have_like.
            if (like.getCountLike() > 0) {
                tvLiker.setText(String.format(Locale.getDefault(), getString(R.string.count_people_liked),
                        like.getCountLike()));
            } else {
                tvLiker.setText(R.string.dont_have_like);
            }
        }
        layoutLikers.setVisibility(View.VISIBLE);
    }

    // Event Bus Event deletedComment
    @Subscribe
    public void onEvent(Events.CommentDeleted event) {
        // parent comment
        if (event.isParent) {
            // Deleting a top-level comment removes its group by position and animates only that
            // group. Deleting a reply makes the presenter reload the comments for that position.
            if (this.myItemAdapter != null) this.myItemAdapter.remove(event.position);
            if (mRecyclerViewExpandableItemManager != null)
                mRecyclerViewExpandableItemManager.notifyGroupItemRemoved(event.position);
            return;
        }
        // child comment
        presenter.reloadComments(event.position);
    }

    // Event Bus Event
    @Subscribe
    public void onEvent(Events.CommentUpdated event) {
        // Rebuilds the whole list from the response and clears isSendingComment.
        showComments(event.commentResponse.canAttach(), event.commentResponse.canComment(),
                event.commentResponse.getComments());
    }

    private void onLikeClicked() {
        // performClick toggles the checkbox at once. The state sent to the presenter is the
        // inverse of the tag, which changes only when showLikes runs again.
        ivLike.performClick();
        boolean liked = like.getTag() instanceof Boolean && (boolean) like.getTag();
        presenter.switchLike(!liked);
    }

    /**
     * Returns this so it can be chained after construction.
     */
    public CommentViewFragment setNestedScrollingEnabled(boolean nestedScrollingEnabled) {
        this.nestedScrollingEnabled = nestedScrollingEnabled;
        return this;
    }

    /**
     * Read in showComments to decide whether to open the keyboard after a list loads.
     */
    public void setShowKeyboard(boolean showKeyboard) {
        this.showKeyboard = showKeyboard;
    }

    public boolean getShowKeyboard() {
        return showKeyboard;
    }

    @Override
    public void validateComment(int groupPosition, Comment comment) {
        if (this.myItemAdapter != null) {
            // Before any list is shown there is no adapter, so the update is dropped.
            this.myItemAdapter.validate(groupPosition, comment);
        }
    }

    @Override
    public void alertDeleteComment(boolean isChild, Integer id, ActionListener actionListener) {
        // One pending listener is kept per comment id once the deletion is confirmed.
        ToastUtils.alertYesNo(getBaseActivity(), R.string.wanna_delete_this_comment, yesButtonConfirmed -> {
            if (yesButtonConfirmed) {
                // The callback is stored only after the user confirms, so cancelling leaves
                // nothing pending.
                actionListeners.put(id, actionListener);
                presenter.deleteComment(isChild, id);
            }
        });
    }

    @Override
    public void deleteCommentSuccess(Integer id) {
        // Removing the entry makes each callback run at most once. An id with no stored callback
        // is ignored.
        ActionListener pending = actionListeners.remove(id);
        if (pending != null) {
            pending.onSuccess();
        }
    }
}

/*
 * Shows one parent comment with its replies, posts new replies, and edits or deletes comments
 * through the injected presenter. setParentId and setGroupPosition must be called before the view
 * is created: init fetches by parentId, and each CommentDeleted post carries groupPosition. The
 * fragment is on the EventBus from onCreateView to onDestroy and redraws when a CommentUpdated
 * event contains the parent. Each showComment call builds a fresh CommentReplyAdapter inside an
 * expandable wrapper whose group starts expanded.
 */
package com.pr.commentmodule.ui.reply;

import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.h6ah4i.android.widget.advrecyclerview.animator.GeneralItemAnimator;
import com.h6ah4i.android.widget.advrecyclerview.animator.RefactoredDefaultItemAnimator;
import com.h6ah4i.android.widget.advrecyclerview.expandable.RecyclerViewExpandableItemManager;
import com.pr.commentmodule.ActionListener;
import com.pr.commentmodule.CommentChangeListener;
import com.pr.commentmodule.R;
import com.pr.commentmodule.data.Events;
import com.pr.commentmodule.data.model.Comment;
import com.pr.commentmodule.di.component.DaggerCommentComponent;
import com.pr.commentmodule.di.module.CommentModule;
import com.pr.commentmodule.ui.base.BaseCommentViewFragment;
import com.pr.commentmodule.utils.UIUtil;
import com.pr.swalert.toast.ToastUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class CommentViewReplyFragment
	extends BaseCommentViewFragment
	implements CommentView {
	
	@Inject
	CommentPresenter<CommentView> presenter;
	
	int parentId;
	private CommentChangeListener listener;
	int groupPosition;
	/**
	 * Guards against double sends; it is set in onSendClick and cleared in showComments when the
	 * refreshed list arrives.
	 */
	private boolean isSendingComment = false;
	/**
	 * Delete callbacks waiting for success, keyed by comment id; deleteCommentSuccess removes an
	 * entry when it runs that callback.
	 */
	private final Map<Integer, ActionListener> actionListeners = new HashMap<>();
	/**
	 * Set on each confirmed delete and read by deleteCommentSuccess to choose between child and
	 * parent handling.
	 */
	private boolean isDeleteChild = true;
	
	void onSendClick() {
		if (!isSendingComment) {
			isSendingComment = true;
			// The link tag counts as true only when it is set; a null tag means no link flag.
			presenter.createComment(tvLinkPicked.getText().toString(),
				tvLinkPicked.getTag() != null && (boolean) tvLinkPicked
					.getTag(),
				imagePicked, parentId, edtComment.getText().toString());
		}
	}
	
	@Override
	public void onDestroy() {
		EventBus.getDefault().unregister(this);
		super.onDestroy();
		
	}
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
	                         Bundle savedInstanceState) {
		EventBus.getDefault().register(this);
		View view = inflater.inflate(R.layout.activity_comment, container,
			false);
		init(view);
		return view;
	}
	
	
	public void setParentId(int parentId) {
		this.parentId = parentId;
	}
	
	public void setGroupPosition(int groupPosition) {
		this.groupPosition = groupPosition;
	}
	
	
	@Subscribe
	public void onEvent(Events.CommentUpdated event) {
		// Only the comment whose id matches parentId is redrawn; the others in the update are
		// ignored.
		if (event.commentResponse.getComments() != null) {
			for (Comment comment : event.commentResponse.getComments()) {
				if (comment.getId().equals(parentId)) {
					showComment(comment);
					break;
				}
			}
		}
	}
	
	@Override
	protected void init(View view) {
		DaggerCommentComponent.builder()
			.commentModule(new CommentModule(getActivity()))
			.build()
			.inject(this);
		initParent(view);
		// The listener comes from a sticky event, so it can be posted before this fragment exists;
		// without one, listener stays null and the presenter gets null.
		Events.CommentModuleListener l = EventBus.getDefault()
			.getStickyEvent(Events
				.CommentModuleListener.class);
		if (l != null) {
			listener = l.listener;
		}
		
		ivSend.setOnClickListener(view1 -> onSendClick());
		
		headerView.setVisibility(View.VISIBLE);
		backIv.setOnClickListener(v -> {
			if (getActivity() != null) {
				hideKeyboard();
				getActivity().finish();
			}
		});
		layoutLikers.setVisibility(View.GONE);
		edtComment.setHint(R.string.hint_write_reply);
		// The view is attached before fetchData, whose result comes back to this fragment through
		// showComment.
		presenter.onAttach(this);
		presenter.attachListener(listener);
		ivAttachment.setVisibility(presenter.getDataManager()
			.canAttach() ? View.VISIBLE :
			View.GONE);
		presenter.fetchData(parentId);
	}
	
	@Override
	public void showComments(boolean canAttach, boolean canComment,
	                         List<Comment> comments) {
		ivAttachment.setVisibility(canAttach ? View.VISIBLE : View.GONE);
		// The send guard is cleared only here; for example, after a reply is posted, the refreshed
		// list arriving here allows the next send.
		isSendingComment = false;
		for (Comment comment : comments) {
			if (comment.getId().equals(parentId)) {
				// Reports the group at groupPosition with the flag false, the same value a child
				// delete sends, before the parent is redrawn.
				EventBus.getDefault().post(new Events.CommentDeleted
					(groupPosition, false));
				showComment(comment);
				break;
			}
		}
	}
	
	@Override
	public void alertDeleteComment(boolean isChild, Integer id, ActionListener
		actionListener) {
		// Kept per comment id once the deletion is confirmed, so deleteCommentSuccess removes
		// that child row.
		ToastUtils.alertYesNo(getBaseActivity(), R.string.wanna_delete_this_comment
			, yesButtonConfirmed -> {
				if (yesButtonConfirmed) {
					// Stored before the request so the success path can find it by id; a parent
					// delete stores a null listener.
					actionListeners.put(id, actionListener);
					isDeleteChild = isChild;
					presenter.deleteComment(isChild, id);
				}
			});
	}
	
	@Override
	public void deleteCommentSuccess(Integer id) {
		// The second argument is true only for a parent delete; in that case the method stops here
		// and the stored listener is not called.
		EventBus.getDefault().post(new Events.CommentDeleted(groupPosition,
			!isDeleteChild));
		if (!isDeleteChild) {
			return;
		}
		ActionListener pending = actionListeners.remove(id);
		if (pending != null) {
			pending.onSuccess();
		}
	}
	
	@Override
	public void showComment(Comment comment) {
		// A late response or event can arrive after the fragment is detached; views are left
		// untouched in that case.
		if (!isAdded()) {
			return;
		}
		this.edtComment.setText("");
		commentFooter.setVisibility(comment.canReply()
			? View.VISIBLE : View.GONE);
		
		// A new manager and adapter are built on every call, so the list always shows the comment
		// passed in rather than patching the old adapter.
		mRecyclerViewExpandableItemManager = new
			RecyclerViewExpandableItemManager(null);
		mRecyclerViewExpandableItemManager.setDefaultGroupsExpandedState(true);
		
		/*
		  adapter
         */
		CommentReplyAdapter expCommentAdapter = new CommentReplyAdapter
			(comment, presenter);
		mWrappedAdapter = mRecyclerViewExpandableItemManager
			.createWrappedAdapter(expCommentAdapter);       // wrap for expanding
		
		final GeneralItemAnimator animator = new
			RefactoredDefaultItemAnimator();
		animator.setSupportsChangeAnimations(false);
		rvComment.setLayoutManager(new LinearLayoutManager(getBaseActivity()));
		rvComment.setAdapter(mWrappedAdapter);
		rvComment.setItemAnimator(animator);
		rvComment.setHasFixedSize(false);
		mRecyclerViewExpandableItemManager.attachRecyclerView(rvComment);
		this.edtComment.requestFocus();
		// Runs after 200 ms, once the new adapter has had a chance to lay out, then opens the
		// keyboard and scrolls to the last row.
		new Handler().postDelayed(() -> {
			UIUtil.showKeyboard(getActivity(), edtComment);
			scrollCommentToEnd();
		}, 200);
		
	}
	
}

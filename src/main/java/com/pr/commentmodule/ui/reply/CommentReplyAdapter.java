/*
 * Feeds an expandable list with exactly one group, the parent comment, whose children are the
 * replies from getChilds(). Group and child rows share one holder type, bound with the base URL
 * from the presenter's DataManager options. Attach, delete and edit clicks call back into the
 * presenter's view. A confirmed reply delete removes that reply from the parent's list in place
 * and redraws. The adapter only reads the comment passed at construction and never refetches it.
 */
package com.pr.commentmodule.ui.reply;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.h6ah4i.android.widget.advrecyclerview.utils.AbstractExpandableItemAdapter;
import com.pr.commentmodule.ActionListener;
import com.pr.commentmodule.R;
import com.pr.commentmodule.data.model.ChildComment;
import com.pr.commentmodule.data.model.Comment;
import com.pr.commentmodule.ui.base.BaseCommentGroupViewHolder;

class CommentReplyAdapter
	extends
	AbstractExpandableItemAdapter<BaseCommentGroupViewHolder,
		BaseCommentGroupViewHolder> {
	
	private static final String TAG = "MyExpandableItemAdapter";
	CommentPresenter<CommentView> presenter;
	Comment comment;
	
	public CommentReplyAdapter(Comment comment,
	                           CommentPresenter<CommentView> presenter) {
		this.comment = comment;
		this.presenter = presenter;
		// Ids are positions here (group 0, child index), so an id belongs to a row slot rather
		// than to a particular reply.
		setHasStableIds(true);
	}
	
	@Override
	public int getGroupCount() {
		// Only the parent comment forms a group, so groupPosition is always 0 in the other
		// callbacks.
		return 1;
	}
	
	@Override
	public int getChildCount(int groupPosition) {
		Comment item = comment;
		// Reads the live child list, so a reply removed in the delete callback is gone from the
		// next count.
		return item.getChilds().size();
	}
	
	@Override
	public long getGroupId(int groupPosition) {
		return groupPosition;
	}
	
	@Override
	public long getChildId(int groupPosition, int childPosition) {
		return childPosition;
	}
	
	@Override
	public int getGroupItemViewType(int groupPosition) {
		return 0;
	}
	
	@Override
	public int getChildItemViewType(int groupPosition, int childPosition) {
		return 0;
	}
	
	@Override
	public BaseCommentGroupViewHolder onCreateGroupViewHolder(ViewGroup
		                                                          parent,
	                                                          int
		                                                          viewType) {
		final LayoutInflater inflater = LayoutInflater.from(parent.getContext
			());
		final View v = inflater.inflate(R.layout.item_comment_group, parent,
			false);
		return new BaseCommentGroupViewHolder(v);
	}
	
	@Override
	public BaseCommentGroupViewHolder onCreateChildViewHolder(ViewGroup parent,
	                                                          int viewType) {
		final LayoutInflater inflater = LayoutInflater.from(parent.getContext
			());
		final View v = inflater.inflate(R.layout.item_comment_reply_child,
			parent, false);
		return new BaseCommentGroupViewHolder(v);
	}
	
	@Override
	public void onBindGroupViewHolder(BaseCommentGroupViewHolder holder,
	                                  int groupPosition, int viewType) {
		// The group row binds the parent; its delete passes isChild false and no listener, since
		// the fragment handles a parent delete itself.
		holder.bind(presenter.getDataManager().getOptions().getBaseUrl(),
			comment);
		holder.ivAttach.setOnClickListener(view ->
			presenter.getMvpView().showImageView(
				presenter.getDataManager().validateImageUrl(comment
					.getFileAttach())));
		holder.delete.setOnClickListener(view -> presenter.getMvpView()
			.alertDeleteComment(false, comment.getId(), null));
		holder.edit.setOnClickListener(view -> presenter.getMvpView()
			.editComment(comment));
		try {
			// The avatar URL goes through validateImageUrl first; fallback covers a null model,
			// and error loads the same placeholder when the request fails.
			Glide.with(holder.itemView)
				.load(presenter.getDataManager().validateImageUrl(comment
					.getAvatar()))
				.transition(DrawableTransitionOptions.withCrossFade())
				.error(Glide.with(holder.itemView.getContext()).load(R
					.drawable.ic_no_avatar))
				.fallback(R.drawable.ic_no_avatar)
				.diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
				.into(holder.ivAvatar);
		} catch (Exception e) {
		}
		// The row itself is marked non-clickable; only the attach, delete and edit views get
		// handlers here.
		holder.itemView.setClickable(false);
	}
	
	@Override
	public void onBindChildViewHolder(BaseCommentGroupViewHolder holder,
	                                  int groupPosition,
	                                  int childPosition, int viewType) {
		final ChildComment comment = this.comment.getChilds().get(childPosition);
		holder.bind(presenter.getDataManager().getOptions().getBaseUrl(),
			comment);
		holder.ivAttach.setOnClickListener(view ->
			presenter.getMvpView().showImageView(presenter.getDataManager()
				.validateImageUrl(comment.getFileAttach())));
		holder.delete.setOnClickListener(view -> presenter.getMvpView()
			.alertDeleteComment(true, comment.getId(), new ActionListener() {
				@Override
				public void onSuccess() {
					// Removes by object, using the ChildComment captured when this row was bound,
					// so the right reply goes even if positions have shifted; a full redraw
					// follows because child ids are positions.
					CommentReplyAdapter.this.comment.getChilds().remove
						(comment);
					CommentReplyAdapter.this.notifyDataSetChanged();
				}
				
				@Override
				public void onFailed() {
				}
			}));
		holder.edit.setOnClickListener(view -> presenter.getMvpView()
			.editComment(comment));
		// Same avatar loading as the group row, but without the try/catch, so an exception here
		// propagates out of binding.
		Glide.with(holder.itemView.getContext())
			.load(presenter.getDataManager().validateImageUrl(comment
				.getAvatar()))
			.transition(DrawableTransitionOptions.withCrossFade())
			.error(Glide.with(holder.itemView.getContext()).load(R.drawable
				.ic_no_avatar))
			.fallback(R.drawable.ic_no_avatar)
			.diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
			.into(holder.ivAvatar);
	}
	
	@Override
	public boolean onCheckCanExpandOrCollapseGroup(BaseCommentGroupViewHolder
		                                               holder,
	                                               int groupPosition, int x,
	                                               int y, boolean expand) {
		// Returning false blocks user expand and collapse, so the single group stays in the
		// expanded state the fragment sets by default.
		return false;
	}
}

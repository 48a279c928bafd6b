/*
 * Feeds a two-level expandable list in which each group row is a top-level Comment and each child
 * row is one of its replies from getChilds(). The adapter keeps the caller's List itself, so
 * remove, validate and the delete callback change that same list in place. The presenter supplies
 * the options (showReply, base URL), image URL validation and the view that handles reply, edit,
 * delete and image clicks. Tapping a group never expands or collapses it. When showReply is false,
 * every group reports zero children and hides its reply button.
 */
package com.pr.commentmodule.ui;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.h6ah4i.android.widget.advrecyclerview.utils.AbstractExpandableItemAdapter;
import com.h6ah4i.android.widget.advrecyclerview.utils.AbstractExpandableItemViewHolder;
import com.pr.commentmodule.ActionListener;
import com.pr.commentmodule.R;
import com.pr.commentmodule.data.model.ChildComment;
import com.pr.commentmodule.data.model.Comment;
import com.pr.commentmodule.data.model.StudentComment;
import com.pr.commentmodule.ui.base.BaseCommentGroupViewHolder;

import io.realm.RealmList;

import java.util.List;

public class CommentAdapter
        extends AbstractExpandableItemAdapter<CommentAdapter.MyGroupViewHolder, CommentAdapter.MyChildViewHolder> {
    private final Presenter<CommentView> presenter;
    private final List<Comment> comments;
    private final String TAG = "CommentAdapter";
    /**
     * Read once in the constructor, so a later change to the option only takes effect in a new
     * adapter.
     */
    private boolean showReply = true;

    public class MyGroupViewHolder extends BaseCommentGroupViewHolder {
        ImageView ivAvatar;
        TextView tvName, comment;
        View.OnClickListener onClick;
        Comment groupComment;

        public MyGroupViewHolder(View itemView) {
            super(itemView);
            ivAvatar = itemView.findViewById(R.id.iv_avatar);
            tvName = itemView.findViewById(R.id.tv_name);
            comment = itemView.findViewById(R.id.tv_comment);
            // Avatar and name share this listener. It reads the comment stored in groupComment at
            // bind time, not the comment at the clicked position.
            onClick = v -> {
                // Absolute position in the adapter, which also counts reply rows; the comment is
                // the group bound to this row.
                int position = getAbsoluteAdapterPosition();
                Log.d(TAG, "MyChildViewHolder() called with: v = [" + position + "]");
                // A negative position means the holder is no longer bound to a row, so the tap is
                // ignored.
                if (position < 0) return;
                Comment comment = groupComment;
                if (comment.getStudents() != null && !comment.getStudents().isEmpty()) {
                    showStudentInfoDialog(itemView.getContext(), comment.getStudents());
                }
            };
            ivAvatar.setOnClickListener(onClick);
            tvName.setOnClickListener(onClick);
        }

        private void showStudentInfoDialog(Context context, RealmList<StudentComment> students) {
            StudentInfoDialog studentInfoDialog = new StudentInfoDialog();
            studentInfoDialog.setStudents(students);
            // The context is cast to AppCompatActivity to reach its fragment manager, and the
            // dialog is tagged with its simple class name.
            studentInfoDialog.show(((AppCompatActivity) context).getSupportFragmentManager(),
                    StudentInfoDialog.class
                            .getSimpleName());

        }
    }

    public class MyChildViewHolder extends AbstractExpandableItemViewHolder {
        ImageView ivAvatar;
        TextView tvName, comment;

        public MyChildViewHolder(View itemView) {
            super(itemView);
            ivAvatar = itemView.findViewById(R.id.iv_avatar);
            tvName = itemView.findViewById(R.id.tv_name);
            comment = itemView.findViewById(R.id.tv_comment);
        }
    }

    public CommentAdapter(List<Comment> comments, Presenter<CommentView> presenter) {
        this.comments = comments;
        this.presenter = presenter;
        setHasStableIds(true); // this is required for expandable feature.
        // Reply rows are controlled by this option; false hides children in getChildCount and
        // hides the reply button in onBindGroupViewHolder.
        showReply = presenter.getDataManager().getOptions().showReply();
    }

    /**
     * Only changes the list; the caller must notify the view, as the fragment does with
     * notifyGroupItemRemoved.
     */
    public void remove(int groupPosition) {
        this.comments.remove(groupPosition);
    }

    /**
     * Replaces the entry only if the comment already at that position has the same id. For
     * example, with [A(id 5), B(id 7)], validate(1, B') with id 7 swaps in B', but an incoming id
     * 9 leaves the list unchanged. The whole list is then redrawn.
     */
    public void validate(int groupPosition, Comment comment) {
        // make sure this is update data
        if (!this.comments.get(groupPosition).getId().equals(comment.getId())) return;
        this.comments.remove(groupPosition);
        this.comments.add(groupPosition, comment);
        notifyDataSetChanged();
    }

    @Override
    public int getGroupCount() {
        return comments == null ? 0 : comments.size();
    }

    @Override
    public int getChildCount(int groupPosition) {
        if (!showReply) return 0;
        // Each reply in the comment's getChilds() list becomes one child row.
        return comments.get(groupPosition).getChilds().size();
    }

    @Override
    public long getGroupId(int groupPosition) {
        // Use the comment id as a stable group id, falling back to the position when it has none
        return comments.get(groupPosition).getId() != null ? comments.get(groupPosition).getId() : groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        // Child ids are only positions within a group, so the first reply of every group has id 0.
        return childPosition;
    }

    @Override
    public int getGroupItemViewType(int groupPosition) {
        // There is only one group layout and one child layout, so every view type is 0.
        return 0;
    }

    @Override
    public int getChildItemViewType(int groupPosition, int childPosition) {
        return 0;
    }

    @Override
    public MyGroupViewHolder onCreateGroupViewHolder(ViewGroup parent, int viewType) {
        //inflate your layout and pass it to view holder
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_comment_group, parent, false);
        return new MyGroupViewHolder(v);
    }

    @Override
    public MyChildViewHolder onCreateChildViewHolder(ViewGroup parent, int viewType) {
        //inflate your layout and pass it to view holder
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_comment_child, parent, false);
        return new MyChildViewHolder(v);
    }

    @Override
    public void onBindGroupViewHolder(MyGroupViewHolder holder, int groupPosition, int viewType) {
        Comment comment = comments.get(groupPosition);
        // Stored so the avatar and name click listener opens the students of the comment this row
        // shows now.
        holder.groupComment = comment;
        // The base holder fills its shared views, including reply, delete, edit and ivAttach, from
        // the base URL and the comment.
        holder.bind(presenter.getDataManager().getOptions().getBaseUrl(), comment);
        if (!showReply) holder.reply.setVisibility(View.GONE);
        holder.ivAttach.setOnClickListener(v -> presenter.getMvpView().showImageView(
                presenter.getDataManager().validateImageUrl(comment.getFileAttach())));
        // indexOf finds the comment's position at click time, so it stays correct after earlier
        // groups are removed; it gives -1 if the comment is no longer in the list.
        holder.reply.setOnClickListener(v -> presenter.getMvpView().showCommentReply(comments.indexOf(comment), comment));
        // The false argument marks a top-level comment. The row is removed only after the fragment
        // reports a successful delete, and it is removed by object, not by position.
        holder.delete.setOnClickListener(v -> presenter.getMvpView().alertDeleteComment(false,
                comment.getId(), new ActionListener() {
                    @Override
                    public void onSuccess() {
                        comments.remove(comment);
                        notifyDataSetChanged();
                    }

                    @Override
                    public void onFailed() {

                    }
                }));
        holder.edit.setOnClickListener(v -> presenter.getMvpView().editComment(comment));
        // Any exception thrown while starting the avatar load is caught and printed, so binding
        // the row continues.
        try {
            Glide.with(holder.itemView.getContext())
                    .load(presenter.getDataManager().validateImageUrl(comment.getAvatar()))
                    .error(Glide.with(holder.itemView.getContext()).load(R.drawable.ic_no_avatar))
                    .fallback(R.drawable.ic_no_avatar).diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                    .into(holder.ivAvatar);
        } catch (Exception ex) {
            ex.printStackTrace();
        }

    }

    @Override
    public void onBindChildViewHolder(MyChildViewHolder holder, final int groupPosition, int childPosition,
            int viewType) {
        final Comment parent = comments.get(groupPosition);
        final ChildComment child = parent.getChilds().get(childPosition);
        // A reply with an attachment and no text shows the already_reply string instead of its
        // text. The avatar shows ic_no_avatar both when the validated URL is null and when loading
        // fails.
        holder.tvName.setText(child.getFullname());
        // comment
        holder.comment.setText(child.getComment());
        // attachment
        if (!TextUtils.isEmpty(child.getFileAttach()) && TextUtils.isEmpty(child.getComment()))
            holder.comment.setText(R.string.already_reply);
        // avatar
        Glide.with(holder.itemView).load(presenter.getDataManager().validateImageUrl(child.getAvatar()))
                .transition(DrawableTransitionOptions.withCrossFade())
                .error(Glide.with(holder.itemView.getContext()).load(R.drawable.ic_no_avatar))
                .fallback(R.drawable.ic_no_avatar).diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                .into(holder.ivAvatar);

        // Tapping a reply opens the reply screen for its parent comment, not for the reply itself.
        holder.itemView.setOnClickListener(v -> presenter.getMvpView().showCommentReply(comments.indexOf(parent),
                parent));

        // Unapproved replies get a grey background. Both branches set a color because holders are
        // recycled between rows.
        if (child.isApproved()) {
            holder.itemView.setBackgroundColor(Color.parseColor("#ffffff"));
        } else {
            holder.itemView.setBackgroundColor(Color.parseColor("#f0f0f0"));
        }
    }

    @Override
    public boolean onCheckCanExpandOrCollapseGroup(MyGroupViewHolder holder, int groupPosition, int x, int y,
            boolean expand) {
        // Returning false ignores taps that would expand or collapse a group, so groups keep the
        // manager's state; the fragment sets every group to expanded.
        return false;
    }

}

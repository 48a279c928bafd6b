/*
 * Shows a list of posts as cards and keeps those cards in step with like, comment and delete
 * events. The fragment builds the adapter from the post list in a presenter response and passes
 * the presenter, which the holders use to reach the view for opening or deleting a post. The
 * fragment's event handlers call the updatePost and remove methods, which change the shared list
 * in place and then notify the matching row. Click handlers subtract one from the holder's
 * absolute position before indexing the list, while the notify calls add one or use the raw index
 * as shown.
 */
package vn.renlerio.kidsonline.teacher.ui.post.list;

import android.content.Intent;
import android.text.Html;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import java.util.List;

import java8.util.stream.StreamSupport;

import vn.renlerio.kidsonline.teacher.R;
import vn.renlerio.kidsonline.teacher.data.Events;
import vn.renlerio.kidsonline.teacher.data.model.home.Post;
import vn.renlerio.kidsonline.teacher.ui.post.create.CreatePostActivity;
import vn.renlerio.kidsonline.teacher.utils.DateTimeUtils;
import vn.renlerio.kidsonline.teacher.utils.GlideHelper;

class PostListAdapter extends RecyclerView.Adapter<PostListAdapter.AlbumViewHolder> {

    /**
     * Same list object the adapter was built with, mutated directly by add and remove.
     */
    private List<Post> posts;
    private PostListPresenter<PostListView> presenter;
    private String userAvatar;
    /**
     * Row-level gate: a delete or edit icon shows only when this flag and the post's own
     * permission are both true.
     */
    private boolean canDelete;

    public PostListAdapter(List<Post> posts, boolean canDelete, PostListPresenter<PostListView> presenter) {
        // The current user's avatar is read once here at construction time.
        this.userAvatar = presenter.getDataManager().getUser().getAvatar();
        this.posts = posts;
        this.canDelete = canDelete;
        this.presenter = presenter;
    }

    @Override
    public AlbumViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new AlbumViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_post, parent, false));
    }

    /**
     * Applies counts from a comment-update event to the first post whose id matches; no match
     * means no change. A count of -1 means that count was not sent, so the stored value stays. The
     * liked flag is always overwritten, 1 for true and 0 for false.
     */
    public void updatePost(Events.OnPostCommentUpdated event) {
        StreamSupport.stream(posts).filter(
                item -> item.getId().equals(event.postId)
        ).findFirst().ifPresent(post -> {
            if (event.countComment != -1) {
                post.setCountComments(event.countComment);
            }
            if (event.countLike != -1) {
                post.setCountLikes(event.countLike);
            }
            post.setWasLiked(event.isLike ? 1 : 0);
            notifyItemChanged(posts.indexOf(post) + 1);
        });
    }

    /**
     * Applies only the like count from the response; a count of -1 leaves the stored count as is.
     * The first loop only writes matching posts to the log.
     */
    public void updatePost(Events.OnPostLikeUpdate event) {
        for (Post post : posts) {
            if (event.id.equals(post.getId())) {
                Log.d("PostListAdapter", "updatePost: " + post.toString());
            }
        }
        StreamSupport.stream(posts).filter(
                item -> item.getId().equals(event.id)
        ).findFirst().ifPresent(post -> {
            Log.d("PostListAdapter", "updatePost: " + post.toString());
            if (event.response.getData().getCountLike() != -1) {
                post.setCountLikes(event.response.getData().getCountLike());
            }
            // Unlike the comment update above, this notifies at the list index with no offset.
            notifyItemChanged(posts.indexOf(post));
        });
    }

    @Override
    public void onBindViewHolder(AlbumViewHolder holder, int position) {
        Post post = posts.get(position);
        holder.title.setText(post.getTitle());
        holder.shortContent.setText(Html.fromHtml(post.getShortDescription()));
        GlideHelper.loadAvatar(holder.itemView.getContext(), post.getAvatar(), holder.avatar);
        // With label L and author A this yields "L | A | " followed by the date string resource
        // and the publish date as day, month, year.
        String baseInfo = String.format("%s | %s %s",
                post.getLabel() + " | " + post.getAuthor(),
                holder.itemView.getContext().getString(R.string.date),
                DateTimeUtils.getFormatedDateTime(DateTimeUtils.dd_MM_yyyy, post.getPublishDate()));

        String info;
        // When a creation time exists, a second line adds the creation-time string resource and
        // that time with hours and minutes.
        if (post.getCreatedAt() != null) {
            info = String.format("%s\n%s %s", baseInfo,
                    holder.itemView.getContext().getString(R.string.created_at),
                    DateTimeUtils.getFormatedDateTime(DateTimeUtils.HH_mm_dd_MM_yyyy, post.getCreatedAt()));
        } else {
            info = baseInfo;
        }
        holder.subTitle.setText(info);
        holder.comment.setVisibility(post.canComment() ? View.VISIBLE : View.GONE);
        holder.comment.setText(String.valueOf(post.getCountComments()));
        holder.like.setText(String.valueOf(post.getCountLikes()));
        holder.like.setCompoundDrawablesWithIntrinsicBounds(post.isLike() ? R.drawable.ic_heart_check : R.drawable.ic_heart_uncheck, 0, 0, 0);
        // The not-accepted badge is shown only for posts that are not accepted.
        holder.unAccepted.setVisibility(post.isAccepted() ? View.GONE : View.VISIBLE);

        holder.delete.setVisibility(canDelete && post.canDelete() ? View.VISIBLE : View.GONE);
        holder.edit.setVisibility(canDelete && post.canEdit() ? View.VISIBLE : View.GONE);
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty instead of throwing.
        return posts == null ? 0 : posts.size();
    }

    public void remove(int albumId) {
        StreamSupport.stream(posts)
                .filter(item -> item.getId().equals(albumId)).findFirst().ifPresent(album -> {
            // The row is reported removed at index plus one before the post leaves the list;
            // indexOf is read while the post is still there.
            notifyItemRemoved(posts.indexOf(album) + 1);
            posts.remove(album);
        });
    }

    /**
     * The insert starts at the old size: with 10 rows and 5 new posts, rows 10 to 14 are reported
     * as inserted.
     */
    public void add(List<Post> data) {
        int itemCount = getItemCount();
        posts.addAll(data);
        notifyItemRangeInserted(itemCount, data.size());
    }

    class AlbumViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_cover)
        ImageView avatar;
        @BindView(R.id.tv_title)
        TextView title;
        @BindView(R.id.tv_info)
        TextView subTitle;
        @BindView(R.id.tv_subtitle)
        TextView shortContent;
        @BindView(R.id.tv_like)
        TextView like;
        @BindView(R.id.tv_comment)
        TextView comment;
        @BindView(R.id.tv_un_accepted)
        TextView unAccepted;
        @BindView(R.id.iv_delete)
        ImageView delete;
        @BindView(R.id.iv_edit)
        ImageView edit;

        AlbumViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            itemView.setOnClickListener(view -> {
                // An absolute position of 0 maps to -1 and the click is ignored; position 1 opens
                // the first post.
                int adapterPosition = getAbsoluteAdapterPosition() - 1;
                if (adapterPosition < 0) {
                    return;
                }
                presenter.getMvpView().showPost(posts.get(adapterPosition));
            });
        }

        @OnClick(R.id.iv_delete)
        void onDeleteClicked() {
            int adapterPosition = getAbsoluteAdapterPosition() - 1;
            if (adapterPosition < 0) {
                return;
            }
            // Deletion is not done here; the view asks the user to confirm first.
            presenter.getMvpView().promptDeletePost(posts.get(adapterPosition));
        }

        @OnClick(R.id.iv_edit)
        void onEditClicked() {
            int adapterPosition = getAbsoluteAdapterPosition() - 1;
            if (adapterPosition < 0) {
                return;
            }
            Intent intent = new Intent(itemView.getContext(), CreatePostActivity.class);
            // The edit screen gets only the post id under the key "postId".
            intent.putExtra("postId", posts.get(adapterPosition).getId());
            itemView.getContext().startActivity(intent);
        }
    }
}

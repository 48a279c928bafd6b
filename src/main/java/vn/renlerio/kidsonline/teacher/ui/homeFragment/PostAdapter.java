/*
 * Lists posts, binding every view of a row from its Post, or only the views named in a diff
 * payload. The post list is the caller's list, replaced in place by setData under a diff. The
 * click handler reads that list by adapter position. getInfo builds the info line for both the
 * full and the partial bind.
 */
package vn.renlerio.kidsonline.teacher.ui.homeFragment;

import android.content.Context;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.List;

import vn.renlerio.kidsonline.teacher.R;
import vn.renlerio.kidsonline.teacher.data.model.home.Post;
import vn.renlerio.kidsonline.teacher.data.model.home.PostDiffCallback;
import vn.renlerio.kidsonline.teacher.utils.DateTimeUtils;
import vn.renlerio.kidsonline.teacher.utils.GlideHelper;

/**
 * The class's latest posts on the home screen. Changed rows are rebound only in the parts the diff
 * reports. A click opens the post through the presenter's view.
 */
public class PostAdapter extends RecyclerView.Adapter<PostAdapter.PostViewHolder> {

    private final List<Post> posts;
    private final HomeFragmentPresenter<HomeFragmentView> presenter;

    public PostAdapter(List<Post> posts, HomeFragmentPresenter<HomeFragmentView> presenter) {
        this.posts = posts;
        this.presenter = presenter;
    }

    @NonNull
    @Override
    public PostViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new PostViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_home_post, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull PostViewHolder holder, int position, @NonNull List<Object> payloads) {
        // No payload means a full bind: RecyclerView's base method falls through to the
        // two-argument onBindViewHolder.
        if (payloads.isEmpty()) {
            super.onBindViewHolder(holder, position, payloads);
            return;
        }
        // Keys are the ones PostDiffCallback puts into its payload.
        Bundle bundle = (Bundle) payloads.get(0);
        // Each key touches one view, so a payload carrying only countLike just changes the like
        // counter text. Unknown keys are ignored.
        for (String key : bundle.keySet()) {
            switch (key) {
                case "title":
                    holder.title.setText(bundle.getString(key));
                    break;
                // The "subTitle" key holds the HTML short text and goes to the shortContent view.
                // "info" carries a whole Post, from which the subTitle view's info line is
                // rebuilt.
                case "subTitle":
                    holder.shortContent.setText(Html.fromHtml(String.valueOf(bundle.getString(key))));
                    break;
                case "info":
                    Post post = bundle.getParcelable(key);
                    if (post != null) holder.subTitle.setText(getInfo(holder.itemView.getContext(), post));
                    break;
                case "cover":
                    // The cover is loaded into the avatar view the same way as in the full bind.
                    GlideHelper.loadAvatar(holder.itemView.getContext(), bundle.getString(key), holder.avatar);
                    break;
                case "canComment":
                    holder.comment.setVisibility(bundle.getBoolean(key) ? View.VISIBLE : View.GONE);
                    break;
                case "countComment":
                    holder.comment.setText(String.valueOf(bundle.getInt(key)));
                    break;
                case "countLike":
                    holder.like.setText(String.valueOf(bundle.getInt(key)));
                    break;
                case "isLike":
                    // Only the left drawable is set; the zeros mean no image above, right or
                    // below. The filled or empty heart therefore sits before the count.
                    holder.like.setCompoundDrawablesWithIntrinsicBounds(bundle.getBoolean(key) ? R.drawable.ic_heart_check : R.drawable.ic_heart_uncheck, 0, 0, 0);
                    break;
                case "accept":
                    // The flag is inverted: an accepted post hides the not-accepted label, and
                    // accept false shows it.
                    holder.unAccepted.setVisibility(bundle.getBoolean(key) ? View.GONE : View.VISIBLE);
                    break;
            }
        }
    }

    @Override
    public void onBindViewHolder(@NonNull PostViewHolder holder, int position) {
        // Sets every view the payload path can touch, so a row bound here matches one updated key
        // by key.
        Post post = posts.get(position);
        holder.title.setText(post.getTitle());
        holder.shortContent.setText(Html.fromHtml(String.valueOf(post.getShortDescription())));
        GlideHelper.loadAvatar(holder.itemView.getContext(), post.getAvatar(), holder.avatar);
        holder.subTitle.setText(getInfo(holder.itemView.getContext(), post));
        holder.comment.setVisibility(post.canComment() ? View.VISIBLE : View.GONE);
        holder.comment.setText(String.valueOf(post.getCountComments()));
        holder.like.setText(String.valueOf(post.getCountLikes()));
        holder.like.setCompoundDrawablesWithIntrinsicBounds(post.isLike() ? R.drawable.ic_heart_check : R.drawable.ic_heart_uncheck, 0, 0, 0);
        holder.unAccepted.setVisibility(post.isAccepted() ? View.GONE : View.VISIBLE);
    }

    /**
     * "label | author | date dd/MM/yyyy", in the same form as the post list.
     */
    private String getInfo(Context context, Post post) {
        // Example: label "Notice", author "Admin" and no publish date give "Notice | Admin". With
        // a date, " | ", the date label text and the dd/MM/yyyy date are appended.
        String info = String.format("%s | %s", post.getLabel(), post.getAuthor());
        if (post.getPublishDate() != null) {
            info = String.format("%s | %s %s", info, context.getString(R.string.date),
                    DateTimeUtils.getFormatedDateTime(DateTimeUtils.dd_MM_yyyy, post.getPublishDate()));
        }
        return info;
    }

    @Override
    public int getItemCount() {
        return posts == null ? 0 : posts.size();
    }

    /**
     * The list is replaced in place, so it must be mutable and differ from the argument.
     */
    public void setData(List<Post> newPosts) {
        // The callback gets the old list before it is cleared below. The diff is computed at once,
        // so it still sees the old rows.
        DiffUtil.DiffResult diffResult = DiffUtil.calculateDiff(new PostDiffCallback(posts, newPosts));
        posts.clear();
        posts.addAll(newPosts);
        // Updates are sent only after the list holds the new posts, so rows rebound by the
        // dispatch read the new data.
        diffResult.dispatchUpdatesTo(this);
    }

    class PostViewHolder extends RecyclerView.ViewHolder {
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

        PostViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            itemView.setOnClickListener(v -> {
                // Negative while the holder has no item position, such as during removal. The
                // click is then dropped instead of reading posts at -1.
                int pos = getAbsoluteAdapterPosition();
                if (pos < 0) {
                    return;
                }
                presenter.getMvpView().showDetail(posts.get(pos));
            });
        }
    }
}

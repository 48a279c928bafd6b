/*
 * Tells RecyclerView's DiffUtil how an old list of posts maps onto a new one. Items are matched by
 * mainId and then by id, and their contents are compared with Post.equals. For matched items whose
 * contents differ, getChangePayload builds a Bundle holding only the changed values, so the bound
 * view can update just those parts. A null list counts as empty when sizes are reported.
 */
package vn.renlerio.kidsonline.teacher.data.model.home;

import android.os.Bundle;

import androidx.recyclerview.widget.DiffUtil;

import java.util.List;

import java8.util.Objects;

public class PostDiffCallback extends DiffUtil.Callback {
    private List<Post> mOldList;
    private List<Post> mNewList;

    public PostDiffCallback(List<Post> oldList, List<Post> newList) {
        mOldList = oldList;
        mNewList = newList;
    }

    @Override
    public int getOldListSize() {
        return mOldList != null ? mOldList.size() : 0;
    }

    @Override
    public int getNewListSize() {
        return mNewList != null ? mNewList.size() : 0;
    }

    @Override
    public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
        // Both getters map null to 0, so a missing id matches 0. Because mainId is checked first,
        // posts with equal ids but different mainId values are treated as different items.
        if (!Objects.equals(mNewList.get(newItemPosition).getMainId(), mOldList.get(oldItemPosition).getMainId()))
            return false;
        return Objects.equals(mNewList.get(newItemPosition).getId(), mOldList.get(oldItemPosition).getId());
    }

    @Override
    public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
        // Relies on Post.equals, which ignores content, canLike, canEdit and authorAvatar.
        return mNewList.get(newItemPosition).equals(mOldList.get(oldItemPosition));
    }

    @Override
    public Object getChangePayload(int oldItemPosition, int newItemPosition) {
        Post newPost = mNewList.get(newItemPosition);
        Post oldPost = mOldList.get(oldItemPosition);
        // Each key is set only when its value changed. Example: if only the like count went from 3
        // to 4, the Bundle holds just countLike=4.
        Bundle diff = new Bundle();
        if (!Objects.equals(newPost.getTitle(), oldPost.getTitle()))
            diff.putString("title", newPost.getTitle());
        if (!Objects.equals(newPost.getShortDescription(), oldPost.getShortDescription()))
            diff.putString("subTitle", newPost.getShortDescription());
        // label, author, publishDate and createdAt share one key, which carries the whole new Post
        // as a Parcelable.
        if (!Objects.equals(newPost.getLabel(), oldPost.getLabel()) ||
                !Objects.equals(newPost.getAuthor(), oldPost.getAuthor()) ||
                !Objects.equals(newPost.getPublishDate(), oldPost.getPublishDate()) ||
                !Objects.equals(newPost.getCreatedAt(), oldPost.getCreatedAt()))
            diff.putParcelable("info", newPost);
        if (!Objects.equals(newPost.getAvatar(), oldPost.getAvatar()))
            diff.putString("cover", newPost.getAvatar());
        if (!Objects.equals(newPost.canComment(), oldPost.canComment()))
            diff.putBoolean("canComment", newPost.canComment());
        if (!Objects.equals(newPost.getCountComments(), oldPost.getCountComments()))
            diff.putInt("countComment", newPost.getCountComments());
        if (!Objects.equals(newPost.getCountLikes(), oldPost.getCountLikes()))
            diff.putInt("countLike", newPost.getCountLikes());
        if (!Objects.equals(newPost.isLike(), oldPost.isLike()))
            diff.putBoolean("isLike", newPost.isLike());
        if (!Objects.equals(newPost.isAccepted(), oldPost.isAccepted()))
            diff.putBoolean("accept", newPost.isAccepted());
        // An empty Bundle becomes null, which DiffUtil takes as no partial payload, so the item is
        // rebound in full. This happens when the only differences lie in fields not listed above,
        // such as url or colors.
        if (diff.size() == 0) return null;
        return diff;
    }
}

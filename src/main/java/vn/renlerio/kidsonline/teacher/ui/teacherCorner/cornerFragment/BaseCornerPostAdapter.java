/*
 * Base RecyclerView adapter over a list of corner posts. It keeps the list and the adapter's
 * change notices in step when a post is edited, deleted or bookmarked. Posts are matched by id,
 * not by object identity, and a null list counts as empty.
 */
package vn.renlerio.kidsonline.teacher.ui.teacherCorner.cornerFragment;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import java8.util.stream.StreamSupport;

import vn.renlerio.kidsonline.teacher.data.model.teacherCorner.CornerPost;

public abstract class BaseCornerPostAdapter<VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {
    protected List<CornerPost> posts;
    /**
     * Finds the post with the same id, calls copy on it with the incoming post, and refreshes that
     * row. When no post matches, nothing changes.
     */
    public void updateCornerPost(CornerPost cornerPost) {
        StreamSupport.stream(posts)
                .filter(cornerPost1 -> cornerPost1.getId().equals(cornerPost.getId()))
                .findAny()
                .ifPresent(cp -> {
                    cp.copy(cornerPost);
                    notifyItemChanged(posts.indexOf(cp));
                });
    }

    public void deleteCornerPost(CornerPost cornerPost) {
        StreamSupport.stream(posts)
                .filter(cornerPost1 -> cornerPost1.getId().equals(cornerPost.getId()))
                .findAny()
                .ifPresent(cp -> {
                    notifyItemRemoved(posts.indexOf(cp));
                    posts.remove(cp);
                });
    }

    @Override
    public int getItemCount() {
        return posts == null ? 0 : posts.size();
    }

    public void updateBookmark(CornerPost cornerPost) {
        // Unbookmarking removes the post. Bookmarking adds the post at the front only when no post
        // has its id: ids [5, 7] plus 9 become [9, 5, 7], while a post with id 7 changes nothing.
        if (!cornerPost.isBookmarked()) {
            deleteCornerPost(cornerPost);
        } else if (StreamSupport.stream(posts).allMatch(p -> !p.getId().equals(cornerPost.getId()))) {
            //neu chua co trong list
            posts.add(0, cornerPost);
            notifyDataSetChanged();
        }
    }
}

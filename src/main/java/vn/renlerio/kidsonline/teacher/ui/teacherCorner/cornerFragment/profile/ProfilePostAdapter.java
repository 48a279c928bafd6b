/*
 * RecyclerView adapter for the profile post list that adds title search on top of
 * BaseTimelinePostAdapter. It keeps the full list in allItems and displays posts. getFilter
 * returns a CustomFilter whose result replaces posts and redraws the list. Rows use the
 * item_corner_gallery layout and are bound with the presenter's data manager and view.
 */
package vn.renlerio.kidsonline.teacher.ui.teacherCorner.cornerFragment.profile;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;

import androidx.annotation.NonNull;

import java.util.List;

import vn.renlerio.kidsonline.teacher.R;
import vn.renlerio.kidsonline.teacher.data.model.teacherCorner.CornerPost;
import vn.renlerio.kidsonline.teacher.ui.teacherCorner.cornerFragment.BaseTimelinePostAdapter;
import vn.renlerio.kidsonline.teacher.ui.teacherCorner.cornerFragment.group.CornerPostViewHolder;
import vn.renlerio.kidsonline.teacher.utils.CommonUtils;
import vn.renlerio.kidsonline.teacher.utils.CustomFilter;

public class ProfilePostAdapter extends BaseTimelinePostAdapter implements Filterable {

    /**
     * Holds the list given at construction. Filtering replaces posts but never allItems.
     */
    private List<CornerPost> allItems;

    private final ProfilePresenter<ProfileView> presenter;

    public ProfilePostAdapter(List<CornerPost> posts, ProfilePresenter<ProfileView> presenter) {
        this.posts = posts;
        // posts and allItems start as the same list object.
        this.allItems = posts;
        this.presenter = presenter;
    }

    @NonNull
    @Override
    public CornerPostViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new CornerPostViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_corner_gallery, parent, false));
    }

    @Override
    public void onBindViewHolder(CornerPostViewHolder holder, int position) {
        // Binding reads from posts, so after a filter the position indexes the filtered list, not
        // allItems.
        holder.bind(posts.get(position), position, presenter.getDataManager(), presenter.getMvpView());
    }

    @Override
    public int getItemCount() {
        return posts == null ? 0 : posts.size();
    }

    @Override
    public Filter getFilter() {
        // A new filter is built on every call, over the posts and allItems held at that moment.
        return new CustomFilter<CornerPost>(posts, allItems) {
            @Override
            public String getStringToFilter(CornerPost item) {
                // Titles are unaccented the same way as the query from the search box, so both
                // sides of the match are stripped alike.
                return CommonUtils.unAccent(item.getTitle());
            }

            @Override
            public void onFilterDone(List<CornerPost> data) {
                // Replacing posts and calling notifyDataSetChanged redraws every row. allItems is
                // untouched and is passed to the next filter that getFilter builds.
                posts = data;
                notifyDataSetChanged();
            }
        };
    }
}

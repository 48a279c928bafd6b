/*
 * Shows a group's timeline posts as gallery rows and filters them by title. Each row is bound with
 * its post, its position, the presenter's data manager and the presenter's current view. getFilter
 * returns a filter over accent-stripped titles that, once finished, replaces the shown list with
 * the matches and redraws all rows.
 */
package vn.renlerio.kidsonline.teacher.ui.teacherCorner.cornerFragment.groupDetail;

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

public class TimelineAdapter extends BaseTimelinePostAdapter implements Filterable {
    private final GroupDetailPresenter<GroupDetailView> presenter;
    private final List<CornerPost> allItems;

    public TimelineAdapter(List<CornerPost> posts, GroupDetailPresenter<GroupDetailView> presenter) {
        this.posts = posts;
        this.presenter = presenter;
        // allItems holds the list the adapter was built with. The filter receives both it and the
        // current posts.
        this.allItems = posts;
    }

    @NonNull
    @Override
    public CornerPostViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        // The row is not attached here, because RecyclerView adds it to the parent itself.
        return new CornerPostViewHolder((LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_corner_gallery, viewGroup, false)));
    }

    @Override
    public void onBindViewHolder(@NonNull CornerPostViewHolder holder, int position) {
        // The view is read from the presenter on each bind, so rows get whichever view the
        // presenter holds at that moment.
        holder.bind(posts.get(position), position, presenter.getDataManager(), presenter.getMvpView());
    }

    @Override
    public int getItemCount() {
        // A null list reports zero rows.
        return posts == null ? 0 : posts.size();
    }

    @Override
    public Filter getFilter() {
        // Built fresh on each call, over the posts shown at that moment and the list given at
        // construction.
        return new CustomFilter<CornerPost>(posts, allItems) {
            @Override
            public String getStringToFilter(CornerPost element) {
                return CommonUtils.unAccent(element.getTitle());
            }

            @Override
            public void onFilterDone(List<CornerPost> filtered) {
                TimelineAdapter.this.posts = filtered;
                TimelineAdapter.this.notifyDataSetChanged();
            }
        };
    }
}

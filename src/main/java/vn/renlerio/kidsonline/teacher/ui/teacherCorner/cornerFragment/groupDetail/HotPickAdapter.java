/*
 * Shows a group's hot-pick posts in a RecyclerView and filters them by title. Each row is inflated
 * from the hot-pick item layout and bound with its post, the presenter's data manager and the view
 * given at construction. getFilter builds a filter that compares accent-stripped titles and, when
 * done, swaps in the filtered list and redraws every row.
 */
package vn.renlerio.kidsonline.teacher.ui.teacherCorner.cornerFragment.groupDetail;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;

import androidx.annotation.NonNull;

import java.util.List;

import vn.renlerio.kidsonline.teacher.R;
import vn.renlerio.kidsonline.teacher.base.MvpView;
import vn.renlerio.kidsonline.teacher.data.model.teacherCorner.CornerPost;
import vn.renlerio.kidsonline.teacher.ui.teacherCorner.cornerFragment.BaseCornerPostAdapter;
import vn.renlerio.kidsonline.teacher.ui.teacherCorner.cornerFragment.group.HotPickViewHolder;
import vn.renlerio.kidsonline.teacher.utils.CommonUtils;
import vn.renlerio.kidsonline.teacher.utils.CustomFilter;

public class HotPickAdapter extends BaseCornerPostAdapter<HotPickViewHolder> implements Filterable {
    private final GroupDetailPresenter<GroupDetailView> presenter;
    private final List<CornerPost> allItems;
    /**
     * Passed to each row at bind time; it is fixed at construction rather than read from the
     * presenter.
     */
    private MvpView mvpView;

    public HotPickAdapter(List<CornerPost> posts, GroupDetailPresenter<GroupDetailView> presenter,
                          MvpView mvpView) {
        this.posts = posts;
        this.presenter = presenter;
        // allItems holds the list the adapter was built with. The filter receives both it and the
        // current posts.
        this.allItems = posts;
        this.mvpView = mvpView;
    }

    @NonNull
    @Override
    public HotPickViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        // attachToRoot is false because the RecyclerView attaches the row itself.
        return new HotPickViewHolder((LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_corner_hot_pick, viewGroup, false)));    }

    @Override
    public void onBindViewHolder(@NonNull HotPickViewHolder holder, int position) {
        holder.bind(posts.get(position), presenter.getDataManager(), mvpView);
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the adapter can be built before posts arrive.
        return posts == null ? 0 : posts.size();
    }

    @Override
    public Filter getFilter() {
        // Each call returns a new filter built over the posts shown at that moment.
        return new CustomFilter<CornerPost>(posts, allItems) {
            @Override
            public String getStringToFilter(CornerPost element) {
                return CommonUtils.unAccent(element.getTitle());
            }

            @Override
            public void onFilterDone(List<CornerPost> filtered) {
                HotPickAdapter.this.posts = filtered;
                // The whole list is redrawn because the filtered list may differ from the old one
                // at any position.
                HotPickAdapter.this.notifyDataSetChanged();
            }
        };
    }
}

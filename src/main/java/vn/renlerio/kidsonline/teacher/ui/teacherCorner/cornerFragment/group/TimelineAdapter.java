/*
 * Lists a group's timeline posts in a RecyclerView using CornerPostViewHolder rows and narrows
 * them by a search keyword through CustomFilter. Each bind hands the holder its post, its
 * position, and the presenter's DataManager and MvpView.
 */
package vn.renlerio.kidsonline.teacher.ui.teacherCorner.cornerFragment.group;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;

import androidx.annotation.NonNull;

import java.util.List;

import vn.renlerio.kidsonline.teacher.R;
import vn.renlerio.kidsonline.teacher.data.model.teacherCorner.CornerPost;
import vn.renlerio.kidsonline.teacher.ui.teacherCorner.cornerFragment.BaseTimelinePostAdapter;
import vn.renlerio.kidsonline.teacher.utils.CommonUtils;
import vn.renlerio.kidsonline.teacher.utils.CustomFilter;

public class TimelineAdapter extends BaseTimelinePostAdapter implements Filterable {
  private final GroupPresenter<GroupView> presenter;
  private final List<CornerPost> allItems;

  public TimelineAdapter(List<CornerPost> posts,GroupPresenter<GroupView> presenter) {
    // posts is what is shown and allItems is what the filter starts from; both begin as the list
    // passed in.
    this.posts = posts;
    this.allItems = posts;
    this.presenter = presenter;
  }

  @NonNull @Override public CornerPostViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
    return new CornerPostViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_corner_gallery, parent, false));
  }

  @Override public void onBindViewHolder(@NonNull CornerPostViewHolder holder, int position) {
    // Unlike the hot-pick rows, the view is fetched from the presenter at each bind rather than
    // stored in the adapter.
    holder.bind(posts.get(position), position, presenter.getDataManager(), presenter.getMvpView());
  }

  @Override public int getItemCount() {
    return posts == null ? 0 : posts.size();
  }

  @Override public Filter getFilter() {
    return new CustomFilter<CornerPost>(posts,allItems) {
      @Override public String getStringToFilter(CornerPost element ) {
        return CommonUtils.unAccent(element.getTitle());
      }

      @Override public void onFilterDone(List<CornerPost> result) {
        // Replacing posts and notifying a full change redraws the list with only the matching
        // posts.
        posts = result;
        notifyDataSetChanged();
      }
    };
  }
}

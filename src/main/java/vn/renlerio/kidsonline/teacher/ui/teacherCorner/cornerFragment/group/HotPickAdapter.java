/*
 * Feeds corner posts into a RecyclerView, one HotPickViewHolder per post, and narrows them by a
 * search keyword through CustomFilter. Each bind hands the holder its post, the presenter's
 * DataManager and the MvpView given at construction, which the holder keeps for deleting the post.
 */
package vn.renlerio.kidsonline.teacher.ui.teacherCorner.cornerFragment.group;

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
import vn.renlerio.kidsonline.teacher.utils.CommonUtils;
import vn.renlerio.kidsonline.teacher.utils.CustomFilter;

public class HotPickAdapter extends BaseCornerPostAdapter<HotPickViewHolder> implements Filterable {

  private final GroupPresenter<GroupView> presenter;

  private MvpView mvpView;

  public HotPickAdapter(List<CornerPost> posts, GroupPresenter<GroupView> presenter,MvpView mvpView) {
    // posts is the list currently shown and allItems is the list the filter works from; both start
    // as the same list passed in.
    this.posts = posts;
    this.allItems = posts;
    this.presenter = presenter;
    this.mvpView = mvpView;
  }

  @NonNull @Override public HotPickViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
    return new HotPickViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_corner_hot_pick, parent, false));
  }

  @Override public void onBindViewHolder(@NonNull HotPickViewHolder holder, int position) {
    holder.bind(posts.get(position), presenter.getDataManager(), mvpView);
  }

  @Override public int getItemCount() {
    return posts == null ? 0 : posts.size();
  }

  private List<CornerPost> allItems;

  @Override public Filter getFilter() {
    return new CustomFilter<CornerPost>(posts, allItems) {
      // The activity unaccents the typed keyword too, so titles are reduced the same way here
      // before matching.
      @Override public String getStringToFilter(CornerPost element) {
        return CommonUtils.unAccent(element.getTitle());
      }

      @Override public void onFilterDone(List<CornerPost> result) {
        // Replacing posts and notifying a full change redraws the rows; getItemCount then follows
        // the filtered size.
        posts = result;
        notifyDataSetChanged();
      }
    };
  }
}

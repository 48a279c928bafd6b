/*
 * Lists gallery corner posts and filters them by title. The constructor stores the same list as
 * both the visible posts and the full source. Binding hands each row the presenter's data manager
 * and view. getFilter builds a CustomFilter over those two lists, and its result replaces posts
 * and redraws the list.
 */
package vn.renlerio.kidsonline.teacher.ui.teacherCorner.cornerFragment.gallery;

import android.widget.Filter;
import android.widget.Filterable;

import java.util.List;

import vn.renlerio.kidsonline.teacher.data.model.teacherCorner.CornerPost;
import vn.renlerio.kidsonline.teacher.ui.teacherCorner.cornerFragment.BaseTimelinePostAdapter;
import vn.renlerio.kidsonline.teacher.ui.teacherCorner.cornerFragment.group.CornerPostViewHolder;
import vn.renlerio.kidsonline.teacher.utils.CommonUtils;
import vn.renlerio.kidsonline.teacher.utils.CustomFilter;

public class GalleryAdapter extends BaseTimelinePostAdapter implements Filterable{
    private final GalleryPresenter<GalleryView> presenter;
    private final List<CornerPost> allItems;

    public GalleryAdapter(List<CornerPost> data, GalleryPresenter<GalleryView> presenter) {
        this.posts = data;
        this.presenter = presenter;
        this.allItems = data;
    }

    @Override
    public void onBindViewHolder(CornerPostViewHolder holder, int position) {
        holder.bind(posts.get(position), position, presenter.getDataManager(), presenter.getMvpView());
    }


    @Override
    public Filter getFilter() {
        return new CustomFilter<CornerPost>(posts, allItems) {
            @Override
            public String getStringToFilter(CornerPost o) {
                // Titles are matched with accents stripped, because the fragment strips accents
                // from the typed query too.
                return CommonUtils.unAccent(o.getTitle());
            }

            @Override
            public void onFilterDone(List<CornerPost> filteredList) {
                // Only posts is reassigned, so allItems keeps the list passed to the constructor.
                posts = filteredList;
                notifyDataSetChanged();
            }
        };
    }
}

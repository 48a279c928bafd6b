/*
 * RecyclerView adapter that shows a list of tagged corner posts with the item_corner_gallery row
 * layout. Each row is bound with the presenter's data manager and view. Update and delete handling
 * comes from BaseTimelinePostAdapter.
 */
package vn.renlerio.kidsonline.teacher.ui.teacherCorner.cornerFragment.tagViewer;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import java.util.List;

import vn.renlerio.kidsonline.teacher.R;
import vn.renlerio.kidsonline.teacher.data.model.teacherCorner.CornerPost;
import vn.renlerio.kidsonline.teacher.ui.teacherCorner.cornerFragment.BaseTimelinePostAdapter;
import vn.renlerio.kidsonline.teacher.ui.teacherCorner.cornerFragment.group.CornerPostViewHolder;

public class TagPostAdapter extends BaseTimelinePostAdapter {

    private final TagViewerPresenter<TagViewerView> presenter;

    public TagPostAdapter(List<CornerPost> posts, TagViewerPresenter<TagViewerView> presenter) {
        // The list is held by reference, not copied. There is no filtering here, so the rows come
        // from the list given at construction unless the base class changes posts.
        this.posts = posts;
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
        holder.bind(posts.get(position), position, presenter.getDataManager(), presenter.getMvpView());
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows instead of throwing.
        return posts == null ? 0 : posts.size();
    }

}

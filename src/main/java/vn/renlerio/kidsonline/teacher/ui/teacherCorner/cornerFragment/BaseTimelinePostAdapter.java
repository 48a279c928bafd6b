/*
 * Post adapter whose rows are always CornerPostViewHolders inflated from item_corner_gallery,
 * whatever the view type. Subclasses still have to bind each row.
 */
package vn.renlerio.kidsonline.teacher.ui.teacherCorner.cornerFragment;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import vn.renlerio.kidsonline.teacher.R;
import vn.renlerio.kidsonline.teacher.ui.teacherCorner.cornerFragment.group.CornerPostViewHolder;

public abstract class BaseTimelinePostAdapter extends BaseCornerPostAdapter<CornerPostViewHolder> {

    @Override
    public CornerPostViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView adds the row itself.
        return new CornerPostViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_corner_gallery, parent, false));
    }

    @Override
    public int getItemCount() {
        return posts == null ? 0 : posts.size();
    }
}

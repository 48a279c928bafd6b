/*
 * Shows tags as "#name " chips. Tapping a chip opens TagViewerActivity with that tag's id and a
 * copy of the whole list. When editing is on, a delete icon removes the tag in place and reports
 * it through OnTagDeleteListener. The adapter works on the list it was given, not a copy, so
 * addTag, deletions and getTags all share that list with the caller.
 */
package vn.renlerio.kidsonline.teacher.ui.teacherCorner.cornerFragment.postDetail;

import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import java.util.ArrayList;
import java.util.List;

import vn.renlerio.kidsonline.teacher.R;
import vn.renlerio.kidsonline.teacher.data.model.teacherCorner.Tag;
import vn.renlerio.kidsonline.teacher.ui.teacherCorner.cornerFragment.tagViewer.TagViewerActivity;

public class TagAdapter extends RecyclerView.Adapter<TagAdapter.TagViewHolder> {
    private boolean canEdit;
    /**
     * getItemCount treats null as empty, but addTag, binding and clicks use the list without a
     * null check.
     */
    private List<Tag> tags;
    private OnTagDeleteListener onTagDeleteListener;

    public void setOnTagDeleteListener(OnTagDeleteListener onTagDeleteListener) {
        this.onTagDeleteListener = onTagDeleteListener;
    }

    /**
     * Read only when a holder is created, so a later change does not affect the delete icon of
     * holders that already exist.
     */
    public void setCanEdit(boolean canEdit) {
        this.canEdit = canEdit;
    }

    public TagAdapter(List<Tag> tags) {
        this.tags = tags;
    }

    @NonNull
    @Override
    public TagViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        return new TagViewHolder(LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.item_tag, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(@NonNull TagViewHolder viewHolder, int position) {
        Tag tag = tags.get(position);
        // E.g. a tag named art shows as "#art " with a trailing space.
        viewHolder.name.setText(String.format("#%s ", tag.getName()));
    }

    @Override
    public int getItemCount() {
        return tags == null ? 0 : tags.size();
    }

    public void addTag(Tag tag) {
        tags.add(tag);
        // Refreshes every row rather than only the appended last one.
        notifyDataSetChanged();
    }

    public List<Tag> getTags() {
        return tags;
    }

    class TagViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_name)
        TextView name;

        @BindView(R.id.iv_delete)
        ImageView delete;


        public TagViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            ViewCompat.setBackgroundTintList(itemView, ColorStateList.valueOf(Color.parseColor("#598190a7")));

            delete.setVisibility(canEdit ? View.VISIBLE : View.GONE);
            itemView.setOnClickListener(view -> {
                // A negative position means the holder is no longer tied to an item, e.g. during a
                // removal, so the tap is ignored.
                if (getAbsoluteAdapterPosition() < 0) {
                    return;
                }

                Intent intent = new Intent(itemView.getContext(), TagViewerActivity.class);
                Tag tag = tags.get(getAbsoluteAdapterPosition());
                intent.putExtra("tagId", tag.getId());
                // Copying into an ArrayList gives putExtra a Serializable list, and later edits to
                // the adapter's list do not reach the extra.
                intent.putExtra("tags", new ArrayList<>(tags));
                itemView.getContext().startActivity(intent);
            });
        }

        @OnClick(R.id.iv_delete)
        void onDeleteClicked() {
            int position = getAbsoluteAdapterPosition();
            if (position < 0) {
                return;
            }

            // Removes from the shared list first, then notifies that row's removal so the rows
            // below shift up. Only after that is the listener told which tag went.
            Tag removedTag = tags.remove(position);
            notifyItemRemoved(position);
            if (onTagDeleteListener != null) {
                onTagDeleteListener.onTagDeleted(removedTag);
            }
        }
    }

    public interface OnTagDeleteListener {
        void onTagDeleted(Tag tag);
    }
}

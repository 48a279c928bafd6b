/*
 * Shows a list of attached files as rows in a RecyclerView. Tapping a row opens the file's URL in
 * a web view. When editing is allowed, a delete icon removes the row from the backing list and
 * reports the removed file to an optional listener. The adapter holds the caller's list directly,
 * so addFile, deletion and getAttachFiles all act on that same list.
 */
package vn.renlerio.kidsonline.teacher.ui.teacherCorner.create;

import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import java.util.List;

import vn.renlerio.kidsonline.teacher.R;
import vn.renlerio.kidsonline.teacher.data.model.AttachFile;
import vn.renlerio.kidsonline.teacher.utils.CommonUtils;
import vn.renlerio.kidsonline.teacher.utils.ContextCompat;

public class AttachmentAdapter extends RecyclerView.Adapter<AttachmentAdapter.TagViewHolder> {

    /**
     * Read in the holder constructor and in onBindViewHolder, so it has to be set before rows are
     * created for the delete icon to match.
     */
    private boolean canEdit;

    @Nullable
    private OnDeleteAttachFile onDeleteAttachFile;

    /**
     * Kept by reference and changed in place by addFile and by delete clicks; a null list shows as
     * zero rows.
     */
    private List<AttachFile> attachFiles;

    public void setOnDeleteAttachFile(@Nullable OnDeleteAttachFile onDeleteAttachFile) {
        this.onDeleteAttachFile = onDeleteAttachFile;
    }

    public void setCanEdit(boolean canEdit) {
        this.canEdit = canEdit;
    }

    public AttachmentAdapter(List<AttachFile> attachFiles) {
        this.attachFiles = attachFiles;
    }

    @Override
    public TagViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new TagViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_corner_attachment, parent, false));
    }

    @Override
    public void onBindViewHolder(TagViewHolder holder, int position) {
        AttachFile tag = attachFiles.get(position);
        holder.name.setText(tag.getTitle());
        // Read-only rows are underlined and colored to look like links, since tapping them opens
        // the file.
        if (!canEdit) {
            holder.name.setPaintFlags(holder.name.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
            holder.name.setTextColor(ContextCompat.getColor(holder.itemView.getContext(), R.color.colorPrimary));
        }
    }

    @Override
    public int getItemCount() {
        return attachFiles == null ? 0 : attachFiles.size();
    }

    public void addFile(AttachFile tag) {
        attachFiles.add(tag);
        notifyDataSetChanged();
    }

    public List<AttachFile> getAttachFiles() {
        return attachFiles;
    }

    class TagViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_name)
        TextView name;

        @BindView(R.id.iv_delete)
        ImageView delete;

        public TagViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // Delete visibility is fixed when the holder is created, not on each bind.
            delete.setVisibility(canEdit ? View.VISIBLE : View.GONE);
            itemView.setOnClickListener(v -> {
                int position = getAbsoluteAdapterPosition();
                // A negative position means the holder is no longer tied to an adapter row, for
                // example during removal, so the click is ignored.
                if (position < 0) {
                    return;
                }
                CommonUtils.startWebView(itemView.getContext(), attachFiles.get(position).getUrl());
            });
        }

        @OnClick(R.id.iv_delete)
        void onDeleteClicked() {
            int position = getAbsoluteAdapterPosition();
            if (position < 0) {
                return;
            }
            // The item is removed from the list before notifyItemRemoved so the item count already
            // matches when the change is announced.
            AttachFile deletedTag = attachFiles.remove(position);
            notifyItemRemoved(position);
            if (onDeleteAttachFile != null) {
                onDeleteAttachFile.onAttachFileDeleted(deletedTag);
            }
        }
    }

    public interface OnDeleteAttachFile {
        void onAttachFileDeleted(AttachFile deletedTag);
    }
}

/*
 * Lists sample comment strings and colours each one by whether the current note already contains
 * it. The colour is decided at bind time from currentNote. Taps are forwarded to the presenter's
 * view with the tapped string.
 */
package vn.renlerio.kidsonline.teacher.ui.daily.sampleComment.commentList;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import vn.renlerio.kidsonline.teacher.R;
import vn.renlerio.kidsonline.teacher.utils.ContextCompat;

/**
 * Sample comments of one tab. A comment already in the current note is shown in the primary
 * colour; a tap hands the comment to the view, which inserts it into the note.
 */
public class CommentAdapter extends RecyclerView.Adapter<CommentAdapter.CommentViewHolder> {
    private final List<String> comments;
    private final CommentListPresenter<CommentListView> presenter;
    /**
     * May be null or empty, in which case no comment counts as used.
     */
    private String currentNote;

    public CommentAdapter(List<String> comments, String currentNote, CommentListPresenter<CommentListView> presenter) {
        this.comments = comments;
        this.currentNote = currentNote;
        this.presenter = presenter;
    }

    /**
     * Only stores the note; rows recolour at their next bind, so callers that want updated colours
     * must notify the adapter.
     */
    public void setCurrentNote(String currentNote) {
        this.currentNote = currentNote;
    }

    @NonNull
    @Override
    public CommentViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new CommentViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.tv_content, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull CommentViewHolder holder, int position) {
        String comment = comments.get(position);
        holder.tvContent.setText(comment);
        // This is a case-sensitive substring test. With the note "very good job", the comment
        // "good" is used but "Good" is not. An empty comment never counts as used.
        boolean used = !TextUtils.isEmpty(currentNote) && !TextUtils.isEmpty(comment) && currentNote.contains(comment);
        holder.tvContent.setTextColor(ContextCompat.getColor(holder.itemView.getContext(), used ? R.color.colorPrimary : R.color.textDefault));
    }

    @Override
    public int getItemCount() {
        // A null list shows no rows.
        return comments == null ? 0 : comments.size();
    }

    class CommentViewHolder extends RecyclerView.ViewHolder {
        final TextView tvContent;

        CommentViewHolder(@NonNull View itemView) {
            super(itemView);
            tvContent = itemView.findViewById(R.id.tv_content);
            // A negative position means the holder has no current position, and the tap is
            // ignored.
            itemView.setOnClickListener(v -> {
                if (getAbsoluteAdapterPosition() >= 0)
                    presenter.getMvpView().onCommentClicked(comments.get(getAbsoluteAdapterPosition()));
            });
        }
    }
}

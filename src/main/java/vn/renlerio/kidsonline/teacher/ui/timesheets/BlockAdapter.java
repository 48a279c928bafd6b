/*
 * Shows a list of StudentAssessment rows in a RecyclerView, each with a numbered name and content
 * text, inside a swipe layout that reveals edit and delete actions. The adapter works directly on
 * the list it is given, so edits, deletions and moves change the caller's list in place and then
 * notify RecyclerView to rebind. Editing opens EditContentDialog with an OnEditContentSuccess
 * callback that writes the new text back. Deleting asks for confirmation first, and the up and
 * down arrows swap a row with its neighbour.
 */
package vn.renlerio.kidsonline.teacher.ui.timesheets;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.marshalchen.ultimaterecyclerview.swipe.SwipeLayout;
import com.pr.swalert.toast.ToastUtils;

import java.util.List;
import java.util.Locale;

import vn.renlerio.kidsonline.teacher.R;
import vn.renlerio.kidsonline.teacher.data.model.daily.assessment.StudentAssessment;

class BlockAdapter extends RecyclerView.Adapter<BlockAdapter.BlockViewHolder> {
    /**
     * The caller's own list, not a copy, so every change made here is visible to the code that
     * passed it in.
     */
    private List<StudentAssessment> studentAssessments;
    private boolean editable = true;
    public BlockAdapter(List<StudentAssessment> studentAssessments, boolean editable) {
        this.studentAssessments = studentAssessments;
        this.editable = editable;
    }

    @NonNull
    @Override
    public BlockAdapter.BlockViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View rootView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_block, parent, false);
        return new BlockAdapter.BlockViewHolder(rootView);
    }

    @Override
    public void onBindViewHolder(@NonNull BlockAdapter.BlockViewHolder holder, int position) {
        // Every listener uses this captured position, so each change must rebind the rows it moved
        // for their listeners to see the new order; a swap rebinds both rows, a delete rebinds all
        // of them.
        int index = position;
        StudentAssessment studentAssessment = studentAssessments.get(position);
        // Arrows depend on the row's place: with three rows, row 0 shows only down, row 2 shows
        // only up and row 1 shows both; a single row shows neither.
        if (position == 0) {
            if (studentAssessments.size() == 1) {
                holder.downIv.setVisibility(View.GONE);
            } else {
                holder.downIv.setVisibility(View.VISIBLE);
            }
            holder.upIv.setVisibility(View.GONE);
        } else if (position == studentAssessments.size() - 1) {
            holder.downIv.setVisibility(View.GONE);
            holder.upIv.setVisibility(View.VISIBLE);
        } else {
            holder.downIv.setVisibility(View.VISIBLE);
            holder.upIv.setVisibility(View.VISIBLE);
        }
        // Numbers rows from 1, so position 2 is shown as "3. " followed by the student name.
        holder.nameTv.setText(String.format(Locale.getDefault(), "%d. %s",
                index + 1, studentAssessment.getStudentName()));
        holder.contentTv.setText(studentAssessment.getContent());
        holder.editView.setOnClickListener(v -> {
            // Closes the swiped-open row before the dialog appears, so it is not left open behind
            // the dialog.
            holder.swipeLayout.close();
            EditContentDialog editContentDialog = new EditContentDialog();
            editContentDialog.setData(studentAssessment.getContent(), content -> {
                studentAssessment.setContent(content);
                // Rebinds only the edited row so the new text is shown.
                notifyItemChanged(index);
            });
            // The row's context must be a FragmentActivity, or this cast throws.
            editContentDialog.show(((FragmentActivity)holder.itemView.getContext()).getSupportFragmentManager(),
                    EditContentDialog.class.getSimpleName());
        });
        holder.deleteView.setOnClickListener(v -> {
            holder.swipeLayout.close();
            ToastUtils.alertYesNo((Activity)holder.itemView.getContext(), R.string.delete_confirm, yesButtonConfirmed -> {
                if (yesButtonConfirmed) {
                    ToastUtils.showToastSuccess((holder.itemView.getContext()), R.string.deleted_success);
                    // Removes by object rather than by captured index, then rebinds everything so
                    // the numbers, arrows and captured positions of the later rows are worked out
                    // again.
                    studentAssessments.remove(studentAssessment);
                    notifyDataSetChanged();
                }
            });

        });
        holder.downIv.setOnClickListener(v -> {
            // Swaps with the next row: at index 1 the items at 1 and 2 trade places, then rows 1
            // and 2 are rebound.
            studentAssessments.set(index, studentAssessments.get(index + 1));
            studentAssessments.set(index + 1, studentAssessment);
            notifyItemRangeChanged(index, 2);
        });
        holder.upIv.setOnClickListener(v -> {
            // Swaps with the previous row: at index 2 the items at 1 and 2 trade places, then rows
            // 1 and 2 are rebound.
            studentAssessments.set(index, studentAssessments.get(index - 1));
            studentAssessments.set(index - 1, studentAssessment);
            notifyItemRangeChanged(index - 1, 2);
        });
        // When editable is false the row cannot be swiped, so edit and delete cannot be reached,
        // while the arrows still respond.
        holder.swipeLayout.setSwipeEnabled(editable);
    }

    @Override
    public int getItemCount() {
        return studentAssessments.size();
    }

    public class BlockViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.swipe)
        SwipeLayout swipeLayout;
        @BindView(R.id.item_block_name_tv)
        TextView nameTv;
        @BindView(R.id.item_block_content_tv)
        TextView contentTv;
        @BindView(R.id.item_block_edit_view)
        View editView;
        @BindView(R.id.item_block_delete_view)
        View deleteView;
        @BindView(R.id.item_block_down_iv)
        ImageView downIv;
        @BindView(R.id.item_block_up_iv)
        ImageView upIv;
        public BlockViewHolder(View rootView) {
            super(rootView);
            ButterKnife.bind(this, rootView);
        }
    }

    /**
     * Callback that EditContentDialog calls with the text the user saved.
     */
    public interface OnEditContentSuccess {
        void onSuccess(String content);
    }
}

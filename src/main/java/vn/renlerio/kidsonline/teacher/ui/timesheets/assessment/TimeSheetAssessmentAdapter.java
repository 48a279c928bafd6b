/*
 * RecyclerView adapter listing one group's student assessments while keeping a single ordered
 * selection across list swaps. Each row shows a 1-based index with the name, avatar, content and a
 * count badge. Tapping the badge toggles that assessment in selectedAssessments, and the badge
 * shows its 1-based position in selection order. The listener gets the new selection size after
 * every toggle, and because setStudentAssessments keeps the selection, picks from several groups
 * accumulate.
 */
package vn.renlerio.kidsonline.teacher.ui.timesheets.assessment;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.github.siyamed.shapeimageview.RoundedImageView;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import vn.renlerio.kidsonline.teacher.R;
import vn.renlerio.kidsonline.teacher.data.model.daily.assessment.StudentAssessment;
import vn.renlerio.kidsonline.teacher.utils.GlideHelper;

class TimeSheetAssessmentAdapter extends RecyclerView.Adapter<TimeSheetAssessmentAdapter.TimeSheetAssessmentViewHolder> {

    public interface OnSelected {
        void onSelect(int count);
    }

    private List<StudentAssessment> studentAssessments = new ArrayList<>();
    /**
     * Insertion order is the numbering shown on badges; membership is decided by
     * StudentAssessment's equals through contains and indexOf.
     */
    private List<StudentAssessment> selectedAssessments = new ArrayList<>();

    private OnSelected mListener;

    public TimeSheetAssessmentAdapter(OnSelected mListener) {
        this.mListener = mListener;
    }

    @NonNull
    @Override
    public TimeSheetAssessmentAdapter.TimeSheetAssessmentViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new TimeSheetAssessmentViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_assessment, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull TimeSheetAssessmentViewHolder holder, int position) {
        StudentAssessment assessment = studentAssessments.get(position);
        holder.contentTv.setText(assessment.getContent());
        // Position 0 renders as "1. " followed by the student's name.
        holder.nameTv.setText(String.format(Locale.getDefault(), "%d. %s", position + 1, assessment.getStudentName()));
        GlideHelper.load(holder.itemView.getContext(), GlideHelper.validateImageUrl(assessment.getStudentAvatar()), holder.avatarIv);
        // Example: with selection [A, B], B's row shows "2" and is marked selected.
        if (selectedAssessments.contains(assessment)) {
            holder.countTv.setSelected(true);
            holder.countTv.setText(String.valueOf(selectedAssessments.indexOf(assessment) + 1));
        } else {
            holder.countTv.setSelected(false);
            // Unselected rows get blank text, which also clears the number left on a recycled
            // holder.
            holder.countTv.setText("  ");
        }
        // The listener captures the assessment bound at this position; rebinding the holder
        // replaces it.
        holder.countTv.setOnClickListener(v -> {
            if (selectedAssessments.contains(assessment)) {
                holder.countTv.setText("  ");
                selectedAssessments.remove(assessment);
                // A full refresh is needed after removal because later picks shift down: removing
                // A from [A, B, C] makes B show 1 and C show 2. Adding changes no other number, so
                // only this badge is updated.
                notifyDataSetChanged();
            } else {
                holder.countTv.setText(String.valueOf(selectedAssessments.size() + 1));
                selectedAssessments.add(assessment);
                holder.countTv.setSelected(true);
            }
            if (mListener != null) {
                mListener.onSelect(selectedAssessments.size());
            }
        });
    }

    /**
     * The selection is left untouched when the list is replaced. A null list shows as empty.
     */
    public void setStudentAssessments(List<StudentAssessment> assessments) {
        this.studentAssessments = assessments == null ? new ArrayList<>() : assessments;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return studentAssessments.size();
    }

    public class TimeSheetAssessmentViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.item_assessment_name_tv)
        TextView nameTv;
        @BindView(R.id.item_assessment_avatar_iv)
        RoundedImageView avatarIv;
        @BindView(R.id.item_assessment_content_tv)
        TextView contentTv;
        @BindView(R.id.item_assessment_count_tv)
        TextView countTv;

        public TimeSheetAssessmentViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Returns the live list rather than a copy, so later toggles change what a caller holds.
     */
    public List<StudentAssessment> getSelectedAssessments() {
        return selectedAssessments;
    }
}

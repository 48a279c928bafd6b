/*
 * Binds each StudentWeekendAssessment to a row showing its sequence number, name, avatar, comment
 * count, approval status and classification. Row taps go to the view held by the presenter.
 * getFilter returns a CustomFilter; when it finishes, the adapter swaps students for the filtered
 * list and redraws, so positions in the binding and click code always refer to the shown list.
 * notify updates one student in place after its assessment changes elsewhere.
 */
package vn.renlerio.kidsonline.teacher.ui.assessment.weekend;

import android.content.res.ColorStateList;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.core.view.ViewCompat;
import androidx.core.widget.ImageViewCompat;
import androidx.core.widget.TextViewCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import java.util.ArrayList;
import java.util.List;

import java8.util.stream.StreamSupport;

import vn.renlerio.kidsonline.teacher.R;
import vn.renlerio.kidsonline.teacher.data.model.weekend.StudentWeekendAssessment;
import vn.renlerio.kidsonline.teacher.data.model.weekend.WeekendAssessmentResponse;
import vn.renlerio.kidsonline.teacher.utils.CommonUtils;
import vn.renlerio.kidsonline.teacher.utils.ContextCompat;
import vn.renlerio.kidsonline.teacher.utils.CustomFilter;
import vn.renlerio.kidsonline.teacher.utils.GlideHelper;

/**
 * Shows students' weekend assessments and filters them by full name. students is what is currently
 * shown; allItems holds every student so a new filter can start from the whole list.
 */
public class WeekendAssessmentAdapter extends RecyclerView.Adapter<WeekendAssessmentAdapter.SleepViewHolder> implements Filterable {

    /**
     * Replaced by each filter result; the binding code, getItemCount and the click handlers all
     * read from it.
     */
    private List<StudentWeekendAssessment> students;
    private List<StudentWeekendAssessment> allItems = new ArrayList<>();
    private WeekendAssessmentResponse data;
    /**
     * Used only to reach the view, so taps can open the detail screen or the comment sheet.
     */
    private WeekendAssessmentPresenter<WeekendAssessmentView> presenter;

    public WeekendAssessmentAdapter(WeekendAssessmentResponse data, WeekendAssessmentPresenter<WeekendAssessmentView> presenter) {
        this.data = data;
        // students is the response's own list, while allItems is a new list holding the same elements,
        // so replacing students after filtering leaves allItems whole.
        this.allItems.addAll(this.students = data.getStudents());
        this.presenter = presenter;
    }

    @NonNull
    @Override
    public SleepViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        return new SleepViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_student_weekend_assessment, viewGroup, false));
    }

    @Override
    public Filter getFilter() {
        // The filter is given both the current list and the full one; its results arrive in
        // onFilterDone instead of being returned.
        return new CustomFilter<StudentWeekendAssessment>(students, allItems) {
            @Override
            public String getStringToFilter(StudentWeekendAssessment element) {
                return element.getFullName();
            }

            @Override
            public void onFilterDone(List<StudentWeekendAssessment> filtered) {
                // Replacing the field, not the list's contents, leaves allItems and the response's
                // own list untouched.
                WeekendAssessmentAdapter.this.students = filtered;
                notifyDataSetChanged();
            }
        };
    }

    @Override
    public void onBindViewHolder(@NonNull SleepViewHolder sleepViewHolder, int i) {
        final StudentWeekendAssessment student = students.get(i);
        // Rows are numbered by their position in the shown list, so filtering renumbers them: the
        // third match reads 3 whatever its place in the full class.
        sleepViewHolder.index.setText(String.valueOf(i + 1));
        sleepViewHolder.name.setText(student.getFullName());
        GlideHelper.loadAvatar(sleepViewHolder.itemView.getContext(), student.getAvatar(), sleepViewHolder.avatar, 8);

        // First pass: the icon shows if the student has any of the three permissions or has been
        // accepted.
        sleepViewHolder.ivComment.setVisibility(student.canEdit() || student.canCreate() ||
                student.canDelete() || student.isAccepted() ? View.VISIBLE : View.GONE);
        // The second pass narrows the first: the icon also needs an assessment that is not a
        // draft, so a student with canEdit but a draft assessment gets GONE.
        sleepViewHolder.ivComment.setVisibility(sleepViewHolder.ivComment.getVisibility() == View.VISIBLE &&
                student.getAssessment() != null && !student.getAssessment().isDraft() ? View.VISIBLE : View.GONE);
        ImageViewCompat.setImageTintList(sleepViewHolder.ivComment, ContextCompat.getColorStateList(sleepViewHolder.itemView.getContext(), student.getAssessment() == null ? R.color.textDefault : R.color.colorPrimary));

        sleepViewHolder.comment.setVisibility(student.canComment() ? View.VISIBLE : View.GONE);
        // A null feedback count shows as empty text instead of the word null; a count of 3 shows
        // "3".
        sleepViewHolder.comment.setText(student.getNumberOfFeedback() == null ? "" : String.valueOf(student.getNumberOfFeedback()));
        // When isReply is true, both the icon tint and the text use the accent colour; otherwise
        // both use the default text colour.
        TextViewCompat.setCompoundDrawableTintList(sleepViewHolder.comment, ContextCompat.getColorStateList(sleepViewHolder.itemView.getContext(), student.isReply() ? R.color.colorAccent : R.color.textDefault));
        sleepViewHolder.comment.setTextColor(ContextCompat.getColor(sleepViewHolder.itemView.getContext(), student.isReply() ? R.color.colorAccent : R.color.textDefault));

        sleepViewHolder.approveStatus.setText(student.getApprovedStatus(sleepViewHolder.itemView.getContext()));
        // The status is hidden when getApprovedStatus yields only whitespace, because trim runs
        // before the emptiness check.
        if (TextUtils.isEmpty(sleepViewHolder.approveStatus.getText().toString().trim())) {
            sleepViewHolder.approveStatus.setVisibility(View.GONE);
        } else {
            sleepViewHolder.approveStatus.setVisibility(View.VISIBLE);
        }

        // This parses as (a non-null assessment that is a draft) or (not accepted). A draft or an
        // unaccepted student gets the accent colour, while an accepted student with no assessment
        // or a final one gets the primary colour.
        if (student.getAssessment() != null && student.getAssessment().isDraft() ||
                !student.isAccepted()) {
            sleepViewHolder.approveStatus.setBackgroundResource(R.drawable.rectangle_8dp_corner_thin_stroke);
            sleepViewHolder.approveStatus.setTextColor(ContextCompat.getColor(
                    sleepViewHolder.itemView.getContext(), R.color.colorAccent));
            ViewCompat.setBackgroundTintList(sleepViewHolder.approveStatus, ContextCompat
                    .getColorStateList(sleepViewHolder.itemView.getContext(), R.color.colorAccent));
        } else {
            sleepViewHolder.approveStatus.setBackgroundResource(R.drawable.rectangle_8dp_corner_thin_stroke);
            sleepViewHolder.approveStatus.setTextColor(ContextCompat.getColor(
                    sleepViewHolder.itemView.getContext(), R.color.colorPrimary));
            ViewCompat.setBackgroundTintList(sleepViewHolder.approveStatus, ContextCompat
                    .getColorStateList(sleepViewHolder.itemView.getContext(), R.color.colorPrimary));
        }

        // An empty classification hides the badge; otherwise the badge background is tinted with
        // the student's own status colour, given as an ARGB int.
        if (TextUtils.isEmpty(student.getStatusClassification())) {
            sleepViewHolder.classification.setVisibility(View.GONE);
        } else {
            sleepViewHolder.classification.setVisibility(View.VISIBLE);
            sleepViewHolder.classification.setText(student.getStatusClassification());
            ViewCompat.setBackgroundTintList(sleepViewHolder.classification, ColorStateList.valueOf(student.getStatusColor()));
        }

        CommonUtils.marginLastItem(sleepViewHolder, i, getItemCount(), 55);
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows.
        return students == null ? 0 : students.size();
    }

    class SleepViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_seq)
        TextView index;
        @BindView(R.id.tv_name)
        TextView name;
        @BindView(R.id.tv_comment)
        TextView comment;
        @BindView(R.id.iv_comment)
        ImageView ivComment;
        @BindView(R.id.tv_approve_status)
        TextView approveStatus;
        @BindView(R.id.iv_avatar)
        ImageView avatar;
        @BindView(R.id.tv_classification)
        TextView classification;
        @BindView(R.id.cv_student)
        CardView cvStudent;

        public SleepViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @OnClick(R.id.cv_student)
        void onStudentClicked() {
            // A negative position means the holder is not tied to a row, for example while it is
            // being removed or a notifyDataSetChanged is waiting for layout. In that case the tap
            // is dropped rather than indexing the list with -1.
            if (getAbsoluteAdapterPosition() < 0) {
                return;
            }
            // The name and avatar views go along as shared elements for the transition into the
            // detail screen.
            presenter.getMvpView().goToAssessmentDetail(students.get(getAbsoluteAdapterPosition()), name, avatar);
        }

        @OnClick(R.id.tv_comment)
        void onCommentClicked() {
            if (getAbsoluteAdapterPosition() < 0) {
                return;
            }
            // Without an assessment there is no id to open a comment thread on, so the tap does
            // nothing.
            if (students.get(getAbsoluteAdapterPosition()).getAssessment() == null) {
                return;
            }
            // The position is passed along so the comment sheet's callback can refresh this row's
            // count.
            presenter.getMvpView().showComment(students.get(getAbsoluteAdapterPosition()), getAbsoluteAdapterPosition());
        }
    }

    /**
     * Looks up the student by id in the shown list and copies the permission flags and the
     * assessment onto the match. Because the elements are the same objects held in allItems, the
     * change survives clearing the filter.
     */
    public void notify(@NonNull StudentWeekendAssessment student) {
        StreamSupport.stream(students).filter(item -> item.getStudentId().equals(student.getStudentId())).findFirst()
                .ifPresent(studentWeekendAssessment -> {
                    studentWeekendAssessment.setCanCreate(student.getCanCreate());
                    studentWeekendAssessment.setCanDelete(student.getCanDelete());
                    studentWeekendAssessment.setCanEdit(student.getCanEdit());
                    studentWeekendAssessment.setAssessment(student.getAssessment());
                    // indexOf finds the position within the shown list, so only that row is
                    // rebound.
                    notifyItemChanged(students.indexOf(studentWeekendAssessment));
                });
    }
}

/*
 * Shows each student of a BasicLearnActivity with a number, avatar, draft badge, classification
 * tag and an editable note, and writes note edits into the StudentLearn objects. Each holder sets
 * whether it can edit when it is created, from canEdit and whether the activity has areas. The
 * drop-down opens SampleCommentActivity and registers the holder on the default EventBus, so that
 * the OnSampleCommentPublished reply sets that student's note. LearnListFragment passes
 * OnQuickAssessmentPublished to notify, which writes notes through allItems by index.
 */
package vn.renlerio.kidsonline.teacher.ui.daily.learn.list;

import android.content.Intent;
import android.content.res.ColorStateList;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import vn.renlerio.kidsonline.teacher.R;
import vn.renlerio.kidsonline.teacher.data.Events;
import vn.renlerio.kidsonline.teacher.data.model.daily.BasicLearnActivity;
import vn.renlerio.kidsonline.teacher.data.model.daily.NotableStudent;
import vn.renlerio.kidsonline.teacher.data.model.daily.StudentLearn;
import vn.renlerio.kidsonline.teacher.ui.daily.sampleComment.SampleCommentActivity;
import vn.renlerio.kidsonline.teacher.utils.CommonUtils;
import vn.renlerio.kidsonline.teacher.utils.CustomFilter;
import vn.renlerio.kidsonline.teacher.utils.GlideHelper;
import vn.renlerio.kidsonline.teacher.utils.ViewUtils;

/**
 * Student rows for a learn activity, filterable by name. students is the list shown. allItems is the
 * full list taken at construction and is the source for filtering.
 */
public class LearnAdapter extends RecyclerView.Adapter<LearnAdapter.LearnViewHolder> implements Filterable {

    private List<StudentLearn> students;
    private List<StudentLearn> allItems;
    private LearnListPresenter<LearnListView> presenter;
    private BasicLearnActivity basicLearnActivity;
    private boolean canEdit;

    public LearnAdapter(BasicLearnActivity basicLearnActivity, LearnListPresenter<LearnListView> presenter) {
        this.basicLearnActivity = basicLearnActivity;
        this.presenter = presenter;
        this.students = basicLearnActivity.getStudents();
        // allItems is a new list that holds the same StudentLearn objects. A note set through
        // either list shows in both, and only which students are included differs after filtering.
        allItems = new ArrayList<>();
        allItems.addAll(students);
        this.canEdit = basicLearnActivity.canEdit();
    }


    @NonNull
    @Override
    public LearnViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new LearnViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_student_learn, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull LearnViewHolder holder, int position) {
        StudentLearn student = students.get(position);

        holder.name.setText(student.getStudentName());
        // Numbering follows the shown position, so after filtering the first match reads 1.
        holder.seq.setText(String.valueOf(position + 1));
        // The badge shows only for students whose note came from a stored draft.
        holder.tvDraft.setVisibility(student.isDraft()? View.VISIBLE: View.GONE);

        GlideHelper.loadAvatar(holder.itemView.getContext(), student.getStudentAvatar(), holder.avatar, 8);
        holder.note.setText(student.getNote());

        if (holder.classification != null) {
            // An empty classification hides the tag. Otherwise the tag shows the text, tinted with
            // the student's status colour.
            if (TextUtils.isEmpty(student.getStatusClassification())) {
                holder.classification.setVisibility(View.GONE);
            } else {
                holder.classification.setVisibility(View.VISIBLE);
                holder.classification.setText(student.getStatusClassification());
                ViewCompat.setBackgroundTintList(holder.classification, ColorStateList.valueOf(student.getStatusColor()));
            }
        }

        CommonUtils.marginLastItem(holder, position, getItemCount(), 55);
    }

    @Override
    public int getItemCount() {
        return students == null ? 0 : students.size();
    }

    public class LearnViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_seq)
        TextView seq;
        @BindView(R.id.tv_name)
        TextView name;
        @BindView(R.id.tv_draft)
        TextView tvDraft;
        @BindView(R.id.edt_note)
        EditText note;
        @BindView(R.id.iv_avatar)
        ImageView avatar;
        @BindView(R.id.iv_drop_down)
        ImageView dropDown;
        @BindView(R.id.tv_classification)
        TextView classification;

        public LearnViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

            ViewUtils.unregisterOnDetach(itemView, this);

            // canEdit is read once here, so a holder keeps the editability and hint it was created
            // with.
            if (canEdit) {
                note.setEnabled(true);
                note.setClickable(true);
                dropDown.setVisibility(View.VISIBLE);

                note.setHint(R.string.add_note);
            } else {
                dropDown.setVisibility(View.GONE);
                note.setEnabled(false);
                note.setClickable(false);
                note.setHint(R.string.no_note);

            }

            // With no areas there are no sample comments to offer, so the drop-down is hidden even
            // when editing is allowed.
            if (basicLearnActivity.getAreas() == null || basicLearnActivity.getAreas().size() == 0) {
                dropDown.setVisibility(View.GONE);
            }
        }

        @OnTextChanged(R.id.edt_note)
        void onNoteChanged() {
            // A negative position means the holder is not tied to an item at the moment, so the
            // edit is dropped.
            final int position = getAbsoluteAdapterPosition();
            if (position < 0)
                return;

            // The trimmed note goes into the shared object, so it is still there after
            // refiltering.
            students.get(position).setNote(note.getText().toString().trim());
        }

        @OnClick(R.id.iv_drop_down)
        void onDropDownClicked() {
            // A tap does nothing while editing is off.
            if (canEdit) {
                int position = getAbsoluteAdapterPosition();
                if (position < 0)
                    return;

                Intent intent = new Intent(itemView.getContext(), SampleCommentActivity.class);
                intent.putExtra("comments",
                        new ArrayList<>(basicLearnActivity.getAreas()));
                intent.putExtra("studentId", students.get(position).getStudentId());
                intent.putExtra("note", (students.get(position)).getNote());
                intent.putExtra("studentName", (students.get(position)).getStudentName());


                // Registration happens only if the holder is not yet registered, because EventBus
                // throws when the same subscriber registers twice, for example on a second tap.
                if (!EventBus.getDefault().isRegistered(this))
                    EventBus.getDefault().register(this);

                itemView.getContext().startActivity(intent);
            }
        }

        @Subscribe
        public void onEvent(Events.OnSampleCommentPublished e) {
            // Every registered holder receives each event, and the student id check picks the one
            // row it is meant for.
            int position = getAbsoluteAdapterPosition();
            if (position < 0)
                return;

            // The row must hold a NotableStudent here, or the cast throws ClassCastException.
            NotableStudent student = (NotableStudent) students.get(position);
            if (student.getStudentId().equals(e.studentId)) {
                student.setNote(CommonUtils.getSampleAssessment(e.comment, student.getStudentName()));
                // Rebinds this row so the EditText shows the generated note.
                notifyItemChanged(getAbsoluteAdapterPosition());
            }
        }
    }


    @Override
    public Filter getFilter() {
        // Each call builds a filter over the shown list and the full copy, matching on student
        // names. The result replaces the shown list and rebinds all rows.
        return new CustomFilter<StudentLearn>(students, allItems) {
            @Override
            public String getStringToFilter(StudentLearn element) {
                return element.getStudentName();
            }

            @Override
            public void onFilterDone(List<StudentLearn> filteredList) {
                students = filteredList;
                notifyDataSetChanged();
            }
        };
    }

    /**
     * Event students are mapped to allItems by index. For example, if only the third event student
     * is checked, allItems.get(2) gets the note generated for that student's name. This only lines
     * up when both lists have the same order. indexOf returns the first element that equals, so it
     * also decides which entry a duplicate maps to.
     */
    public void notify(Events.OnQuickAssessmentPublished e) {
        for (NotableStudent student: e.students) {
            if (student.isChecked()) {
                allItems.get(e.students.indexOf(student)).setNote(CommonUtils.getSampleAssessment(e.note, student.getStudentName()));
            }
        }

        // Rebinds every row, since any student may have changed and the shown list shares these
        // objects.
        notifyDataSetChanged();
    }
}

/*
 * Shows students as numbered rows with name, avatar and checkbox, and keeps the selection in each
 * NotableStudent's checked flag. Row taps and checkbox toggles write that flag, then report
 * through the presenter's view whether every displayed student is checked. notify works the other
 * way and sets all displayed rows at once. Positions, numbering and the select-all count all
 * follow the displayed list.
 */
package vn.renlerio.kidsonline.teacher.ui.quickAssessment;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnCheckedChanged;

import java.util.ArrayList;
import java.util.List;

import java8.util.stream.StreamSupport;

import vn.renlerio.kidsonline.teacher.R;
import vn.renlerio.kidsonline.teacher.data.model.daily.NotableStudent;
import vn.renlerio.kidsonline.teacher.utils.CustomFilter;
import vn.renlerio.kidsonline.teacher.utils.GlideHelper;

/**
 * Checkable student list. Filtering swaps the displayed list while allItems keeps the full one.
 */
public class QuickAssessmentAdapter extends RecyclerView.Adapter<QuickAssessmentAdapter.QuickAssessmentViewHolder> implements Filterable {
    private ArrayList<NotableStudent> students;
    private ArrayList<NotableStudent> allItems;

    private QuickAssessmentPresenter<QuickAssessmentView> presenter;

    /**
     * students and allItems start as the caller's own list object, so flags set here are seen by
     * the caller.
     */
    public QuickAssessmentAdapter(ArrayList<NotableStudent> students, QuickAssessmentPresenter<QuickAssessmentView> presenter) {
        this.students = students;
        this.presenter = presenter;
        this.allItems = students;
    }

    @Override
    public QuickAssessmentViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new QuickAssessmentViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_student, parent, false));
    }

    @Override
    public void onBindViewHolder(QuickAssessmentViewHolder holder, int position) {
        NotableStudent student = students.get(position);
        holder.name.setText(student.getStudentName());
        // Numbering counts within the displayed list, so it restarts at 1 after filtering.
        holder.seq.setText(String.valueOf(position + 1));
        GlideHelper.loadAvatar(holder.itemView.getContext(), student.getStudentAvatar(), holder.avatar, 8);
        // setChecked fires the checkbox listener when the state differs, which reruns the count in
        // onCheckedChange.
        holder.checkBox.setChecked(student.isChecked());
    }

    @Override
    public int getItemCount() {
        return students == null ? 0 : students.size();
    }

    public void notify(boolean isSelectedAll) {
        // Changes only the displayed rows; students hidden by a filter keep their flags.
        StreamSupport.stream(students).forEach(student -> student.setChecked(isSelectedAll));
        notifyDataSetChanged();
    }

    @Override
    public Filter getFilter() {
        // Filters by student name over the full list held in allItems.
        return new CustomFilter<NotableStudent>(students, allItems) {
            @Override
            public String getStringToFilter(NotableStudent element) {
                return element.getStudentName();
            }

            @Override
            public void onFilterDone(List<NotableStudent> filtered) {
                // Copies the result into a new list so allItems stays intact for the next filter.
                QuickAssessmentAdapter.this.students = new ArrayList<>(filtered);
                notifyDataSetChanged();
            }
        };
    }

    class QuickAssessmentViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_name)
        TextView name;
        @BindView(R.id.iv_avatar)
        ImageView avatar;
        @BindView(R.id.tv_another_name)
        TextView anotherName;
        @BindView(R.id.checkbox)
        CheckBox checkBox;
        @BindView(R.id.tv_seq)
        TextView seq;

        public QuickAssessmentViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // Every row hides the alternate name and shows the checkbox.
            anotherName.setVisibility(View.GONE);
            checkBox.setVisibility(View.VISIBLE);
            // Tapping anywhere on the row toggles the checkbox, which goes through the same change
            // handler.
            itemView.setOnClickListener(v -> {
                checkBox.performClick();
            });
        }

        @OnCheckedChanged(R.id.checkbox)
        void onCheckedChange() {
            // Position is negative when the holder is not tied to an adapter item, for example
            // during removal; nothing is updated then.
            if (getAbsoluteAdapterPosition() < 0) return;
            students.get(getAbsoluteAdapterPosition()).setChecked(checkBox.isChecked());
            // Example: with 3 rows shown and 2 checked the result is false, so the toggle offers
            // select all; checking the third gives 3 == 3 and the label switches to de-select all.
            int checked = (int) StreamSupport.stream(students).filter(NotableStudent::isChecked).count();
            presenter.getMvpView().notifySelectedAll(checked == students.size());
        }
    }
}

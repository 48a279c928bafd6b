/*
 * Shows a list of study-plan projects in a RecyclerView. setData replaces the whole list and
 * redraws. onBindViewHolder writes a project's name and, when both dates exist, its formatted
 * range. Each row's click listener looks up the current project and launches
 * StudyPlanWebViewActivity with its url. The holder is an inner class, so its listener reads the
 * adapter's live list at click time.
 */
package vn.renlerio.kidsonline.teacher.ui.studyPlan;

import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.ArrayList;
import java.util.List;

import vn.renlerio.kidsonline.teacher.R;
import vn.renlerio.kidsonline.teacher.data.model.planStudy.Project;
import vn.renlerio.kidsonline.teacher.utils.DateTimeUtils;

/**
 * The projects of the class's study plan, each with its date range. A tap opens the project's
 * page in the study plan web view.
 */
public class StudyPlanAdapter extends RecyclerView.Adapter<StudyPlanAdapter.StudyPlanViewHolder> {

    /**
     * Owned by the adapter: setData copies entries in, so later changes to the caller's list are
     * not shown until setData runs again.
     */
    private final List<Project> projects = new ArrayList<>();

    public void setData(List<Project> data) {
        projects.clear();
        // Null input leaves the list empty instead of throwing.
        if (data != null) {
            projects.addAll(data);
        }
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public StudyPlanViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new StudyPlanViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_study_plan, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull StudyPlanViewHolder holder, int position) {
        Project project = projects.get(position);
        holder.name.setText(project.getName());
        if (project.getFromDate() != null && project.getToDate() != null) {
            holder.date.setText(DateTimeUtils.getFromToDate(holder.itemView.getContext(), project.getFromDate(), project.getToDate()));
            holder.date.setVisibility(View.VISIBLE);
        } else {
            holder.date.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        return projects.size();
    }

    class StudyPlanViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_name)
        TextView name;
        @BindView(R.id.tv_date)
        TextView date;

        StudyPlanViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            itemView.setOnClickListener(v -> {
                // Read at click time; a holder that no longer maps to an item gives -1, which is
                // rejected before indexing the list.
                int pos = getAbsoluteAdapterPosition();
                if (pos < 0 || TextUtils.isEmpty(projects.get(pos).getUrl())) {
                    return;
                }
                Intent intent = new Intent(itemView.getContext(), StudyPlanWebViewActivity.class);
                intent.putExtra("url", projects.get(pos).getUrl());
                itemView.getContext().startActivity(intent);
            });
        }
    }
}

/*
 * Shows one tile per module of the class and marks a tile done when the task list holds a matching
 * task. The binder, the done check and the click handler all read the same module and task lists.
 * setData swaps both lists under a diff. updateTask edits the task list and rebinds every tile.
 * Both lists are the caller's objects, kept and changed in place.
 */
package vn.renlerio.kidsonline.teacher.ui.homeFragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.List;

import vn.renlerio.kidsonline.teacher.R;
import vn.renlerio.kidsonline.teacher.data.model.home.Task;
import vn.renlerio.kidsonline.teacher.data.model.login.Module;
import vn.renlerio.kidsonline.teacher.data.model.login.ModuleDiffCallback;

/**
 * Grid of the class's daily modules. A module whose task for today is done carries a mark. A click
 * opens the module through the presenter's view.
 */
public class ModuleAdapter extends RecyclerView.Adapter<ModuleAdapter.ModuleViewHolder> {

    private final List<Module> modules;
    private final List<Task> tasks;
    private final HomeFragmentPresenter<HomeFragmentView> presenter;

    public ModuleAdapter(List<Module> modules, List<Task> tasks, HomeFragmentPresenter<HomeFragmentView> presenter) {
        this.modules = modules;
        this.tasks = tasks;
        this.presenter = presenter;
    }

    @NonNull
    @Override
    public ModuleViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ModuleViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_home_module, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ModuleViewHolder holder, int position, @NonNull List<Object> payloads) {
        // With no payload, RecyclerView's base method falls through to the two-argument bind, so
        // the whole tile is redrawn.
        if (payloads.isEmpty()) {
            super.onBindViewHolder(holder, position, payloads);
            return;
        }
        // Only the first payload is read. Its "codeChange" module, when present, replaces the
        // listed one for this bind. Either way the icon, name and mark are all set again.
        Bundle bundle = (Bundle) payloads.get(0);
        Module module = bundle.getParcelable("codeChange");
        bind(holder, module != null ? module : modules.get(position));
    }

    @Override
    public void onBindViewHolder(@NonNull ModuleViewHolder holder, int position) {
        bind(holder, modules.get(position));
    }

    private void bind(ModuleViewHolder holder, Module module) {
        holder.icon.setImageResource(module.getType().getDrawable());
        // The name depends on the app language stored in the data manager, so a language change
        // shows only after a rebind.
        holder.name.setText(module.getName(holder.itemView.getContext(), presenter.getDataManager().getAppLanguage()));
        holder.done.setVisibility(isDone(module) ? View.VISIBLE : View.GONE);
    }

    /**
     * A merged module counts as done when either of its parts is. Task equality only matches
     * tasks whose done count is 1.
     */
    private boolean isDone(Module module) {
        // Example: an ATTENDANCE_BOTH tile shows the mark if either the come or the leave task is
        // in the list. Any other type looks only for its own code.
        if (module.getType().equals(Module.Type.ATTENDANCE_BOTH)) {
            return tasks.contains(new Task(Module.Type.ATTENDANCE_COME.getCode()))
                    || tasks.contains(new Task(Module.Type.ATTENDANCE_LEAVE.getCode()));
        } else if (module.getType().equals(Module.Type.ASSESSMENT_BOTH)) {
            return tasks.contains(new Task(Module.Type.ASSESSMENT.getCode()))
                    || tasks.contains(new Task(Module.Type.WEEKEND_ASSESSMENT.getCode()));
        }
        return tasks.contains(new Task(module.getCode()));
    }

    @Override
    public int getItemCount() {
        return modules == null ? 0 : modules.size();
    }

    /**
     * Both lists are replaced in place, so they must be mutable and differ from the arguments.
     */
    public void setData(List<Module> newModules, List<Task> newTasks) {
        // The diff is computed before the lists are cleared, because the callback reads the old
        // modules from the same list object that is emptied next.
        DiffUtil.DiffResult diffResult = DiffUtil.calculateDiff(new ModuleDiffCallback(modules, newModules, newTasks));
        modules.clear();
        modules.addAll(newModules);
        tasks.clear();
        tasks.addAll(newTasks);
        diffResult.dispatchUpdatesTo(this);
    }

    /**
     * Counts one more done step for the tasks of this module code, as a screen reports a saved day.
     */
    public void updateTask(int code) {
        boolean found = false;
        // Every task with this code is counted, not only the first. A task missing its done or
        // total count is left unchanged but still counts as found.
        for (Task task : tasks) {
            if (task.getCode() != null && task.getCode() == code) {
                if (task.getDone() != null && task.getTotal() != null) {
                    task.updateDone();
                }
                found = true;
            }
        }
        // Example: updateTask(7) with no task coded 7 appends a task with total 1 and done 1, so
        // that tile's mark can appear.
        if (!found) {
            Task task = new Task(code);
            task.setTotal(1);
            task.setDone(1);
            tasks.add(task);
        }
        // Any tile may depend on the changed task, including the merged attendance and assessment
        // tiles, so all tiles are rebound.
        notifyDataSetChanged();
    }

    class ModuleViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_icon)
        ImageView icon;
        @BindView(R.id.tv_name)
        TextView name;
        @BindView(R.id.iv_done)
        ImageView done;

        ModuleViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            itemView.setOnClickListener(v -> {
                // The position is negative while the holder is not tied to an item, such as during
                // removal. The click then does nothing instead of reading modules at -1.
                int pos = getAbsoluteAdapterPosition();
                if (pos < 0) {
                    return;
                }
                presenter.getMvpView().showModule(modules.get(pos));
            });
        }
    }
}

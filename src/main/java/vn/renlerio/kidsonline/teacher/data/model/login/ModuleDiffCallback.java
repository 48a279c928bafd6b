/*
 * Tells RecyclerView's DiffUtil how two module lists differ, treating entries with the same code
 * as the same item. Every matched pair is reported as changed, so DiffUtil asks getChangePayload
 * for each, and the returned bundle or null decides between a partial and a full rebind. The task
 * list passed in is used only by contain, which checks whether a module has a matching task.
 */
package vn.renlerio.kidsonline.teacher.data.model.login;

import android.os.Bundle;

import androidx.recyclerview.widget.DiffUtil;

import java.util.List;

import java8.util.Objects;

import vn.renlerio.kidsonline.teacher.data.model.home.Task;
import vn.renlerio.kidsonline.teacher.utils.LogUtils;

public class ModuleDiffCallback extends DiffUtil.Callback {
    private List<Module> mOldList;
    private List<Module> mNewList;
    private List<Task> tasks;

    public ModuleDiffCallback(List<Module> mOldList, List<Module> mNewList, List<Task> tasks) {
        this.mOldList = mOldList;
        this.mNewList = mNewList;
        this.tasks = tasks;
    }

    /**
     * The two combined types count as present when either of their split tasks is in the list,
     * e.g. ATTENDANCE_BOTH matches a task with code 2 or 3; any other module is looked up by its
     * own code. Matching rests on how Task compares for contains.
     */
    private boolean contain(List<Task> tasks, Module module) {
        boolean contain = true;
        if (module.getType().equals(Module.Type.ATTENDANCE_BOTH)) {
            contain = tasks.contains(new Task(Module.Type.ATTENDANCE_COME.getCode()))
                    || tasks.contains(new Task(Module.Type.ATTENDANCE_LEAVE.getCode()));
        } else if (module.getType().equals(Module.Type.ASSESSMENT_BOTH)) {
            contain = tasks.contains(new Task(Module.Type.ASSESSMENT.getCode()))
                    || tasks.contains(new Task(Module.Type.WEEKEND_ASSESSMENT.getCode()));
        } else {
            contain = tasks.contains(new Task(module.getCode().intValue()));
        }

        LogUtils.d("contain() called with: tasks = [" + contain + "], module = [" + module + "]");

        return contain;
    }

    /**
     * A null list counts as empty, so diffing against null reports every item as inserted or
     * removed.
     */
    @Override
    public int getOldListSize() {
        return mOldList != null ? mOldList.size() : 0;
    }

    @Override
    public int getNewListSize() {
        return mNewList != null ? mNewList.size() : 0;
    }

    @Override
    public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
        return Objects.equals(mNewList.get(newItemPosition).getCode(), mOldList.get(oldItemPosition).getCode());
    }

    /**
     * Returning false for every pair makes each kept item be dispatched as a change, so items
     * rebind even when nothing differs.
     */
    @Override
    public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
        return false;
    }

    @Override
    public Object getChangePayload(int oldItemPosition, int newItemPosition) {
        Module newModule = mNewList.get(newItemPosition);
        Module oldModule = mOldList.get(oldItemPosition);

        Bundle diff = new Bundle();

        if (!Objects.equals(newModule.getCode(), oldModule.getCode())) {
            diff.putParcelable("codeChange", newModule);
        }

        // A null payload tells DiffUtil to rebind the whole item instead of passing a partial
        // update.
        if (diff.size() == 0) {
            return null;
        }
        return diff;
    }
}

/*
 * Stores a Realm row of done and total counts keyed by a task code. equals treats two tasks as
 * equal only when their codes match, neither code is the attendance-both or assessment-both type,
 * and at least one of the two has done equal to 1. hashCode depends on code alone. updateDone
 * raises done by one while it is below total.
 */
package vn.renlerio.kidsonline.teacher.data.model.home;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import java.io.Serializable;

import vn.renlerio.kidsonline.teacher.data.model.login.Module;

/**
 * Model for a task with its done and total counts
 */

public class Task extends RealmObject implements Serializable {

    /**
     * count of task, done or not
     */
    @SerializedName("total")
    private Integer total;

    /**
     * count of task done
     */
    @SerializedName("done")
    private Integer done;

    /**
     * code of task, which keys its stored row
     * type: {@link Module.Type}
     */
    @PrimaryKey
    @SerializedName("code")
    private Integer code;

    public Task() {
    }

    public Task(int code) {
        this.code = code;
    }

    public Integer getCode() {
        return code;
    }

    public void setCode(Integer code) {
        this.code = code;
    }

    public Integer getTotal() {
        return total;
    }

    public void setTotal(Integer total) {
        this.total = total;
    }

    public Integer getDone() {
        return done;
    }

    public void setDone(Integer done) {
        this.done = done;
    }

    @Override
    public int hashCode() {
        int hash = 7;
        // Example: code 3 gives 17 * 7 + 3 = 122, and a null code gives 119.
        hash = 17 * hash + (this.code != null ? this.code.hashCode() : 0);
        return hash;
    }

    @Override
    public boolean equals(Object obj) {
        // Example: two tasks with the same ordinary code and done values of 0 and 1 are equal.
        // With done values of 0 and 0 they are not, and a task is never equal to one with a
        // different code.
        if (obj instanceof Task) {
            Task task = (Task) obj;
            if (!(this.code.equals(Module.Type.ATTENDANCE_BOTH.getCode()) || this.code.equals(Module.Type.ASSESSMENT_BOTH.getCode()))
                    && task.code.intValue() == this.code.intValue()
                    && (Integer.valueOf(1).equals(this.done) || Integer.valueOf(1).equals(task.done)))
                return true;
        }
        return false;
    }

    public void updateDone() {
        // Caps done at total, so repeated calls stop changing it once done reaches total.
        if (done < total)
            done++;
    }
}

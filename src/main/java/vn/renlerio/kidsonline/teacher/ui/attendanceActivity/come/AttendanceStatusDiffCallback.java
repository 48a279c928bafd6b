/*
 * Describes a single status change within one list of attendance statuses. The old and new lists
 * are the same list, and only the rows whose code equals the previous or the newly chosen status
 * are reported as changed, with a payload naming which one each row is.
 */
package vn.renlerio.kidsonline.teacher.ui.attendanceActivity.come;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DiffUtil;

import java.util.List;

import java8.util.Objects;

import vn.renlerio.kidsonline.teacher.data.model.attendance.come.AttendanceCheckStatus;

public class AttendanceStatusDiffCallback extends DiffUtil.Callback {
    private List<AttendanceCheckStatus> checkStatuses;
    Integer oldStatus, newStatus;

    public AttendanceStatusDiffCallback(List<AttendanceCheckStatus> attendanceStatus, Integer oldStatus, Integer newStatus) {
        this.checkStatuses = attendanceStatus;
        this.oldStatus = oldStatus;
        this.newStatus = newStatus;
    }

    @Override
    public int getOldListSize() {
        // A null list yields zero rows on both sides.
        return checkStatuses != null ? checkStatuses.size() : 0;
    }

    @Override
    public int getNewListSize() {
        return getOldListSize();
    }

    @Override
    public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
        // Old and new positions are the same list, so each position maps to itself.
        return true;
    }

    @Override
    public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
        Integer code = checkStatuses.get(oldItemPosition).getCode();
        // For example, with codes [1, 2, 3], old 1 and new 3, only rows 0 and 2 rebind;
        // Objects.equals also copes with null codes.
        return !Objects.equals(code, oldStatus) && !Objects.equals(code, newStatus);
    }

    @Nullable
    @Override
    public Object getChangePayload(int oldItemPosition, int newItemPosition) {
        AttendanceCheckStatus status = checkStatuses.get(oldItemPosition);
        Bundle bundle = new Bundle();
        if (Objects.equals(status.getCode(), oldStatus)) {
            bundle.putInt("codeRemove", status.getCode());
        }
        if (Objects.equals(status.getCode(), newStatus)) {
            bundle.putInt("codeNew", newStatus);
        }
        // A row matching both codes carries both keys; a null payload means a full rebind.
        return bundle.size() == 0 ? null : bundle;
    }
}

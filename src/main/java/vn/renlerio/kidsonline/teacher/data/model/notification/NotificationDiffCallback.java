/*
 * Tells RecyclerView's DiffUtil how two notification lists differ. Rows are matched by id and
 * their contents are compared with equals, and a null list counts as empty, so DiffUtil then asks
 * for no items from it.
 */
package vn.renlerio.kidsonline.teacher.data.model.notification;

import android.os.Bundle;

import androidx.recyclerview.widget.DiffUtil;

import java.util.List;

import java8.util.Objects;

public class NotificationDiffCallback extends DiffUtil.Callback {

  private List<Notification> mOldList;
  private List<Notification> mNewList;

  public NotificationDiffCallback(List<Notification> mOldList, List<Notification> mNewList) {
    this.mOldList = mOldList;
    this.mNewList = mNewList;
  }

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
    // Objects.equals compares the boxed ids by value, and two null ids count as the same item.
    return Objects.equals(
        mNewList.get(newItemPosition).getId(), mOldList.get(oldItemPosition).getId());
  }

  @Override
  public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
    Notification newNotification = mNewList.get(newItemPosition);
    Notification oldNotification = mOldList.get(oldItemPosition);
    return newNotification.equals(oldNotification);
  }

  @Override
  public Object getChangePayload(int oldItemPosition, int newItemPosition) {
    Notification newNotification = mNewList.get(newItemPosition);
    Notification oldNotification = mOldList.get(oldItemPosition);

    Bundle diff = new Bundle();
    // The new item goes into the bundle under "photos" only when the ids differ. When nothing was
    // added, null is returned instead of an empty bundle, so DiffUtil gets no payload.
    if (!Objects.equals(newNotification.getId(), oldNotification.getId())) {
      diff.putParcelable("photos", newNotification);
    }
    if (diff.size() == 0) {
      return null;
    }
    return diff;
  }
}

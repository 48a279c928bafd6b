/*
 * Maps integer action codes to NEW, DELETE or EDIT through a SparseArray filled once in the static
 * block; valueOf returns null for any code without a constant.
 */
package vn.renlerio.kidsonline.teacher.data.model.notification;

import android.util.SparseArray;

public enum NotificationAction {
  NEW(1),
  DELETE(2),
  EDIT(3);

  private int type;
  private static SparseArray<NotificationAction> map = new SparseArray<>();

  NotificationAction(final int type) {
    this.type = type;
  }

  public int getType() {
    return this.type;
  }

  static {
    for (NotificationAction action : NotificationAction.values()) {
      map.put(action.type, action);
    }
  }

  public static NotificationAction valueOf(int code) {
    return map.get(code);
  }
}

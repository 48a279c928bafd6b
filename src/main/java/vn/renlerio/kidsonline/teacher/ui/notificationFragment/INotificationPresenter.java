/*
 * Declares what a notification screen can ask of its presenter: loading pages of notifications,
 * marking them read, deleting them, and opening a post's detail.
 */
package vn.renlerio.kidsonline.teacher.ui.notificationFragment;

import vn.renlerio.kidsonline.teacher.base.MvpPresenter;
import vn.renlerio.kidsonline.teacher.data.model.notification.Notification;

public interface INotificationPresenter<V extends NotificationView> extends MvpPresenter<V> {
    void reloadData();

    void markNotificationAsRead(Notification notification);

    void deleteNotification(Notification notification);

    void fetchData(boolean loadMore, boolean refresh);

    void markAllRead();

    void deleteAll();

    void getPostDetail(Notification notification);
}

package vn.renlerio.kidsonline.teacher.ui.notificationFragment;

import com.pr.swalert.toast.ToastUtils;

import java.util.List;

import vn.renlerio.kidsonline.teacher.base.MvpView;
import vn.renlerio.kidsonline.teacher.data.model.notification.Notification;

public interface NotificationView extends MvpView {
    void addNotifications(List<Notification> notifications);

    void showNotification(List<Notification> notifications);

    void showNotification(Notification notification);

    void promptDeleteNotification(Notification item, ToastUtils.AlertListener listener);
}

/*
 * Handles a tap on a pushed notification on the IntentService worker thread. It reads the
 * Notification parcel added by MyFirebaseMessagingService, marks it read and stores it, chooses
 * the class the app should open on, and then starts the screen picked by NotificationUtils.
 * dataManager must be injected in onCreate before any intent is handled.
 */
package vn.renlerio.kidsonline.teacher.fcm;

import android.app.IntentService;
import android.content.Intent;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import vn.renlerio.kidsonline.teacher.Application;
import vn.renlerio.kidsonline.teacher.data.DataManager;
import vn.renlerio.kidsonline.teacher.data.db.realm.PrRealm;
import vn.renlerio.kidsonline.teacher.data.model.ClassType;
import vn.renlerio.kidsonline.teacher.data.model.notification.Notification;
import vn.renlerio.kidsonline.teacher.data.network.api.AppApi;
import vn.renlerio.kidsonline.teacher.di.component.DaggerServiceComponent;
import vn.renlerio.kidsonline.teacher.di.module.ServiceModule;
import vn.renlerio.kidsonline.teacher.utils.LogUtils;
import vn.renlerio.kidsonline.teacher.utils.NotificationUtils;

public class NotificationActionService extends IntentService {

  @Inject DataManager dataManager;

  public NotificationActionService() {
    super(NotificationActionService.class.getSimpleName());
  }

  @Override
  public void onCreate() {
    super.onCreate();
    DaggerServiceComponent.builder()
        .applicationComponent(((Application) getApplication()).getComponent())
        .serviceModule(new ServiceModule(this))
        .build()
        .inject(this);
  }

  @Override
  protected void onHandleIntent(Intent intent) {
    intent.getAction();

    // With no extras there is nothing to open, so the service stops itself.
    if (intent.getExtras() == null) {
      stopSelf();
      return;
    }

    final Notification notification = intent.getExtras().getParcelable("notification");

    // A missing parcel under the "notification" key also ends the request without any side
    // effects.
    if (notification == null) {
      stopSelf();
      return;
    }

    LogUtils.e("Notification in intent service", o -> AppApi.gson.toJson(notification));
    PrRealm.invalidate(dataManager.getCurrentUserId());

    // mark notification as read
    notification.setIsRead(1);
    // The read flag set just above is what gets saved, so the stored copy counts as read.
    List<Notification> notifications = new ArrayList<>();
    notifications.add(notification);
    dataManager.storeNotifications(notifications);

    final Intent targetIntent =
        NotificationUtils.getTargetIntent(getApplicationContext(), dataManager, notification);

    // If serialization fails, the error is reported to Crashlytics and the activity still starts,
    // only without the JSON extra.
    try {
      targetIntent.putExtra("notificationInHandle", AppApi.gson.toJson(notification));
    } catch (Exception e) {
      FirebaseCrashlytics.getInstance().recordException(e);
    }

    // A null or 0 id both mean no class: the first main class is chosen and the type is forced to
    // NORMAL. Otherwise only the id is set, and no class type is set here.
    final Integer classId = notification.getClassId();

    // no class attached
    if (classId == null || classId == 0) {
      // just set to first class
      dataManager.setClassIdFromNotification(dataManager.getFirstMainClassId());
      dataManager.setClassTypeFromNotification(ClassType.NORMAL.getType());
    } else {
      dataManager.setClassIdFromNotification(classId);
    }

    // Runs only after the class id, and possibly the class type, have been set.
    dataManager.reConfigService();

    // This context is not an activity, and Android requires NEW_TASK to start an activity from
    // such a context.
    targetIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    getApplicationContext().startActivity(targetIntent);
    stopSelf();
  }
}

/*
 * Builds Android notification channels and launch intents for the app's notifications, and reacts
 * to a notification once HomeActivity has it. Each notification's type supplies its channel id,
 * channel name and target intent. getNotificationChannel creates or refreshes the channel and then
 * reads the system's copy back. getPendingIntent goes through getTargetIntent, which asks the type
 * for a destination, falls back to HomeActivity while posting a sticky EventBus event, and tags
 * the result with the notification id. handleNotification shows or refreshes a congratulation
 * dialog on HomeActivity.
 */
package vn.renlerio.kidsonline.teacher.utils;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.media.AudioAttributes;
import android.media.RingtoneManager;
import android.os.Build;
import android.os.Handler;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.NotificationManagerCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import java.util.Random;

import org.greenrobot.eventbus.EventBus;

import vn.renlerio.kidsonline.teacher.R;
import vn.renlerio.kidsonline.teacher.data.DataManager;
import vn.renlerio.kidsonline.teacher.data.Events;
import vn.renlerio.kidsonline.teacher.data.model.notification.Notification;
import vn.renlerio.kidsonline.teacher.data.network.api.AppApi;
import vn.renlerio.kidsonline.teacher.ui.home.HomeActivity;
import vn.renlerio.kidsonline.teacher.ui.notificationFragment.congratulation.CongratulationDialog;

public class NotificationUtils {
    public static final String SERVICE_CHANNEL = "Services";
    public static final String TICKETS_CHANNEL = "Tickets";
    public static final String MESSAGE_CHANNEL = "Messages";
    public static final String ATTENDANCE_CHANNEL = "Attendance";
    public static final String BUS_CHANNEL = "Bus";
    public static final String POST_CHANNEL = "Post";
    /**
     * ALBUM_CHANNEL holds the same string as DOWNLOAD_IMAGE_CHANNEL, so both constants name one
     * system channel id.
     */
    public static final String ALBUM_CHANNEL = "DownloadImage";
    public static final String ACTIVITY_CHANNEL = "Activity";
    public static final String HEALTH_CHANNEL = "Health";
    public static final String DOWNLOAD_IMAGE_CHANNEL = "DownloadImage";
    /**
     * TEACHER_CORNER_CHANNEL has the same value as HEALTH_CHANNEL, so the two refer to one
     * channel.
     */
    public static final String TEACHER_CORNER_CHANNEL = "Health";

    /**
     * DEFAULT_CHANNEL is the display name used when a type supplies no channel name.
     * UPLOAD_IMAGE_CHANNEL is the only id that createNotificationChanel makes low-importance and
     * silent.
     */
    public static final String DEFAULT_CHANNEL = "KidsOnline Teacher";
    public static final String UPLOAD_VIDEO_CHANNEL = "KidsOnline Upload Video";
    public static final String UPLOAD_IMAGE_CHANNEL = "KidsOnline Upload Image";

    /**
     * Returns the system's channel for this notification's type after creating it. Returns null
     * when the type gives an empty id, the manager is unavailable or the channel is not
     * registered.
     */
    public static NotificationChannel getNotificationChannel(Context context, Notification notification) {
        String channelName = getChannelName(context, notification);
        String channelDescription = "KidsOnline notification";
        String channelId = getChannelId(notification);
        // An empty name from the type is replaced by DEFAULT_CHANNEL; the id is passed through
        // unchanged.
        createNotificationChanel(context, TextUtils.isEmpty(channelName) ? DEFAULT_CHANNEL : channelName, channelDescription, channelId);
        String id = channelId;
        if (!TextUtils.isEmpty(id)) {
            NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            if (notificationManager != null) {
                // The channel is read back from the system because createNotificationChanel
                // returns nothing, and the system's copy carries any settings the user has
                // changed.
                NotificationChannel channel = notificationManager.getNotificationChannel(id);
                if (channel != null) {
                    return channel;
                }
            }
        }
        return null;
    }

    /**
     * Check if notifications are enabled for the given channel on O and above,
     * or for the app on older API levels.
     */
    public static boolean isNotificationChannelEnabled(Context context, @Nullable String channelId) {
        // On O and above the answer is per channel. An empty id or an unregistered channel gives
        // false, and a channel the user set to IMPORTANCE_NONE counts as disabled. Below O only
        // the app-wide switch exists.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            if (!TextUtils.isEmpty(channelId)) {
                NotificationManager manager =
                        (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
                if (manager != null) {
                    NotificationChannel channel = manager.getNotificationChannel(channelId);
                    return channel != null && channel.getImportance() != NotificationManager.IMPORTANCE_NONE;
                }
            }
            return false;
        } else {
            NotificationManagerCompat managerCompat = NotificationManagerCompat.from(context);
            return managerCompat.areNotificationsEnabled();
        }
    }

    /**
     * Registers or refreshes a channel and does nothing without a context or below O. Re-creating
     * an existing id only updates its name and description; Android keeps importance, sound and
     * vibration as first created or as the user changed them.
     */
    public static void createNotificationChanel(Context context, String channelName, String channelDescription,
                                                String channelId) {
        if (context == null || Build.VERSION.SDK_INT < Build.VERSION_CODES.O) return;
        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        try {
            // Removes the channel with id "KidsOnline Upload" on every call; the empty catch
            // discards any exception from that removal.
            notificationManager.deleteNotificationChannel("KidsOnline Upload");
        } catch (Exception ignored) {
        }
        // Only UPLOAD_IMAGE_CHANNEL gets IMPORTANCE_LOW; every other id, UPLOAD_VIDEO_CHANNEL
        // included, gets the default importance.
        int importance = channelId.equals(UPLOAD_IMAGE_CHANNEL) ? NotificationManager.IMPORTANCE_LOW : NotificationManager.IMPORTANCE_DEFAULT;
        NotificationChannel notificationChannel = new NotificationChannel(channelId, channelName, importance);
        notificationChannel.setDescription(channelDescription);
        notificationChannel.enableLights(true);
        //set light to the app's primary color
        notificationChannel.setLightColor(ContextCompat.getColor(context, R.color.colorPrimary));
        // The pattern means wait 0 ms, vibrate 300 ms, pause 100 ms, vibrate 300 ms. Other
        // channels also get a badge and the default notification sound; the upload-image channel
        // vibrates the same way but has no sound.
        if (!channelId.equals(UPLOAD_IMAGE_CHANNEL)) {
            notificationChannel.enableVibration(true);
            notificationChannel.setVibrationPattern(new long[]{0, 300, 100, 300});
            notificationChannel.setShowBadge(true);
            AudioAttributes att = new AudioAttributes.Builder()
                    .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                    .setUsage(AudioAttributes.USAGE_NOTIFICATION)
                    .build();
            notificationChannel.setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION), att);
        } else {
            notificationChannel.enableVibration(true);
            notificationChannel.setVibrationPattern(new long[]{0, 300, 100, 300});
            notificationChannel.setSound(null, null);
        }
        if (notificationManager != null) {
            LogUtils.e("Notification channel", "Created");
            notificationManager.createNotificationChannel(notificationChannel);
        }
    }

    private static String getChannelId(Notification notification) {
        return notification.getType().getChannelId();
    }

    public static String getChannelName(final Context context, Notification notification) {
        return notification.getType().getChannelName(context);
    }

    public static PendingIntent getPendingIntent(final Context context, @NonNull DataManager dataManager,
                                                 @NonNull Notification notification) {
        Intent intent = NotificationUtils.getTargetIntent(context, dataManager, notification);
        // A random request code makes it unlikely that getActivity returns an earlier
        // PendingIntent with the same code and intent, so each notification keeps its own extras.
        // FLAG_IMMUTABLE stops the receiver from changing the intent.
        return PendingIntent.getActivity(context, new Random().nextInt(), intent, 1 | PendingIntent.FLAG_IMMUTABLE);
    }

    /**
     * Resolves the type's destination, or the HomeActivity fallback, and then attaches the
     * notification id under "notificationToRead".
     */
    @Nullable
    public static Intent getTargetIntent(final Context context, @NonNull DataManager dataManager,
                                         @NonNull Notification notification) {
        Intent intent = getNotificationIntent(context, dataManager, notification);
        intent = addExtraThingsToIntent(context, dataManager, notification, intent);
        return intent;
    }

    private static Intent addExtraThingsToIntent(final Context context, @NonNull final DataManager dataManager,
                                                 final @NonNull Notification notification, @Nullable Intent intent) {
        // A null intent is replaced by one that opens HomeActivity, so the extra can always be
        // attached.
        if (intent == null) {
            intent = new Intent(context, HomeActivity.class);
        }

        intent.putExtra("notificationToRead", notification.getId());
        return intent;
    }

    @Nullable
    public static Intent getNotificationIntent(final Context context, @NonNull final DataManager dataManager,
                                               @NonNull Notification notification) {
        // Each notification type picks its own destination. FLAG_ACTIVITY_NEW_TASK is set because
        // the intent can be started from outside an activity.
        Intent intent = notification.getType().getTargetIntent(context, dataManager, notification);
        if (intent != null) {
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        } else {
            // When the type has no destination, the notification goes out as a sticky EventBus
            // event, so a subscriber that registers later still receives it. The HomeActivity
            // intent returned here has no NEW_TASK flag.
            EventBus.getDefault().postSticky(new Events.NotificationInHandler(notification));
            return new Intent(context, HomeActivity.class);
        }
        return intent;
    }

    /**
     * Loads the notification by id from dataManager. A non-empty "notificationInHandle" extra
     * replaces it with that JSON parsed through AppApi.gson. Only congratulation notifications
     * lead to any action, and any exception is discarded, so a bad extra or a missing record
     * leaves the screen unchanged.
     */
    public static void handleNotification(@NonNull DataManager dataManager, HomeActivity context,
                                          int notificationId, Intent intent) {
        try {
            Notification notification = dataManager.getNotification(notificationId);
            if (intent != null && intent.getExtras() != null) {
                String notificationInString = intent.getExtras().getString("notificationInHandle");

                if (!TextUtils.isEmpty(notificationInString)) {
                    notification = AppApi.gson.fromJson(notificationInString, Notification.class);
                }
            }

            if (notification != null) {
                notification.getType();

                if (notification.isCongratulationNotification()) {
                    // Skips the step when the activity is gone or finishing, because the dialog
                    // needs that activity's fragment manager.
                    if (context != null && !context.isFinishing()) {
                        Fragment fragment_dialog = context.getSupportFragmentManager().findFragmentByTag(CongratulationDialog.TAG);
                        // An existing dialog found by its tag is updated in place, so a second
                        // congratulation does not stack a new dialog.
                        if (fragment_dialog instanceof CongratulationDialog) {
                            LogUtils.e("Congratulation Dialog", "Already show");
                            ((CongratulationDialog) fragment_dialog).setNotification(notification);
                            ((CongratulationDialog) fragment_dialog).selfNotify();
                        } else {
                            CongratulationDialog congratulationDialog = new CongratulationDialog();
                            congratulationDialog.setNotification(notification);
                            // The show call runs 200 ms later through a Handler bound to the
                            // calling thread's Looper, so handleNotification returns before the
                            // dialog is added.
                            new Handler().postDelayed(() -> congratulationDialog.show(context.getSupportFragmentManager(),
                                    CongratulationDialog.TAG), (long) 200);
                        }
                    }
                }
            }
        } catch (Exception ignored) {
        }
    }
}

/*
 * Turns incoming Firebase data messages into system notifications for a teacher who is signed in.
 * onMessageReceived converts the data map into a Notification, and only notifications with a type
 * go on to pushNotification. That method builds the notification with a colour for the class, a
 * circular avatar downloaded from the icon URL, and a tap action aimed at
 * NotificationActionService. After the notification is shown, the same object is posted on
 * EventBus and stored through DataManager, and dataManager must be filled in onCreate before any
 * message is handled.
 */
package vn.renlerio.kidsonline.teacher.fcm;

import android.app.NotificationChannel;
import android.app.PendingIntent;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.media.RingtoneManager;
import android.os.Build;
import android.preference.PreferenceManager;
import android.text.TextUtils;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;
import androidx.core.content.ContextCompat;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Type;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

import vn.renlerio.kidsonline.teacher.Application;
import vn.renlerio.kidsonline.teacher.R;
import vn.renlerio.kidsonline.teacher.data.DataManager;
import vn.renlerio.kidsonline.teacher.data.Events;
import vn.renlerio.kidsonline.teacher.data.model.notification.Notification;
import vn.renlerio.kidsonline.teacher.data.model.notification.NotificationType;
import vn.renlerio.kidsonline.teacher.di.component.DaggerActivityComponent;
import vn.renlerio.kidsonline.teacher.utils.LogUtils;
import vn.renlerio.kidsonline.teacher.utils.NotificationUtils;

public class MyFirebaseMessagingService extends FirebaseMessagingService {

  private static final String TAG = MyFirebaseMessagingService.class.getName();

  /**
   * Filled in onCreate, and read on every message path, starting with the auto-login check.
   */
  @Inject DataManager dataManager;

  @Override
  public void onCreate() {
    super.onCreate();
    // Injection goes through the activity component built on the application's shared component,
    // so the DataManager comes from that component.
    DaggerActivityComponent.builder()
        .applicationComponent(((Application) getApplication()).getComponent())
        .build()
        .inject(this);
  }

  @Override
  public void onMessageReceived(RemoteMessage remoteMessage) {
    LogUtils.e(TAG, "From: " + remoteMessage.getFrom());
    LogUtils.e(TAG, "Notification Message Body: " + remoteMessage.getData());

    // While auto-login is off, a message is dropped completely: nothing is shown, posted or
    // stored.
    if (dataManager.isAutoLogin()) {
      Notification notification = createItemNotification(remoteMessage.getData());

      if (notification != null) {
        pushNotification(notification);
      }
    }
  }

  /**
   * Shows one notification, then informs listeners in the app and saves it. The notification id
   * serves both as the system notification id and as the PendingIntent request code.
   */
  private void pushNotification(Notification notification) {
    NotificationChannel channel = null;
    NotificationCompat.Builder builder = null;
    // Channels exist only from Android O on, so on older devices the builder stays null and the
    // fallback below runs.
    if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
      channel = NotificationUtils.getNotificationChannel(getApplicationContext(), notification);
      if (channel != null) {
        builder = new NotificationCompat.Builder(this, channel.getId());
      }
    }

    // Reached on devices before O, or when no channel matches the notification; it builds against
    // the fixed "KidsOnline Teacher" channel id.
    if (builder == null) {
      NotificationUtils.createNotificationChanel(
          getApplicationContext(),
          "KidsOnline Teacher",
          "KidsOnline",
          "KidsOnline Teacher");
      builder = new NotificationCompat.Builder(this, "KidsOnline Teacher");
    }

    // Extra classes get the alternate primary colour, so the accent shows which kind of class the
    // notification belongs to.
    builder =
        builder
            .setColor(
                ContextCompat.getColor(
                    getApplicationContext(),
                    dataManager.isExtraClass(notification.getClassId())
                        ? R.color.colorPrimaryExtra
                        : R.color.colorPrimary))
            // status icon
            .setSmallIcon(R.drawable.logo)

            // title
            .setContentTitle(notification.getTitle(dataManager.getAppLanguage()))

            // sub title
            .setContentText(notification.getSubTitle(dataManager.getAppLanguage()))
            .setSubText(NotificationUtils.getChannelName(getApplicationContext(), notification))
            .setStyle(
                new NotificationCompat.BigTextStyle()
                    .bigText(notification.getSubTitle(dataManager.getAppLanguage())))

            // high importance will vibrate and sound and will appear as a
            // floating notification
            .setPriority(NotificationCompat.PRIORITY_HIGH)

            // vibration and lights; sound is added below only when the ring preference is on
            .setDefaults(NotificationCompat.DEFAULT_VIBRATE | NotificationCompat.DEFAULT_LIGHTS)

            // will disappear when user taps it
            .setAutoCancel(true);

    // The sound switch defaults to on when the preference was never saved, so only a stored false
    // keeps the notification silent.
    boolean swSound =
        PreferenceManager.getDefaultSharedPreferences(getApplicationContext())
            .getBoolean("sw_ring", true);
    if (swSound) {
      builder.setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION));
    }

    // circular avatar from the notification icon, used as the large icon
    Bitmap bigPicture = getNotificationBitmap(notification);
    // No large icon is set when the icon field is empty or when the download or decoding fails.
    if (bigPicture != null) {
      builder.setLargeIcon(bigPicture);
    }

    // set notification click
    Intent notificationIntent =
        new Intent(getApplicationContext(), NotificationActionService.class)
            .setAction("actionNotification");
    // Notification must be Parcelable for this extra, and NotificationActionService reads it back
    // under the same "notification" key.
    notificationIntent.putExtra("notification", notification);

    // Using the notification id as the request code keeps the PendingIntents of different
    // notifications apart, and FLAG_ONE_SHOT lets each one be sent only once.
    PendingIntent notificationPendingIntent =
        PendingIntent.getService(
            getApplicationContext(),
            notification.getId(),
            notificationIntent,
            PendingIntent.FLAG_ONE_SHOT);
    builder.setContentIntent(notificationPendingIntent);

    NotificationManagerCompat notificationManager = NotificationManagerCompat.from(this);
    // A later notification with the same id replaces this one in the tray.
    notificationManager.notify(notification.getId(), builder.build());

    // notify listeners in the app
    EventBus.getDefault().post(new Events.OnNotificationPushed(notification));

    // store to db
    List<Notification> notifications = new ArrayList<>();
    notifications.add(notification);
    // Storing comes after the notification is shown, so a failure while storing does not keep it
    // from appearing.
    dataManager.storeNotifications(notifications);
  }

  /**
   * Downloads the icon URL, crops it to a centred square and masks it to a circle; returns null
   * for an empty icon or a failed download.
   */
  Bitmap getNotificationBitmap(final Notification notification) {
    Bitmap avatar = null;

    if (!TextUtils.isEmpty(notification.getIcon())) {
      avatar = getBitmapFromURL(notification.getIcon());
      avatar = getCircularBitmap(avatar);
    }

    if (avatar != null) {
      return avatar;
    } else {
      return null;
    }
  }

  private Bitmap createSingleImageFromMultipleImages(Bitmap firstImage, Bitmap secondImage) {

    Bitmap result =
        Bitmap.createBitmap(firstImage.getWidth(), firstImage.getHeight(), firstImage.getConfig());
    Canvas canvas = new Canvas(result);
    canvas.drawBitmap(firstImage, 0f, 0f, null);

    if (secondImage != null) {
      int border = firstImage.getHeight() / 3;
      Bitmap avt = Bitmap.createScaledBitmap(secondImage, border, border, false);
      float centerX = border * 2;
      float centerY = border * 3;
      canvas.drawBitmap(avt, centerX, centerY, null);
    }

    return result;
  }

  /**
   * Returns the drawable's own bitmap when it has one; otherwise it renders the drawable into a
   * new ARGB_8888 bitmap of the drawable's intrinsic size.
   */
  public static Bitmap drawableToBitmap(Drawable drawable) {
    if (drawable instanceof BitmapDrawable) {
      BitmapDrawable bitmapDrawable = (BitmapDrawable) drawable;
      if (bitmapDrawable.getBitmap() != null) {
        return bitmapDrawable.getBitmap();
      }
    }

    Bitmap bitmap;
    // A drawable with no intrinsic size reports zero or a negative value, so a 1x1 bitmap is used
    // and the drawable is stretched to fill it.
    if (drawable.getIntrinsicWidth() <= 0 || drawable.getIntrinsicHeight() <= 0) {
      bitmap =
          Bitmap.createBitmap(
              1, 1, Bitmap.Config.ARGB_8888); // Single color bitmap will be created of 1x1 pixel
    } else {
      bitmap =
          Bitmap.createBitmap(
              drawable.getIntrinsicWidth(),
              drawable.getIntrinsicHeight(),
              Bitmap.Config.ARGB_8888);
    }

    Canvas canvas = new Canvas(bitmap);
    drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
    drawable.draw(canvas);
    return bitmap;
  }

  /**
   * Makes a blocking HTTP request and returns the image cropped to a centred square of its shorter
   * side. Returns null when decoding fails or an IOException occurs, which includes a malformed
   * URL.
   */
  public Bitmap getBitmapFromURL(String strURL) {
    LogUtils.e("Avatar notification", "String: " + strURL);
    HttpURLConnection connection = null;
    InputStream input = null;
    try {
      URL url = new URL(strURL);
      connection = (HttpURLConnection) url.openConnection();
      connection.setDoInput(true);
      connection.connect();
      input = connection.getInputStream();
      Bitmap bitmap = BitmapFactory.decodeStream(input);

      if (bitmap == null) return null;

      // For a wide or square image, the full height is kept and equal strips are cut from the left
      // and right. Example: 300x200 gives x = 150 - 100 = 50 and a 200x200 square.
      if (bitmap.getWidth() >= bitmap.getHeight()) {

        bitmap =
            Bitmap.createBitmap(
                bitmap,
                bitmap.getWidth() / 2 - bitmap.getHeight() / 2,
                0,
                bitmap.getHeight(),
                bitmap.getHeight());

      } else {

        // For a tall image, the full width is kept and equal strips are cut from the top and
        // bottom. Example: 200x300 gives y = 150 - 100 = 50.
        bitmap =
            Bitmap.createBitmap(
                bitmap,
                0,
                bitmap.getHeight() / 2 - bitmap.getWidth() / 2,
                bitmap.getWidth(),
                bitmap.getWidth());
      }

      return bitmap;
    } catch (IOException e) {
      e.printStackTrace();
      return null;
    } finally {
      if (input != null) {
        try {
          input.close();
        } catch (IOException ignored) {
          // close errors are ignored
        }
      }
      if (connection != null) {
        connection.disconnect();
      }
    }
  }

  /**
   * Masks the image to a circle whose diameter is the shorter side, on a transparent square
   * output; a null input gives a null result.
   */
  public static Bitmap getCircularBitmap(Bitmap bitmap) {
    if (bitmap == null) return null;

    Bitmap output;

    if (bitmap.getWidth() > bitmap.getHeight()) {
      output =
          Bitmap.createBitmap(bitmap.getHeight(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
    } else {
      output = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getWidth(), Bitmap.Config.ARGB_8888);
    }

    Canvas canvas = new Canvas(output);

    final int color = 0xff424242;
    final Paint paint = new Paint();
    final Rect rect = new Rect(0, 0, bitmap.getWidth(), bitmap.getHeight());

    int mW;
    if (bitmap.getWidth() > bitmap.getHeight()) {
      mW = bitmap.getHeight() / 2;
    } else {
      mW = bitmap.getWidth() / 2;
    }

    paint.setAntiAlias(true);
    canvas.drawARGB(0, 0, 0, 0);
    paint.setColor(color);
    // Example: a 100x100 input gives mW = 50, so the circle is centred at (50, 50) with radius 50
    // and touches all four edges.
    canvas.drawCircle(mW, mW, mW, paint);

    // SRC_IN keeps the bitmap's pixels only where the circle was painted, so the corners stay
    // transparent; the grey circle only serves as the mask.
    paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
    canvas.drawBitmap(bitmap, rect, rect, paint);

    return output;
  }

  /**
   * Round-trips the data map through Gson: it is serialized to JSON and then parsed as a
   * Notification, so the map keys must match what Gson expects for Notification. Returns null when
   * parsing fails, or when the type is missing or UNDEFINED.
   */
  private Notification createItemNotification(Map<String, String> remoteMessage) {
    Notification notification = null;

    try {
      Type type = new TypeToken<Map<String, Object>>() {}.getType();
      String json = new Gson().toJson(remoteMessage, type);
      notification = new Gson().fromJson(json, Notification.class);
    } catch (JsonSyntaxException e) {
      e.printStackTrace();
    }

    if (notification == null) {
      return null;
    }

    // Messages with no type or an unknown type are discarded, so nothing untyped reaches
    // pushNotification.
    if (notification.getType() == null || notification.getType() == NotificationType.UNDEFINED) {
      return null;
    } else {
      LogUtils.e("Notification created", new Gson().toJson(notification));
      return notification;
    }
  }
}

/*
 * Receives new messaging tokens from Firebase and, after the base class handles each one, passes
 * it to sendRegistrationToServer.
 */
package vn.renlerio.kidsonline.teacher.fcm;

import com.google.firebase.messaging.FirebaseMessagingService;

public class MyFirebaseInstanceIdServices extends FirebaseMessagingService {
  private static final String TAG = MyFirebaseInstanceIdServices.class.getName();

  @Override
  public void onNewToken(String refreshedToken) {
    super.onNewToken(refreshedToken);
    sendRegistrationToServer(refreshedToken);
  }

  private void sendRegistrationToServer(String token) {}
}

/*
 * Forwards Firebase Cloud Messaging token refreshes to PushNotificationService. onCreate() has the
 * application component inject the field first, because onNewToken() would otherwise call through
 * a null reference.
 */
package mx.syrovel.android.services;

import com.google.firebase.messaging.FirebaseMessagingService;

import javax.inject.Inject;

import mx.syrovel.android.SyrovelApplication;

public class MyFirebaseMessagingService extends FirebaseMessagingService {
  @Inject PushNotificationService pushNotificationService;

  @Override
  public void onCreate() {
    super.onCreate();
    ((SyrovelApplication) getApplication()).getApplicationComponent().inject(this);
  }

  @Override
  public void onNewToken(String token) {
    pushNotificationService.sendFcmToken(token);
  }

}

/*
 * Fills ManualAccountTypeActivity's Firebase and push notification fields. injectMembers takes one
 * value from each Provider per call and stores it through a static setter that writes the
 * package-visible field directly.
 */
package mx.syrovel.android.activities.accounts;

import dagger.MembersInjector;

import javax.inject.Provider;

import mx.syrovel.android.services.FirebaseService;
import mx.syrovel.android.services.PushNotificationManagerService;

public final class ManualAccountTypeActivity_MembersInjector implements MembersInjector<ManualAccountTypeActivity> {
  private final Provider<FirebaseService> firebaseServiceProvider;

  private final Provider<PushNotificationManagerService> pushNotificationManagerServiceProvider;

  public ManualAccountTypeActivity_MembersInjector(
      Provider<FirebaseService> firebaseServiceProvider,
      Provider<PushNotificationManagerService> pushNotificationManagerServiceProvider) {
    this.firebaseServiceProvider = firebaseServiceProvider;
    this.pushNotificationManagerServiceProvider = pushNotificationManagerServiceProvider;
  }

  /**
   * Static factory equivalent to the constructor, taking the two Providers in the same order.
   */
  public static MembersInjector<ManualAccountTypeActivity> create(
      Provider<FirebaseService> firebaseServiceProvider,
      Provider<PushNotificationManagerService> pushNotificationManagerServiceProvider) {
    return new ManualAccountTypeActivity_MembersInjector(
        firebaseServiceProvider,
        pushNotificationManagerServiceProvider);
  }

  @Override
  public void injectMembers(ManualAccountTypeActivity instance) {
    // The Firebase service is set first and then the push notification service; an exception from
    // the second Provider leaves the first field already set.
    injectFirebaseService(instance, firebaseServiceProvider.get());
    injectPushNotificationManagerService(instance, pushNotificationManagerServiceProvider.get());
  }

  public static void injectFirebaseService(ManualAccountTypeActivity instance,
      FirebaseService firebaseService) {
    instance.firebaseService = firebaseService;
  }

  public static void injectPushNotificationManagerService(ManualAccountTypeActivity instance,
      PushNotificationManagerService pushNotificationManagerService) {
    instance.pushNotificationManagerService = pushNotificationManagerService;
  }
}

/*
 * Supplies the single pushNotificationService field of MyFirebaseMessagingService from a stored
 * provider. The Android system creates that service itself rather than a factory, so its field can
 * only be filled after creation, through injectMembers() or the static setter.
 */
package mx.syrovel.android.services;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyFirebaseMessagingService_MembersInjector implements MembersInjector<MyFirebaseMessagingService> {
  private final Provider<PushNotificationService> pushNotificationServiceProvider;

  public MyFirebaseMessagingService_MembersInjector(
      Provider<PushNotificationService> pushNotificationServiceProvider) {
    this.pushNotificationServiceProvider = pushNotificationServiceProvider;
  }

  public static MembersInjector<MyFirebaseMessagingService> create(
      Provider<PushNotificationService> pushNotificationServiceProvider) {
    return new MyFirebaseMessagingService_MembersInjector(pushNotificationServiceProvider);
  }

  @Override
  public void injectMembers(MyFirebaseMessagingService instance) {
    // Takes a new object from the provider on each call and overwrites the field.
    injectPushNotificationService(instance, pushNotificationServiceProvider.get());
  }

  /**
   * Assigns the field directly with no null check; a null value makes the next onNewToken() throw.
   */
  public static void injectPushNotificationService(MyFirebaseMessagingService instance,
      PushNotificationService pushNotificationService) {
    instance.pushNotificationService = pushNotificationService;
  }
}

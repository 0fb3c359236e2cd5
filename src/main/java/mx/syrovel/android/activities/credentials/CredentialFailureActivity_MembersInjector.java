/*
 * Fills the two service fields of a CredentialFailureActivity from Dagger providers. create and
 * the constructor only store the providers. injectMembers calls get on each one, firebaseService
 * first, and passes the result to a static setter that assigns the activity's field directly. That
 * is why those fields cannot be private. Each setter can also be called alone to set one field.
 */
package mx.syrovel.android.activities.credentials;

import dagger.MembersInjector;

import javax.inject.Provider;

import mx.syrovel.android.services.FirebaseService;
import mx.syrovel.android.services.PushNotificationManagerService;

public final class CredentialFailureActivity_MembersInjector implements MembersInjector<CredentialFailureActivity> {
  private final Provider<FirebaseService> firebaseServiceProvider;

  private final Provider<PushNotificationManagerService> pushNotificationManagerServiceProvider;

  public CredentialFailureActivity_MembersInjector(
      Provider<FirebaseService> firebaseServiceProvider,
      Provider<PushNotificationManagerService> pushNotificationManagerServiceProvider) {
    this.firebaseServiceProvider = firebaseServiceProvider;
    this.pushNotificationManagerServiceProvider = pushNotificationManagerServiceProvider;
  }

  public static MembersInjector<CredentialFailureActivity> create(
      Provider<FirebaseService> firebaseServiceProvider,
      Provider<PushNotificationManagerService> pushNotificationManagerServiceProvider) {
    return new CredentialFailureActivity_MembersInjector(firebaseServiceProvider, pushNotificationManagerServiceProvider);
  }

  @Override
  public void injectMembers(CredentialFailureActivity instance) {
    injectFirebaseService(instance, firebaseServiceProvider.get());
    injectPushNotificationManagerService(instance, pushNotificationManagerServiceProvider.get());
  }

  public static void injectFirebaseService(CredentialFailureActivity instance,
      FirebaseService firebaseService) {
    instance.firebaseService = firebaseService;
  }

  public static void injectPushNotificationManagerService(CredentialFailureActivity instance,
      PushNotificationManagerService pushNotificationManagerService) {
    instance.pushNotificationManagerService = pushNotificationManagerService;
  }
}

/*
 * Fills the two @Inject fields of CredentialConnectingActivity from Dagger providers. The
 * constructor and create keep one provider per service. injectMembers gets a value from each
 * provider and passes it to the matching static inject method, which assigns the activity's field
 * directly. Those static methods also let a caller set a single field on its own.
 */
package mx.syrovel.android.activities.credentials;

import dagger.MembersInjector;

import javax.inject.Provider;

import mx.syrovel.android.services.FirebaseService;
import mx.syrovel.android.services.PushNotificationManagerService;

public final class CredentialConnectingActivity_MembersInjector
    implements MembersInjector<CredentialConnectingActivity> {
  /**
   * The providers are kept, and get() is called on each one every time injectMembers runs.
   */
  private final Provider<FirebaseService> firebaseServiceProvider;

  private final Provider<PushNotificationManagerService> pushNotificationManagerServiceProvider;

  public CredentialConnectingActivity_MembersInjector(
      Provider<FirebaseService> firebaseServiceProvider,
      Provider<PushNotificationManagerService> pushNotificationManagerServiceProvider) {
    this.firebaseServiceProvider = firebaseServiceProvider;
    this.pushNotificationManagerServiceProvider = pushNotificationManagerServiceProvider;
  }

  public static MembersInjector<CredentialConnectingActivity> create(
      Provider<FirebaseService> firebaseServiceProvider,
      Provider<PushNotificationManagerService> pushNotificationManagerServiceProvider) {
    return new CredentialConnectingActivity_MembersInjector(
        firebaseServiceProvider, pushNotificationManagerServiceProvider);
  }

  @Override
  public void injectMembers(CredentialConnectingActivity instance) {
    // The Firebase service is set first and the push service second, each from a fresh provider
    // call.
    injectFirebaseService(instance, firebaseServiceProvider.get());
    injectPushNotificationManagerService(instance, pushNotificationManagerServiceProvider.get());
  }

  public static void injectFirebaseService(
      CredentialConnectingActivity instance, FirebaseService firebaseService) {
    // This direct write works only because the activity's field is non-private and in the same
    // package.
    instance.firebaseService = firebaseService;
  }

  public static void injectPushNotificationManagerService(
      CredentialConnectingActivity instance,
      PushNotificationManagerService pushNotificationManagerService) {
    instance.pushNotificationManagerService = pushNotificationManagerService;
  }
}

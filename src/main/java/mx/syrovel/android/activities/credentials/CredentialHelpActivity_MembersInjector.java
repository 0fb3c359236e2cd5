/*
 * Writes a FirebaseService and a PushNotificationManagerService into the package-visible fields of
 * a CredentialHelpActivity. The constructor, or the create factory, stores one provider per field.
 * injectMembers then asks each provider for a value and hands it to the matching static setter,
 * Firebase service first.
 */
package mx.syrovel.android.activities.credentials;

import dagger.MembersInjector;

import javax.inject.Provider;

import mx.syrovel.android.services.FirebaseService;
import mx.syrovel.android.services.PushNotificationManagerService;

public final class CredentialHelpActivity_MembersInjector implements MembersInjector<CredentialHelpActivity> {
  private final Provider<FirebaseService> firebaseServiceProvider;

  private final Provider<PushNotificationManagerService> pushNotificationManagerServiceProvider;

  public CredentialHelpActivity_MembersInjector(
      Provider<FirebaseService> firebaseServiceProvider,
      Provider<PushNotificationManagerService> pushNotificationManagerServiceProvider) {
    this.firebaseServiceProvider = firebaseServiceProvider;
    this.pushNotificationManagerServiceProvider = pushNotificationManagerServiceProvider;
  }

  public static MembersInjector<CredentialHelpActivity> create(
      Provider<FirebaseService> firebaseServiceProvider,
      Provider<PushNotificationManagerService> pushNotificationManagerServiceProvider) {
    return new CredentialHelpActivity_MembersInjector(
        firebaseServiceProvider, pushNotificationManagerServiceProvider);
  }

  @Override
  public void injectMembers(CredentialHelpActivity instance) {
    // The providers are queried again on every call, so whether repeated injections share
    // instances depends on how those providers were built.
    injectFirebaseService(instance, firebaseServiceProvider.get());
    injectPushNotificationManagerService(
        instance, pushNotificationManagerServiceProvider.get());
  }

  /**
   * These setters are static so that a caller holding its own service instance can assign the
   * field without building a MembersInjector; they do no null check.
   */
  public static void injectFirebaseService(
      CredentialHelpActivity instance, FirebaseService firebaseService) {
    instance.firebaseService = firebaseService;
  }

  public static void injectPushNotificationManagerService(
      CredentialHelpActivity instance,
      PushNotificationManagerService pushNotificationManagerService) {
    instance.pushNotificationManagerService = pushNotificationManagerService;
  }
}

/*
 * Sets the two injected service fields of a CredentialsUsage2Fragment from providers stored at
 * construction. Each injectMembers call fetches one value from each provider and assigns it
 * through the matching static setter.
 */
package mx.syrovel.android.fragments;

import dagger.MembersInjector;

import javax.inject.Provider;

import mx.syrovel.android.services.FirebaseService;
import mx.syrovel.android.services.PushNotificationManagerService;

/**
 * Keeps only the two providers, so the same injector can fill many fragment instances.
 */
public final class CredentialsUsage2Fragment_MembersInjector implements MembersInjector<CredentialsUsage2Fragment> {
  private final Provider<FirebaseService> firebaseServiceProvider;

  private final Provider<PushNotificationManagerService> pushNotificationManagerServiceProvider;

  public CredentialsUsage2Fragment_MembersInjector(Provider<FirebaseService> firebaseServiceProvider,
      Provider<PushNotificationManagerService> pushNotificationManagerServiceProvider) {
    this.firebaseServiceProvider = firebaseServiceProvider;
    this.pushNotificationManagerServiceProvider = pushNotificationManagerServiceProvider;
  }

  public static MembersInjector<CredentialsUsage2Fragment> create(
      Provider<FirebaseService> firebaseServiceProvider,
      Provider<PushNotificationManagerService> pushNotificationManagerServiceProvider) {
    return new CredentialsUsage2Fragment_MembersInjector(firebaseServiceProvider, pushNotificationManagerServiceProvider);
  }

  /**
   * Asks each provider again on every call and writes the Firebase field before the
   * push-notification field.
   */
  @Override
  public void injectMembers(CredentialsUsage2Fragment instance) {
    injectFirebaseService(instance, firebaseServiceProvider.get());
    injectPushNotificationManagerService(instance, pushNotificationManagerServiceProvider.get());
  }

  public static void injectFirebaseService(CredentialsUsage2Fragment instance,
      FirebaseService firebaseService) {
    instance.firebaseService = firebaseService;
  }

  /**
   * Assigns the value with no null check; the fragment field must stay visible to this package.
   */
  public static void injectPushNotificationManagerService(CredentialsUsage2Fragment instance,
      PushNotificationManagerService pushNotificationManagerService) {
    instance.pushNotificationManagerService = pushNotificationManagerService;
  }
}

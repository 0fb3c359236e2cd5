/*
 * Fills the two injected service fields of DiagnosisOutcomeCategoryDetailActivity, implementing
 * Dagger's MembersInjector. The constructor or create() stores one Provider per service.
 * injectMembers then asks each provider for an instance and hands it to the matching static
 * setter, which writes straight into the activity's field, so those fields must stay non-private
 * and in this package.
 */
package mx.syrovel.android.activities.resume;

import dagger.MembersInjector;

import javax.inject.Provider;

import mx.syrovel.android.services.FirebaseService;
import mx.syrovel.android.services.PushNotificationManagerService;

public final class DiagnosisOutcomeCategoryDetailActivity_MembersInjector implements MembersInjector<DiagnosisOutcomeCategoryDetailActivity> {
  private final Provider<FirebaseService> firebaseServiceProvider;

  private final Provider<PushNotificationManagerService> pushNotificationManagerServiceProvider;

  /**
   * Holds only the providers. No service is obtained until injectMembers runs.
   */
  public DiagnosisOutcomeCategoryDetailActivity_MembersInjector(
      Provider<FirebaseService> firebaseServiceProvider,
      Provider<PushNotificationManagerService> pushNotificationManagerServiceProvider) {
    this.firebaseServiceProvider = firebaseServiceProvider;
    this.pushNotificationManagerServiceProvider = pushNotificationManagerServiceProvider;
  }

  public static MembersInjector<DiagnosisOutcomeCategoryDetailActivity> create(
      Provider<FirebaseService> firebaseServiceProvider,
      Provider<PushNotificationManagerService> pushNotificationManagerServiceProvider) {
    return new DiagnosisOutcomeCategoryDetailActivity_MembersInjector(
        firebaseServiceProvider, pushNotificationManagerServiceProvider);
  }

  @Override
  public void injectMembers(DiagnosisOutcomeCategoryDetailActivity instance) {
    injectFirebaseService(instance, firebaseServiceProvider.get());
    injectPushNotificationManagerService(instance, pushNotificationManagerServiceProvider.get());
  }

  public static void injectFirebaseService(
      DiagnosisOutcomeCategoryDetailActivity instance,
      FirebaseService firebaseService) {
    instance.firebaseService = firebaseService;
  }

  public static void injectPushNotificationManagerService(
      DiagnosisOutcomeCategoryDetailActivity instance,
      PushNotificationManagerService pushNotificationManagerService) {
    instance.pushNotificationManagerService = pushNotificationManagerService;
  }
}

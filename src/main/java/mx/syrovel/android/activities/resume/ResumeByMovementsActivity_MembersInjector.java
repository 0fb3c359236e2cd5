/*
 * Fills the four injected service fields of a ResumeByMovementsActivity. The constructor and the
 * static create factory store one Provider per service. injectMembers then asks each provider for
 * an instance and hands it to the matching static inject method, which writes it straight into the
 * activity's package-visible field. Each static setter can also be called on its own to set just
 * one field.
 */
package mx.syrovel.android.activities.resume;

import dagger.MembersInjector;

import javax.inject.Provider;

import mx.syrovel.android.services.FirebaseService;
import mx.syrovel.android.services.PushNotificationManagerService;
import mx.syrovel.android.services.categories.CategoriesService;
import mx.syrovel.android.services.movements.MovementsService;

public final class ResumeByMovementsActivity_MembersInjector
    implements MembersInjector<ResumeByMovementsActivity> {
  /**
   * Providers are kept rather than instances, so every injectMembers call does a fresh get().
   * Whether that returns a shared or a new object depends on how the provider is bound.
   */
  private final Provider<CategoriesService> categoriesServiceProvider;

  private final Provider<FirebaseService> firebaseServiceProvider;

  private final Provider<PushNotificationManagerService> pushNotificationManagerServiceProvider;

  private final Provider<MovementsService> movementsServiceProvider;

  public ResumeByMovementsActivity_MembersInjector(
      Provider<CategoriesService> categoriesServiceProvider,
      Provider<FirebaseService> firebaseServiceProvider,
      Provider<PushNotificationManagerService> pushNotificationManagerServiceProvider,
      Provider<MovementsService> movementsServiceProvider) {
    this.categoriesServiceProvider = categoriesServiceProvider;
    this.firebaseServiceProvider = firebaseServiceProvider;
    this.pushNotificationManagerServiceProvider = pushNotificationManagerServiceProvider;
    this.movementsServiceProvider = movementsServiceProvider;
  }

  /**
   * Does the same as the constructor, but callers only see the MembersInjector interface.
   */
  public static MembersInjector<ResumeByMovementsActivity> create(
      Provider<CategoriesService> categoriesServiceProvider,
      Provider<FirebaseService> firebaseServiceProvider,
      Provider<PushNotificationManagerService> pushNotificationManagerServiceProvider,
      Provider<MovementsService> movementsServiceProvider) {
    return new ResumeByMovementsActivity_MembersInjector(
        categoriesServiceProvider, firebaseServiceProvider, pushNotificationManagerServiceProvider, movementsServiceProvider);
  }

  @Override
  public void injectMembers(ResumeByMovementsActivity instance) {
    // Fields are set in declaration order: categories, Firebase, push notifications, movements.
    // Each get() runs before its field is written, so if a provider throws, the fields after it
    // stay unset.
    injectCategoriesService(instance, categoriesServiceProvider.get());
    injectFirebaseService(instance, firebaseServiceProvider.get());
    injectPushNotificationManagerService(instance, pushNotificationManagerServiceProvider.get());
    injectMovementsService(instance, movementsServiceProvider.get());
  }

  public static void injectCategoriesService(
      ResumeByMovementsActivity instance, CategoriesService categoriesService) {
    instance.categoriesService = categoriesService;
  }

  public static void injectFirebaseService(ResumeByMovementsActivity instance, FirebaseService firebaseService) {
    instance.firebaseService = firebaseService;
  }

  public static void injectPushNotificationManagerService(
      ResumeByMovementsActivity instance, PushNotificationManagerService pushNotificationManagerService) {
    instance.pushNotificationManagerService = pushNotificationManagerService;
  }

  public static void injectMovementsService(
      ResumeByMovementsActivity instance, MovementsService movementsService) {
    instance.movementsService = movementsService;
  }
}

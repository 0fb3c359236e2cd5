/*
 * Fills the three injected service fields of ResumeByCategoryActivity through Dagger's
 * MembersInjector. The constructor or create() keeps one Provider per service. injectMembers asks
 * each provider for an instance and passes it to a static setter that assigns the activity's
 * package-visible field. categoriesService has to be set before the activity's setup runs, because
 * fetchCategories calls it straight away.
 */
package mx.syrovel.android.activities.resume;

import dagger.MembersInjector;

import javax.inject.Provider;

import mx.syrovel.android.services.FirebaseService;
import mx.syrovel.android.services.PushNotificationManagerService;
import mx.syrovel.android.services.categories.CategoriesService;

public final class ResumeByCategoryActivity_MembersInjector implements MembersInjector<ResumeByCategoryActivity> {
  private final Provider<CategoriesService> categoriesServiceProvider;

  private final Provider<FirebaseService> firebaseServiceProvider;

  private final Provider<PushNotificationManagerService> pushNotificationManagerServiceProvider;

  public ResumeByCategoryActivity_MembersInjector(
      Provider<CategoriesService> categoriesServiceProvider,
      Provider<FirebaseService> firebaseServiceProvider,
      Provider<PushNotificationManagerService> pushNotificationManagerServiceProvider) {
    this.categoriesServiceProvider = categoriesServiceProvider;
    this.firebaseServiceProvider = firebaseServiceProvider;
    this.pushNotificationManagerServiceProvider = pushNotificationManagerServiceProvider;
  }

  public static MembersInjector<ResumeByCategoryActivity> create(
      Provider<CategoriesService> categoriesServiceProvider,
      Provider<FirebaseService> firebaseServiceProvider,
      Provider<PushNotificationManagerService> pushNotificationManagerServiceProvider) {
    return new ResumeByCategoryActivity_MembersInjector(
        categoriesServiceProvider, firebaseServiceProvider, pushNotificationManagerServiceProvider);
  }

  @Override
  public void injectMembers(ResumeByCategoryActivity instance) {
    injectCategoriesService(instance, categoriesServiceProvider.get());
    injectFirebaseService(instance, firebaseServiceProvider.get());
    injectPushNotificationManagerService(instance, pushNotificationManagerServiceProvider.get());
  }

  /**
   * These static setters let a single field be assigned with an instance obtained elsewhere,
   * without going through a Provider.
   */
  public static void injectCategoriesService(
      ResumeByCategoryActivity instance,
      CategoriesService categoriesService) {
    instance.categoriesService = categoriesService;
  }

  public static void injectFirebaseService(
      ResumeByCategoryActivity instance,
      FirebaseService firebaseService) {
    instance.firebaseService = firebaseService;
  }

  public static void injectPushNotificationManagerService(
      ResumeByCategoryActivity instance,
      PushNotificationManagerService pushNotificationManagerService) {
    instance.pushNotificationManagerService = pushNotificationManagerService;
  }
}

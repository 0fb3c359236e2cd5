/*
 * Fills the three injected service fields of CategoriesActivity from providers. injectMembers asks
 * each provider for a value on every call, in the order categories, Firebase, push notification,
 * and assigns the values to the activity's package-private fields. Each static inject method
 * performs a single assignment and can be used alone, while create returns a new injector exactly
 * as the constructor does.
 */
package mx.syrovel.android.activities.categories;

import dagger.MembersInjector;

import javax.inject.Provider;

import mx.syrovel.android.services.FirebaseService;
import mx.syrovel.android.services.PushNotificationManagerService;
import mx.syrovel.android.services.categories.CategoriesService;

public final class CategoriesActivity_MembersInjector implements MembersInjector<CategoriesActivity> {
  /**
   * Held for the injector's lifetime, and each injectMembers call asks the providers again.
   */
  private final Provider<CategoriesService> categoriesServiceProvider;

  private final Provider<FirebaseService> firebaseServiceProvider;

  private final Provider<PushNotificationManagerService> pushNotificationManagerServiceProvider;

  public CategoriesActivity_MembersInjector(
      Provider<CategoriesService> categoriesServiceProvider,
      Provider<FirebaseService> firebaseServiceProvider,
      Provider<PushNotificationManagerService> pushNotificationManagerServiceProvider) {
    this.categoriesServiceProvider = categoriesServiceProvider;
    this.firebaseServiceProvider = firebaseServiceProvider;
    this.pushNotificationManagerServiceProvider = pushNotificationManagerServiceProvider;
  }

  public static MembersInjector<CategoriesActivity> create(
      Provider<CategoriesService> categoriesServiceProvider,
      Provider<FirebaseService> firebaseServiceProvider,
      Provider<PushNotificationManagerService> pushNotificationManagerServiceProvider) {
    return new CategoriesActivity_MembersInjector(
        categoriesServiceProvider, firebaseServiceProvider,
        pushNotificationManagerServiceProvider);
  }

  @Override
  public void injectMembers(CategoriesActivity instance) {
    // Must finish before the activity's setup, whose fetch uses categoriesService.
    injectCategoriesService(instance, categoriesServiceProvider.get());
    injectFirebaseService(instance, firebaseServiceProvider.get());
    injectPushNotificationManagerService(instance, pushNotificationManagerServiceProvider.get());
  }

  public static void injectCategoriesService(CategoriesActivity instance,
      CategoriesService categoriesService) {
    // A direct field write, possible because the injector is in the activity's package.
    instance.categoriesService = categoriesService;
  }

  public static void injectFirebaseService(CategoriesActivity instance,
      FirebaseService firebaseService) {
    instance.firebaseService = firebaseService;
  }

  public static void injectPushNotificationManagerService(CategoriesActivity instance,
      PushNotificationManagerService pushNotificationManagerService) {
    instance.pushNotificationManagerService = pushNotificationManagerService;
  }
}

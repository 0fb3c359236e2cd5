/*
 * Fills the three injected service fields of AllCategoriesActivity from providers. injectMembers
 * asks each provider for a value on every call, in the order Firebase, push notification,
 * categories, and writes the values into the activity's package-private fields. Each static inject
 * method performs one assignment and can be used on its own, while create is a factory that
 * matches the constructor.
 */
package mx.syrovel.android.activities.categories;

import dagger.MembersInjector;

import javax.inject.Provider;

import mx.syrovel.android.services.FirebaseService;
import mx.syrovel.android.services.PushNotificationManagerService;
import mx.syrovel.android.services.categories.CategoriesService;

public final class AllCategoriesActivity_MembersInjector implements MembersInjector<AllCategoriesActivity> {
  /**
   * The providers are kept for the injector's lifetime, and whether repeated get calls return the
   * same instance depends on each provider's binding.
   */
  private final Provider<FirebaseService> firebaseServiceProvider;

  private final Provider<PushNotificationManagerService> pushNotificationManagerServiceProvider;

  private final Provider<CategoriesService> categoriesServiceProvider;

  public AllCategoriesActivity_MembersInjector(
      Provider<FirebaseService> firebaseServiceProvider,
      Provider<PushNotificationManagerService> pushNotificationManagerServiceProvider,
      Provider<CategoriesService> categoriesServiceProvider) {
    this.firebaseServiceProvider = firebaseServiceProvider;
    this.pushNotificationManagerServiceProvider = pushNotificationManagerServiceProvider;
    this.categoriesServiceProvider = categoriesServiceProvider;
  }

  public static MembersInjector<AllCategoriesActivity> create(
      Provider<FirebaseService> firebaseServiceProvider,
      Provider<PushNotificationManagerService> pushNotificationManagerServiceProvider,
      Provider<CategoriesService> categoriesServiceProvider) {
    return new AllCategoriesActivity_MembersInjector(
        firebaseServiceProvider,
        pushNotificationManagerServiceProvider,
        categoriesServiceProvider);
  }

  @Override
  public void injectMembers(AllCategoriesActivity instance) {
    // Must run before the activity's setup in onCreate, which reads these fields.
    injectFirebaseService(instance, firebaseServiceProvider.get());
    injectPushNotificationManagerService(instance, pushNotificationManagerServiceProvider.get());
    injectCategoriesService(instance, categoriesServiceProvider.get());
  }

  public static void injectFirebaseService(AllCategoriesActivity instance,
      FirebaseService firebaseService) {
    // A direct field write, which works only because the injector shares the activity's package.
    instance.firebaseService = firebaseService;
  }

  public static void injectPushNotificationManagerService(AllCategoriesActivity instance,
      PushNotificationManagerService pushNotificationManagerService) {
    instance.pushNotificationManagerService = pushNotificationManagerService;
  }

  public static void injectCategoriesService(AllCategoriesActivity instance,
      CategoriesService categoriesService) {
    instance.categoriesService = categoriesService;
  }
}

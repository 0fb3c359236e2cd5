/*
 * Fills the three @Inject fields of SubCategoriesActivity from Dagger providers. The constructor
 * and create keep one provider per service. injectMembers asks each provider for a value and
 * passes it to the matching static inject method, which writes the activity's field directly. Each
 * static method can also be called on its own to set a single field.
 */
package mx.syrovel.android.activities.categories;

import dagger.MembersInjector;

import javax.inject.Provider;

import mx.syrovel.android.services.FirebaseService;
import mx.syrovel.android.services.PushNotificationManagerService;
import mx.syrovel.android.services.categories.CategoriesService;

public final class SubCategoriesActivity_MembersInjector
    implements MembersInjector<SubCategoriesActivity> {
  /**
   * The injector holds providers, not instances. get() is called on each one every time
   * injectMembers runs.
   */
  private final Provider<CategoriesService> categoriesServiceProvider;

  private final Provider<FirebaseService> firebaseServiceProvider;

  private final Provider<PushNotificationManagerService> pushNotificationManagerServiceProvider;

  public SubCategoriesActivity_MembersInjector(
      Provider<CategoriesService> categoriesServiceProvider,
      Provider<FirebaseService> firebaseServiceProvider,
      Provider<PushNotificationManagerService> pushNotificationManagerServiceProvider) {
    this.categoriesServiceProvider = categoriesServiceProvider;
    this.firebaseServiceProvider = firebaseServiceProvider;
    this.pushNotificationManagerServiceProvider = pushNotificationManagerServiceProvider;
  }

  public static MembersInjector<SubCategoriesActivity> create(
      Provider<CategoriesService> categoriesServiceProvider,
      Provider<FirebaseService> firebaseServiceProvider,
      Provider<PushNotificationManagerService> pushNotificationManagerServiceProvider) {
    return new SubCategoriesActivity_MembersInjector(
        categoriesServiceProvider,
        firebaseServiceProvider,
        pushNotificationManagerServiceProvider);
  }

  @Override
  public void injectMembers(SubCategoriesActivity instance) {
    // Whether repeated calls give the same service object depends on how the provider is bound,
    // not on this class.
    injectCategoriesService(instance, categoriesServiceProvider.get());
    injectFirebaseService(instance, firebaseServiceProvider.get());
    injectPushNotificationManagerService(instance, pushNotificationManagerServiceProvider.get());
  }

  public static void injectCategoriesService(
      SubCategoriesActivity instance, CategoriesService categoriesService) {
    // A direct field write only compiles for a non-private field in the same package. That is why
    // the activity leaves these fields without an access modifier.
    instance.categoriesService = categoriesService;
  }

  public static void injectFirebaseService(
      SubCategoriesActivity instance, FirebaseService firebaseService) {
    instance.firebaseService = firebaseService;
  }

  public static void injectPushNotificationManagerService(
      SubCategoriesActivity instance,
      PushNotificationManagerService pushNotificationManagerService) {
    instance.pushNotificationManagerService = pushNotificationManagerService;
  }
}

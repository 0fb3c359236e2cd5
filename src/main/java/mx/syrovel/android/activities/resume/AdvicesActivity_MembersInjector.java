/*
 * Writes the three injected service fields of an AdvicesActivity: the categories source, the
 * analytics service and the push notification manager. The providers are stored by the constructor
 * or by create. injectMembers then takes one value from each provider and passes it to a static
 * setter that assigns the matching field directly.
 */
package mx.syrovel.android.activities.resume;

import dagger.MembersInjector;

import javax.inject.Provider;

import mx.syrovel.android.services.FirebaseService;
import mx.syrovel.android.services.PushNotificationManagerService;
import mx.syrovel.android.services.categories.CategoriesService;

public final class AdvicesActivity_MembersInjector implements MembersInjector<AdvicesActivity> {
  private final Provider<CategoriesService> categoriesServiceProvider;

  private final Provider<FirebaseService> firebaseServiceProvider;

  private final Provider<PushNotificationManagerService> pushNotificationManagerServiceProvider;

  public AdvicesActivity_MembersInjector(
      Provider<CategoriesService> categoriesServiceProvider,
      Provider<FirebaseService> firebaseServiceProvider,
      Provider<PushNotificationManagerService> pushNotificationManagerServiceProvider) {
    this.categoriesServiceProvider = categoriesServiceProvider;
    this.firebaseServiceProvider = firebaseServiceProvider;
    this.pushNotificationManagerServiceProvider = pushNotificationManagerServiceProvider;
  }

  public static MembersInjector<AdvicesActivity> create(
      Provider<CategoriesService> categoriesServiceProvider,
      Provider<FirebaseService> firebaseServiceProvider,
      Provider<PushNotificationManagerService> pushNotificationManagerServiceProvider) {
    return new AdvicesActivity_MembersInjector(
        categoriesServiceProvider, firebaseServiceProvider, pushNotificationManagerServiceProvider);
  }

  /**
   * Must run before AdvicesActivity uses its services. Fields are assigned categories first, and
   * each get call may return a new or a shared instance, depending on the provider.
   */
  @Override
  public void injectMembers(AdvicesActivity instance) {
    injectCategoriesService(instance, categoriesServiceProvider.get());
    injectFirebaseService(instance, firebaseServiceProvider.get());
    injectPushNotificationManagerService(
        instance, pushNotificationManagerServiceProvider.get());
  }

  /**
   * Each static setter assigns a single field and can be called on its own, without an injector
   * instance; passing null leaves the field null.
   */
  public static void injectCategoriesService(
      AdvicesActivity instance, CategoriesService categoriesService) {
    instance.categoriesService = categoriesService;
  }

  public static void injectFirebaseService(
      AdvicesActivity instance, FirebaseService firebaseService) {
    instance.firebaseService = firebaseService;
  }

  public static void injectPushNotificationManagerService(
      AdvicesActivity instance,
      PushNotificationManagerService pushNotificationManagerService) {
    instance.pushNotificationManagerService = pushNotificationManagerService;
  }
}

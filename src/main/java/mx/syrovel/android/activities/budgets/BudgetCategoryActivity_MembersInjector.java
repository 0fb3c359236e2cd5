/*
 * Dagger member injector that fills BudgetCategoryActivity's three @Inject fields from providers
 * given at construction. injectMembers takes one value from each provider per call, in the order
 * categories, Firebase, push notifications. It passes each value to a static helper that writes
 * the field directly. Those writes compile only because the fields are package-private and this
 * class shares the activity's package.
 */
package mx.syrovel.android.activities.budgets;

import dagger.MembersInjector;

import javax.inject.Provider;

import mx.syrovel.android.services.FirebaseService;
import mx.syrovel.android.services.PushNotificationManagerService;
import mx.syrovel.android.services.categories.CategoriesService;

public final class BudgetCategoryActivity_MembersInjector implements MembersInjector<BudgetCategoryActivity> {
  private final Provider<CategoriesService> categoriesServiceProvider;

  private final Provider<FirebaseService> firebaseServiceProvider;

  private final Provider<PushNotificationManagerService>
      pushNotificationManagerServiceProvider;

  public BudgetCategoryActivity_MembersInjector(
      Provider<CategoriesService> categoriesServiceProvider,
      Provider<FirebaseService> firebaseServiceProvider,
      Provider<PushNotificationManagerService> pushNotificationManagerServiceProvider) {
    this.categoriesServiceProvider = categoriesServiceProvider;
    this.firebaseServiceProvider = firebaseServiceProvider;
    this.pushNotificationManagerServiceProvider = pushNotificationManagerServiceProvider;
  }

  /**
   * Static factory that just wraps the constructor.
   */
  public static MembersInjector<BudgetCategoryActivity> create(
      Provider<CategoriesService> categoriesServiceProvider,
      Provider<FirebaseService> firebaseServiceProvider,
      Provider<PushNotificationManagerService> pushNotificationManagerServiceProvider) {
    return new BudgetCategoryActivity_MembersInjector(
        categoriesServiceProvider, firebaseServiceProvider, pushNotificationManagerServiceProvider);
  }

  @Override
  public void injectMembers(BudgetCategoryActivity instance) {
    injectCategoriesService(instance, categoriesServiceProvider.get());
    injectFirebaseService(instance, firebaseServiceProvider.get());
    injectPushNotificationManagerService(instance, pushNotificationManagerServiceProvider.get());
  }

  /**
   * Public and static, so a caller can set this one field without building a full injector.
   */
  public static void injectCategoriesService(
      BudgetCategoryActivity instance, CategoriesService categoriesService) {
    instance.categoriesService = categoriesService;
  }

  public static void injectFirebaseService(
      BudgetCategoryActivity instance, FirebaseService firebaseService) {
    instance.firebaseService = firebaseService;
  }

  public static void injectPushNotificationManagerService(
      BudgetCategoryActivity instance,
      PushNotificationManagerService pushNotificationManagerService) {
    instance.pushNotificationManagerService = pushNotificationManagerService;
  }
}

/*
 * Fills the eight injected service fields of BudgetCreateActivity. These are budget data,
 * categories, Firebase, analytics events, push notifications, shared preferences, the user and the
 * budget-create web call. The constructor and create only keep the Providers. injectMembers then
 * asks each Provider for one value in a fixed alphabetical order and passes it to a static setter
 * that writes the activity field directly. Because of these direct writes, BudgetCreateActivity
 * must keep all eight fields visible from this package.
 */
package mx.syrovel.android.activities.budgets;

import dagger.MembersInjector;

import javax.inject.Provider;

import mx.syrovel.android.services.BudgetsDataService;
import mx.syrovel.android.services.FirebaseService;
import mx.syrovel.android.services.MixpanelService;
import mx.syrovel.android.services.PushNotificationManagerService;
import mx.syrovel.android.services.SharedPreferencesService;
import mx.syrovel.android.services.UserService;
import mx.syrovel.android.services.categories.CategoriesService;
import mx.syrovel.android.webapi.WebApiBudgetCreateService;

public final class BudgetCreateActivity_MembersInjector implements MembersInjector<BudgetCreateActivity> {
  private final Provider<BudgetsDataService> budgetsDataServiceProvider;

  private final Provider<CategoriesService> categoriesServiceProvider;

  private final Provider<FirebaseService> firebaseServiceProvider;

  private final Provider<MixpanelService> mixpanelServiceProvider;

  private final Provider<PushNotificationManagerService> pushNotificationManagerServiceProvider;

  private final Provider<SharedPreferencesService> sharedPreferencesServiceProvider;

  private final Provider<UserService> userServiceProvider;

  private final Provider<WebApiBudgetCreateService> webApiBudgetCreateServiceProvider;

  /**
   * Stores the eight Providers without calling any of them, so no service exists yet after
   * construction.
   */
  public BudgetCreateActivity_MembersInjector(
      Provider<BudgetsDataService> budgetsDataServiceProvider,
      Provider<CategoriesService> categoriesServiceProvider,
      Provider<FirebaseService> firebaseServiceProvider,
      Provider<MixpanelService> mixpanelServiceProvider,
      Provider<PushNotificationManagerService> pushNotificationManagerServiceProvider,
      Provider<SharedPreferencesService> sharedPreferencesServiceProvider,
      Provider<UserService> userServiceProvider,
      Provider<WebApiBudgetCreateService> webApiBudgetCreateServiceProvider) {
    this.budgetsDataServiceProvider = budgetsDataServiceProvider;
    this.categoriesServiceProvider = categoriesServiceProvider;
    this.firebaseServiceProvider = firebaseServiceProvider;
    this.mixpanelServiceProvider = mixpanelServiceProvider;
    this.pushNotificationManagerServiceProvider = pushNotificationManagerServiceProvider;
    this.sharedPreferencesServiceProvider = sharedPreferencesServiceProvider;
    this.userServiceProvider = userServiceProvider;
    this.webApiBudgetCreateServiceProvider = webApiBudgetCreateServiceProvider;
  }

  /**
   * Static factory equivalent to the constructor. The parameter order must match the
   * constructor's; all eight types are distinct, so a mismatch fails to compile instead of
   * swapping services.
   */
  public static MembersInjector<BudgetCreateActivity> create(
      Provider<BudgetsDataService> budgetsDataServiceProvider,
      Provider<CategoriesService> categoriesServiceProvider,
      Provider<FirebaseService> firebaseServiceProvider,
      Provider<MixpanelService> mixpanelServiceProvider,
      Provider<PushNotificationManagerService> pushNotificationManagerServiceProvider,
      Provider<SharedPreferencesService> sharedPreferencesServiceProvider,
      Provider<UserService> userServiceProvider,
      Provider<WebApiBudgetCreateService> webApiBudgetCreateServiceProvider) {
    return new BudgetCreateActivity_MembersInjector(
        budgetsDataServiceProvider,
        categoriesServiceProvider,
        firebaseServiceProvider,
        mixpanelServiceProvider,
        pushNotificationManagerServiceProvider,
        sharedPreferencesServiceProvider,
        userServiceProvider,
        webApiBudgetCreateServiceProvider);
  }

  @Override
  public void injectMembers(BudgetCreateActivity instance) {
    // One Provider call per field per injection, in this order. If a Provider throws partway, the
    // fields before it are already set and those after it stay as they were.
    injectBudgetsDataService(instance, budgetsDataServiceProvider.get());
    injectCategoriesService(instance, categoriesServiceProvider.get());
    injectFirebaseService(instance, firebaseServiceProvider.get());
    injectMixpanelService(instance, mixpanelServiceProvider.get());
    injectPushNotificationManagerService(instance, pushNotificationManagerServiceProvider.get());
    injectSharedPreferencesService(instance, sharedPreferencesServiceProvider.get());
    injectUserService(instance, userServiceProvider.get());
    injectWebApiBudgetCreateService(instance, webApiBudgetCreateServiceProvider.get());
  }

  /**
   * Each static setter is a plain field write with no null check; a null argument is stored as is.
   */
  public static void injectBudgetsDataService(
      BudgetCreateActivity instance, BudgetsDataService budgetsDataService) {
    instance.budgetsDataService = budgetsDataService;
  }

  public static void injectCategoriesService(
      BudgetCreateActivity instance, CategoriesService categoriesService) {
    instance.categoriesService = categoriesService;
  }

  public static void injectFirebaseService(
      BudgetCreateActivity instance, FirebaseService firebaseService) {
    instance.firebaseService = firebaseService;
  }

  public static void injectMixpanelService(
      BudgetCreateActivity instance, MixpanelService mixpanelService) {
    instance.mixpanelService = mixpanelService;
  }

  /**
   * Can be called alone to give the activity one service without touching the other seven fields.
   */
  public static void injectPushNotificationManagerService(
      BudgetCreateActivity instance, PushNotificationManagerService pushNotificationManagerService) {
    instance.pushNotificationManagerService = pushNotificationManagerService;
  }

  public static void injectSharedPreferencesService(
      BudgetCreateActivity instance, SharedPreferencesService sharedPreferencesService) {
    instance.sharedPreferencesService = sharedPreferencesService;
  }

  public static void injectUserService(
      BudgetCreateActivity instance, UserService userService) {
    instance.userService = userService;
  }

  /**
   * The web budget-create service is the last field filled by injectMembers.
   */
  public static void injectWebApiBudgetCreateService(
      BudgetCreateActivity instance, WebApiBudgetCreateService webApiBudgetCreateService) {
    instance.webApiBudgetCreateService = webApiBudgetCreateService;
  }
}

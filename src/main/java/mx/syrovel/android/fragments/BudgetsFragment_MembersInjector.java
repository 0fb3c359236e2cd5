/*
 * Sets the four injected fields of BudgetsFragment for Dagger. An instance keeps one Provider per
 * dependency, passed once through the constructor or the create factory. Each injectMembers call
 * asks every provider for a value and passes it to the matching static setter. That setter writes
 * the fragment's package-visible field directly. The static setters can also be called on their
 * own to set a single field.
 */
package mx.syrovel.android.fragments;

import dagger.MembersInjector;

import javax.inject.Provider;

import mx.syrovel.android.services.BudgetsDataService;
import mx.syrovel.android.services.FirebaseService;
import mx.syrovel.android.services.PushNotificationManagerService;
import mx.syrovel.android.services.budgets.BudgetsApiService;

public final class BudgetsFragment_MembersInjector implements MembersInjector<BudgetsFragment> {
  private final Provider<BudgetsApiService> budgetsApiServiceProvider;

  private final Provider<BudgetsDataService> budgetsDataServiceProvider;

  private final Provider<FirebaseService> firebaseServiceProvider;

  private final Provider<PushNotificationManagerService> pushNotificationManagerServiceProvider;

  /**
   * Providers are stored, not called; no value is fetched until injectMembers runs.
   */
  public BudgetsFragment_MembersInjector(
      Provider<BudgetsApiService> budgetsApiServiceProvider,
      Provider<BudgetsDataService> budgetsDataServiceProvider,
      Provider<FirebaseService> firebaseServiceProvider,
      Provider<PushNotificationManagerService> pushNotificationManagerServiceProvider) {
    this.budgetsApiServiceProvider = budgetsApiServiceProvider;
    this.budgetsDataServiceProvider = budgetsDataServiceProvider;
    this.firebaseServiceProvider = firebaseServiceProvider;
    this.pushNotificationManagerServiceProvider = pushNotificationManagerServiceProvider;
  }

  /**
   * Static factory that forwards to the constructor with the providers in the same order.
   */
  public static MembersInjector<BudgetsFragment> create(
      Provider<BudgetsApiService> budgetsApiServiceProvider,
      Provider<BudgetsDataService> budgetsDataServiceProvider,
      Provider<FirebaseService> firebaseServiceProvider,
      Provider<PushNotificationManagerService> pushNotificationManagerServiceProvider) {
    return new BudgetsFragment_MembersInjector(
        budgetsApiServiceProvider,
        budgetsDataServiceProvider,
        firebaseServiceProvider,
        pushNotificationManagerServiceProvider);
  }

  /**
   * Sets fields in the order api, data, Firebase, push notification. Each get() happens per call,
   * so whether repeated injections share instances depends on how each Provider is scoped.
   */
  @Override
  public void injectMembers(BudgetsFragment instance) {
    injectBudgetsApiService(instance, budgetsApiServiceProvider.get());
    injectBudgetsDataService(instance, budgetsDataServiceProvider.get());
    injectFirebaseService(instance, firebaseServiceProvider.get());
    injectPushNotificationManagerService(instance, pushNotificationManagerServiceProvider.get());
  }

  public static void injectBudgetsApiService(BudgetsFragment instance,
      BudgetsApiService budgetsApiService) {
    instance.budgetsApiService = budgetsApiService;
  }

  public static void injectBudgetsDataService(BudgetsFragment instance,
      BudgetsDataService budgetsDataService) {
    instance.budgetsDataService = budgetsDataService;
  }

  public static void injectFirebaseService(BudgetsFragment instance,
      FirebaseService firebaseService) {
    instance.firebaseService = firebaseService;
  }

  public static void injectPushNotificationManagerService(BudgetsFragment instance,
      PushNotificationManagerService pushNotificationManagerService) {
    instance.pushNotificationManagerService = pushNotificationManagerService;
  }
}

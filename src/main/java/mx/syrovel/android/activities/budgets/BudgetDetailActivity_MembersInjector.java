/*
 * Fills the five injected service fields of BudgetDetailActivity: budget data, Firebase, analytics
 * events, push notifications and the budget-delete web call. injectMembers takes one value from
 * each Provider per call, in a fixed order, and passes it to a static setter that writes the
 * activity's package-visible field directly. The setters can also be called individually.
 */
package mx.syrovel.android.activities.budgets;

import dagger.MembersInjector;

import javax.inject.Provider;

import mx.syrovel.android.services.BudgetsDataService;
import mx.syrovel.android.services.FirebaseService;
import mx.syrovel.android.services.MixpanelService;
import mx.syrovel.android.services.PushNotificationManagerService;
import mx.syrovel.android.webapi.WebApiBudgetDeleteService;

public final class BudgetDetailActivity_MembersInjector implements MembersInjector<BudgetDetailActivity> {
  private final Provider<BudgetsDataService> budgetsDataServiceProvider;

  private final Provider<FirebaseService> firebaseServiceProvider;

  private final Provider<MixpanelService> mixpanelServiceProvider;

  private final Provider<PushNotificationManagerService> pushNotificationManagerServiceProvider;

  private final Provider<WebApiBudgetDeleteService> webApiBudgetDeleteServiceProvider;

  /**
   * Only keeps the five Providers; no service is created or looked up until injectMembers runs.
   */
  public BudgetDetailActivity_MembersInjector(
      Provider<BudgetsDataService> budgetsDataServiceProvider,
      Provider<FirebaseService> firebaseServiceProvider,
      Provider<MixpanelService> mixpanelServiceProvider,
      Provider<PushNotificationManagerService> pushNotificationManagerServiceProvider,
      Provider<WebApiBudgetDeleteService> webApiBudgetDeleteServiceProvider) {
    this.budgetsDataServiceProvider = budgetsDataServiceProvider;
    this.firebaseServiceProvider = firebaseServiceProvider;
    this.mixpanelServiceProvider = mixpanelServiceProvider;
    this.pushNotificationManagerServiceProvider = pushNotificationManagerServiceProvider;
    this.webApiBudgetDeleteServiceProvider = webApiBudgetDeleteServiceProvider;
  }

  /**
   * Static factory equivalent to the constructor. All five parameter types differ, so passing them
   * in the wrong order would not compile.
   */
  public static MembersInjector<BudgetDetailActivity> create(
      Provider<BudgetsDataService> budgetsDataServiceProvider,
      Provider<FirebaseService> firebaseServiceProvider,
      Provider<MixpanelService> mixpanelServiceProvider,
      Provider<PushNotificationManagerService> pushNotificationManagerServiceProvider,
      Provider<WebApiBudgetDeleteService> webApiBudgetDeleteServiceProvider) {
    return new BudgetDetailActivity_MembersInjector(
        budgetsDataServiceProvider,
        firebaseServiceProvider,
        mixpanelServiceProvider,
        pushNotificationManagerServiceProvider,
        webApiBudgetDeleteServiceProvider);
  }

  @Override
  public void injectMembers(BudgetDetailActivity instance) {
    // Each field gets its own Provider call on every injection. If a Provider throws, the fields
    // set before it remain set and the later ones are not written.
    injectBudgetsDataService(instance, budgetsDataServiceProvider.get());
    injectFirebaseService(instance, firebaseServiceProvider.get());
    injectMixpanelService(instance, mixpanelServiceProvider.get());
    injectPushNotificationManagerService(instance, pushNotificationManagerServiceProvider.get());
    injectWebApiBudgetDeleteService(instance, webApiBudgetDeleteServiceProvider.get());
  }

  /**
   * Plain field write with no null check; the value given replaces any service already there.
   */
  public static void injectBudgetsDataService(BudgetDetailActivity instance,
      BudgetsDataService budgetsDataService) {
    instance.budgetsDataService = budgetsDataService;
  }

  public static void injectFirebaseService(BudgetDetailActivity instance,
      FirebaseService firebaseService) {
    instance.firebaseService = firebaseService;
  }

  public static void injectMixpanelService(BudgetDetailActivity instance,
      MixpanelService mixpanelService) {
    instance.mixpanelService = mixpanelService;
  }

  public static void injectPushNotificationManagerService(BudgetDetailActivity instance,
      PushNotificationManagerService pushNotificationManagerService) {
    instance.pushNotificationManagerService = pushNotificationManagerService;
  }

  /**
   * Sets the web service that BudgetDetailActivity uses to send budget deletions.
   */
  public static void injectWebApiBudgetDeleteService(BudgetDetailActivity instance,
      WebApiBudgetDeleteService webApiBudgetDeleteService) {
    instance.webApiBudgetDeleteService = webApiBudgetDeleteService;
  }
}

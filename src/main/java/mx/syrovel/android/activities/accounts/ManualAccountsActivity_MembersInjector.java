/*
 * Dagger MembersInjector that fills the three @Inject fields of ManualAccountsActivity, each from
 * its own Provider. The providers are handed in through the constructor or create(). injectMembers
 * asks each provider for a value at call time and writes it through the matching static inject
 * method. Those methods assign the package-private fields directly, which works because this class
 * is in the same package.
 */
package mx.syrovel.android.activities.accounts;

import dagger.MembersInjector;

import javax.inject.Provider;

import mx.syrovel.android.services.AccountsDataService;
import mx.syrovel.android.services.FirebaseService;
import mx.syrovel.android.services.PushNotificationManagerService;

public final class ManualAccountsActivity_MembersInjector implements MembersInjector<ManualAccountsActivity> {
  private final Provider<AccountsDataService> accountsDataServiceProvider;

  private final Provider<FirebaseService> firebaseServiceProvider;

  private final Provider<PushNotificationManagerService> pushNotificationManagerServiceProvider;

  public ManualAccountsActivity_MembersInjector(
      Provider<AccountsDataService> accountsDataServiceProvider,
      Provider<FirebaseService> firebaseServiceProvider,
      Provider<PushNotificationManagerService> pushNotificationManagerServiceProvider) {
    this.accountsDataServiceProvider = accountsDataServiceProvider;
    this.firebaseServiceProvider = firebaseServiceProvider;
    this.pushNotificationManagerServiceProvider = pushNotificationManagerServiceProvider;
  }

  /**
   * Static factory equivalent to the constructor, returning the injector through its
   * MembersInjector interface.
   */
  public static MembersInjector<ManualAccountsActivity> create(
      Provider<AccountsDataService> accountsDataServiceProvider,
      Provider<FirebaseService> firebaseServiceProvider,
      Provider<PushNotificationManagerService> pushNotificationManagerServiceProvider) {
    return new ManualAccountsActivity_MembersInjector(
        accountsDataServiceProvider,
        firebaseServiceProvider,
        pushNotificationManagerServiceProvider);
  }

  @Override
  public void injectMembers(ManualAccountsActivity instance) {
    // Each get() runs at injection time, so whether the activity gets a shared or a fresh service
    // depends on the provider's binding, not on this class.
    injectAccountsDataService(instance, accountsDataServiceProvider.get());
    injectFirebaseService(instance, firebaseServiceProvider.get());
    injectPushNotificationManagerService(instance, pushNotificationManagerServiceProvider.get());
  }

  /**
   * Static so a caller can set one field without building the whole injector; the same applies to
   * the two methods below.
   */
  public static void injectAccountsDataService(
      ManualAccountsActivity instance, AccountsDataService accountsDataService) {
    instance.accountsDataService = accountsDataService;
  }

  public static void injectFirebaseService(
      ManualAccountsActivity instance, FirebaseService firebaseService) {
    instance.firebaseService = firebaseService;
  }

  public static void injectPushNotificationManagerService(
      ManualAccountsActivity instance, PushNotificationManagerService pushNotificationManagerService) {
    instance.pushNotificationManagerService = pushNotificationManagerService;
  }
}

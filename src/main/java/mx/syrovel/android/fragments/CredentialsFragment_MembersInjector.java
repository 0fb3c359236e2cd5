/*
 * Fills the injectable service fields of a CredentialsFragment from eight javax.inject providers
 * that are handed in once and kept. A caller builds the injector through the constructor or
 * create, then calls injectMembers on each fragment instance, which asks every provider for a
 * value and writes it straight into the matching field. The static inject methods hold the actual
 * assignments, so a single field can also be set on its own without building an injector. The
 * fields are assigned directly, so they must stay visible to this package.
 */
package mx.syrovel.android.fragments;

import dagger.MembersInjector;

import javax.inject.Provider;

import mx.syrovel.android.services.AccountsDataService;
import mx.syrovel.android.services.BanksDataService;
import mx.syrovel.android.services.CredentialsAppService;
import mx.syrovel.android.services.CredentialsService;
import mx.syrovel.android.services.ExternalAppsService;
import mx.syrovel.android.services.FirebaseService;
import mx.syrovel.android.services.PushNotificationManagerService;
import mx.syrovel.android.services.SharedPreferencesService;

/**
 * Holds one provider per injected field and no other state, so one injector can serve any number
 * of fragment instances.
 */
public final class CredentialsFragment_MembersInjector implements MembersInjector<CredentialsFragment> {
  /**
   * The providers are stored unresolved: nothing is fetched until injectMembers runs.
   */
  private final Provider<AccountsDataService> accountsDataServiceProvider;

  private final Provider<BanksDataService> banksDataServiceProvider;

  private final Provider<CredentialsAppService> credentialsAppServiceProvider;

  private final Provider<CredentialsService> credentialsServiceProvider;

  private final Provider<ExternalAppsService> externalAppsServiceProvider;

  private final Provider<FirebaseService> firebaseServiceProvider;

  private final Provider<PushNotificationManagerService> pushNotificationManagerServiceProvider;

  private final Provider<SharedPreferencesService> sharedPreferencesServiceProvider;

  /**
   * Only stores the eight providers as given, with no null checks; a null provider fails later,
   * when injectMembers calls get on it.
   */
  public CredentialsFragment_MembersInjector(
      Provider<AccountsDataService> accountsDataServiceProvider,
      Provider<BanksDataService> banksDataServiceProvider,
      Provider<CredentialsAppService> credentialsAppServiceProvider,
      Provider<CredentialsService> credentialsServiceProvider,
      Provider<ExternalAppsService> externalAppsServiceProvider,
      Provider<FirebaseService> firebaseServiceProvider,
      Provider<PushNotificationManagerService> pushNotificationManagerServiceProvider,
      Provider<SharedPreferencesService> sharedPreferencesServiceProvider) {
    this.accountsDataServiceProvider = accountsDataServiceProvider;
    this.banksDataServiceProvider = banksDataServiceProvider;
    this.credentialsAppServiceProvider = credentialsAppServiceProvider;
    this.credentialsServiceProvider = credentialsServiceProvider;
    this.externalAppsServiceProvider = externalAppsServiceProvider;
    this.firebaseServiceProvider = firebaseServiceProvider;
    this.pushNotificationManagerServiceProvider = pushNotificationManagerServiceProvider;
    this.sharedPreferencesServiceProvider = sharedPreferencesServiceProvider;
  }

  /**
   * Static factory with the same parameters and order as the constructor; it returns the injector
   * typed as the MembersInjector interface.
   */
  public static MembersInjector<CredentialsFragment> create(
      Provider<AccountsDataService> accountsDataServiceProvider,
      Provider<BanksDataService> banksDataServiceProvider,
      Provider<CredentialsAppService> credentialsAppServiceProvider,
      Provider<CredentialsService> credentialsServiceProvider,
      Provider<ExternalAppsService> externalAppsServiceProvider,
      Provider<FirebaseService> firebaseServiceProvider,
      Provider<PushNotificationManagerService> pushNotificationManagerServiceProvider,
      Provider<SharedPreferencesService> sharedPreferencesServiceProvider) {
    return new CredentialsFragment_MembersInjector(
        accountsDataServiceProvider,
        banksDataServiceProvider,
        credentialsAppServiceProvider,
        credentialsServiceProvider,
        externalAppsServiceProvider,
        firebaseServiceProvider,
        pushNotificationManagerServiceProvider,
        sharedPreferencesServiceProvider);
  }

  /**
   * Calls get on every provider each time it runs, so whether two fragments share one service
   * object depends on how each provider is scoped.
   */
  @Override
  public void injectMembers(CredentialsFragment instance) {
    // Fields are written one after another in this fixed order; if a provider's get throws, the
    // fields after it are left as they were.
    injectAccountsDataService(instance, accountsDataServiceProvider.get());
    injectBanksDataService(instance, banksDataServiceProvider.get());
    injectCredentialsAppService(instance, credentialsAppServiceProvider.get());
    injectCredentialsService(instance, credentialsServiceProvider.get());
    injectExternalAppsService(instance, externalAppsServiceProvider.get());
    injectFirebaseService(instance, firebaseServiceProvider.get());
    injectPushNotificationManagerService(instance, pushNotificationManagerServiceProvider.get());
    injectSharedPreferencesService(instance, sharedPreferencesServiceProvider.get());
  }

  /**
   * Each static inject method writes its argument into one field with no check, so passing null
   * clears that field on the fragment.
   */
  public static void injectAccountsDataService(CredentialsFragment instance,
      AccountsDataService accountsDataService) {
    instance.accountsDataService = accountsDataService;
  }

  public static void injectBanksDataService(CredentialsFragment instance,
      BanksDataService banksDataService) {
    instance.banksDataService = banksDataService;
  }

  public static void injectCredentialsAppService(CredentialsFragment instance,
      CredentialsAppService credentialsAppService) {
    instance.credentialsAppService = credentialsAppService;
  }

  public static void injectCredentialsService(CredentialsFragment instance,
      CredentialsService credentialsService) {
    instance.credentialsService = credentialsService;
  }

  public static void injectExternalAppsService(CredentialsFragment instance,
      ExternalAppsService externalAppsService) {
    instance.externalAppsService = externalAppsService;
  }

  public static void injectFirebaseService(CredentialsFragment instance,
      FirebaseService firebaseService) {
    instance.firebaseService = firebaseService;
  }

  public static void injectPushNotificationManagerService(CredentialsFragment instance,
      PushNotificationManagerService pushNotificationManagerService) {
    instance.pushNotificationManagerService = pushNotificationManagerService;
  }

  /**
   * Last of the eight setters; adding a new injected field to the fragment means a new provider,
   * constructor and create parameter, a setter and a line in injectMembers.
   */
  public static void injectSharedPreferencesService(CredentialsFragment instance,
      SharedPreferencesService sharedPreferencesService) {
    instance.sharedPreferencesService = sharedPreferencesService;
  }
}

/*
 * Fills the twelve service fields of a CredentialDetailActivity from Dagger providers. The static
 * create factory and the constructor only store the providers, so nothing is fetched until
 * injectMembers runs. injectMembers then calls get on each provider once per call, in a fixed
 * order, and passes each result to the matching static inject method, which assigns one field. The
 * injector holds no state besides the twelve providers, so one instance can fill any number of
 * activities, and each static setter can also be called alone to set a single field without going
 * through a provider.
 */
package mx.syrovel.android.activities.credentials;

import dagger.MembersInjector;

import javax.inject.Provider;

import mx.syrovel.android.services.AccountsDataService;
import mx.syrovel.android.services.BanksDataService;
import mx.syrovel.android.services.CacheService;
import mx.syrovel.android.services.CredentialValidatorService;
import mx.syrovel.android.services.CredentialsDataService;
import mx.syrovel.android.services.FirebaseDatabaseService;
import mx.syrovel.android.services.FirebaseService;
import mx.syrovel.android.services.MixpanelService;
import mx.syrovel.android.services.PushNotificationManagerService;
import mx.syrovel.android.webapi.WebApiAccountDeleteService;
import mx.syrovel.android.webapi.WebApiCredentialDeleteService;
import mx.syrovel.android.webapi.WebApiCredentialUpdateService;

/**
 * Implements Dagger's MembersInjector contract for CredentialDetailActivity. Injection writes the
 * activity's fields directly rather than through setters, so those fields must stay non-private
 * and the activity must stay in this package for the assignments below to compile.
 */
public final class CredentialDetailActivity_MembersInjector implements MembersInjector<CredentialDetailActivity> {
  /**
   * Each provider field is a source for one dependency. get is deferred until injectMembers, so
   * whether each call returns a shared object or a new one depends on the provider, not on this
   * class.
   */
  private final Provider<AccountsDataService> accountsDataServiceProvider;

  private final Provider<BanksDataService> banksDataServiceProvider;

  private final Provider<CacheService> cacheServiceProvider;

  private final Provider<CredentialValidatorService> credentialValidatorServiceProvider;

  private final Provider<CredentialsDataService> credentialsDataServiceProvider;

  private final Provider<FirebaseDatabaseService> firebaseDatabaseServiceProvider;

  private final Provider<FirebaseService> firebaseServiceProvider;

  private final Provider<MixpanelService> mixpanelServiceProvider;

  private final Provider<PushNotificationManagerService> pushNotificationManagerServiceProvider;

  private final Provider<WebApiAccountDeleteService> webApiAccountDeleteServiceProvider;

  private final Provider<WebApiCredentialUpdateService> webApiCredentialUpdateServiceProvider;

  private final Provider<WebApiCredentialDeleteService> webApiCredentialDeleteServiceProvider;

  /**
   * Stores the providers without calling any of them, so building an injector constructs no
   * services. All twelve parameter types differ, so an argument passed in the wrong position fails
   * to compile instead of wiring the wrong service.
   */
  public CredentialDetailActivity_MembersInjector(
      Provider<AccountsDataService> accountsDataServiceProvider,
      Provider<BanksDataService> banksDataServiceProvider,
      Provider<CacheService> cacheServiceProvider,
      Provider<CredentialValidatorService> credentialValidatorServiceProvider,
      Provider<CredentialsDataService> credentialsDataServiceProvider,
      Provider<FirebaseDatabaseService> firebaseDatabaseServiceProvider,
      Provider<FirebaseService> firebaseServiceProvider,
      Provider<MixpanelService> mixpanelServiceProvider,
      Provider<PushNotificationManagerService> pushNotificationManagerServiceProvider,
      Provider<WebApiAccountDeleteService> webApiAccountDeleteServiceProvider,
      Provider<WebApiCredentialUpdateService> webApiCredentialUpdateServiceProvider,
      Provider<WebApiCredentialDeleteService> webApiCredentialDeleteServiceProvider) {
    this.accountsDataServiceProvider = accountsDataServiceProvider;
    this.banksDataServiceProvider = banksDataServiceProvider;
    this.cacheServiceProvider = cacheServiceProvider;
    this.credentialValidatorServiceProvider = credentialValidatorServiceProvider;
    this.credentialsDataServiceProvider = credentialsDataServiceProvider;
    this.firebaseDatabaseServiceProvider = firebaseDatabaseServiceProvider;
    this.firebaseServiceProvider = firebaseServiceProvider;
    this.mixpanelServiceProvider = mixpanelServiceProvider;
    this.pushNotificationManagerServiceProvider = pushNotificationManagerServiceProvider;
    this.webApiAccountDeleteServiceProvider = webApiAccountDeleteServiceProvider;
    this.webApiCredentialUpdateServiceProvider = webApiCredentialUpdateServiceProvider;
    this.webApiCredentialDeleteServiceProvider = webApiCredentialDeleteServiceProvider;
  }

  /**
   * Static factory that exposes only the MembersInjector interface to callers. It takes its
   * arguments in the same order as the constructor and forwards them positionally.
   */
  public static MembersInjector<CredentialDetailActivity> create(
      Provider<AccountsDataService> accountsDataServiceProvider,
      Provider<BanksDataService> banksDataServiceProvider,
      Provider<CacheService> cacheServiceProvider,
      Provider<CredentialValidatorService> credentialValidatorServiceProvider,
      Provider<CredentialsDataService> credentialsDataServiceProvider,
      Provider<FirebaseDatabaseService> firebaseDatabaseServiceProvider,
      Provider<FirebaseService> firebaseServiceProvider,
      Provider<MixpanelService> mixpanelServiceProvider,
      Provider<PushNotificationManagerService> pushNotificationManagerServiceProvider,
      Provider<WebApiAccountDeleteService> webApiAccountDeleteServiceProvider,
      Provider<WebApiCredentialUpdateService> webApiCredentialUpdateServiceProvider,
      Provider<WebApiCredentialDeleteService> webApiCredentialDeleteServiceProvider) {
    return new CredentialDetailActivity_MembersInjector(accountsDataServiceProvider, banksDataServiceProvider, cacheServiceProvider, credentialValidatorServiceProvider, credentialsDataServiceProvider, firebaseDatabaseServiceProvider, firebaseServiceProvider, mixpanelServiceProvider, pushNotificationManagerServiceProvider, webApiAccountDeleteServiceProvider, webApiCredentialUpdateServiceProvider, webApiCredentialDeleteServiceProvider);
  }

  @Override
  public void injectMembers(CredentialDetailActivity instance) {
    injectAccountsDataService(instance, accountsDataServiceProvider.get());
    injectBanksDataService(instance, banksDataServiceProvider.get());
    injectCacheService(instance, cacheServiceProvider.get());
    injectCredentialValidatorService(instance, credentialValidatorServiceProvider.get());
    injectCredentialsDataService(instance, credentialsDataServiceProvider.get());
    injectFirebaseDatabaseService(instance, firebaseDatabaseServiceProvider.get());
    injectFirebaseService(instance, firebaseServiceProvider.get());
    injectMixpanelService(instance, mixpanelServiceProvider.get());
    injectPushNotificationManagerService(instance, pushNotificationManagerServiceProvider.get());
    injectWebApiAccountDeleteService(instance, webApiAccountDeleteServiceProvider.get());
    injectWebApiCredentialUpdateService(instance, webApiCredentialUpdateServiceProvider.get());
    injectWebApiCredentialDeleteService(instance, webApiCredentialDeleteServiceProvider.get());
  }

  /**
   * Plain field assignment that bypasses the providers. injectMembers relies on it, and it can
   * also be called directly with any value, including null, to set just this one field.
   */
  public static void injectAccountsDataService(CredentialDetailActivity instance,
      AccountsDataService accountsDataService) {
    instance.accountsDataService = accountsDataService;
  }

  public static void injectBanksDataService(CredentialDetailActivity instance,
      BanksDataService banksDataService) {
    instance.banksDataService = banksDataService;
  }

  public static void injectCacheService(CredentialDetailActivity instance,
      CacheService cacheService) {
    instance.cacheService = cacheService;
  }

  public static void injectCredentialValidatorService(CredentialDetailActivity instance,
      CredentialValidatorService credentialValidatorService) {
    instance.credentialValidatorService = credentialValidatorService;
  }

  public static void injectCredentialsDataService(CredentialDetailActivity instance,
      CredentialsDataService credentialsDataService) {
    instance.credentialsDataService = credentialsDataService;
  }

  public static void injectFirebaseDatabaseService(CredentialDetailActivity instance,
      FirebaseDatabaseService firebaseDatabaseService) {
    instance.firebaseDatabaseService = firebaseDatabaseService;
  }

  public static void injectFirebaseService(CredentialDetailActivity instance,
      FirebaseService firebaseService) {
    instance.firebaseService = firebaseService;
  }

  public static void injectMixpanelService(CredentialDetailActivity instance,
      MixpanelService mixpanelService) {
    instance.mixpanelService = mixpanelService;
  }

  public static void injectPushNotificationManagerService(CredentialDetailActivity instance,
      PushNotificationManagerService pushNotificationManagerService) {
    instance.pushNotificationManagerService = pushNotificationManagerService;
  }

  /**
   * The three web API setters follow the constructor's order: account delete, then credential
   * update, then credential delete. Keeping this order in injectMembers matches the order of the
   * provider fields.
   */
  public static void injectWebApiAccountDeleteService(CredentialDetailActivity instance,
      WebApiAccountDeleteService webApiAccountDeleteService) {
    instance.webApiAccountDeleteService = webApiAccountDeleteService;
  }

  public static void injectWebApiCredentialUpdateService(CredentialDetailActivity instance,
      WebApiCredentialUpdateService webApiCredentialUpdateService) {
    instance.webApiCredentialUpdateService = webApiCredentialUpdateService;
  }

  public static void injectWebApiCredentialDeleteService(CredentialDetailActivity instance,
      WebApiCredentialDeleteService webApiCredentialDeleteService) {
    instance.webApiCredentialDeleteService = webApiCredentialDeleteService;
  }
}

/*
 * Fills ten service fields of CredentialCreateActivity from Dagger providers. The constructor
 * keeps the providers, and injectMembers asks each one for an instance and hands it to the
 * matching static inject method, which writes straight into the activity's field. The fields are
 * assigned directly from this class, so they cannot be private in the activity, and this class has
 * to stay in the activity's package. The static inject methods can also be called on their own,
 * for example to place a test double in one field without building the whole injector.
 */
package mx.syrovel.android.activities.credentials;

import dagger.MembersInjector;

import javax.inject.Provider;

import mx.syrovel.android.services.BanksDataService;
import mx.syrovel.android.services.CredentialValidatorService;
import mx.syrovel.android.services.CredentialsDataService;
import mx.syrovel.android.services.FacebookService;
import mx.syrovel.android.services.FirebaseDatabaseService;
import mx.syrovel.android.services.FirebaseService;
import mx.syrovel.android.services.MixpanelService;
import mx.syrovel.android.services.PushNotificationManagerService;
import mx.syrovel.android.services.SharedPreferencesService;
import mx.syrovel.android.webapi.WebApiCredentialCreateService;

public final class CredentialCreateActivity_MembersInjector implements MembersInjector<CredentialCreateActivity> {
  /**
   * Providers are kept rather than instances, so no service is fetched until injectMembers runs.
   */
  private final Provider<BanksDataService> banksDataServiceProvider;

  private final Provider<CredentialValidatorService> credentialValidatorServiceProvider;

  private final Provider<CredentialsDataService> credentialsDataServiceProvider;

  private final Provider<FacebookService> facebookServiceProvider;

  private final Provider<FirebaseDatabaseService> firebaseDatabaseServiceProvider;

  private final Provider<FirebaseService> firebaseServiceProvider;

  private final Provider<MixpanelService> mixpanelServiceProvider;

  private final Provider<PushNotificationManagerService> pushNotificationManagerServiceProvider;

  private final Provider<SharedPreferencesService> sharedPreferencesServiceProvider;

  private final Provider<WebApiCredentialCreateService> webApiCredentialCreateServiceProvider;

  /**
   * Stores the ten providers as given, with no null check; a null provider goes unnoticed until
   * injectMembers calls get() on it and gets a NullPointerException.
   */
  public CredentialCreateActivity_MembersInjector(
      Provider<BanksDataService> banksDataServiceProvider,
      Provider<CredentialValidatorService> credentialValidatorServiceProvider,
      Provider<CredentialsDataService> credentialsDataServiceProvider,
      Provider<FacebookService> facebookServiceProvider,
      Provider<FirebaseDatabaseService> firebaseDatabaseServiceProvider,
      Provider<FirebaseService> firebaseServiceProvider,
      Provider<MixpanelService> mixpanelServiceProvider,
      Provider<PushNotificationManagerService> pushNotificationManagerServiceProvider,
      Provider<SharedPreferencesService> sharedPreferencesServiceProvider,
      Provider<WebApiCredentialCreateService> webApiCredentialCreateServiceProvider) {
    this.banksDataServiceProvider = banksDataServiceProvider;
    this.credentialValidatorServiceProvider = credentialValidatorServiceProvider;
    this.credentialsDataServiceProvider = credentialsDataServiceProvider;
    this.facebookServiceProvider = facebookServiceProvider;
    this.firebaseDatabaseServiceProvider = firebaseDatabaseServiceProvider;
    this.firebaseServiceProvider = firebaseServiceProvider;
    this.mixpanelServiceProvider = mixpanelServiceProvider;
    this.pushNotificationManagerServiceProvider = pushNotificationManagerServiceProvider;
    this.sharedPreferencesServiceProvider = sharedPreferencesServiceProvider;
    this.webApiCredentialCreateServiceProvider = webApiCredentialCreateServiceProvider;
  }

  /**
   * Static factory that passes the ten providers to the constructor unchanged, giving callers a
   * MembersInjector without naming this class's constructor.
   */
  public static MembersInjector<CredentialCreateActivity> create(
      Provider<BanksDataService> banksDataServiceProvider,
      Provider<CredentialValidatorService> credentialValidatorServiceProvider,
      Provider<CredentialsDataService> credentialsDataServiceProvider,
      Provider<FacebookService> facebookServiceProvider,
      Provider<FirebaseDatabaseService> firebaseDatabaseServiceProvider,
      Provider<FirebaseService> firebaseServiceProvider,
      Provider<MixpanelService> mixpanelServiceProvider,
      Provider<PushNotificationManagerService> pushNotificationManagerServiceProvider,
      Provider<SharedPreferencesService> sharedPreferencesServiceProvider,
      Provider<WebApiCredentialCreateService> webApiCredentialCreateServiceProvider) {
    return new CredentialCreateActivity_MembersInjector(
        banksDataServiceProvider,
        credentialValidatorServiceProvider,
        credentialsDataServiceProvider,
        facebookServiceProvider,
        firebaseDatabaseServiceProvider,
        firebaseServiceProvider,
        mixpanelServiceProvider,
        pushNotificationManagerServiceProvider,
        sharedPreferencesServiceProvider,
        webApiCredentialCreateServiceProvider);
  }

  /**
   * Calls get() on every provider once per injection, so what the activity receives depends on
   * each provider: a scoped one hands back the object it already holds, an unscoped one a new one.
   * Fields are set one after another in the order below; if a get() throws, the fields before it
   * are already set and the rest keep their previous values.
   */
  @Override
  public void injectMembers(CredentialCreateActivity instance) {
    injectBanksDataService(instance, banksDataServiceProvider.get());
    injectCredentialValidatorService(instance, credentialValidatorServiceProvider.get());
    injectCredentialsDataService(instance, credentialsDataServiceProvider.get());
    injectFacebookService(instance, facebookServiceProvider.get());
    injectFirebaseDatabaseService(instance, firebaseDatabaseServiceProvider.get());
    injectFirebaseService(instance, firebaseServiceProvider.get());
    injectMixpanelService(instance, mixpanelServiceProvider.get());
    injectPushNotificationManagerService(instance, pushNotificationManagerServiceProvider.get());
    injectSharedPreferencesService(instance, sharedPreferencesServiceProvider.get());
    injectWebApiCredentialCreateService(instance, webApiCredentialCreateServiceProvider.get());
  }

  /**
   * Each static inject method writes one field and does nothing else, with no check of its
   * arguments, so passing null sets that field on the activity to null.
   */
  public static void injectBanksDataService(
      CredentialCreateActivity instance, BanksDataService banksDataService) {
    instance.banksDataService = banksDataService;
  }

  public static void injectCredentialValidatorService(
      CredentialCreateActivity instance, CredentialValidatorService credentialValidatorService) {
    instance.credentialValidatorService = credentialValidatorService;
  }

  public static void injectCredentialsDataService(
      CredentialCreateActivity instance, CredentialsDataService credentialsDataService) {
    instance.credentialsDataService = credentialsDataService;
  }

  public static void injectFacebookService(
      CredentialCreateActivity instance, FacebookService facebookService) {
    instance.facebookService = facebookService;
  }

  public static void injectFirebaseDatabaseService(
      CredentialCreateActivity instance, FirebaseDatabaseService firebaseDatabaseService) {
    instance.firebaseDatabaseService = firebaseDatabaseService;
  }

  public static void injectFirebaseService(
      CredentialCreateActivity instance, FirebaseService firebaseService) {
    instance.firebaseService = firebaseService;
  }

  public static void injectMixpanelService(
      CredentialCreateActivity instance, MixpanelService mixpanelService) {
    instance.mixpanelService = mixpanelService;
  }

  public static void injectPushNotificationManagerService(
      CredentialCreateActivity instance, PushNotificationManagerService pushNotificationManagerService) {
    instance.pushNotificationManagerService = pushNotificationManagerService;
  }

  public static void injectSharedPreferencesService(
      CredentialCreateActivity instance, SharedPreferencesService sharedPreferencesService) {
    instance.sharedPreferencesService = sharedPreferencesService;
  }

  /**
   * Adding a service to the activity means a new provider field, a parameter in both the
   * constructor and create, a line in injectMembers and a setter like this one.
   */
  public static void injectWebApiCredentialCreateService(
      CredentialCreateActivity instance, WebApiCredentialCreateService webApiCredentialCreateService) {
    instance.webApiCredentialCreateService = webApiCredentialCreateService;
  }
}

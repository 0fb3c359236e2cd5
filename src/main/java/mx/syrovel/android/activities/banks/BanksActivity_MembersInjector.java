/*
 * Fills the nine service fields of a BanksActivity from providers held by this injector. The
 * constructor, or create, stores one provider per service; injectMembers then asks each provider
 * for a value and passes it to the matching static setter, which writes the field on the activity
 * directly. The static setters can also be called alone to set a single field, and they rely on
 * the activity fields being reachable from this package. Nothing is cached here, so each
 * injectMembers call asks every provider again.
 */
package mx.syrovel.android.activities.banks;

import dagger.MembersInjector;

import javax.inject.Provider;

import mx.syrovel.android.services.BanksDataService;
import mx.syrovel.android.services.CredentialBankOfflineDialogService;
import mx.syrovel.android.services.CredentialsDataService;
import mx.syrovel.android.services.FacebookService;
import mx.syrovel.android.services.FirebaseDatabaseService;
import mx.syrovel.android.services.FirebaseService;
import mx.syrovel.android.services.MixpanelService;
import mx.syrovel.android.services.PushNotificationManagerService;
import mx.syrovel.android.services.SharedPreferencesService;

/**
 * Holds only providers and no per-activity state, so one injector can fill many activities in
 * turn.
 */
public final class BanksActivity_MembersInjector implements MembersInjector<BanksActivity> {
  /**
   * Supplies the value for banksDataService; the other eight provider fields each pair with one
   * BanksActivity field in the same way.
   */
  private final Provider<BanksDataService> banksDataServiceProvider;

  private final Provider<CredentialBankOfflineDialogService>
      credentialBankOfflineDialogServiceProvider;

  private final Provider<CredentialsDataService> credentialsDataServiceProvider;

  private final Provider<FacebookService> facebookServiceProvider;

  private final Provider<FirebaseDatabaseService> firebaseDatabaseServiceProvider;

  private final Provider<FirebaseService> firebaseServiceProvider;

  private final Provider<MixpanelService> mixpanelServiceProvider;

  private final Provider<PushNotificationManagerService> pushNotificationManagerServiceProvider;

  private final Provider<SharedPreferencesService> sharedPreferencesServiceProvider;

  /**
   * Stores the providers as given, without null checks, so a null provider fails only later, with
   * a NullPointerException when injectMembers calls get on it.
   */
  public BanksActivity_MembersInjector(
      Provider<BanksDataService> banksDataServiceProvider,
      Provider<CredentialBankOfflineDialogService> credentialBankOfflineDialogServiceProvider,
      Provider<CredentialsDataService> credentialsDataServiceProvider,
      Provider<FacebookService> facebookServiceProvider,
      Provider<FirebaseDatabaseService> firebaseDatabaseServiceProvider,
      Provider<FirebaseService> firebaseServiceProvider,
      Provider<MixpanelService> mixpanelServiceProvider,
      Provider<PushNotificationManagerService> pushNotificationManagerServiceProvider,
      Provider<SharedPreferencesService> sharedPreferencesServiceProvider) {
    this.banksDataServiceProvider = banksDataServiceProvider;
    this.credentialBankOfflineDialogServiceProvider = credentialBankOfflineDialogServiceProvider;
    this.credentialsDataServiceProvider = credentialsDataServiceProvider;
    this.facebookServiceProvider = facebookServiceProvider;
    this.firebaseDatabaseServiceProvider = firebaseDatabaseServiceProvider;
    this.firebaseServiceProvider = firebaseServiceProvider;
    this.mixpanelServiceProvider = mixpanelServiceProvider;
    this.pushNotificationManagerServiceProvider = pushNotificationManagerServiceProvider;
    this.sharedPreferencesServiceProvider = sharedPreferencesServiceProvider;
  }

  /**
   * Does the same as calling the constructor, with the same parameter order, so adding a service
   * means changing both signatures and the new-expression below.
   */
  public static MembersInjector<BanksActivity> create(
      Provider<BanksDataService> banksDataServiceProvider,
      Provider<CredentialBankOfflineDialogService> credentialBankOfflineDialogServiceProvider,
      Provider<CredentialsDataService> credentialsDataServiceProvider,
      Provider<FacebookService> facebookServiceProvider,
      Provider<FirebaseDatabaseService> firebaseDatabaseServiceProvider,
      Provider<FirebaseService> firebaseServiceProvider,
      Provider<MixpanelService> mixpanelServiceProvider,
      Provider<PushNotificationManagerService> pushNotificationManagerServiceProvider,
      Provider<SharedPreferencesService> sharedPreferencesServiceProvider) {
    return new BanksActivity_MembersInjector(
      banksDataServiceProvider,
      credentialBankOfflineDialogServiceProvider,
      credentialsDataServiceProvider,
      facebookServiceProvider,
      firebaseDatabaseServiceProvider,
      firebaseServiceProvider,
      mixpanelServiceProvider,
      pushNotificationManagerServiceProvider,
      sharedPreferencesServiceProvider);
  }

  /**
   * Calls get on each provider once per call, in the fixed order below. A provider that throws
   * leaves the earlier fields set and the later ones untouched. A null instance throws
   * NullPointerException in the first setter, after banksDataServiceProvider.get has already run.
   */
  @Override
  public void injectMembers(BanksActivity instance) {
    injectBanksDataService(instance, banksDataServiceProvider.get());
    injectCredentialBankOfflineDialogService(instance, credentialBankOfflineDialogServiceProvider.get());
    injectCredentialsDataService(instance, credentialsDataServiceProvider.get());
    injectFacebookService(instance, facebookServiceProvider.get());
    injectFirebaseDatabaseService(instance, firebaseDatabaseServiceProvider.get());
    injectFirebaseService(instance, firebaseServiceProvider.get());
    injectMixpanelService(instance, mixpanelServiceProvider.get());
    injectPushNotificationManagerService(instance, pushNotificationManagerServiceProvider.get());
    injectSharedPreferencesService(instance, sharedPreferencesServiceProvider.get());
  }

  /**
   * Assigns without checks, so a null service is stored as null and any existing value is
   * overwritten; the other static setters below behave the same way for their fields.
   */
  public static void injectBanksDataService(BanksActivity instance,
      BanksDataService banksDataService) {
    instance.banksDataService = banksDataService;
  }

  public static void injectCredentialBankOfflineDialogService(BanksActivity instance,
      CredentialBankOfflineDialogService credentialBankOfflineDialogService) {
    instance.credentialBankOfflineDialogService = credentialBankOfflineDialogService;
  }

  public static void injectCredentialsDataService(BanksActivity instance,
      CredentialsDataService credentialsDataService) {
    instance.credentialsDataService = credentialsDataService;
  }

  public static void injectFacebookService(BanksActivity instance,
      FacebookService facebookService) {
    instance.facebookService = facebookService;
  }

  public static void injectFirebaseDatabaseService(BanksActivity instance,
      FirebaseDatabaseService firebaseDatabaseService) {
    instance.firebaseDatabaseService = firebaseDatabaseService;
  }

  public static void injectFirebaseService(BanksActivity instance,
      FirebaseService firebaseService) {
    instance.firebaseService = firebaseService;
  }

  public static void injectMixpanelService(BanksActivity instance,
      MixpanelService mixpanelService) {
    instance.mixpanelService = mixpanelService;
  }

  public static void injectPushNotificationManagerService(BanksActivity instance,
      PushNotificationManagerService pushNotificationManagerService) {
    instance.pushNotificationManagerService = pushNotificationManagerService;
  }

  /**
   * Last in injectMembers' order, so when it runs from there, every other field of the instance
   * has already been assigned.
   */
  public static void injectSharedPreferencesService(BanksActivity instance,
      SharedPreferencesService sharedPreferencesService) {
    instance.sharedPreferencesService = sharedPreferencesService;
  }
}

/*
 * Fills the injected fields of a DrawerActivity from eleven Providers. The constructor, or the
 * create factory, only stores one Provider per service. injectMembers then calls get() on each
 * Provider and passes the result to the matching static inject method, which assigns it straight
 * into the activity's field. Because of these direct assignments, the activity's fields must stay
 * non-private and reachable from this package. Whether get() hands back a shared or a fresh
 * instance depends on the Provider's binding, not on this class.
 */
package mx.syrovel.android.activities;

import dagger.MembersInjector;

import javax.inject.Provider;

import mx.syrovel.android.services.BanksDataService;
import mx.syrovel.android.services.CredentialFailedDialogService;
import mx.syrovel.android.services.CredentialsService;
import mx.syrovel.android.services.FirebaseService;
import mx.syrovel.android.services.LocationService;
import mx.syrovel.android.services.MixpanelService;
import mx.syrovel.android.services.RequestAuthService;
import mx.syrovel.android.services.SharedPreferenceCounterService;
import mx.syrovel.android.services.SharedPreferencesService;
import mx.syrovel.android.services.UserService;
import mx.syrovel.android.webapi.WebApiRatingService;

public final class DrawerActivity_MembersInjector implements MembersInjector<DrawerActivity> {
  /**
   * Providers are kept rather than instances, so no service is obtained until injectMembers runs,
   * and each run asks again.
   */
  private final Provider<BanksDataService> banksDataServiceProvider;

  private final Provider<CredentialFailedDialogService> credentialFailedDialogServiceProvider;

  private final Provider<CredentialsService> credentialsServiceProvider;

  private final Provider<FirebaseService> firebaseServiceProvider;

  private final Provider<LocationService> locationServiceProvider;

  private final Provider<MixpanelService> mixpanelServiceProvider;

  private final Provider<RequestAuthService> requestAuthServiceProvider;

  private final Provider<SharedPreferenceCounterService> sharedPreferenceCounterServiceProvider;

  private final Provider<SharedPreferencesService> sharedPreferencesServiceProvider;

  private final Provider<UserService> userServiceProvider;

  private final Provider<WebApiRatingService> webApiRatingServiceProvider;

  /**
   * Only stores the Providers and calls no get(). A Provider that is null here fails only later,
   * when injectMembers reaches it.
   */
  public DrawerActivity_MembersInjector(
      Provider<BanksDataService> banksDataServiceProvider,
      Provider<CredentialFailedDialogService> credentialFailedDialogServiceProvider,
      Provider<CredentialsService> credentialsServiceProvider,
      Provider<FirebaseService> firebaseServiceProvider,
      Provider<LocationService> locationServiceProvider,
      Provider<MixpanelService> mixpanelServiceProvider,
      Provider<RequestAuthService> requestAuthServiceProvider,
      Provider<SharedPreferenceCounterService> sharedPreferenceCounterServiceProvider,
      Provider<SharedPreferencesService> sharedPreferencesServiceProvider,
      Provider<UserService> userServiceProvider,
      Provider<WebApiRatingService> webApiRatingServiceProvider) {
    // Each Provider goes to the field of its own service type, so the types themselves keep the
    // mapping one-to-one.
    this.banksDataServiceProvider = banksDataServiceProvider;
    this.credentialFailedDialogServiceProvider = credentialFailedDialogServiceProvider;
    this.credentialsServiceProvider = credentialsServiceProvider;
    this.firebaseServiceProvider = firebaseServiceProvider;
    this.locationServiceProvider = locationServiceProvider;
    this.mixpanelServiceProvider = mixpanelServiceProvider;
    this.requestAuthServiceProvider = requestAuthServiceProvider;
    this.sharedPreferenceCounterServiceProvider = sharedPreferenceCounterServiceProvider;
    this.sharedPreferencesServiceProvider = sharedPreferencesServiceProvider;
    this.userServiceProvider = userServiceProvider;
    this.webApiRatingServiceProvider = webApiRatingServiceProvider;
  }

  /**
   * Factory form of the constructor. It takes the same eleven Providers in the same order and
   * returns a fresh injector on each call.
   */
  public static MembersInjector<DrawerActivity> create(
      Provider<BanksDataService> banksDataServiceProvider,
      Provider<CredentialFailedDialogService> credentialFailedDialogServiceProvider,
      Provider<CredentialsService> credentialsServiceProvider,
      Provider<FirebaseService> firebaseServiceProvider,
      Provider<LocationService> locationServiceProvider,
      Provider<MixpanelService> mixpanelServiceProvider,
      Provider<RequestAuthService> requestAuthServiceProvider,
      Provider<SharedPreferenceCounterService> sharedPreferenceCounterServiceProvider,
      Provider<SharedPreferencesService> sharedPreferencesServiceProvider,
      Provider<UserService> userServiceProvider,
      Provider<WebApiRatingService> webApiRatingServiceProvider) {
    return new DrawerActivity_MembersInjector(
        banksDataServiceProvider,
        credentialFailedDialogServiceProvider,
        credentialsServiceProvider,
        firebaseServiceProvider,
        locationServiceProvider,
        mixpanelServiceProvider,
        requestAuthServiceProvider,
        sharedPreferenceCounterServiceProvider,
        sharedPreferencesServiceProvider,
        userServiceProvider,
        webApiRatingServiceProvider);
  }

  /**
   * Calls get() once per Provider, in the listed order, and assigns each result before moving to
   * the next. If a get() throws, the fields after it stay unset, while the earlier ones are
   * already written.
   */
  @Override
  public void injectMembers(DrawerActivity instance) {
    // The same order as the fields and constructor parameters. Reordering these calls only changes
    // the order in which the services are obtained.
    injectBanksDataService(instance, banksDataServiceProvider.get());
    injectCredentialFailedDialogService(instance, credentialFailedDialogServiceProvider.get());
    injectCredentialsService(instance, credentialsServiceProvider.get());
    injectFirebaseService(instance, firebaseServiceProvider.get());
    injectLocationService(instance, locationServiceProvider.get());
    injectMixpanelService(instance, mixpanelServiceProvider.get());
    injectRequestAuthService(instance, requestAuthServiceProvider.get());
    injectSharedPreferenceCounterService(instance, sharedPreferenceCounterServiceProvider.get());
    injectSharedPreferencesService(instance, sharedPreferencesServiceProvider.get());
    injectUserService(instance, userServiceProvider.get());
    injectWebApiRatingService(instance, webApiRatingServiceProvider.get());
  }

  /**
   * Static, so it can set this single field without an injector instance, as injectMembers does
   * through it for banksDataService.
   */
  public static void injectBanksDataService(
      DrawerActivity instance, BanksDataService banksDataService) {
    instance.banksDataService = banksDataService;
  }

  /**
   * Assigns the field directly, with no null check, so a null service ends up in the activity as
   * it is.
   */
  public static void injectCredentialFailedDialogService(
      DrawerActivity instance, CredentialFailedDialogService credentialFailedDialogService) {
    instance.credentialFailedDialogService = credentialFailedDialogService;
  }

  public static void injectCredentialsService(
      DrawerActivity instance, CredentialsService credentialsService) {
    instance.credentialsService = credentialsService;
  }

  public static void injectFirebaseService(
      DrawerActivity instance, FirebaseService firebaseService) {
    instance.firebaseService = firebaseService;
  }

  public static void injectLocationService(
      DrawerActivity instance, LocationService locationService) {
    instance.locationService = locationService;
  }

  public static void injectMixpanelService(
      DrawerActivity instance, MixpanelService mixpanelService) {
    instance.mixpanelService = mixpanelService;
  }

  /**
   * Assigns requestAuthService, the same way as every other field here.
   */
  public static void injectRequestAuthService(
      DrawerActivity instance, RequestAuthService requestAuthService) {
    instance.requestAuthService = requestAuthService;
  }

  /**
   * Two separate preference services are injected: this counter service, and the plain
   * SharedPreferencesService that follows.
   */
  public static void injectSharedPreferenceCounterService(
      DrawerActivity instance, SharedPreferenceCounterService sharedPreferenceCounterService) {
    instance.sharedPreferenceCounterService = sharedPreferenceCounterService;
  }

  public static void injectSharedPreferencesService(
      DrawerActivity instance, SharedPreferencesService sharedPreferencesService) {
    instance.sharedPreferencesService = sharedPreferencesService;
  }

  public static void injectUserService(
      DrawerActivity instance, UserService userService) {
    instance.userService = userService;
  }

  public static void injectWebApiRatingService(
      DrawerActivity instance, WebApiRatingService webApiRatingService) {
    // Last of the eleven assignments. After it returns, every injected field of the activity has
    // been written.
    instance.webApiRatingService = webApiRatingService;
  }
}

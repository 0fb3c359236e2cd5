/*
 * Fills the injected fields of a LoadingActivity from nine Providers. The constructor, or create,
 * only stores one Provider per service. injectMembers calls get() on each and passes the result to
 * the matching static inject method, which assigns the activity's package-visible field. The
 * activity's fields therefore have to stay non-private for these assignments to compile.
 */
package mx.syrovel.android.activities;

import dagger.MembersInjector;

import javax.inject.Provider;

import mx.syrovel.android.services.DeepLinksService;
import mx.syrovel.android.services.FirebaseService;
import mx.syrovel.android.services.InAppService;
import mx.syrovel.android.services.LoginService;
import mx.syrovel.android.services.MixpanelService;
import mx.syrovel.android.services.PushNotificationService;
import mx.syrovel.android.services.SharedPreferencesService;
import mx.syrovel.android.services.UserService;
import mx.syrovel.android.webapi.WebApiMeService;

public final class LoadingActivity_MembersInjector implements MembersInjector<LoadingActivity> {
  /**
   * Providers are kept rather than services, so nothing is obtained until injectMembers runs, and
   * each run asks again.
   */
  private final Provider<DeepLinksService> deepLinksServiceProvider;

  private final Provider<FirebaseService> firebaseServiceProvider;

  private final Provider<InAppService> inAppServiceProvider;

  private final Provider<LoginService> loginServiceProvider;

  private final Provider<MixpanelService> mixpanelServiceProvider;

  private final Provider<PushNotificationService> pushNotificationServiceProvider;

  private final Provider<SharedPreferencesService> sharedPreferencesServiceProvider;

  private final Provider<UserService> userServiceProvider;

  private final Provider<WebApiMeService> webApiMeServiceProvider;

  /**
   * Only stores the Providers. A null Provider fails only once injectMembers calls get() on it.
   */
  public LoadingActivity_MembersInjector(
      Provider<DeepLinksService> deepLinksServiceProvider,
      Provider<FirebaseService> firebaseServiceProvider,
      Provider<InAppService> inAppServiceProvider,
      Provider<LoginService> loginServiceProvider,
      Provider<MixpanelService> mixpanelServiceProvider,
      Provider<PushNotificationService> pushNotificationServiceProvider,
      Provider<SharedPreferencesService> sharedPreferencesServiceProvider,
      Provider<UserService> userServiceProvider,
      Provider<WebApiMeService> webApiMeServiceProvider) {
    // Each Provider goes to the field of its own service type, so the mapping stays one-to-one.
    this.deepLinksServiceProvider = deepLinksServiceProvider;
    this.firebaseServiceProvider = firebaseServiceProvider;
    this.inAppServiceProvider = inAppServiceProvider;
    this.loginServiceProvider = loginServiceProvider;
    this.mixpanelServiceProvider = mixpanelServiceProvider;
    this.pushNotificationServiceProvider = pushNotificationServiceProvider;
    this.sharedPreferencesServiceProvider = sharedPreferencesServiceProvider;
    this.userServiceProvider = userServiceProvider;
    this.webApiMeServiceProvider = webApiMeServiceProvider;
  }

  /**
   * Factory form of the constructor. It takes the same nine Providers in the same order and
   * returns a fresh injector on each call.
   */
  public static MembersInjector<LoadingActivity> create(
      Provider<DeepLinksService> deepLinksServiceProvider,
      Provider<FirebaseService> firebaseServiceProvider,
      Provider<InAppService> inAppServiceProvider,
      Provider<LoginService> loginServiceProvider,
      Provider<MixpanelService> mixpanelServiceProvider,
      Provider<PushNotificationService> pushNotificationServiceProvider,
      Provider<SharedPreferencesService> sharedPreferencesServiceProvider,
      Provider<UserService> userServiceProvider,
      Provider<WebApiMeService> webApiMeServiceProvider) {
    return new LoadingActivity_MembersInjector(
        deepLinksServiceProvider,
        firebaseServiceProvider,
        inAppServiceProvider,
        loginServiceProvider,
        mixpanelServiceProvider,
        pushNotificationServiceProvider,
        sharedPreferencesServiceProvider,
        userServiceProvider,
        webApiMeServiceProvider);
  }

  /**
   * Calls get() once per Provider, in the listed order. If a get() throws, the later fields stay
   * unset and the earlier ones keep their values.
   */
  @Override
  public void injectMembers(LoadingActivity instance) {
    // deepLinksService comes first; LoadingActivity calls it in processDeepLink right after
    // injection.
    injectDeepLinksService(instance, deepLinksServiceProvider.get());
    injectFirebaseService(instance, firebaseServiceProvider.get());
    injectInAppService(instance, inAppServiceProvider.get());
    injectLoginService(instance, loginServiceProvider.get());
    injectMixpanelService(instance, mixpanelServiceProvider.get());
    injectPushNotificationService(instance, pushNotificationServiceProvider.get());
    injectSharedPreferencesService(instance, sharedPreferencesServiceProvider.get());
    injectUserService(instance, userServiceProvider.get());
    // Last of the nine assignments. After it, every injected field of the activity has been
    // written.
    injectWebApiMeService(instance, webApiMeServiceProvider.get());
  }

  /**
   * Static, so this one field can be set without an injector instance. It assigns directly, with
   * no null check.
   */
  public static void injectDeepLinksService(LoadingActivity instance,
      DeepLinksService deepLinksService) {
    instance.deepLinksService = deepLinksService;
  }

  public static void injectFirebaseService(LoadingActivity instance,
      FirebaseService firebaseService) {
    instance.firebaseService = firebaseService;
  }

  public static void injectInAppService(LoadingActivity instance,
      InAppService inAppService) {
    instance.inAppService = inAppService;
  }

  public static void injectLoginService(LoadingActivity instance,
      LoginService loginService) {
    instance.loginService = loginService;
  }

  public static void injectMixpanelService(LoadingActivity instance,
      MixpanelService mixpanelService) {
    instance.mixpanelService = mixpanelService;
  }

  /**
   * Sets pushNotificationService in the same direct way as every other field here.
   */
  public static void injectPushNotificationService(LoadingActivity instance,
      PushNotificationService pushNotificationService) {
    instance.pushNotificationService = pushNotificationService;
  }

  public static void injectSharedPreferencesService(LoadingActivity instance,
      SharedPreferencesService sharedPreferencesService) {
    instance.sharedPreferencesService = sharedPreferencesService;
  }

  public static void injectUserService(LoadingActivity instance,
      UserService userService) {
    instance.userService = userService;
  }

  /**
   * Sets webApiMeService, which restoreSession reaches through me() once a token exists.
   */
  public static void injectWebApiMeService(LoadingActivity instance,
      WebApiMeService webApiMeService) {
    instance.webApiMeService = webApiMeService;
  }
}

/*
 * Fills the eight injected fields of a WebApiMeService that already exists. The object can come
 * from WebApiMeService_Factory or be built elsewhere. injectMembers asks each stored provider for
 * one value and passes it to a matching static setter. The factory calls those same setters
 * directly, so both ways of building the service write its fields in the same way. Each setter
 * assigns a package-visible field of the service directly, which is why this class sits in the
 * same package.
 */
package mx.syrovel.android.webapi;

import android.content.Context;

import dagger.MembersInjector;

import javax.inject.Provider;

import mx.syrovel.android.services.FirebaseCrashlyticsService;
import mx.syrovel.android.services.MixpanelService;
import mx.syrovel.android.services.ReferralDataService;
import mx.syrovel.android.services.SharedPreferencesService;
import mx.syrovel.android.services.UserService;

public final class WebApiMeService_MembersInjector implements MembersInjector<WebApiMeService> {
  /**
   * Providers are kept unresolved, so creating the injector does no work and has no effect on any
   * service instance.
   */
  private final Provider<Context> contextProvider;

  private final Provider<FirebaseCrashlyticsService> firebaseCrashlyticsServiceProvider;

  private final Provider<MixpanelService> mixpanelServiceProvider;

  private final Provider<ReferralDataService> referralDataServiceProvider;

  private final Provider<SharedPreferencesService> sharedPreferencesServiceProvider;

  private final Provider<UserService> userServiceProvider;

  private final Provider<WebApiFirebaseService> webApiFirebaseServiceProvider;

  private final Provider<WebApiRestGetService> webApiRestGetServiceProvider;

  /**
   * Same argument order as WebApiMeService_Factory, alphabetical by dependency type; arguments of
   * the same Provider type would compile in either position, so callers must keep the order.
   */
  public WebApiMeService_MembersInjector(
      Provider<Context> contextProvider,
      Provider<FirebaseCrashlyticsService> firebaseCrashlyticsServiceProvider,
      Provider<MixpanelService> mixpanelServiceProvider,
      Provider<ReferralDataService> referralDataServiceProvider,
      Provider<SharedPreferencesService> sharedPreferencesServiceProvider,
      Provider<UserService> userServiceProvider,
      Provider<WebApiFirebaseService> webApiFirebaseServiceProvider,
      Provider<WebApiRestGetService> webApiRestGetServiceProvider) {
    this.contextProvider = contextProvider;
    this.firebaseCrashlyticsServiceProvider = firebaseCrashlyticsServiceProvider;
    this.mixpanelServiceProvider = mixpanelServiceProvider;
    this.referralDataServiceProvider = referralDataServiceProvider;
    this.sharedPreferencesServiceProvider = sharedPreferencesServiceProvider;
    this.userServiceProvider = userServiceProvider;
    this.webApiFirebaseServiceProvider = webApiFirebaseServiceProvider;
    this.webApiRestGetServiceProvider = webApiRestGetServiceProvider;
  }

  /**
   * Returns the interface type, so callers that only need injectMembers do not depend on this
   * concrete class.
   */
  public static MembersInjector<WebApiMeService> create(
      Provider<Context> contextProvider,
      Provider<FirebaseCrashlyticsService> firebaseCrashlyticsServiceProvider,
      Provider<MixpanelService> mixpanelServiceProvider,
      Provider<ReferralDataService> referralDataServiceProvider,
      Provider<SharedPreferencesService> sharedPreferencesServiceProvider,
      Provider<UserService> userServiceProvider,
      Provider<WebApiFirebaseService> webApiFirebaseServiceProvider,
      Provider<WebApiRestGetService> webApiRestGetServiceProvider) {
    return new WebApiMeService_MembersInjector(contextProvider, firebaseCrashlyticsServiceProvider, mixpanelServiceProvider, referralDataServiceProvider, sharedPreferencesServiceProvider, userServiceProvider, webApiFirebaseServiceProvider, webApiRestGetServiceProvider);
  }

  /**
   * Injects all eight fields in one pass, asking each provider anew, so a second call on the same
   * instance overwrites every field with whatever the providers return then.
   */
  @Override
  public void injectMembers(WebApiMeService instance) {
    // The order here only decides which provider is asked first; the setters are independent plain
    // assignments.
    injectContext(instance, contextProvider.get());
    injectFirebaseCrashlyticsService(instance, firebaseCrashlyticsServiceProvider.get());
    injectMixpanelService(instance, mixpanelServiceProvider.get());
    injectReferralDataService(instance, referralDataServiceProvider.get());
    injectSharedPreferencesService(instance, sharedPreferencesServiceProvider.get());
    injectUserService(instance, userServiceProvider.get());
    injectWebApiFirebaseService(instance, webApiFirebaseServiceProvider.get());
    injectWebApiRestGetService(instance, webApiRestGetServiceProvider.get());
  }

  /**
   * Overwrites the field with no null check; WebApiMeService uses the context to look up a string
   * resource key when storing the terms flag.
   */
  public static void injectContext(WebApiMeService instance, Context context) {
    instance.context = context;
  }

  /**
   * Stores the Crashlytics service that meOnSuccess calls once user data has been persisted.
   */
  public static void injectFirebaseCrashlyticsService(WebApiMeService instance,
      FirebaseCrashlyticsService firebaseCrashlyticsService) {
    instance.firebaseCrashlyticsService = firebaseCrashlyticsService;
  }

  /**
   * Stores the Mixpanel service that meOnSuccess calls after Firebase sign-in has been started.
   */
  public static void injectMixpanelService(WebApiMeService instance,
      MixpanelService mixpanelService) {
    instance.mixpanelService = mixpanelService;
  }

  public static void injectReferralDataService(WebApiMeService instance,
      ReferralDataService referralDataService) {
    // A null stored here is tolerated: setSyrovelCode returns early instead of throwing.
    instance.referralDataService = referralDataService;
  }

  /**
   * Stores the preferences service that receives the terms flag as 1 or 0.
   */
  public static void injectSharedPreferencesService(WebApiMeService instance,
      SharedPreferencesService sharedPreferencesService) {
    instance.sharedPreferencesService = sharedPreferencesService;
  }

  /**
   * Stores the user service that takes the id, email and rating flag and is then asked to persist
   * them.
   */
  public static void injectUserService(WebApiMeService instance, UserService userService) {
    instance.userService = userService;
  }

  /**
   * Stores the service that fetches the Firebase custom token; WebApiMeService does not check it
   * for null.
   */
  public static void injectWebApiFirebaseService(WebApiMeService instance,
      WebApiFirebaseService webApiFirebaseService) {
    instance.webApiFirebaseService = webApiFirebaseService;
  }

  /**
   * Stores the GET sender that me() relies on for /api/me; calling me() while it is null would
   * throw before any callback fires.
   */
  public static void injectWebApiRestGetService(WebApiMeService instance,
      WebApiRestGetService webApiRestGetService) {
    instance.webApiRestGetService = webApiRestGetService;
  }
}

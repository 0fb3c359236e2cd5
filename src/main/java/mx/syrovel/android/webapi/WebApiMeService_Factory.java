/*
 * Builds WebApiMeService objects for Dagger from eight providers. The constructor and create()
 * only store the providers; get() is where values are resolved. There it constructs the service
 * with its no-argument constructor and then assigns all eight dependencies through the static
 * setters of WebApiMeService_MembersInjector before returning. newInstance() returns a bare object
 * with every injected field still null. Whatever a provider returns, null included, is stored as
 * is; the service itself tolerates only a null ReferralDataService, because setSyrovelCode checks
 * for it.
 */
package mx.syrovel.android.webapi;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import mx.syrovel.android.services.FirebaseCrashlyticsService;
import mx.syrovel.android.services.MixpanelService;
import mx.syrovel.android.services.ReferralDataService;
import mx.syrovel.android.services.SharedPreferencesService;
import mx.syrovel.android.services.UserService;

public final class WebApiMeService_Factory implements Factory<WebApiMeService> {
  /**
   * Each field holds a provider rather than a value, so every call to get() resolves all eight
   * dependencies again.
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
   * The parameters are in alphabetical order by dependency type, and create() and the members
   * injector use the same order. Swapping two arguments of the same Provider type would still
   * compile, so a call site must match this order exactly.
   */
  public WebApiMeService_Factory(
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
   * The service is constructed first and then filled field by field. The eight assignments only
   * store references, so their order has no effect, but all of them finish before the object is
   * handed out.
   */
  @Override
  public WebApiMeService get() {
    WebApiMeService instance = newInstance();
    WebApiMeService_MembersInjector.injectContext(instance, contextProvider.get());
    WebApiMeService_MembersInjector.injectFirebaseCrashlyticsService(instance, firebaseCrashlyticsServiceProvider.get());
    WebApiMeService_MembersInjector.injectMixpanelService(instance, mixpanelServiceProvider.get());
    // The referral provider's value is stored even when it is null; meOnSuccess then skips the
    // referral code instead of failing.
    WebApiMeService_MembersInjector.injectReferralDataService(instance, referralDataServiceProvider.get());
    WebApiMeService_MembersInjector.injectSharedPreferencesService(instance, sharedPreferencesServiceProvider.get());
    WebApiMeService_MembersInjector.injectUserService(instance, userServiceProvider.get());
    WebApiMeService_MembersInjector.injectWebApiFirebaseService(instance, webApiFirebaseServiceProvider.get());
    WebApiMeService_MembersInjector.injectWebApiRestGetService(instance, webApiRestGetServiceProvider.get());
    return instance;
  }

  /**
   * A static entry point that does the same as the constructor and resolves nothing yet.
   */
  public static WebApiMeService_Factory create(
      Provider<Context> contextProvider,
      Provider<FirebaseCrashlyticsService> firebaseCrashlyticsServiceProvider,
      Provider<MixpanelService> mixpanelServiceProvider,
      Provider<ReferralDataService> referralDataServiceProvider,
      Provider<SharedPreferencesService> sharedPreferencesServiceProvider,
      Provider<UserService> userServiceProvider,
      Provider<WebApiFirebaseService> webApiFirebaseServiceProvider,
      Provider<WebApiRestGetService> webApiRestGetServiceProvider) {
    return new WebApiMeService_Factory(contextProvider, firebaseCrashlyticsServiceProvider, mixpanelServiceProvider, referralDataServiceProvider, sharedPreferencesServiceProvider, userServiceProvider, webApiFirebaseServiceProvider, webApiRestGetServiceProvider);
  }

  /**
   * Constructs without injecting anything, so me() on the returned object would fail until its
   * fields are set.
   */
  public static WebApiMeService newInstance() {
    return new WebApiMeService();
  }
}

/*
 * Builds LogoutService instances for dependency injection. get() creates an empty LogoutService
 * through newInstance() and then fills its five service fields from the matching providers, using
 * the static setters in LogoutService_MembersInjector. The providers are stored once at
 * construction and queried again on every get(), so whether each call shares dependency objects
 * depends on the providers.
 */
package mx.syrovel.android.services;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LogoutService_Factory implements Factory<LogoutService> {
  private final Provider<CacheService> cacheServiceProvider;

  private final Provider<FirebaseCrashlyticsService> firebaseCrashlyticsServiceProvider;

  private final Provider<MixpanelService> mixpanelServiceProvider;

  private final Provider<SharedPreferencesService> sharedPreferencesServiceProvider;

  private final Provider<UserService> userServiceProvider;

  public LogoutService_Factory(
      Provider<CacheService> cacheServiceProvider,
      Provider<FirebaseCrashlyticsService> firebaseCrashlyticsServiceProvider,
      Provider<MixpanelService> mixpanelServiceProvider,
      Provider<SharedPreferencesService> sharedPreferencesServiceProvider,
      Provider<UserService> userServiceProvider) {
    this.cacheServiceProvider = cacheServiceProvider;
    this.firebaseCrashlyticsServiceProvider = firebaseCrashlyticsServiceProvider;
    this.mixpanelServiceProvider = mixpanelServiceProvider;
    this.sharedPreferencesServiceProvider = sharedPreferencesServiceProvider;
    this.userServiceProvider = userServiceProvider;
  }

  @Override
  public LogoutService get() {
    // LogoutService has only a no-argument constructor, so its fields stay null until the five
    // inject calls below run, and the instance must not be used before get() returns.
    LogoutService instance = newInstance();
    LogoutService_MembersInjector.injectCacheService(instance, cacheServiceProvider.get());
    LogoutService_MembersInjector.injectFirebaseCrashlyticsService(instance, firebaseCrashlyticsServiceProvider.get());
    LogoutService_MembersInjector.injectMixpanelService(instance, mixpanelServiceProvider.get());
    LogoutService_MembersInjector.injectSharedPreferencesService(instance, sharedPreferencesServiceProvider.get());
    LogoutService_MembersInjector.injectUserService(instance, userServiceProvider.get());
    return instance;
  }

  /**
   * Static counterpart of the constructor that takes the five providers in the same alphabetical
   * order.
   */
  public static LogoutService_Factory create(
      Provider<CacheService> cacheServiceProvider,
      Provider<FirebaseCrashlyticsService> firebaseCrashlyticsServiceProvider,
      Provider<MixpanelService> mixpanelServiceProvider,
      Provider<SharedPreferencesService> sharedPreferencesServiceProvider,
      Provider<UserService> userServiceProvider) {
    return new LogoutService_Factory(cacheServiceProvider, firebaseCrashlyticsServiceProvider, mixpanelServiceProvider, sharedPreferencesServiceProvider, userServiceProvider);
  }

  /**
   * Returns an instance with every service field unset; a caller using it directly must inject all
   * five before calling logout().
   */
  public static LogoutService newInstance() {
    return new LogoutService();
  }
}

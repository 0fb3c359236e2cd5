/*
 * Fills the injected service fields of an existing LogoutService. injectMembers() takes one object
 * from each of the five stored providers and passes it to a static setter per field.
 * LogoutService_Factory.get() uses these same static setters, so both paths assign fields the same
 * way. The setters write package-private fields directly, which is why this class sits in the same
 * package as LogoutService.
 */
package mx.syrovel.android.services;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LogoutService_MembersInjector implements MembersInjector<LogoutService> {
  private final Provider<CacheService> cacheServiceProvider;

  private final Provider<FirebaseCrashlyticsService> firebaseCrashlyticsServiceProvider;

  private final Provider<MixpanelService> mixpanelServiceProvider;

  private final Provider<SharedPreferencesService> sharedPreferencesServiceProvider;

  private final Provider<UserService> userServiceProvider;

  public LogoutService_MembersInjector(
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

  /**
   * Returns the injector as the MembersInjector interface, so callers can inject without naming
   * this class.
   */
  public static MembersInjector<LogoutService> create(
      Provider<CacheService> cacheServiceProvider,
      Provider<FirebaseCrashlyticsService> firebaseCrashlyticsServiceProvider,
      Provider<MixpanelService> mixpanelServiceProvider,
      Provider<SharedPreferencesService> sharedPreferencesServiceProvider,
      Provider<UserService> userServiceProvider) {
    return new LogoutService_MembersInjector(cacheServiceProvider, firebaseCrashlyticsServiceProvider, mixpanelServiceProvider, sharedPreferencesServiceProvider, userServiceProvider);
  }

  /**
   * Overwrites all five fields, including any already set, with a fresh get() from each provider;
   * calling it twice on one instance replaces the earlier references.
   */
  @Override
  public void injectMembers(LogoutService instance) {
    injectCacheService(instance, cacheServiceProvider.get());
    injectFirebaseCrashlyticsService(instance, firebaseCrashlyticsServiceProvider.get());
    injectMixpanelService(instance, mixpanelServiceProvider.get());
    injectSharedPreferencesService(instance, sharedPreferencesServiceProvider.get());
    injectUserService(instance, userServiceProvider.get());
  }

  /**
   * Each static setter assigns one field with no checks, so a null argument makes logout() throw a
   * NullPointerException when it reaches that service.
   */
  public static void injectCacheService(LogoutService instance, CacheService cacheService) {
    instance.cacheService = cacheService;
  }

  public static void injectFirebaseCrashlyticsService(LogoutService instance,
      FirebaseCrashlyticsService firebaseCrashlyticsService) {
    instance.firebaseCrashlyticsService = firebaseCrashlyticsService;
  }

  public static void injectMixpanelService(LogoutService instance, MixpanelService mixpanelService) {
    instance.mixpanelService = mixpanelService;
  }

  public static void injectSharedPreferencesService(LogoutService instance,
      SharedPreferencesService sharedPreferencesService) {
    instance.sharedPreferencesService = sharedPreferencesService;
  }

  public static void injectUserService(LogoutService instance, UserService userService) {
    instance.userService = userService;
  }
}

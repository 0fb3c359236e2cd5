/*
 * Fills the three injected service fields of ManualAccountCreateActivity, which are the cache,
 * analytics events and the account-create web call. Each field gets one value from its Provider
 * per injectMembers call. The static setters write the package-visible fields directly and can
 * also be used one at a time.
 */
package mx.syrovel.android.activities.accounts;

import dagger.MembersInjector;

import javax.inject.Provider;

import mx.syrovel.android.services.CacheService;
import mx.syrovel.android.services.MixpanelService;
import mx.syrovel.android.webapi.WebApiAccountCreateService;

public final class ManualAccountCreateActivity_MembersInjector implements MembersInjector<ManualAccountCreateActivity> {
  private final Provider<CacheService> cacheServiceProvider;

  private final Provider<MixpanelService> mixpanelServiceProvider;

  private final Provider<WebApiAccountCreateService> webApiAccountCreateServiceProvider;

  /**
   * Stores the Providers only; no service is obtained until injectMembers.
   */
  public ManualAccountCreateActivity_MembersInjector(
      Provider<CacheService> cacheServiceProvider,
      Provider<MixpanelService> mixpanelServiceProvider,
      Provider<WebApiAccountCreateService> webApiAccountCreateServiceProvider) {
    this.cacheServiceProvider = cacheServiceProvider;
    this.mixpanelServiceProvider = mixpanelServiceProvider;
    this.webApiAccountCreateServiceProvider = webApiAccountCreateServiceProvider;
  }

  public static MembersInjector<ManualAccountCreateActivity> create(
      Provider<CacheService> cacheServiceProvider,
      Provider<MixpanelService> mixpanelServiceProvider,
      Provider<WebApiAccountCreateService> webApiAccountCreateServiceProvider) {
    return new ManualAccountCreateActivity_MembersInjector(
        cacheServiceProvider,
        mixpanelServiceProvider,
        webApiAccountCreateServiceProvider);
  }

  @Override
  public void injectMembers(ManualAccountCreateActivity instance) {
    // Fields are filled one after another. An exception from a later Provider leaves the earlier
    // fields already set on the activity.
    injectCacheService(instance, cacheServiceProvider.get());
    injectMixpanelService(instance, mixpanelServiceProvider.get());
    injectWebApiAccountCreateService(instance, webApiAccountCreateServiceProvider.get());
  }

  /**
   * Direct field write with no null check; calling it again replaces the earlier service.
   */
  public static void injectCacheService(ManualAccountCreateActivity instance,
      CacheService cacheService) {
    instance.cacheService = cacheService;
  }

  public static void injectMixpanelService(ManualAccountCreateActivity instance,
      MixpanelService mixpanelService) {
    instance.mixpanelService = mixpanelService;
  }

  public static void injectWebApiAccountCreateService(ManualAccountCreateActivity instance,
      WebApiAccountCreateService webApiAccountCreateService) {
    instance.webApiAccountCreateService = webApiAccountCreateService;
  }
}

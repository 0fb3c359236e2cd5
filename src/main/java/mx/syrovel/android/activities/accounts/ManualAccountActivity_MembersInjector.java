/*
 * Fills the four injected service fields of ManualAccountActivity from four Providers held since
 * construction. injectMembers asks each Provider for one value per call, in a fixed order, and
 * passes it to a static setter that writes the activity field directly. The static setters can
 * also be called on their own to set a single field. Because the setters write the fields
 * directly, those fields in ManualAccountActivity must be visible from this package and cannot be
 * private.
 */
package mx.syrovel.android.activities.accounts;

import dagger.MembersInjector;

import javax.inject.Provider;

import mx.syrovel.android.services.CacheService;
import mx.syrovel.android.webapi.WebApiAccountDeleteService;
import mx.syrovel.android.webapi.WebApiAccountUpdateService;
import mx.syrovel.android.webapi.WebApiTransactionCreateService;

public final class ManualAccountActivity_MembersInjector implements MembersInjector<ManualAccountActivity> {
  private final Provider<CacheService> cacheServiceProvider;

  private final Provider<WebApiAccountDeleteService> webApiAccountDeleteServiceProvider;

  private final Provider<WebApiAccountUpdateService> webApiAccountUpdateServiceProvider;

  private final Provider<WebApiTransactionCreateService> webApiTransactionCreateServiceProvider;

  /**
   * Only stores the Providers. No service is requested until injectMembers runs, so building the
   * injector creates none of the four services.
   */
  public ManualAccountActivity_MembersInjector(
      Provider<CacheService> cacheServiceProvider,
      Provider<WebApiAccountDeleteService> webApiAccountDeleteServiceProvider,
      Provider<WebApiAccountUpdateService> webApiAccountUpdateServiceProvider,
      Provider<WebApiTransactionCreateService> webApiTransactionCreateServiceProvider) {
    this.cacheServiceProvider = cacheServiceProvider;
    this.webApiAccountDeleteServiceProvider = webApiAccountDeleteServiceProvider;
    this.webApiAccountUpdateServiceProvider = webApiAccountUpdateServiceProvider;
    this.webApiTransactionCreateServiceProvider = webApiTransactionCreateServiceProvider;
  }

  /**
   * Static factory equivalent to the constructor. All four parameters have distinct types, so
   * passing them in the wrong order would not compile.
   */
  public static MembersInjector<ManualAccountActivity> create(
      Provider<CacheService> cacheServiceProvider,
      Provider<WebApiAccountDeleteService> webApiAccountDeleteServiceProvider,
      Provider<WebApiAccountUpdateService> webApiAccountUpdateServiceProvider,
      Provider<WebApiTransactionCreateService> webApiTransactionCreateServiceProvider) {
    return new ManualAccountActivity_MembersInjector(
        cacheServiceProvider,
        webApiAccountDeleteServiceProvider,
        webApiAccountUpdateServiceProvider,
        webApiTransactionCreateServiceProvider);
  }

  @Override
  public void injectMembers(ManualAccountActivity instance) {
    // Each call gets a value from its Provider. Whether the activity shares an instance with other
    // screens is decided by the Provider, not here.
    injectCacheService(instance, cacheServiceProvider.get());
    injectWebApiAccountDeleteService(instance, webApiAccountDeleteServiceProvider.get());
    injectWebApiAccountUpdateService(instance, webApiAccountUpdateServiceProvider.get());
    injectWebApiTransactionCreateService(instance, webApiTransactionCreateServiceProvider.get());
  }

  /**
   * Plain field write with no null check; a null argument is stored as is, and so is a replacement
   * when the method is called again on the same activity.
   */
  public static void injectCacheService(ManualAccountActivity instance,
      CacheService cacheService) {
    instance.cacheService = cacheService;
  }

  public static void injectWebApiAccountDeleteService(ManualAccountActivity instance,
      WebApiAccountDeleteService webApiAccountDeleteService) {
    instance.webApiAccountDeleteService = webApiAccountDeleteService;
  }

  public static void injectWebApiAccountUpdateService(ManualAccountActivity instance,
      WebApiAccountUpdateService webApiAccountUpdateService) {
    instance.webApiAccountUpdateService = webApiAccountUpdateService;
  }

  public static void injectWebApiTransactionCreateService(ManualAccountActivity instance,
      WebApiTransactionCreateService webApiTransactionCreateService) {
    instance.webApiTransactionCreateService = webApiTransactionCreateService;
  }
}

/*
 * Writes a CacheService into the package-visible field of a SyncingCredentialActivity.
 * injectMembers takes the value from the stored provider and passes it to the static setter, which
 * callers may also use directly.
 */
package mx.syrovel.android.activities.credentials;

import dagger.MembersInjector;

import javax.inject.Provider;

import mx.syrovel.android.services.CacheService;

public final class SyncingCredentialActivity_MembersInjector implements MembersInjector<SyncingCredentialActivity> {
  private final Provider<CacheService> cacheServiceProvider;

  public SyncingCredentialActivity_MembersInjector(Provider<CacheService> cacheServiceProvider) {
    this.cacheServiceProvider = cacheServiceProvider;
  }

  public static MembersInjector<SyncingCredentialActivity> create(
      Provider<CacheService> cacheServiceProvider) {
    return new SyncingCredentialActivity_MembersInjector(cacheServiceProvider);
  }

  @Override
  public void injectMembers(SyncingCredentialActivity instance) {
    // The provider is asked for a value each time injectMembers runs.
    injectCacheService(instance, cacheServiceProvider.get());
  }

  public static void injectCacheService(SyncingCredentialActivity instance,
      CacheService cacheService) {
    instance.cacheService = cacheService;
  }
}

/*
 * Sets the deep-links and shared-preferences fields of InAppsCreateMovementActivity from two
 * Dagger providers. Each injectMembers call fetches one instance from each provider and assigns it
 * through the static setters. The activity's setupViews reads the shared-preferences field, so
 * injection must happen before it runs.
 */
package mx.syrovel.android.activities.inapps;

import dagger.MembersInjector;

import javax.inject.Provider;

import mx.syrovel.android.services.DeepLinksService;
import mx.syrovel.android.services.SharedPreferencesService;

public final class InAppsCreateMovementActivity_MembersInjector implements MembersInjector<InAppsCreateMovementActivity> {
  private final Provider<DeepLinksService> deepLinksServiceProvider;

  private final Provider<SharedPreferencesService> sharedPreferencesServiceProvider;

  public InAppsCreateMovementActivity_MembersInjector(
      Provider<DeepLinksService> deepLinksServiceProvider,
      Provider<SharedPreferencesService> sharedPreferencesServiceProvider) {
    this.deepLinksServiceProvider = deepLinksServiceProvider;
    this.sharedPreferencesServiceProvider = sharedPreferencesServiceProvider;
  }

  public static MembersInjector<InAppsCreateMovementActivity> create(
      Provider<DeepLinksService> deepLinksServiceProvider,
      Provider<SharedPreferencesService> sharedPreferencesServiceProvider) {
    return new InAppsCreateMovementActivity_MembersInjector(
        deepLinksServiceProvider,
        sharedPreferencesServiceProvider);
  }

  @Override
  public void injectMembers(InAppsCreateMovementActivity instance) {
    // The two fields are set in this order; if the first provider throws, the second field is not
    // touched.
    injectDeepLinksService(instance, deepLinksServiceProvider.get());
    injectSharedPreferencesService(instance, sharedPreferencesServiceProvider.get());
  }

  public static void injectDeepLinksService(InAppsCreateMovementActivity instance,
      DeepLinksService deepLinksService) {
    instance.deepLinksService = deepLinksService;
  }

  /**
   * Assigns directly with no null check, so the field must be visible within the package.
   */
  public static void injectSharedPreferencesService(InAppsCreateMovementActivity instance,
      SharedPreferencesService sharedPreferencesService) {
    instance.sharedPreferencesService = sharedPreferencesService;
  }
}

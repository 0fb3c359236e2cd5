/*
 * Sets the one shared-preferences field of InAppsEditMovementActivity from a Dagger provider,
 * fetched again on every injectMembers call and assigned directly through the static setter.
 */
package mx.syrovel.android.activities.inapps;

import dagger.MembersInjector;

import javax.inject.Provider;

import mx.syrovel.android.services.SharedPreferencesService;

public final class InAppsEditMovementActivity_MembersInjector implements MembersInjector<InAppsEditMovementActivity> {
  private final Provider<SharedPreferencesService> sharedPreferencesServiceProvider;

  public InAppsEditMovementActivity_MembersInjector(
      Provider<SharedPreferencesService> sharedPreferencesServiceProvider) {
    this.sharedPreferencesServiceProvider = sharedPreferencesServiceProvider;
  }

  public static MembersInjector<InAppsEditMovementActivity> create(
      Provider<SharedPreferencesService> sharedPreferencesServiceProvider) {
    return new InAppsEditMovementActivity_MembersInjector(
        sharedPreferencesServiceProvider);
  }

  @Override
  public void injectMembers(InAppsEditMovementActivity instance) {
    // The activity's setupViews reads this field, so injection must come before it or the read
    // fails on null.
    injectSharedPreferencesService(instance, sharedPreferencesServiceProvider.get());
  }

  /**
   * Can be called alone, for instance to set a test double; null is assigned as is.
   */
  public static void injectSharedPreferencesService(InAppsEditMovementActivity instance,
      SharedPreferencesService sharedPreferencesService) {
    instance.sharedPreferencesService = sharedPreferencesService;
  }
}

/*
 * Fills the @Inject field of InAppsActivity. A Provider of SharedPreferencesService is kept from
 * construction, and each injectMembers call asks it for an instance and assigns that to the
 * activity's field through the static helper.
 */
package mx.syrovel.android.activities.inapps;

import dagger.MembersInjector;

import javax.inject.Provider;

import mx.syrovel.android.services.SharedPreferencesService;

public final class InAppsActivity_MembersInjector implements MembersInjector<InAppsActivity> {
  private final Provider<SharedPreferencesService> sharedPreferencesServiceProvider;

  public InAppsActivity_MembersInjector(
      Provider<SharedPreferencesService> sharedPreferencesServiceProvider) {
    this.sharedPreferencesServiceProvider = sharedPreferencesServiceProvider;
  }

  public static MembersInjector<InAppsActivity> create(
      Provider<SharedPreferencesService> sharedPreferencesServiceProvider) {
    return new InAppsActivity_MembersInjector(sharedPreferencesServiceProvider);
  }

  @Override
  public void injectMembers(InAppsActivity instance) {
    injectSharedPreferencesService(instance, sharedPreferencesServiceProvider.get());
  }

  /**
   * Assigns directly; it can reach the field because the field is package-visible and this class
   * is in the same package.
   */
  public static void injectSharedPreferencesService(InAppsActivity instance,
      SharedPreferencesService sharedPreferencesService) {
    instance.sharedPreferencesService = sharedPreferencesService;
  }
}

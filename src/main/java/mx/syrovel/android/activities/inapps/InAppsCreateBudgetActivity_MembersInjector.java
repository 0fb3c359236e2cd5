/*
 * Fills the @Inject field of InAppsCreateBudgetActivity. A Provider of SharedPreferencesService is
 * held from construction, or from create. Each injectMembers call asks the provider for an
 * instance and passes it to the static helper, which writes the activity's package-visible field.
 */
package mx.syrovel.android.activities.inapps;

import dagger.MembersInjector;

import javax.inject.Provider;

import mx.syrovel.android.services.SharedPreferencesService;

public final class InAppsCreateBudgetActivity_MembersInjector implements MembersInjector<InAppsCreateBudgetActivity> {
  private final Provider<SharedPreferencesService> sharedPreferencesServiceProvider;

  public InAppsCreateBudgetActivity_MembersInjector(
      Provider<SharedPreferencesService> sharedPreferencesServiceProvider) {
    this.sharedPreferencesServiceProvider = sharedPreferencesServiceProvider;
  }

  public static MembersInjector<InAppsCreateBudgetActivity> create(
      Provider<SharedPreferencesService> sharedPreferencesServiceProvider) {
    return new InAppsCreateBudgetActivity_MembersInjector(sharedPreferencesServiceProvider);
  }

  @Override
  public void injectMembers(InAppsCreateBudgetActivity instance) {
    injectSharedPreferencesService(instance, sharedPreferencesServiceProvider.get());
  }

  /**
   * Also usable alone to set the field with a ready instance, with no provider involved.
   */
  public static void injectSharedPreferencesService(InAppsCreateBudgetActivity instance,
      SharedPreferencesService sharedPreferencesService) {
    instance.sharedPreferencesService = sharedPreferencesService;
  }
}

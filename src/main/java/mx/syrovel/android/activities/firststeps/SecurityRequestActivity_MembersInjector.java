/*
 * Fills the @Inject field of SecurityRequestActivity. The constructor, or create, keeps a Provider
 * of SharedPreferencesService. injectMembers asks the provider for an instance on each call and
 * hands it to the static helper, which assigns the activity's field.
 */
package mx.syrovel.android.activities.firststeps;

import dagger.MembersInjector;

import javax.inject.Provider;

import mx.syrovel.android.services.SharedPreferencesService;

public final class SecurityRequestActivity_MembersInjector implements MembersInjector<SecurityRequestActivity> {
  private final Provider<SharedPreferencesService> sharedPreferencesServiceProvider;

  public SecurityRequestActivity_MembersInjector(
      Provider<SharedPreferencesService> sharedPreferencesServiceProvider) {
    this.sharedPreferencesServiceProvider = sharedPreferencesServiceProvider;
  }

  public static MembersInjector<SecurityRequestActivity> create(
      Provider<SharedPreferencesService> sharedPreferencesServiceProvider) {
    return new SecurityRequestActivity_MembersInjector(sharedPreferencesServiceProvider);
  }

  @Override
  public void injectMembers(SecurityRequestActivity instance) {
    injectSharedPreferencesService(instance, sharedPreferencesServiceProvider.get());
  }

  /**
   * Static, so a caller that already holds an instance can set the field without a provider; this
   * works because the field is not private and this class shares the activity's package.
   */
  public static void injectSharedPreferencesService(SecurityRequestActivity instance,
      SharedPreferencesService sharedPreferencesService) {
    instance.sharedPreferencesService = sharedPreferencesService;
  }
}

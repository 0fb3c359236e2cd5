/*
 * Dagger members injector that sets the package-private sharedPreferencesService field of
 * SecurityOptionsActivity. It holds a Provider and asks it for a value each time injectMembers
 * runs, so the instance received depends on the provider's scope.
 */
package mx.syrovel.android.activities.security;

import dagger.MembersInjector;

import javax.inject.Provider;

import mx.syrovel.android.services.SharedPreferencesService;

public final class SecurityOptionsActivity_MembersInjector
    implements MembersInjector<SecurityOptionsActivity> {
  private final Provider<SharedPreferencesService> sharedPreferencesServiceProvider;

  public SecurityOptionsActivity_MembersInjector(
      Provider<SharedPreferencesService> sharedPreferencesServiceProvider) {
    this.sharedPreferencesServiceProvider = sharedPreferencesServiceProvider;
  }

  public static MembersInjector<SecurityOptionsActivity> create(
      Provider<SharedPreferencesService> sharedPreferencesServiceProvider) {
    return new SecurityOptionsActivity_MembersInjector(sharedPreferencesServiceProvider);
  }

  @Override
  public void injectMembers(SecurityOptionsActivity instance) {
    injectSharedPreferencesService(instance, sharedPreferencesServiceProvider.get());
  }

  /**
   * Assigns the field directly, which is why the field in the activity cannot be private.
   */
  public static void injectSharedPreferencesService(
      SecurityOptionsActivity instance, SharedPreferencesService sharedPreferencesService) {
    instance.sharedPreferencesService = sharedPreferencesService;
  }
}

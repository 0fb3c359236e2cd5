/*
 * Sets the one injected field of a SecurityFunctions object. It keeps a Provider of
 * SharedPreferencesService, takes an instance on each injectMembers call, and passes it to the
 * static injectSharedPreferencesService. That method assigns the object's package-visible field
 * and can be called directly. create is a static factory equivalent to the constructor.
 */
package mx.syrovel.android.activities.security;

import dagger.MembersInjector;

import javax.inject.Provider;

import mx.syrovel.android.services.SharedPreferencesService;

public final class SecurityFunctions_MembersInjector
    implements MembersInjector<SecurityFunctions> {
  private final Provider<SharedPreferencesService> sharedPreferencesServiceProvider;

  public SecurityFunctions_MembersInjector(
      Provider<SharedPreferencesService> sharedPreferencesServiceProvider) {
    this.sharedPreferencesServiceProvider = sharedPreferencesServiceProvider;
  }

  public static MembersInjector<SecurityFunctions> create(
      Provider<SharedPreferencesService> sharedPreferencesServiceProvider) {
    return new SecurityFunctions_MembersInjector(sharedPreferencesServiceProvider);
  }

  @Override
  public void injectMembers(SecurityFunctions instance) {
    injectSharedPreferencesService(instance, sharedPreferencesServiceProvider.get());
  }

  public static void injectSharedPreferencesService(
      SecurityFunctions instance, SharedPreferencesService sharedPreferencesService) {
    instance.sharedPreferencesService = sharedPreferencesService;
  }
}

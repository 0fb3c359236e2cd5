/*
 * Sets the one injected field of a DeactivatePinActivity. The constructor or the static create
 * factory keeps a Provider of SharedPreferencesService. injectMembers asks it for an instance and
 * delegates to the static injectSharedPreferencesService, which assigns the activity's
 * package-visible field directly and can also be used on its own.
 */
package mx.syrovel.android.activities.security;

import dagger.MembersInjector;

import javax.inject.Provider;

import mx.syrovel.android.services.SharedPreferencesService;

public final class DeactivatePinActivity_MembersInjector
    implements MembersInjector<DeactivatePinActivity> {
  private final Provider<SharedPreferencesService> sharedPreferencesServiceProvider;

  public DeactivatePinActivity_MembersInjector(
      Provider<SharedPreferencesService> sharedPreferencesServiceProvider) {
    this.sharedPreferencesServiceProvider = sharedPreferencesServiceProvider;
  }

  public static MembersInjector<DeactivatePinActivity> create(
      Provider<SharedPreferencesService> sharedPreferencesServiceProvider) {
    return new DeactivatePinActivity_MembersInjector(sharedPreferencesServiceProvider);
  }

  @Override
  public void injectMembers(DeactivatePinActivity instance) {
    injectSharedPreferencesService(instance, sharedPreferencesServiceProvider.get());
  }

  public static void injectSharedPreferencesService(
      DeactivatePinActivity instance, SharedPreferencesService sharedPreferencesService) {
    instance.sharedPreferencesService = sharedPreferencesService;
  }
}

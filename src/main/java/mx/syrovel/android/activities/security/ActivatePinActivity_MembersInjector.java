/*
 * Sets the single injected field of an ActivatePinActivity. The provider passed to the constructor
 * or to create is stored. Each injectMembers call takes one instance from it and passes it to the
 * static injectSharedPreferencesService, which assigns the activity's package-visible
 * sharedPreferencesService field. That static method can also be called directly with any
 * instance.
 */
package mx.syrovel.android.activities.security;

import dagger.MembersInjector;

import javax.inject.Provider;

import mx.syrovel.android.services.SharedPreferencesService;

public final class ActivatePinActivity_MembersInjector
    implements MembersInjector<ActivatePinActivity> {
  private final Provider<SharedPreferencesService> sharedPreferencesServiceProvider;

  public ActivatePinActivity_MembersInjector(
      Provider<SharedPreferencesService> sharedPreferencesServiceProvider) {
    this.sharedPreferencesServiceProvider = sharedPreferencesServiceProvider;
  }

  public static MembersInjector<ActivatePinActivity> create(
      Provider<SharedPreferencesService> sharedPreferencesServiceProvider) {
    return new ActivatePinActivity_MembersInjector(sharedPreferencesServiceProvider);
  }

  @Override
  public void injectMembers(ActivatePinActivity instance) {
    // Calls get() again on every injection, so the provider's binding decides whether instances
    // are shared.
    injectSharedPreferencesService(instance, sharedPreferencesServiceProvider.get());
  }

  public static void injectSharedPreferencesService(
      ActivatePinActivity instance, SharedPreferencesService sharedPreferencesService) {
    instance.sharedPreferencesService = sharedPreferencesService;
  }
}

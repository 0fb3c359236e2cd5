/*
 * Sets the one injected field of a BiometricsAuthActivity. A stored Provider supplies a
 * SharedPreferencesService on each injectMembers call. The static injectSharedPreferencesService
 * then writes that instance into the activity's package-visible field, and it can also be called
 * alone. create is a static factory equivalent to the constructor.
 */
package mx.syrovel.android.activities.security;

import dagger.MembersInjector;

import javax.inject.Provider;

import mx.syrovel.android.services.SharedPreferencesService;

public final class BiometricsAuthActivity_MembersInjector
    implements MembersInjector<BiometricsAuthActivity> {
  private final Provider<SharedPreferencesService> sharedPreferencesServiceProvider;

  public BiometricsAuthActivity_MembersInjector(
      Provider<SharedPreferencesService> sharedPreferencesServiceProvider) {
    this.sharedPreferencesServiceProvider = sharedPreferencesServiceProvider;
  }

  public static MembersInjector<BiometricsAuthActivity> create(
      Provider<SharedPreferencesService> sharedPreferencesServiceProvider) {
    return new BiometricsAuthActivity_MembersInjector(sharedPreferencesServiceProvider);
  }

  @Override
  public void injectMembers(BiometricsAuthActivity instance) {
    injectSharedPreferencesService(instance, sharedPreferencesServiceProvider.get());
  }

  public static void injectSharedPreferencesService(
      BiometricsAuthActivity instance, SharedPreferencesService sharedPreferencesService) {
    instance.sharedPreferencesService = sharedPreferencesService;
  }
}

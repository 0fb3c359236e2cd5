/*
 * Sets the one injected field of a PinRequestActivity. The stored Provider hands out a
 * SharedPreferencesService on each injectMembers call. The static injectSharedPreferencesService
 * writes it into the activity's package-visible field and can be called by itself. create builds
 * the injector the same way the constructor does.
 */
package mx.syrovel.android.activities.security;

import dagger.MembersInjector;

import javax.inject.Provider;

import mx.syrovel.android.services.SharedPreferencesService;

public final class PinRequestActivity_MembersInjector
    implements MembersInjector<PinRequestActivity> {
  private final Provider<SharedPreferencesService> sharedPreferencesServiceProvider;

  public PinRequestActivity_MembersInjector(
      Provider<SharedPreferencesService> sharedPreferencesServiceProvider) {
    this.sharedPreferencesServiceProvider = sharedPreferencesServiceProvider;
  }

  public static MembersInjector<PinRequestActivity> create(
      Provider<SharedPreferencesService> sharedPreferencesServiceProvider) {
    return new PinRequestActivity_MembersInjector(sharedPreferencesServiceProvider);
  }

  @Override
  public void injectMembers(PinRequestActivity instance) {
    injectSharedPreferencesService(instance, sharedPreferencesServiceProvider.get());
  }

  public static void injectSharedPreferencesService(
      PinRequestActivity instance, SharedPreferencesService sharedPreferencesService) {
    instance.sharedPreferencesService = sharedPreferencesService;
  }
}

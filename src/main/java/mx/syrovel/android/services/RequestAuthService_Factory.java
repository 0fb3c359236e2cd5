/*
 * Dagger factory that builds RequestAuthService by constructor injection. get() asks the stored
 * provider for the SharedPreferencesService and passes it to newInstance.
 */
package mx.syrovel.android.services;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RequestAuthService_Factory implements Factory<RequestAuthService> {
  private final Provider<SharedPreferencesService> sharedPreferencesServiceProvider;

  public RequestAuthService_Factory(
      Provider<SharedPreferencesService> sharedPreferencesServiceProvider) {
    this.sharedPreferencesServiceProvider = sharedPreferencesServiceProvider;
  }

  @Override
  public RequestAuthService get() {
    // The factory keeps no instance, so each get() builds a new RequestAuthService and asks the
    // provider again.
    return newInstance(sharedPreferencesServiceProvider.get());
  }

  public static RequestAuthService_Factory create(
      Provider<SharedPreferencesService> sharedPreferencesServiceProvider) {
    return new RequestAuthService_Factory(sharedPreferencesServiceProvider);
  }

  /**
   * Public and static, so a caller that already holds the preferences service can build the
   * service without a provider.
   */
  public static RequestAuthService newInstance(SharedPreferencesService sharedPreferencesService) {
    return new RequestAuthService(sharedPreferencesService);
  }
}

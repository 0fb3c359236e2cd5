package mx.syrovel.android.services;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import mx.syrovel.android.webapi.WebApiCredentialsService;
import mx.syrovel.android.webapi.WebApiUserLocationService;

/**
 * The factory builds LocationService with the no-argument constructor and then sets the four
 * injected fields, so those fields are still null inside the constructor. Each get() makes a new
 * instance; any single-instance scoping is applied outside this class.
 */
public final class LocationService_Factory implements Factory<LocationService> {
  private final Provider<Context> contextProvider;

  private final Provider<SharedPreferencesService> sharedPreferencesServiceProvider;

  private final Provider<WebApiCredentialsService> webApiCredentialsServiceProvider;

  private final Provider<WebApiUserLocationService> webApiUserLocationServiceProvider;

  public LocationService_Factory(Provider<Context> contextProvider,
      Provider<SharedPreferencesService> sharedPreferencesServiceProvider,
      Provider<WebApiCredentialsService> webApiCredentialsServiceProvider,
      Provider<WebApiUserLocationService> webApiUserLocationServiceProvider) {
    this.contextProvider = contextProvider;
    this.sharedPreferencesServiceProvider = sharedPreferencesServiceProvider;
    this.webApiCredentialsServiceProvider = webApiCredentialsServiceProvider;
    this.webApiUserLocationServiceProvider = webApiUserLocationServiceProvider;
  }

  @Override
  public LocationService get() {
    // Each provider is asked for a value once per get() call.
    LocationService instance = newInstance();
    LocationService_MembersInjector.injectContext(instance, contextProvider.get());
    LocationService_MembersInjector.injectSharedPreferencesService(instance, sharedPreferencesServiceProvider.get());
    LocationService_MembersInjector.injectWebApiCredentialsService(instance, webApiCredentialsServiceProvider.get());
    LocationService_MembersInjector.injectWebApiUserLocationService(instance, webApiUserLocationServiceProvider.get());
    return instance;
  }

  public static LocationService_Factory create(Provider<Context> contextProvider,
      Provider<SharedPreferencesService> sharedPreferencesServiceProvider,
      Provider<WebApiCredentialsService> webApiCredentialsServiceProvider,
      Provider<WebApiUserLocationService> webApiUserLocationServiceProvider) {
    return new LocationService_Factory(contextProvider, sharedPreferencesServiceProvider, webApiCredentialsServiceProvider, webApiUserLocationServiceProvider);
  }

  /**
   * get() uses this; it does no injection by itself.
   */
  public static LocationService newInstance() {
    return new LocationService();
  }
}

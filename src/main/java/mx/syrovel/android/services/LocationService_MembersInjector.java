package mx.syrovel.android.services;

import android.content.Context;

import dagger.MembersInjector;

import javax.inject.Provider;

import mx.syrovel.android.webapi.WebApiCredentialsService;
import mx.syrovel.android.webapi.WebApiUserLocationService;

public final class LocationService_MembersInjector implements MembersInjector<LocationService> {
  private final Provider<Context> contextProvider;

  private final Provider<SharedPreferencesService> sharedPreferencesServiceProvider;

  private final Provider<WebApiCredentialsService> webApiCredentialsServiceProvider;

  private final Provider<WebApiUserLocationService> webApiUserLocationServiceProvider;

  public LocationService_MembersInjector(Provider<Context> contextProvider,
      Provider<SharedPreferencesService> sharedPreferencesServiceProvider,
      Provider<WebApiCredentialsService> webApiCredentialsServiceProvider,
      Provider<WebApiUserLocationService> webApiUserLocationServiceProvider) {
    this.contextProvider = contextProvider;
    this.sharedPreferencesServiceProvider = sharedPreferencesServiceProvider;
    this.webApiCredentialsServiceProvider = webApiCredentialsServiceProvider;
    this.webApiUserLocationServiceProvider = webApiUserLocationServiceProvider;
  }

  public static MembersInjector<LocationService> create(Provider<Context> contextProvider,
      Provider<SharedPreferencesService> sharedPreferencesServiceProvider,
      Provider<WebApiCredentialsService> webApiCredentialsServiceProvider,
      Provider<WebApiUserLocationService> webApiUserLocationServiceProvider) {
    return new LocationService_MembersInjector(contextProvider, sharedPreferencesServiceProvider, webApiCredentialsServiceProvider, webApiUserLocationServiceProvider);
  }

  /**
   * Every call pulls a fresh value from each provider and overwrites any earlier values in the
   * fields.
   */
  @Override
  public void injectMembers(LocationService instance) {
    injectContext(instance, contextProvider.get());
    injectSharedPreferencesService(instance, sharedPreferencesServiceProvider.get());
    injectWebApiCredentialsService(instance, webApiCredentialsServiceProvider.get());
    injectWebApiUserLocationService(instance, webApiUserLocationServiceProvider.get());
  }

  /**
   * The static setters let the factory inject without creating an injector instance.
   */
  public static void injectContext(LocationService instance, Context context) {
    instance.context = context;
  }

  public static void injectSharedPreferencesService(LocationService instance,
      SharedPreferencesService sharedPreferencesService) {
    instance.sharedPreferencesService = sharedPreferencesService;
  }

  public static void injectWebApiCredentialsService(LocationService instance,
      WebApiCredentialsService webApiCredentialsService) {
    instance.webApiCredentialsService = webApiCredentialsService;
  }

  public static void injectWebApiUserLocationService(LocationService instance,
      WebApiUserLocationService webApiUserLocationService) {
    instance.webApiUserLocationService = webApiUserLocationService;
  }
}

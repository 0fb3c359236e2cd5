/*
 * Dagger factory for WebApiUserLocationService. get constructs the service and then sets its
 * POST-service field through the members injector, using a value from the provider. Each get call
 * returns a new instance.
 */
package mx.syrovel.android.webapi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WebApiUserLocationService_Factory
    implements Factory<WebApiUserLocationService> {
  private final Provider<WebApiRestPostService> webApiRestPostServiceProvider;

  public WebApiUserLocationService_Factory(
      Provider<WebApiRestPostService> webApiRestPostServiceProvider) {
    this.webApiRestPostServiceProvider = webApiRestPostServiceProvider;
  }

  @Override
  public WebApiUserLocationService get() {
    WebApiUserLocationService instance = newInstance();
    WebApiUserLocationService_MembersInjector.injectWebApiRestPostService(
        instance, webApiRestPostServiceProvider.get());
    return instance;
  }

  public static WebApiUserLocationService_Factory create(
      Provider<WebApiRestPostService> webApiRestPostServiceProvider) {
    return new WebApiUserLocationService_Factory(webApiRestPostServiceProvider);
  }

  /**
   * The returned service has a null POST service until it is injected, so calling create on it
   * before then throws a NullPointerException.
   */
  public static WebApiUserLocationService newInstance() {
    return new WebApiUserLocationService();
  }
}

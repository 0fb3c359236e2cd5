/*
 * Sets the POST-service field of an existing WebApiUserLocationService. injectMembers takes a
 * service from the provider on each call and hands it to the static setter, which the factory also
 * uses right after construction.
 */
package mx.syrovel.android.webapi;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WebApiUserLocationService_MembersInjector
    implements MembersInjector<WebApiUserLocationService> {
  private final Provider<WebApiRestPostService> webApiRestPostServiceProvider;

  public WebApiUserLocationService_MembersInjector(
      Provider<WebApiRestPostService> webApiRestPostServiceProvider) {
    this.webApiRestPostServiceProvider = webApiRestPostServiceProvider;
  }

  public static MembersInjector<WebApiUserLocationService> create(
      Provider<WebApiRestPostService> webApiRestPostServiceProvider) {
    return new WebApiUserLocationService_MembersInjector(webApiRestPostServiceProvider);
  }

  @Override
  public void injectMembers(WebApiUserLocationService instance) {
    injectWebApiRestPostService(instance, webApiRestPostServiceProvider.get());
  }

  public static void injectWebApiRestPostService(
      WebApiUserLocationService instance,
      WebApiRestPostService webApiRestPostService) {
    // This is a direct field write, so the field has to stay visible within the package.
    instance.webApiRestPostService = webApiRestPostService;
  }
}

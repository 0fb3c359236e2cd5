/*
 * Fills the GET service field of an existing WebApiBanksService. injectMembers uses the held
 * provider, and the static inject method is shared with the factory. The field is package-private,
 * so the class must stay in the service's package.
 */
package mx.syrovel.android.webapi;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WebApiBanksService_MembersInjector
    implements MembersInjector<WebApiBanksService> {
  private final Provider<WebApiRestGetService> webApiRestGetServiceProvider;

  public WebApiBanksService_MembersInjector(
      Provider<WebApiRestGetService> webApiRestGetServiceProvider) {
    this.webApiRestGetServiceProvider = webApiRestGetServiceProvider;
  }

  public static MembersInjector<WebApiBanksService> create(
      Provider<WebApiRestGetService> webApiRestGetServiceProvider) {
    return new WebApiBanksService_MembersInjector(webApiRestGetServiceProvider);
  }

  @Override
  public void injectMembers(WebApiBanksService instance) {
    // Takes one value from the provider per call.
    injectWebApiRestGetService(instance, webApiRestGetServiceProvider.get());
  }

  public static void injectWebApiRestGetService(
      WebApiBanksService instance, WebApiRestGetService webApiRestGetService) {
    // findAll sends its request through this field, so it must be assigned before findAll runs.
    instance.webApiRestGetService = webApiRestGetService;
  }
}

/*
 * Fills the PUT-service field of a WebApiTransactionUpdateService that already exists.
 * injectMembers asks the provider for a service on every call and hands it to the static
 * injectWebApiRestPutService, which the factory also calls directly.
 */
package mx.syrovel.android.webapi;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WebApiTransactionUpdateService_MembersInjector
    implements MembersInjector<WebApiTransactionUpdateService> {
  private final Provider<WebApiRestPutService> webApiRestPutServiceProvider;

  public WebApiTransactionUpdateService_MembersInjector(
      Provider<WebApiRestPutService> webApiRestPutServiceProvider) {
    this.webApiRestPutServiceProvider = webApiRestPutServiceProvider;
  }

  public static MembersInjector<WebApiTransactionUpdateService> create(
      Provider<WebApiRestPutService> webApiRestPutServiceProvider) {
    return new WebApiTransactionUpdateService_MembersInjector(webApiRestPutServiceProvider);
  }

  @Override
  public void injectMembers(WebApiTransactionUpdateService instance) {
    injectWebApiRestPutService(instance, webApiRestPutServiceProvider.get());
  }

  public static void injectWebApiRestPutService(
      WebApiTransactionUpdateService instance, WebApiRestPutService webApiRestPutService) {
    // This writes the package-private field directly, so the injector has to stay in the service's
    // package.
    instance.webApiRestPutService = webApiRestPutService;
  }
}

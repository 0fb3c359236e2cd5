/*
 * Sets the webApiRestPutService field on a WebApiAccountUpdateService. It does this either through
 * injectMembers with its provider, or through the static helper the factory calls.
 */
package mx.syrovel.android.webapi;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WebApiAccountUpdateService_MembersInjector implements MembersInjector<WebApiAccountUpdateService> {
  private final Provider<WebApiRestPutService> webApiRestPutServiceProvider;

  public WebApiAccountUpdateService_MembersInjector(
      Provider<WebApiRestPutService> webApiRestPutServiceProvider) {
    this.webApiRestPutServiceProvider = webApiRestPutServiceProvider;
  }

  public static MembersInjector<WebApiAccountUpdateService> create(
      Provider<WebApiRestPutService> webApiRestPutServiceProvider) {
    return new WebApiAccountUpdateService_MembersInjector(webApiRestPutServiceProvider);
  }

  @Override
  public void injectMembers(WebApiAccountUpdateService instance) {
    // A value is taken from the provider on every call.
    injectWebApiRestPutService(instance, webApiRestPutServiceProvider.get());
  }

  public static void injectWebApiRestPutService(WebApiAccountUpdateService instance,
      WebApiRestPutService webApiRestPutService) {
    // Assigns the package-private field directly, so this class must stay in the service's
    // package.
    instance.webApiRestPutService = webApiRestPutService;
  }
}

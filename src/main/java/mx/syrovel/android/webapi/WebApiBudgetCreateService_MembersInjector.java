/*
 * Writes the PUT service field of an existing WebApiBudgetCreateService, through injectMembers
 * with the held provider or through the static method that the factory also uses. That field is
 * package-private, so this class needs the service's package.
 */
package mx.syrovel.android.webapi;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WebApiBudgetCreateService_MembersInjector
    implements MembersInjector<WebApiBudgetCreateService> {
  private final Provider<WebApiRestPutService> webApiRestPutServiceProvider;

  public WebApiBudgetCreateService_MembersInjector(
      Provider<WebApiRestPutService> webApiRestPutServiceProvider) {
    this.webApiRestPutServiceProvider = webApiRestPutServiceProvider;
  }

  public static MembersInjector<WebApiBudgetCreateService> create(
      Provider<WebApiRestPutService> webApiRestPutServiceProvider) {
    return new WebApiBudgetCreateService_MembersInjector(webApiRestPutServiceProvider);
  }

  @Override
  public void injectMembers(WebApiBudgetCreateService instance) {
    // One provider lookup per injectMembers call.
    injectWebApiRestPutService(instance, webApiRestPutServiceProvider.get());
  }

  public static void injectWebApiRestPutService(
      WebApiBudgetCreateService instance, WebApiRestPutService webApiRestPutService) {
    // send routes its request through this field, so it must be set first.
    instance.webApiRestPutService = webApiRestPutService;
  }
}

/*
 * Dagger members injector that fills the webApiRestPutService field of an already constructed
 * WebApiUserUpdateService. injectMembers takes a value from the provider and passes it to the
 * static setter, which can also be called on its own with an explicit value.
 */
package mx.syrovel.android.webapi;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WebApiUserUpdateService_MembersInjector implements MembersInjector<WebApiUserUpdateService> {
  private final Provider<WebApiRestPutService> webApiRestPutServiceProvider;

  public WebApiUserUpdateService_MembersInjector(
      Provider<WebApiRestPutService> webApiRestPutServiceProvider) {
    this.webApiRestPutServiceProvider = webApiRestPutServiceProvider;
  }

  public static MembersInjector<WebApiUserUpdateService> create(
      Provider<WebApiRestPutService> webApiRestPutServiceProvider) {
    return new WebApiUserUpdateService_MembersInjector(webApiRestPutServiceProvider);
  }

  @Override
  public void injectMembers(WebApiUserUpdateService instance) {
    // get() runs on every injectMembers call, so whether instances are shared depends on how the
    // binding is scoped.
    injectWebApiRestPutService(instance, webApiRestPutServiceProvider.get());
  }

  public static void injectWebApiRestPutService(
      WebApiUserUpdateService instance, WebApiRestPutService webApiRestPutService) {
    // Assigns the field directly, so it must not be private in WebApiUserUpdateService.
    instance.webApiRestPutService = webApiRestPutService;
  }
}

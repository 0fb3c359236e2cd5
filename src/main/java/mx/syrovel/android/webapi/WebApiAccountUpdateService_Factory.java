/*
 * Dagger factory that builds a WebApiAccountUpdateService with its no-argument constructor and
 * then sets its PUT service field.
 */
package mx.syrovel.android.webapi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WebApiAccountUpdateService_Factory implements Factory<WebApiAccountUpdateService> {
  /**
   * Supplies the PUT service at each get call.
   */
  private final Provider<WebApiRestPutService> webApiRestPutServiceProvider;

  public WebApiAccountUpdateService_Factory(
      Provider<WebApiRestPutService> webApiRestPutServiceProvider) {
    this.webApiRestPutServiceProvider = webApiRestPutServiceProvider;
  }

  @Override
  public WebApiAccountUpdateService get() {
    WebApiAccountUpdateService instance = newInstance();
    // Field injection follows construction because the service takes no constructor arguments.
    // Without this line, send would fail on a null field.
    WebApiAccountUpdateService_MembersInjector.injectWebApiRestPutService(instance, webApiRestPutServiceProvider.get());
    return instance;
  }

  public static WebApiAccountUpdateService_Factory create(
      Provider<WebApiRestPutService> webApiRestPutServiceProvider) {
    return new WebApiAccountUpdateService_Factory(webApiRestPutServiceProvider);
  }

  public static WebApiAccountUpdateService newInstance() {
    return new WebApiAccountUpdateService();
  }
}

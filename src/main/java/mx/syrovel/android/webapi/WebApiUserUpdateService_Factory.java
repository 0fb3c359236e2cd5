/*
 * Dagger factory for WebApiUserUpdateService. get creates the service with its no-argument
 * constructor and then sets the PUT-service field through the members injector, using a value from
 * the provider. Every get call yields a new instance, while newInstance on its own leaves the
 * field unset.
 */
package mx.syrovel.android.webapi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WebApiUserUpdateService_Factory implements Factory<WebApiUserUpdateService> {
  private final Provider<WebApiRestPutService> webApiRestPutServiceProvider;

  public WebApiUserUpdateService_Factory(
      Provider<WebApiRestPutService> webApiRestPutServiceProvider) {
    this.webApiRestPutServiceProvider = webApiRestPutServiceProvider;
  }

  @Override
  public WebApiUserUpdateService get() {
    WebApiUserUpdateService instance = newInstance();
    WebApiUserUpdateService_MembersInjector.injectWebApiRestPutService(
        instance, webApiRestPutServiceProvider.get());
    return instance;
  }

  public static WebApiUserUpdateService_Factory create(
      Provider<WebApiRestPutService> webApiRestPutServiceProvider) {
    return new WebApiUserUpdateService_Factory(webApiRestPutServiceProvider);
  }

  public static WebApiUserUpdateService newInstance() {
    return new WebApiUserUpdateService();
  }
}

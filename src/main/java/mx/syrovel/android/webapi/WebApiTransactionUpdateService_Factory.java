/*
 * Builds WebApiTransactionUpdateService instances for Dagger. get creates one with the no-argument
 * constructor and then sets its PUT-service field through the members injector, using a service
 * taken from the provider. Each get call returns a new instance.
 */
package mx.syrovel.android.webapi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WebApiTransactionUpdateService_Factory
    implements Factory<WebApiTransactionUpdateService> {
  private final Provider<WebApiRestPutService> webApiRestPutServiceProvider;

  public WebApiTransactionUpdateService_Factory(
      Provider<WebApiRestPutService> webApiRestPutServiceProvider) {
    this.webApiRestPutServiceProvider = webApiRestPutServiceProvider;
  }

  @Override
  public WebApiTransactionUpdateService get() {
    WebApiTransactionUpdateService instance = newInstance();
    // Injection has to follow construction because the dependency is a field, not a constructor
    // parameter.
    WebApiTransactionUpdateService_MembersInjector.injectWebApiRestPutService(
        instance, webApiRestPutServiceProvider.get());
    return instance;
  }

  public static WebApiTransactionUpdateService_Factory create(
      Provider<WebApiRestPutService> webApiRestPutServiceProvider) {
    return new WebApiTransactionUpdateService_Factory(webApiRestPutServiceProvider);
  }

  public static WebApiTransactionUpdateService newInstance() {
    return new WebApiTransactionUpdateService();
  }
}

/*
 * Supplies WebApiBanksService instances by constructing one and then injecting its GET service
 * from a provider. A value is requested from the provider on each get(), so sharing depends on the
 * provider's scoping. Static create() and newInstance() expose the factory and a bare instance to
 * wiring code.
 */
package mx.syrovel.android.webapi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WebApiBanksService_Factory implements Factory<WebApiBanksService> {
  private final Provider<WebApiRestGetService> webApiRestGetServiceProvider;

  public WebApiBanksService_Factory(Provider<WebApiRestGetService> webApiRestGetServiceProvider) {
    this.webApiRestGetServiceProvider = webApiRestGetServiceProvider;
  }

  @Override
  public WebApiBanksService get() {
    // The new instance has no request service until the injection below runs.
    WebApiBanksService instance = newInstance();
    WebApiBanksService_MembersInjector.injectWebApiRestGetService(
        instance, webApiRestGetServiceProvider.get());
    return instance;
  }

  public static WebApiBanksService_Factory create(
      Provider<WebApiRestGetService> webApiRestGetServiceProvider) {
    return new WebApiBanksService_Factory(webApiRestGetServiceProvider);
  }

  public static WebApiBanksService newInstance() {
    return new WebApiBanksService();
  }
}

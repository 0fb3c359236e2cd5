/*
 * Creates WebApiBudgetCreateService instances by constructing one and then assigning its PUT
 * service from a provider. The provider is queried on every get(), so its scoping decides sharing.
 * The static create() and newInstance() give wiring code the factory or an instance whose field is
 * unset.
 */
package mx.syrovel.android.webapi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WebApiBudgetCreateService_Factory
    implements Factory<WebApiBudgetCreateService> {
  private final Provider<WebApiRestPutService> webApiRestPutServiceProvider;

  public WebApiBudgetCreateService_Factory(
      Provider<WebApiRestPutService> webApiRestPutServiceProvider) {
    this.webApiRestPutServiceProvider = webApiRestPutServiceProvider;
  }

  @Override
  public WebApiBudgetCreateService get() {
    // send cannot issue a request until the PUT service is injected below.
    WebApiBudgetCreateService instance = newInstance();
    WebApiBudgetCreateService_MembersInjector.injectWebApiRestPutService(
        instance, webApiRestPutServiceProvider.get());
    return instance;
  }

  public static WebApiBudgetCreateService_Factory create(
      Provider<WebApiRestPutService> webApiRestPutServiceProvider) {
    return new WebApiBudgetCreateService_Factory(webApiRestPutServiceProvider);
  }

  public static WebApiBudgetCreateService newInstance() {
    return new WebApiBudgetCreateService();
  }
}

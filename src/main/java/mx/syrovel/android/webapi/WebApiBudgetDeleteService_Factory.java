/*
 * Produces WebApiBudgetDeleteService instances by constructing one and then setting its DELETE
 * service from a provider. A value is requested on each get(), so whether the dependency is shared
 * depends on the provider. Static create() and newInstance() expose the factory and a bare
 * instance.
 */
package mx.syrovel.android.webapi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WebApiBudgetDeleteService_Factory
    implements Factory<WebApiBudgetDeleteService> {
  private final Provider<WebApiRestDeleteService> webApiRestDeleteServiceProvider;

  public WebApiBudgetDeleteService_Factory(
      Provider<WebApiRestDeleteService> webApiRestDeleteServiceProvider) {
    this.webApiRestDeleteServiceProvider = webApiRestDeleteServiceProvider;
  }

  @Override
  public WebApiBudgetDeleteService get() {
    // The instance cannot send deletes until the injection below assigns its service.
    WebApiBudgetDeleteService instance = newInstance();
    WebApiBudgetDeleteService_MembersInjector.injectWebApiRestDeleteService(
        instance, webApiRestDeleteServiceProvider.get());
    return instance;
  }

  public static WebApiBudgetDeleteService_Factory create(
      Provider<WebApiRestDeleteService> webApiRestDeleteServiceProvider) {
    return new WebApiBudgetDeleteService_Factory(webApiRestDeleteServiceProvider);
  }

  public static WebApiBudgetDeleteService newInstance() {
    return new WebApiBudgetDeleteService();
  }
}

/*
 * Produces WebApiFacebookService instances for Dagger. get() builds one with the no-argument
 * constructor, then sets its three fields through the static setters of
 * WebApiFacebookService_MembersInjector, asking each provider for its dependency at that moment.
 * create only stores the providers, and newInstance returns an object whose fields are all still
 * null.
 */
package mx.syrovel.android.webapi;

import dagger.internal.Factory;

import javax.inject.Provider;

import mx.syrovel.android.services.UserService;

public final class WebApiFacebookService_Factory implements Factory<WebApiFacebookService> {
  private final Provider<WebApiMeService> webApiMeServiceProvider;

  private final Provider<WebApiRestGetService> webApiRestGetServiceProvider;

  private final Provider<UserService> userServiceProvider;

  public WebApiFacebookService_Factory(Provider<WebApiMeService> webApiMeServiceProvider,
      Provider<WebApiRestGetService> webApiRestGetServiceProvider,
      Provider<UserService> userServiceProvider) {
    this.webApiMeServiceProvider = webApiMeServiceProvider;
    this.webApiRestGetServiceProvider = webApiRestGetServiceProvider;
    this.userServiceProvider = userServiceProvider;
  }

  @Override
  public WebApiFacebookService get() {
    // The fields are set after construction because the class uses field injection. Any method
    // called before these three lines would find null references.
    WebApiFacebookService instance = newInstance();
    WebApiFacebookService_MembersInjector.injectWebApiMeService(instance, webApiMeServiceProvider.get());
    WebApiFacebookService_MembersInjector.injectWebApiRestGetService(instance, webApiRestGetServiceProvider.get());
    WebApiFacebookService_MembersInjector.injectUserService(instance, userServiceProvider.get());
    return instance;
  }

  public static WebApiFacebookService_Factory create(
      Provider<WebApiMeService> webApiMeServiceProvider,
      Provider<WebApiRestGetService> webApiRestGetServiceProvider,
      Provider<UserService> userServiceProvider) {
    return new WebApiFacebookService_Factory(webApiMeServiceProvider, webApiRestGetServiceProvider, userServiceProvider);
  }

  public static WebApiFacebookService newInstance() {
    return new WebApiFacebookService();
  }
}

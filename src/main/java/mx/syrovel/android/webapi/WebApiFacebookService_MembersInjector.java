/*
 * Sets the me service, REST GET service and user service fields of an existing
 * WebApiFacebookService from three providers. injectMembers asks each provider for a value and
 * passes it to the matching static setter. WebApiFacebookService_Factory calls the same setters,
 * so both routes leave the instance in the same state. The providers are read only at injection
 * time, not when the injector is created.
 */
package mx.syrovel.android.webapi;

import dagger.MembersInjector;

import javax.inject.Provider;

import mx.syrovel.android.services.UserService;

public final class WebApiFacebookService_MembersInjector implements MembersInjector<WebApiFacebookService> {
  private final Provider<WebApiMeService> webApiMeServiceProvider;

  private final Provider<WebApiRestGetService> webApiRestGetServiceProvider;

  private final Provider<UserService> userServiceProvider;

  public WebApiFacebookService_MembersInjector(
      Provider<WebApiMeService> webApiMeServiceProvider,
      Provider<WebApiRestGetService> webApiRestGetServiceProvider,
      Provider<UserService> userServiceProvider) {
    this.webApiMeServiceProvider = webApiMeServiceProvider;
    this.webApiRestGetServiceProvider = webApiRestGetServiceProvider;
    this.userServiceProvider = userServiceProvider;
  }

  public static MembersInjector<WebApiFacebookService> create(
      Provider<WebApiMeService> webApiMeServiceProvider,
      Provider<WebApiRestGetService> webApiRestGetServiceProvider,
      Provider<UserService> userServiceProvider) {
    return new WebApiFacebookService_MembersInjector(webApiMeServiceProvider, webApiRestGetServiceProvider, userServiceProvider);
  }

  @Override
  public void injectMembers(WebApiFacebookService instance) {
    // Each setter writes its own field and overwrites whatever that field held before.
    injectWebApiMeService(instance, webApiMeServiceProvider.get());
    injectWebApiRestGetService(instance, webApiRestGetServiceProvider.get());
    injectUserService(instance, userServiceProvider.get());
  }

  public static void injectWebApiMeService(WebApiFacebookService instance,
      WebApiMeService webApiMeService) {
    instance.webApiMeService = webApiMeService;
  }

  public static void injectWebApiRestGetService(WebApiFacebookService instance,
      WebApiRestGetService webApiRestGetService) {
    instance.webApiRestGetService = webApiRestGetService;
  }

  public static void injectUserService(WebApiFacebookService instance, UserService userService) {
    instance.userService = userService;
  }
}

/*
 * Sets the injectable fields of an existing WebApiAccountsService. injectMembers pulls one value
 * from each provider and assigns it. The two static inject methods are also called directly by the
 * factory. They write package-private fields, so this class must stay in the same package as the
 * service.
 */
package mx.syrovel.android.webapi;

import dagger.MembersInjector;

import javax.inject.Provider;

import mx.syrovel.android.services.UserService;

public final class WebApiAccountsService_MembersInjector
    implements MembersInjector<WebApiAccountsService> {
  private final Provider<WebApiRestGetService> webApiRestGetServiceProvider;

  private final Provider<UserService> userServiceProvider;

  public WebApiAccountsService_MembersInjector(
      Provider<WebApiRestGetService> webApiRestGetServiceProvider,
      Provider<UserService> userServiceProvider) {
    this.webApiRestGetServiceProvider = webApiRestGetServiceProvider;
    this.userServiceProvider = userServiceProvider;
  }

  public static MembersInjector<WebApiAccountsService> create(
      Provider<WebApiRestGetService> webApiRestGetServiceProvider,
      Provider<UserService> userServiceProvider) {
    return new WebApiAccountsService_MembersInjector(
        webApiRestGetServiceProvider, userServiceProvider);
  }

  @Override
  public void injectMembers(WebApiAccountsService instance) {
    // Each assignment is independent, so the order of these two calls does not matter.
    injectWebApiRestGetService(instance, webApiRestGetServiceProvider.get());
    injectUserService(instance, userServiceProvider.get());
  }

  public static void injectWebApiRestGetService(
      WebApiAccountsService instance, WebApiRestGetService webApiRestGetService) {
    // The value is stored as given with no check; findAll uses it when it sends the request.
    instance.webApiRestGetService = webApiRestGetService;
  }

  public static void injectUserService(WebApiAccountsService instance, UserService userService) {
    // findAll reads this field to build the endpoint, so it must be set before findAll is called.
    instance.userService = userService;
  }
}

/*
 * Builds WebApiAccountsService instances for the injection graph. get() constructs a bare
 * instance, then fills its two package-private fields from the providers it holds. The providers
 * are queried on every get() call, so their own scoping decides whether dependencies are shared.
 * create() and newInstance() are static entry points for wiring code that needs either the factory
 * or an instance with no fields set.
 */
package mx.syrovel.android.webapi;

import dagger.internal.Factory;

import javax.inject.Provider;

import mx.syrovel.android.services.UserService;

public final class WebApiAccountsService_Factory implements Factory<WebApiAccountsService> {
  private final Provider<WebApiRestGetService> webApiRestGetServiceProvider;

  private final Provider<UserService> userServiceProvider;

  public WebApiAccountsService_Factory(
      Provider<WebApiRestGetService> webApiRestGetServiceProvider,
      Provider<UserService> userServiceProvider) {
    this.webApiRestGetServiceProvider = webApiRestGetServiceProvider;
    this.userServiceProvider = userServiceProvider;
  }

  @Override
  public WebApiAccountsService get() {
    // The constructor sets no fields, so the instance cannot send requests until both inject calls
    // below have run.
    WebApiAccountsService instance = newInstance();
    WebApiAccountsService_MembersInjector.injectWebApiRestGetService(
        instance, webApiRestGetServiceProvider.get());
    // The user service is fetched from its provider at this point, once per get() call.
    WebApiAccountsService_MembersInjector.injectUserService(instance, userServiceProvider.get());
    return instance;
  }

  public static WebApiAccountsService_Factory create(
      Provider<WebApiRestGetService> webApiRestGetServiceProvider,
      Provider<UserService> userServiceProvider) {
    return new WebApiAccountsService_Factory(webApiRestGetServiceProvider, userServiceProvider);
  }

  public static WebApiAccountsService newInstance() {
    return new WebApiAccountsService();
  }
}

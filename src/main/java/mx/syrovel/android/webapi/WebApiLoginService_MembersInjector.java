/*
 * Fills the three injected fields of a WebApiLoginService that already exists. injectMembers asks
 * each stored provider for a value and passes it to a static setter, and
 * WebApiLoginService_Factory calls those same static setters, so both ways of building the service
 * write its fields identically. The setters assign the fields directly, which needs them to be
 * visible from this package. Each call to injectMembers asks the providers again, so whether the
 * service ends up sharing one dependency object depends on the providers passed in.
 */
package mx.syrovel.android.webapi;

import dagger.MembersInjector;

import javax.inject.Provider;

import mx.syrovel.android.services.UserService;

public final class WebApiLoginService_MembersInjector implements MembersInjector<WebApiLoginService> {
  private final Provider<WebApiMeService> webApiMeServiceProvider;

  private final Provider<WebApiRestPostService> webApiRestPostServiceProvider;

  private final Provider<UserService> userServiceProvider;

  public WebApiLoginService_MembersInjector(
      Provider<WebApiMeService> webApiMeServiceProvider,
      Provider<WebApiRestPostService> webApiRestPostServiceProvider,
      Provider<UserService> userServiceProvider) {
    this.webApiMeServiceProvider = webApiMeServiceProvider;
    this.webApiRestPostServiceProvider = webApiRestPostServiceProvider;
    this.userServiceProvider = userServiceProvider;
  }

  public static MembersInjector<WebApiLoginService> create(
      Provider<WebApiMeService> webApiMeServiceProvider,
      Provider<WebApiRestPostService> webApiRestPostServiceProvider,
      Provider<UserService> userServiceProvider) {
    return new WebApiLoginService_MembersInjector(webApiMeServiceProvider, webApiRestPostServiceProvider, userServiceProvider);
  }

  @Override
  public void injectMembers(WebApiLoginService instance) {
    // Each provider is asked for a value inside this call, not when the injector is created, so an
    // instance injected later gets whatever the provider returns at that time.
    injectWebApiMeService(instance, webApiMeServiceProvider.get());
    injectWebApiRestPostService(instance, webApiRestPostServiceProvider.get());
    injectUserService(instance, userServiceProvider.get());
  }

  /**
   * Plain assignment with no null check: a null argument replaces any earlier value, and calling
   * again overwrites the field.
   */
  public static void injectWebApiMeService(WebApiLoginService instance,
      WebApiMeService webApiMeService) {
    instance.webApiMeService = webApiMeService;
  }

  public static void injectWebApiRestPostService(WebApiLoginService instance,
      WebApiRestPostService webApiRestPostService) {
    instance.webApiRestPostService = webApiRestPostService;
  }

  public static void injectUserService(WebApiLoginService instance, UserService userService) {
    // Overwrites userService unconditionally, like the other setters here.
    instance.userService = userService;
  }
}

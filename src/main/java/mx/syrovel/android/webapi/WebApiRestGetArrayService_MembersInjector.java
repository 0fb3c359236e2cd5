/*
 * Injects dependencies into an existing WebApiRestGetArrayService. injectMembers sets the
 * parent-type fields through the WebApiRestService injector from the first two providers, then
 * this class's userService and refresh-token service from the other two.
 * WebApiRestGetArrayService_Factory.get() calls the same static inject methods, so both paths set
 * the same fields in the same order.
 */
package mx.syrovel.android.webapi;

import dagger.MembersInjector;

import javax.inject.Provider;

import mx.syrovel.android.services.UserService;

public final class WebApiRestGetArrayService_MembersInjector
    implements MembersInjector<WebApiRestGetArrayService> {
  private final Provider<UserService> userServiceProvider;

  private final Provider<VolleyRequestQueueService> volleyRequestQueueServiceProvider;

  private final Provider<UserService> restGetArrayUserServiceProvider;

  private final Provider<WebApiRefreshTokenService> webApiRefreshTokenServiceProvider;

  public WebApiRestGetArrayService_MembersInjector(
      Provider<UserService> userServiceProvider,
      Provider<VolleyRequestQueueService> volleyRequestQueueServiceProvider,
      Provider<UserService> restGetArrayUserServiceProvider,
      Provider<WebApiRefreshTokenService> webApiRefreshTokenServiceProvider) {
    this.userServiceProvider = userServiceProvider;
    this.volleyRequestQueueServiceProvider = volleyRequestQueueServiceProvider;
    this.restGetArrayUserServiceProvider = restGetArrayUserServiceProvider;
    this.webApiRefreshTokenServiceProvider = webApiRefreshTokenServiceProvider;
  }

  public static MembersInjector<WebApiRestGetArrayService> create(
      Provider<UserService> userServiceProvider,
      Provider<VolleyRequestQueueService> volleyRequestQueueServiceProvider,
      Provider<UserService> restGetArrayUserServiceProvider,
      Provider<WebApiRefreshTokenService> webApiRefreshTokenServiceProvider) {
    return new WebApiRestGetArrayService_MembersInjector(
        userServiceProvider,
        volleyRequestQueueServiceProvider,
        restGetArrayUserServiceProvider,
        webApiRefreshTokenServiceProvider);
  }

  @Override
  public void injectMembers(WebApiRestGetArrayService instance) {
    WebApiRestService_MembersInjector.injectUserService(instance, userServiceProvider.get());
    WebApiRestService_MembersInjector.injectVolleyRequestQueueService(
        instance, volleyRequestQueueServiceProvider.get());
    // Sets this class's own userService, separately from what the parent injector set just before.
    // The two values come from different providers, which may or may not yield the same object.
    injectUserService(instance, restGetArrayUserServiceProvider.get());
    injectWebApiRefreshTokenService(instance, webApiRefreshTokenServiceProvider.get());
  }

  public static void injectUserService(WebApiRestGetArrayService instance, UserService userService) {
    // Assigns the userService field declared in WebApiRestGetArrayService, the one read when
    // building the Authorization header.
    instance.userService = userService;
  }

  public static void injectWebApiRefreshTokenService(
      WebApiRestGetArrayService instance, WebApiRefreshTokenService webApiRefreshTokenService) {
    // Sets the service that obtains new tokens when a GET returns 401.
    instance.webApiRefreshTokenService = webApiRefreshTokenService;
  }
}

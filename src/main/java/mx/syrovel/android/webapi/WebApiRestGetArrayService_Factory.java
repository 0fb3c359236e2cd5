/*
 * Builds a WebApiRestGetArrayService that is ready to use. get() calls the no-argument constructor
 * and runs the WebApiRestService injector with the first UserService provider and the
 * VolleyRequestQueueService provider. It then runs this class's own injector for its userService
 * field and for WebApiRefreshTokenService. Parent-type fields are always set first, and each
 * provider is asked for a value once per get().
 */
package mx.syrovel.android.webapi;

import dagger.internal.Factory;

import javax.inject.Provider;

import mx.syrovel.android.services.UserService;

public final class WebApiRestGetArrayService_Factory implements Factory<WebApiRestGetArrayService> {
  private final Provider<UserService> userServiceProvider;

  private final Provider<VolleyRequestQueueService> volleyRequestQueueServiceProvider;

  /**
   * Feeds the userService field declared in WebApiRestGetArrayService, which supplies the bearer
   * token for every GET and every re-send.
   */
  private final Provider<UserService> restGetArrayUserServiceProvider;

  private final Provider<WebApiRefreshTokenService> webApiRefreshTokenServiceProvider;

  public WebApiRestGetArrayService_Factory(
      Provider<UserService> userServiceProvider,
      Provider<VolleyRequestQueueService> volleyRequestQueueServiceProvider,
      Provider<UserService> restGetArrayUserServiceProvider,
      Provider<WebApiRefreshTokenService> webApiRefreshTokenServiceProvider) {
    this.userServiceProvider = userServiceProvider;
    this.volleyRequestQueueServiceProvider = volleyRequestQueueServiceProvider;
    this.restGetArrayUserServiceProvider = restGetArrayUserServiceProvider;
    this.webApiRefreshTokenServiceProvider = webApiRefreshTokenServiceProvider;
  }

  @Override
  public WebApiRestGetArrayService get() {
    WebApiRestGetArrayService instance = newInstance();
    WebApiRestService_MembersInjector.injectUserService(instance, userServiceProvider.get());
    WebApiRestService_MembersInjector.injectVolleyRequestQueueService(
        instance, volleyRequestQueueServiceProvider.get());
    WebApiRestGetArrayService_MembersInjector.injectUserService(
        instance, restGetArrayUserServiceProvider.get());
    // Must be set before any 401 arrives, because the error listener calls the refresh service on
    // this field.
    WebApiRestGetArrayService_MembersInjector.injectWebApiRefreshTokenService(
        instance, webApiRefreshTokenServiceProvider.get());
    return instance;
  }

  public static WebApiRestGetArrayService_Factory create(
      Provider<UserService> userServiceProvider,
      Provider<VolleyRequestQueueService> volleyRequestQueueServiceProvider,
      Provider<UserService> restGetArrayUserServiceProvider,
      Provider<WebApiRefreshTokenService> webApiRefreshTokenServiceProvider) {
    return new WebApiRestGetArrayService_Factory(
        userServiceProvider,
        volleyRequestQueueServiceProvider,
        restGetArrayUserServiceProvider,
        webApiRefreshTokenServiceProvider);
  }

  public static WebApiRestGetArrayService newInstance() {
    return new WebApiRestGetArrayService();
  }
}

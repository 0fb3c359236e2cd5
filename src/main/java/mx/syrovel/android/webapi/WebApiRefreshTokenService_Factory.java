/*
 * Builds a WebApiRefreshTokenService with all its fields set. get() calls the no-argument
 * constructor and runs the WebApiRestService injector with the first UserService and
 * VolleyRequestQueueService providers. It then runs this class's own injector with the second
 * pair, which sets the same-named fields declared in WebApiRefreshTokenService. The parent type is
 * always injected first. Each provider's get() runs once per call, so whether both UserService
 * values are the same object depends on how each provider is bound.
 */
package mx.syrovel.android.webapi;

import dagger.internal.Factory;

import javax.inject.Provider;

import mx.syrovel.android.services.UserService;

public final class WebApiRefreshTokenService_Factory implements Factory<WebApiRefreshTokenService> {
  private final Provider<UserService> userServiceProvider;

  private final Provider<VolleyRequestQueueService> volleyRequestQueueServiceProvider;

  /**
   * Supplies the UserService field declared in WebApiRefreshTokenService itself, which
   * refreshAccessToken and processRefreshTokenData read.
   */
  private final Provider<UserService> refreshTokenUserServiceProvider;

  /**
   * Supplies the queue field declared in WebApiRefreshTokenService, which refreshAccessToken uses
   * to enqueue the POST.
   */
  private final Provider<VolleyRequestQueueService>
      refreshTokenVolleyRequestQueueServiceProvider;

  public WebApiRefreshTokenService_Factory(
      Provider<UserService> userServiceProvider,
      Provider<VolleyRequestQueueService> volleyRequestQueueServiceProvider,
      Provider<UserService> refreshTokenUserServiceProvider,
      Provider<VolleyRequestQueueService> refreshTokenVolleyRequestQueueServiceProvider) {
    this.userServiceProvider = userServiceProvider;
    this.volleyRequestQueueServiceProvider = volleyRequestQueueServiceProvider;
    this.refreshTokenUserServiceProvider = refreshTokenUserServiceProvider;
    this.refreshTokenVolleyRequestQueueServiceProvider =
        refreshTokenVolleyRequestQueueServiceProvider;
  }

  @Override
  public WebApiRefreshTokenService get() {
    WebApiRefreshTokenService instance = newInstance();
    WebApiRestService_MembersInjector.injectUserService(instance, userServiceProvider.get());
    WebApiRestService_MembersInjector.injectVolleyRequestQueueService(
        instance, volleyRequestQueueServiceProvider.get());
    WebApiRefreshTokenService_MembersInjector.injectUserService(
        instance, refreshTokenUserServiceProvider.get());
    WebApiRefreshTokenService_MembersInjector.injectVolleyRequestQueueService(
        instance, refreshTokenVolleyRequestQueueServiceProvider.get());
    return instance;
  }

  public static WebApiRefreshTokenService_Factory create(
      Provider<UserService> userServiceProvider,
      Provider<VolleyRequestQueueService> volleyRequestQueueServiceProvider,
      Provider<UserService> refreshTokenUserServiceProvider,
      Provider<VolleyRequestQueueService> refreshTokenVolleyRequestQueueServiceProvider) {
    return new WebApiRefreshTokenService_Factory(
        userServiceProvider,
        volleyRequestQueueServiceProvider,
        refreshTokenUserServiceProvider,
        refreshTokenVolleyRequestQueueServiceProvider);
  }

  public static WebApiRefreshTokenService newInstance() {
    return new WebApiRefreshTokenService();
  }
}

/*
 * Injects fields into a WebApiRefreshTokenService that was built elsewhere. injectMembers first
 * sets fields through the WebApiRestService injector from the first two providers, then sets this
 * class's own userService and volleyRequestQueueService from the second two. The static inject
 * methods are shared with the factory's get(). Until this class's queue field is set,
 * refreshAccessToken throws a NullPointerException when it tries to enqueue.
 */
package mx.syrovel.android.webapi;

import dagger.MembersInjector;

import javax.inject.Provider;

import mx.syrovel.android.services.UserService;

public final class WebApiRefreshTokenService_MembersInjector
    implements MembersInjector<WebApiRefreshTokenService> {
  private final Provider<UserService> userServiceProvider;

  private final Provider<VolleyRequestQueueService> volleyRequestQueueServiceProvider;

  private final Provider<UserService> refreshTokenUserServiceProvider;

  private final Provider<VolleyRequestQueueService>
      refreshTokenVolleyRequestQueueServiceProvider;

  public WebApiRefreshTokenService_MembersInjector(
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

  public static MembersInjector<WebApiRefreshTokenService> create(
      Provider<UserService> userServiceProvider,
      Provider<VolleyRequestQueueService> volleyRequestQueueServiceProvider,
      Provider<UserService> refreshTokenUserServiceProvider,
      Provider<VolleyRequestQueueService> refreshTokenVolleyRequestQueueServiceProvider) {
    return new WebApiRefreshTokenService_MembersInjector(
        userServiceProvider,
        volleyRequestQueueServiceProvider,
        refreshTokenUserServiceProvider,
        refreshTokenVolleyRequestQueueServiceProvider);
  }

  @Override
  public void injectMembers(WebApiRefreshTokenService instance) {
    // Parent-type injection runs before this class's own, in the same order that
    // WebApiRefreshTokenService_Factory.get() uses.
    WebApiRestService_MembersInjector.injectUserService(instance, userServiceProvider.get());
    WebApiRestService_MembersInjector.injectVolleyRequestQueueService(
        instance, volleyRequestQueueServiceProvider.get());
    injectUserService(instance, refreshTokenUserServiceProvider.get());
    injectVolleyRequestQueueService(instance, refreshTokenVolleyRequestQueueServiceProvider.get());
  }

  public static void injectUserService(
      WebApiRefreshTokenService instance, UserService userService) {
    // Assigns the field that WebApiRefreshTokenService declares, which is the one its refresh
    // request and token handling read.
    instance.userService = userService;
  }

  public static void injectVolleyRequestQueueService(
      WebApiRefreshTokenService instance,
      VolleyRequestQueueService volleyRequestQueueService) {
    // Sets the queue that refreshAccessToken adds its POST request to.
    instance.volleyRequestQueueService = volleyRequestQueueService;
  }
}

package mx.syrovel.android.webapi;

import dagger.internal.Factory;

import javax.inject.Provider;

import mx.syrovel.android.services.UserService;

/**
 * Builds a WebApiRestPostService by constructing it and then filling its fields, since none of its
 * dependencies are constructor parameters.
 */
public final class WebApiRestPostService_Factory implements Factory<WebApiRestPostService> {
  private final Provider<UserService> userServiceProvider;

  private final Provider<VolleyRequestQueueService> volleyRequestQueueServiceProvider;

  private final Provider<WebApiRefreshTokenService> webApiRefreshTokenServiceProvider;

  public WebApiRestPostService_Factory(
      Provider<UserService> userServiceProvider,
      Provider<VolleyRequestQueueService> volleyRequestQueueServiceProvider,
      Provider<WebApiRefreshTokenService> webApiRefreshTokenServiceProvider) {
    this.userServiceProvider = userServiceProvider;
    this.volleyRequestQueueServiceProvider = volleyRequestQueueServiceProvider;
    this.webApiRefreshTokenServiceProvider = webApiRefreshTokenServiceProvider;
  }

  @Override
  public WebApiRestPostService get() {
    // Every call makes a new instance. This factory keeps no reference to the instances it
    // returns.
    WebApiRestPostService instance = newInstance();
    // Base-class fields are set before the subclass's own field, the same order the members
    // injector uses.
    WebApiRestService_MembersInjector.injectUserService(instance, userServiceProvider.get());
    WebApiRestService_MembersInjector.injectVolleyRequestQueueService(
        instance, volleyRequestQueueServiceProvider.get());
    WebApiRestPostService_MembersInjector.injectWebApiRefreshTokenService(
        instance, webApiRefreshTokenServiceProvider.get());
    return instance;
  }

  public static WebApiRestPostService_Factory create(
      Provider<UserService> userServiceProvider,
      Provider<VolleyRequestQueueService> volleyRequestQueueServiceProvider,
      Provider<WebApiRefreshTokenService> webApiRefreshTokenServiceProvider) {
    return new WebApiRestPostService_Factory(
        userServiceProvider,
        volleyRequestQueueServiceProvider,
        webApiRefreshTokenServiceProvider);
  }

  /**
   * The returned instance has all injected fields still null. It needs get() or a members injector
   * before it can send requests.
   */
  public static WebApiRestPostService newInstance() {
    return new WebApiRestPostService();
  }
}

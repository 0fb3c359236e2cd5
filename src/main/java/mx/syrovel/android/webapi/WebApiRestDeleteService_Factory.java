/*
 * Builds a WebApiRestDeleteService that is ready to use. get() calls the no-argument constructor
 * and sets UserService and VolleyRequestQueueService through the WebApiRestService injector. It
 * then sets WebApiRefreshTokenService through this class's own injector, while create simply wraps
 * the three providers. Each provider is asked for a value once per get().
 */
package mx.syrovel.android.webapi;

import dagger.internal.Factory;

import javax.inject.Provider;

import mx.syrovel.android.services.UserService;

public final class WebApiRestDeleteService_Factory implements Factory<WebApiRestDeleteService> {
  private final Provider<UserService> userServiceProvider;

  private final Provider<VolleyRequestQueueService> volleyRequestQueueServiceProvider;

  private final Provider<WebApiRefreshTokenService> webApiRefreshTokenServiceProvider;

  public WebApiRestDeleteService_Factory(
      Provider<UserService> userServiceProvider,
      Provider<VolleyRequestQueueService> volleyRequestQueueServiceProvider,
      Provider<WebApiRefreshTokenService> webApiRefreshTokenServiceProvider) {
    this.userServiceProvider = userServiceProvider;
    this.volleyRequestQueueServiceProvider = volleyRequestQueueServiceProvider;
    this.webApiRefreshTokenServiceProvider = webApiRefreshTokenServiceProvider;
  }

  @Override
  public WebApiRestDeleteService get() {
    WebApiRestDeleteService instance = newInstance();
    WebApiRestService_MembersInjector.injectUserService(instance, userServiceProvider.get());
    WebApiRestService_MembersInjector.injectVolleyRequestQueueService(
        instance, volleyRequestQueueServiceProvider.get());
    // Without this field, any 401 on a DELETE fails when the error listener tries to refresh the
    // token.
    WebApiRestDeleteService_MembersInjector.injectWebApiRefreshTokenService(
        instance, webApiRefreshTokenServiceProvider.get());
    return instance;
  }

  public static WebApiRestDeleteService_Factory create(
      Provider<UserService> userServiceProvider,
      Provider<VolleyRequestQueueService> volleyRequestQueueServiceProvider,
      Provider<WebApiRefreshTokenService> webApiRefreshTokenServiceProvider) {
    return new WebApiRestDeleteService_Factory(
        userServiceProvider, volleyRequestQueueServiceProvider, webApiRefreshTokenServiceProvider);
  }

  public static WebApiRestDeleteService newInstance() {
    return new WebApiRestDeleteService();
  }
}

/*
 * Injects dependencies into an existing WebApiRestDeleteService, parent type first. UserService
 * and VolleyRequestQueueService go through the WebApiRestService injector, then the refresh-token
 * service goes through injectWebApiRefreshTokenService, which
 * WebApiRestDeleteService_Factory.get() also calls. Each injectMembers call takes fresh values
 * from all three providers.
 */
package mx.syrovel.android.webapi;

import dagger.MembersInjector;

import javax.inject.Provider;

import mx.syrovel.android.services.UserService;

public final class WebApiRestDeleteService_MembersInjector
    implements MembersInjector<WebApiRestDeleteService> {
  private final Provider<UserService> userServiceProvider;

  private final Provider<VolleyRequestQueueService> volleyRequestQueueServiceProvider;

  private final Provider<WebApiRefreshTokenService> webApiRefreshTokenServiceProvider;

  public WebApiRestDeleteService_MembersInjector(
      Provider<UserService> userServiceProvider,
      Provider<VolleyRequestQueueService> volleyRequestQueueServiceProvider,
      Provider<WebApiRefreshTokenService> webApiRefreshTokenServiceProvider) {
    this.userServiceProvider = userServiceProvider;
    this.volleyRequestQueueServiceProvider = volleyRequestQueueServiceProvider;
    this.webApiRefreshTokenServiceProvider = webApiRefreshTokenServiceProvider;
  }

  public static MembersInjector<WebApiRestDeleteService> create(
      Provider<UserService> userServiceProvider,
      Provider<VolleyRequestQueueService> volleyRequestQueueServiceProvider,
      Provider<WebApiRefreshTokenService> webApiRefreshTokenServiceProvider) {
    return new WebApiRestDeleteService_MembersInjector(
        userServiceProvider, volleyRequestQueueServiceProvider, webApiRefreshTokenServiceProvider);
  }

  @Override
  public void injectMembers(WebApiRestDeleteService instance) {
    WebApiRestService_MembersInjector.injectUserService(instance, userServiceProvider.get());
    WebApiRestService_MembersInjector.injectVolleyRequestQueueService(
        instance, volleyRequestQueueServiceProvider.get());
    injectWebApiRefreshTokenService(instance, webApiRefreshTokenServiceProvider.get());
  }

  public static void injectWebApiRefreshTokenService(
      WebApiRestDeleteService instance, WebApiRefreshTokenService webApiRefreshTokenService) {
    // Sets the service that is used only on a 401, to obtain new tokens before the DELETE is sent
    // again.
    instance.webApiRefreshTokenService = webApiRefreshTokenService;
  }
}

package mx.syrovel.android.webapi;

import dagger.MembersInjector;

import javax.inject.Provider;

import mx.syrovel.android.services.UserService;

/**
 * Fills the injected fields of a WebApiRestPostService that already exists, for example one made
 * through newInstance().
 */
public final class WebApiRestPostService_MembersInjector
    implements MembersInjector<WebApiRestPostService> {
  private final Provider<UserService> userServiceProvider;

  private final Provider<VolleyRequestQueueService> volleyRequestQueueServiceProvider;

  private final Provider<WebApiRefreshTokenService> webApiRefreshTokenServiceProvider;

  public WebApiRestPostService_MembersInjector(
      Provider<UserService> userServiceProvider,
      Provider<VolleyRequestQueueService> volleyRequestQueueServiceProvider,
      Provider<WebApiRefreshTokenService> webApiRefreshTokenServiceProvider) {
    this.userServiceProvider = userServiceProvider;
    this.volleyRequestQueueServiceProvider = volleyRequestQueueServiceProvider;
    this.webApiRefreshTokenServiceProvider = webApiRefreshTokenServiceProvider;
  }

  public static MembersInjector<WebApiRestPostService> create(
      Provider<UserService> userServiceProvider,
      Provider<VolleyRequestQueueService> volleyRequestQueueServiceProvider,
      Provider<WebApiRefreshTokenService> webApiRefreshTokenServiceProvider) {
    return new WebApiRestPostService_MembersInjector(
        userServiceProvider,
        volleyRequestQueueServiceProvider,
        webApiRefreshTokenServiceProvider);
  }

  @Override
  public void injectMembers(WebApiRestPostService instance) {
    // Each call takes a fresh value from every provider. Injecting again replaces all three
    // fields.
    WebApiRestService_MembersInjector.injectUserService(instance, userServiceProvider.get());
    WebApiRestService_MembersInjector.injectVolleyRequestQueueService(
        instance, volleyRequestQueueServiceProvider.get());
    injectWebApiRefreshTokenService(instance, webApiRefreshTokenServiceProvider.get());
  }

  /**
   * Writes the package-private field directly. The field must therefore stay non-private, and this
   * class must stay in the same package.
   */
  public static void injectWebApiRefreshTokenService(
      WebApiRestPostService instance, WebApiRefreshTokenService webApiRefreshTokenService) {
    instance.webApiRefreshTokenService = webApiRefreshTokenService;
  }
}

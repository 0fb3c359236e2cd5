/*
 * Builds WebApiLoginService objects for Dagger. get() first constructs the object with its
 * no-argument constructor, then pulls one value from each of the three providers and assigns it
 * through the static setters of WebApiLoginService_MembersInjector. Because the object exists
 * before any field is set, the service's fields are null until get() returns. The static
 * newInstance() only constructs and injects nothing, so a caller using it alone must inject the
 * fields itself.
 */
package mx.syrovel.android.webapi;

import dagger.internal.Factory;

import javax.inject.Provider;

import mx.syrovel.android.services.UserService;

public final class WebApiLoginService_Factory implements Factory<WebApiLoginService> {
  private final Provider<WebApiMeService> webApiMeServiceProvider;

  private final Provider<WebApiRestPostService> webApiRestPostServiceProvider;

  private final Provider<UserService> userServiceProvider;

  public WebApiLoginService_Factory(
      Provider<WebApiMeService> webApiMeServiceProvider,
      Provider<WebApiRestPostService> webApiRestPostServiceProvider,
      Provider<UserService> userServiceProvider) {
    this.webApiMeServiceProvider = webApiMeServiceProvider;
    this.webApiRestPostServiceProvider = webApiRestPostServiceProvider;
    this.userServiceProvider = userServiceProvider;
  }

  @Override
  public WebApiLoginService get() {
    // Construction has to come first because the setters write into an existing object; the three
    // assignments after it only store values, so their order does not matter.
    WebApiLoginService instance = newInstance();
    WebApiLoginService_MembersInjector.injectWebApiMeService(instance, webApiMeServiceProvider.get());
    WebApiLoginService_MembersInjector.injectWebApiRestPostService(instance, webApiRestPostServiceProvider.get());
    WebApiLoginService_MembersInjector.injectUserService(instance, userServiceProvider.get());
    return instance;
  }

  public static WebApiLoginService_Factory create(
      Provider<WebApiMeService> webApiMeServiceProvider,
      Provider<WebApiRestPostService> webApiRestPostServiceProvider,
      Provider<UserService> userServiceProvider) {
    // create() just stores the providers; nothing is resolved until get() is called.
    return new WebApiLoginService_Factory(webApiMeServiceProvider, webApiRestPostServiceProvider, userServiceProvider);
  }

  public static WebApiLoginService newInstance() {
    return new WebApiLoginService();
  }
}

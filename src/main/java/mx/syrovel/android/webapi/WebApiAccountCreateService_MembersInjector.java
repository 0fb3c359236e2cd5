/*
 * Sets the webApiRestPostService field on an existing WebApiAccountCreateService. The factory
 * calls its static helper directly.
 */
package mx.syrovel.android.webapi;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WebApiAccountCreateService_MembersInjector implements MembersInjector<WebApiAccountCreateService> {
  private final Provider<WebApiRestPostService> webApiRestPostServiceProvider;

  public WebApiAccountCreateService_MembersInjector(
      Provider<WebApiRestPostService> webApiRestPostServiceProvider) {
    this.webApiRestPostServiceProvider = webApiRestPostServiceProvider;
  }

  public static MembersInjector<WebApiAccountCreateService> create(
      Provider<WebApiRestPostService> webApiRestPostServiceProvider) {
    return new WebApiAccountCreateService_MembersInjector(webApiRestPostServiceProvider);
  }

  @Override
  public void injectMembers(WebApiAccountCreateService instance) {
    // A value is fetched from the provider on every injection. Whether that value is a shared
    // instance depends on the provider.
    injectWebApiRestPostService(instance, webApiRestPostServiceProvider.get());
  }

  public static void injectWebApiRestPostService(WebApiAccountCreateService instance,
      WebApiRestPostService webApiRestPostService) {
    // Writes the package-private field directly, so this class has to share the service's package.
    instance.webApiRestPostService = webApiRestPostService;
  }
}

/*
 * Sets the webApiRestDeleteService field on a WebApiAccountDeleteService. It does this either
 * through injectMembers with its provider, or through the static helper the factory calls.
 */
package mx.syrovel.android.webapi;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WebApiAccountDeleteService_MembersInjector implements MembersInjector<WebApiAccountDeleteService> {
  private final Provider<WebApiRestDeleteService> webApiRestDeleteServiceProvider;

  public WebApiAccountDeleteService_MembersInjector(
      Provider<WebApiRestDeleteService> webApiRestDeleteServiceProvider) {
    this.webApiRestDeleteServiceProvider = webApiRestDeleteServiceProvider;
  }

  public static MembersInjector<WebApiAccountDeleteService> create(
      Provider<WebApiRestDeleteService> webApiRestDeleteServiceProvider) {
    return new WebApiAccountDeleteService_MembersInjector(webApiRestDeleteServiceProvider);
  }

  @Override
  public void injectMembers(WebApiAccountDeleteService instance) {
    // Takes a value from the provider each time injectMembers runs.
    injectWebApiRestDeleteService(instance, webApiRestDeleteServiceProvider.get());
  }

  public static void injectWebApiRestDeleteService(WebApiAccountDeleteService instance,
      WebApiRestDeleteService webApiRestDeleteService) {
    // Writes the package-private field directly, which works because this class shares the
    // service's package.
    instance.webApiRestDeleteService = webApiRestDeleteService;
  }
}

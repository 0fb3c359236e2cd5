/*
 * Assigns the DELETE service field of an existing WebApiBudgetDeleteService, either via
 * injectMembers using the held provider or via the static method the factory calls. The target
 * field is package-private, so this class must live in the service's package.
 */
package mx.syrovel.android.webapi;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WebApiBudgetDeleteService_MembersInjector
    implements MembersInjector<WebApiBudgetDeleteService> {
  private final Provider<WebApiRestDeleteService> webApiRestDeleteServiceProvider;

  public WebApiBudgetDeleteService_MembersInjector(
      Provider<WebApiRestDeleteService> webApiRestDeleteServiceProvider) {
    this.webApiRestDeleteServiceProvider = webApiRestDeleteServiceProvider;
  }

  public static MembersInjector<WebApiBudgetDeleteService> create(
      Provider<WebApiRestDeleteService> webApiRestDeleteServiceProvider) {
    return new WebApiBudgetDeleteService_MembersInjector(webApiRestDeleteServiceProvider);
  }

  @Override
  public void injectMembers(WebApiBudgetDeleteService instance) {
    // Takes one value from the provider per injectMembers call.
    injectWebApiRestDeleteService(instance, webApiRestDeleteServiceProvider.get());
  }

  public static void injectWebApiRestDeleteService(
      WebApiBudgetDeleteService instance, WebApiRestDeleteService webApiRestDeleteService) {
    // processDelete sends its request through this field, so it must be assigned before that call.
    instance.webApiRestDeleteService = webApiRestDeleteService;
  }
}

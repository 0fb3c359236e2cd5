/*
 * Sets the injected delete-service field on an existing WebApiCredentialDeleteService.
 * injectMembers takes a value from the provider and hands it to the static
 * injectWebApiRestDeleteService. The factory calls that same setter after construction.
 */
package mx.syrovel.android.webapi;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WebApiCredentialDeleteService_MembersInjector implements MembersInjector<WebApiCredentialDeleteService> {
  private final Provider<WebApiRestDeleteService> webApiRestDeleteServiceProvider;

  public WebApiCredentialDeleteService_MembersInjector(Provider<WebApiRestDeleteService> webApiRestDeleteServiceProvider) {
    this.webApiRestDeleteServiceProvider = webApiRestDeleteServiceProvider;
  }

  public static MembersInjector<WebApiCredentialDeleteService> create(Provider<WebApiRestDeleteService> webApiRestDeleteServiceProvider) {
    return new WebApiCredentialDeleteService_MembersInjector(webApiRestDeleteServiceProvider);
  }

  @Override
  public void injectMembers(WebApiCredentialDeleteService instance) {
    injectWebApiRestDeleteService(instance, webApiRestDeleteServiceProvider.get());
  }

  public static void injectWebApiRestDeleteService(WebApiCredentialDeleteService instance, WebApiRestDeleteService webApiRestDeleteService) {
    // The write works because webApiRestDeleteService is package-private and this class shares its
    // package.
    instance.webApiRestDeleteService = webApiRestDeleteService;
  }
}

/*
 * Builds WebApiCredentialDeleteService for the injection graph. get creates the instance through
 * newInstance and sets the delete-service field through the members injector's static setter,
 * taking the value from the provider on each call. create is a static shortcut that wraps a
 * provider in a new factory.
 */
package mx.syrovel.android.webapi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WebApiCredentialDeleteService_Factory implements Factory<WebApiCredentialDeleteService> {
  private final Provider<WebApiRestDeleteService> webApiRestDeleteServiceProvider;

  public WebApiCredentialDeleteService_Factory(Provider<WebApiRestDeleteService> webApiRestDeleteServiceProvider) {
    this.webApiRestDeleteServiceProvider = webApiRestDeleteServiceProvider;
  }

  @Override
  public WebApiCredentialDeleteService get() {
    WebApiCredentialDeleteService instance = newInstance();
    // Without this step the field stays null, and processDelete fails when it calls
    // sendSecuredDelete.
    WebApiCredentialDeleteService_MembersInjector.injectWebApiRestDeleteService(instance, webApiRestDeleteServiceProvider.get());
    return instance;
  }

  public static WebApiCredentialDeleteService_Factory create(Provider<WebApiRestDeleteService> webApiRestDeleteServiceProvider) {
    return new WebApiCredentialDeleteService_Factory(webApiRestDeleteServiceProvider);
  }

  /** 
   * Proxies {@link WebApiCredentialDeleteService#WebApiCredentialDeleteService()}.
   */
  public static WebApiCredentialDeleteService newInstance() {
    return new WebApiCredentialDeleteService();
  }
}

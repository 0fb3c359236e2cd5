/*
 * Builds WebApiCredentialCreateService for the injection graph. get creates the instance with the
 * no-argument constructor through newInstance. It then sets three fields, the credential parser,
 * the post service and the user service, through the members injector's static setters, taking
 * each value from its own provider at that moment. create wraps three providers in a new factory.
 * The constructor and create both take them in the order parser, post service, user service, and
 * callers must match that order.
 */
package mx.syrovel.android.webapi;

import dagger.internal.Factory;

import javax.inject.Provider;

import mx.syrovel.android.services.CredentialParserService;
import mx.syrovel.android.services.UserService;

public final class WebApiCredentialCreateService_Factory implements Factory<WebApiCredentialCreateService> {
  private final Provider<CredentialParserService> credentialParserServiceProvider;

  private final Provider<WebApiRestPostService> webApiRestPostServiceProvider;

  private final Provider<UserService> userServiceProvider;

  public WebApiCredentialCreateService_Factory(Provider<CredentialParserService> credentialParserServiceProvider, Provider<WebApiRestPostService> webApiRestPostServiceProvider, Provider<UserService> userServiceProvider) {
    this.credentialParserServiceProvider = credentialParserServiceProvider;
    this.webApiRestPostServiceProvider = webApiRestPostServiceProvider;
    this.userServiceProvider = userServiceProvider;
  }

  @Override
  public WebApiCredentialCreateService get() {
    WebApiCredentialCreateService instance = newInstance();
    // The three assignments are independent, so their order does not matter. All three must run
    // before the instance is returned, because send reads userService and webApiRestPostService
    // and the success path reads credentialParserService.
    WebApiCredentialCreateService_MembersInjector.injectCredentialParserService(instance, credentialParserServiceProvider.get());
    WebApiCredentialCreateService_MembersInjector.injectWebApiRestPostService(instance, webApiRestPostServiceProvider.get());
    WebApiCredentialCreateService_MembersInjector.injectUserService(instance, userServiceProvider.get());
    return instance;
  }

  public static WebApiCredentialCreateService_Factory create(Provider<CredentialParserService> credentialParserServiceProvider, Provider<WebApiRestPostService> webApiRestPostServiceProvider, Provider<UserService> userServiceProvider) {
    return new WebApiCredentialCreateService_Factory(credentialParserServiceProvider, webApiRestPostServiceProvider, userServiceProvider);
  }

  /** 
   * Proxies {@link WebApiCredentialCreateService#WebApiCredentialCreateService()}.
   */
  public static WebApiCredentialCreateService newInstance() {
    return new WebApiCredentialCreateService();
  }
}

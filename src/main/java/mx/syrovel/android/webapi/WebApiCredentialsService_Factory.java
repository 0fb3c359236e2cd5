/*
 * Builds WebApiCredentialsService for the injection graph. get creates the instance through
 * newInstance. It then sets the credential parser, get service and user service fields through
 * static setters on WebApiCredentialsService_MembersInjector, taking each value from its provider
 * at that moment. create wraps the three providers in a new factory, in the same order as the
 * constructor: parser, get service, user service.
 */
package mx.syrovel.android.webapi;

import dagger.internal.Factory;

import javax.inject.Provider;

import mx.syrovel.android.services.CredentialParserService;
import mx.syrovel.android.services.UserService;

public final class WebApiCredentialsService_Factory implements Factory<WebApiCredentialsService> {
  private final Provider<CredentialParserService> credentialParserServiceProvider;

  private final Provider<WebApiRestGetService> webApiRestGetServiceProvider;

  private final Provider<UserService> userServiceProvider;

  public WebApiCredentialsService_Factory(Provider<CredentialParserService> credentialParserServiceProvider, Provider<WebApiRestGetService> webApiRestGetServiceProvider, Provider<UserService> userServiceProvider) {
    this.credentialParserServiceProvider = credentialParserServiceProvider;
    this.webApiRestGetServiceProvider = webApiRestGetServiceProvider;
    this.userServiceProvider = userServiceProvider;
  }

  @Override
  public WebApiCredentialsService get() {
    WebApiCredentialsService instance = newInstance();
    // All three fields must be set before findAll runs. It reads userService to build the URL and
    // webApiRestGetService to send the request, and it uses credentialParserService once the reply
    // arrives.
    WebApiCredentialsService_MembersInjector.injectCredentialParserService(instance, credentialParserServiceProvider.get());
    WebApiCredentialsService_MembersInjector.injectWebApiRestGetService(instance, webApiRestGetServiceProvider.get());
    WebApiCredentialsService_MembersInjector.injectUserService(instance, userServiceProvider.get());
    return instance;
  }

  public static WebApiCredentialsService_Factory create(Provider<CredentialParserService> credentialParserServiceProvider, Provider<WebApiRestGetService> webApiRestGetServiceProvider, Provider<UserService> userServiceProvider) {
    return new WebApiCredentialsService_Factory(credentialParserServiceProvider, webApiRestGetServiceProvider, userServiceProvider);
  }

  /** 
   * Proxies {@link WebApiCredentialsService#WebApiCredentialsService()}.
   */
  public static WebApiCredentialsService newInstance() {
    return new WebApiCredentialsService();
  }
}

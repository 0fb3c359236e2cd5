/*
 * Builds WebApiCredentialUpdateService for the injection graph. get creates the instance through
 * newInstance, then sets the credential parser and put-service fields through the members
 * injector's static setters, taking each value from its provider at that time. create wraps the
 * two providers in a new factory, parser first and then the put service.
 */
package mx.syrovel.android.webapi;

import dagger.internal.Factory;

import javax.inject.Provider;

import mx.syrovel.android.services.CredentialParserService;

public final class WebApiCredentialUpdateService_Factory implements Factory<WebApiCredentialUpdateService> {
  private final Provider<CredentialParserService> credentialParserServiceProvider;

  private final Provider<WebApiRestPutService> webApiRestPutServiceProvider;

  public WebApiCredentialUpdateService_Factory(Provider<CredentialParserService> credentialParserServiceProvider, Provider<WebApiRestPutService> webApiRestPutServiceProvider) {
    this.credentialParserServiceProvider = credentialParserServiceProvider;
    this.webApiRestPutServiceProvider = webApiRestPutServiceProvider;
  }

  @Override
  public WebApiCredentialUpdateService get() {
    WebApiCredentialUpdateService instance = newInstance();
    // Both fields are needed. send uses webApiRestPutService straight away, but
    // credentialParserService is used only when a success reply arrives, so a missing parser would
    // show up only on success.
    WebApiCredentialUpdateService_MembersInjector.injectCredentialParserService(instance, credentialParserServiceProvider.get());
    WebApiCredentialUpdateService_MembersInjector.injectWebApiRestPutService(instance, webApiRestPutServiceProvider.get());
    return instance;
  }

  public static WebApiCredentialUpdateService_Factory create(Provider<CredentialParserService> credentialParserServiceProvider, Provider<WebApiRestPutService> webApiRestPutServiceProvider) {
    return new WebApiCredentialUpdateService_Factory(credentialParserServiceProvider, webApiRestPutServiceProvider);
  }

  /** 
   * Proxies {@link WebApiCredentialUpdateService#WebApiCredentialUpdateService()}.
   */
  public static WebApiCredentialUpdateService newInstance() {
    return new WebApiCredentialUpdateService();
  }
}

/*
 * Sets the two injected fields of an existing WebApiCredentialUpdateService. injectMembers fetches
 * one value from each provider and passes them to the static setters. The factory calls those
 * setters directly after construction, so both routes assign the fields in the same way.
 */
package mx.syrovel.android.webapi;

import dagger.MembersInjector;

import javax.inject.Provider;

import mx.syrovel.android.services.CredentialParserService;

public final class WebApiCredentialUpdateService_MembersInjector implements MembersInjector<WebApiCredentialUpdateService> {
  /**
   * Providers are kept instead of values, so each injectMembers call takes fresh values from them.
   * Whether those values are shared instances depends on the providers' scope.
   */
  private final Provider<CredentialParserService> credentialParserServiceProvider;

  private final Provider<WebApiRestPutService> webApiRestPutServiceProvider;

  public WebApiCredentialUpdateService_MembersInjector(Provider<CredentialParserService> credentialParserServiceProvider, Provider<WebApiRestPutService> webApiRestPutServiceProvider) {
    this.credentialParserServiceProvider = credentialParserServiceProvider;
    this.webApiRestPutServiceProvider = webApiRestPutServiceProvider;
  }

  public static MembersInjector<WebApiCredentialUpdateService> create(Provider<CredentialParserService> credentialParserServiceProvider, Provider<WebApiRestPutService> webApiRestPutServiceProvider) {
    return new WebApiCredentialUpdateService_MembersInjector(credentialParserServiceProvider, webApiRestPutServiceProvider);
  }

  @Override
  public void injectMembers(WebApiCredentialUpdateService instance) {
    injectCredentialParserService(instance, credentialParserServiceProvider.get());
    injectWebApiRestPutService(instance, webApiRestPutServiceProvider.get());
  }

  /**
   * The static setters take the target instance and write its package-private fields directly, so
   * callers need no injector object.
   */
  public static void injectCredentialParserService(WebApiCredentialUpdateService instance, CredentialParserService credentialParserService) {
    instance.credentialParserService = credentialParserService;
  }

  public static void injectWebApiRestPutService(WebApiCredentialUpdateService instance, WebApiRestPutService webApiRestPutService) {
    instance.webApiRestPutService = webApiRestPutService;
  }
}

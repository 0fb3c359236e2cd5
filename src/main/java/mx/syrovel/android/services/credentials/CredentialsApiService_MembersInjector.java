/*
 * Assigns CredentialsApiService's three injected fields in one of two ways. injectMembers sets all
 * of them at once from the stored providers. The static helpers set one field at a time, and the
 * factory calls them. The class writes the package-private fields directly, which is why it sits
 * in the same package as the service. Nothing is checked, so a provider that returns null leaves
 * that field null.
 */
package mx.syrovel.android.services.credentials;

import dagger.MembersInjector;

import javax.inject.Provider;

import mx.syrovel.android.services.CredentialParserService;
import mx.syrovel.android.services.UserService;
import mx.syrovel.android.webapi.WebApiRestGetService;

public final class CredentialsApiService_MembersInjector implements MembersInjector<CredentialsApiService> {
  private final Provider<CredentialParserService> credentialParserServiceProvider;

  private final Provider<UserService> userServiceProvider;

  private final Provider<WebApiRestGetService> webApiRestGetServiceProvider;

  public CredentialsApiService_MembersInjector(Provider<CredentialParserService> credentialParserServiceProvider,
      Provider<UserService> userServiceProvider,
      Provider<WebApiRestGetService> webApiRestGetServiceProvider) {
    this.credentialParserServiceProvider = credentialParserServiceProvider;
    this.userServiceProvider = userServiceProvider;
    this.webApiRestGetServiceProvider = webApiRestGetServiceProvider;
  }

  /**
   * Captures the providers only; each one is consulted later, once per injectMembers call.
   */
  public static MembersInjector<CredentialsApiService> create(Provider<CredentialParserService> credentialParserServiceProvider,
      Provider<UserService> userServiceProvider,
      Provider<WebApiRestGetService> webApiRestGetServiceProvider) {
    return new CredentialsApiService_MembersInjector(credentialParserServiceProvider, userServiceProvider, webApiRestGetServiceProvider);
  }

  @Override
  public void injectMembers(CredentialsApiService instance) {
    instance.credentialParserService = credentialParserServiceProvider.get();
    instance.userService = userServiceProvider.get();
    instance.webApiRestGetService = webApiRestGetServiceProvider.get();
  }

  /**
   * The static setters take an already resolved dependency, letting the factory set fields without
   * building an injector object.
   */
  public static void injectCredentialParserService(CredentialsApiService instance, CredentialParserService credentialParserService) {
    instance.credentialParserService = credentialParserService;
  }

  public static void injectUserService(CredentialsApiService instance, UserService userService) {
    instance.userService = userService;
  }

  public static void injectWebApiRestGetService(CredentialsApiService instance, WebApiRestGetService webApiRestGetService) {
    instance.webApiRestGetService = webApiRestGetService;
  }
}

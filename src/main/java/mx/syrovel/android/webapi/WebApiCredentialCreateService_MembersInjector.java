/*
 * Fills the three injected fields of an existing WebApiCredentialCreateService. injectMembers asks
 * each provider for a value and passes it to the matching static setter. The factory calls the
 * same setters, so one piece of assignment logic serves both construction and later injection.
 */
package mx.syrovel.android.webapi;

import dagger.MembersInjector;

import javax.inject.Provider;

import mx.syrovel.android.services.CredentialParserService;
import mx.syrovel.android.services.UserService;

/**
 * The class holds providers rather than values, so each injectMembers call fetches current values.
 * Whether those values are new or shared instances is decided by the providers.
 */
public final class WebApiCredentialCreateService_MembersInjector implements MembersInjector<WebApiCredentialCreateService> {
  private final Provider<CredentialParserService> credentialParserServiceProvider;

  private final Provider<WebApiRestPostService> webApiRestPostServiceProvider;

  private final Provider<UserService> userServiceProvider;

  public WebApiCredentialCreateService_MembersInjector(Provider<CredentialParserService> credentialParserServiceProvider, Provider<WebApiRestPostService> webApiRestPostServiceProvider, Provider<UserService> userServiceProvider) {
    this.credentialParserServiceProvider = credentialParserServiceProvider;
    this.webApiRestPostServiceProvider = webApiRestPostServiceProvider;
    this.userServiceProvider = userServiceProvider;
  }

  public static MembersInjector<WebApiCredentialCreateService> create(Provider<CredentialParserService> credentialParserServiceProvider, Provider<WebApiRestPostService> webApiRestPostServiceProvider, Provider<UserService> userServiceProvider) {
    return new WebApiCredentialCreateService_MembersInjector(credentialParserServiceProvider, webApiRestPostServiceProvider, userServiceProvider);
  }

  @Override
  public void injectMembers(WebApiCredentialCreateService instance) {
    // Until this runs, userService is null and building the URL in send would throw a
    // NullPointerException.
    injectCredentialParserService(instance, credentialParserServiceProvider.get());
    injectWebApiRestPostService(instance, webApiRestPostServiceProvider.get());
    injectUserService(instance, userServiceProvider.get());
  }

  /**
   * The setters are static and take the target instance, so the factory can use them without
   * creating an injector object. They write the package-private fields directly.
   */
  public static void injectCredentialParserService(WebApiCredentialCreateService instance, CredentialParserService credentialParserService) {
    instance.credentialParserService = credentialParserService;
  }

  public static void injectWebApiRestPostService(WebApiCredentialCreateService instance, WebApiRestPostService webApiRestPostService) {
    instance.webApiRestPostService = webApiRestPostService;
  }

  public static void injectUserService(WebApiCredentialCreateService instance, UserService userService) {
    instance.userService = userService;
  }
}

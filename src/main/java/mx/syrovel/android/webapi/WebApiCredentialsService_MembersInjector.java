/*
 * Fills the three injected fields of a WebApiCredentialsService after it has been built, taking
 * each dependency from its Provider. injectMembers gets a value from each provider every time it
 * runs and passes it to the matching static setter, in this order: credential parser, REST GET
 * service, user service. The static setters write the package-visible fields directly, so a
 * factory that builds the instance can call them without going through this injector.
 */
package mx.syrovel.android.webapi;

import dagger.MembersInjector;

import javax.inject.Provider;

import mx.syrovel.android.services.CredentialParserService;
import mx.syrovel.android.services.UserService;

public final class WebApiCredentialsService_MembersInjector implements MembersInjector<WebApiCredentialsService> {
  private final Provider<CredentialParserService> credentialParserServiceProvider;

  private final Provider<WebApiRestGetService> webApiRestGetServiceProvider;

  private final Provider<UserService> userServiceProvider;

  public WebApiCredentialsService_MembersInjector(
      Provider<CredentialParserService> credentialParserServiceProvider,
      Provider<WebApiRestGetService> webApiRestGetServiceProvider,
      Provider<UserService> userServiceProvider) {
    this.credentialParserServiceProvider = credentialParserServiceProvider;
    this.webApiRestGetServiceProvider = webApiRestGetServiceProvider;
    this.userServiceProvider = userServiceProvider;
  }

  /**
   * Static entry point used by Dagger. It only wraps the providers; nothing is fetched until
   * injectMembers runs.
   */
  public static MembersInjector<WebApiCredentialsService> create(
      Provider<CredentialParserService> credentialParserServiceProvider,
      Provider<WebApiRestGetService> webApiRestGetServiceProvider,
      Provider<UserService> userServiceProvider) {
    return new WebApiCredentialsService_MembersInjector(credentialParserServiceProvider, webApiRestGetServiceProvider, userServiceProvider);
  }

  @Override
  public void injectMembers(WebApiCredentialsService instance) {
    // Each get() runs here, at injection time, so the provider's scope decides whether every
    // instance receives the same object or a new one.
    injectCredentialParserService(instance, credentialParserServiceProvider.get());
    injectWebApiRestGetService(instance, webApiRestGetServiceProvider.get());
    injectUserService(instance, userServiceProvider.get());
  }

  public static void injectCredentialParserService(WebApiCredentialsService instance,
      CredentialParserService credentialParserService) {
    instance.credentialParserService = credentialParserService;
  }

  public static void injectWebApiRestGetService(WebApiCredentialsService instance,
      WebApiRestGetService webApiRestGetService) {
    instance.webApiRestGetService = webApiRestGetService;
  }

  public static void injectUserService(WebApiCredentialsService instance, UserService userService) {
    instance.userService = userService;
  }
}

/*
 * Supplies CredentialsApiService instances: get builds one with the no-argument constructor and
 * then fills its three fields from the held providers. Each provider is asked again on every get
 * call, so whether dependencies are shared is decided by the providers, not here.
 */
package mx.syrovel.android.services.credentials;

import dagger.internal.Factory;

import javax.inject.Provider;

import mx.syrovel.android.services.CredentialParserService;
import mx.syrovel.android.services.UserService;
import mx.syrovel.android.webapi.WebApiRestGetService;

public final class CredentialsApiService_Factory implements Factory<CredentialsApiService> {
  private final Provider<CredentialParserService> credentialParserServiceProvider;

  private final Provider<UserService> userServiceProvider;

  private final Provider<WebApiRestGetService> webApiRestGetServiceProvider;

  public CredentialsApiService_Factory(Provider<CredentialParserService> credentialParserServiceProvider,
      Provider<UserService> userServiceProvider,
      Provider<WebApiRestGetService> webApiRestGetServiceProvider) {
    this.credentialParserServiceProvider = credentialParserServiceProvider;
    this.userServiceProvider = userServiceProvider;
    this.webApiRestGetServiceProvider = webApiRestGetServiceProvider;
  }

  @Override
  public CredentialsApiService get() {
    // Construction comes before injection because the service takes its dependencies as fields;
    // until the three inject calls finish, findAll would hit null fields.
    CredentialsApiService instance = newInstance();
    CredentialsApiService_MembersInjector.injectCredentialParserService(instance, credentialParserServiceProvider.get());
    CredentialsApiService_MembersInjector.injectUserService(instance, userServiceProvider.get());
    CredentialsApiService_MembersInjector.injectWebApiRestGetService(instance, webApiRestGetServiceProvider.get());
    return instance;
  }

  /**
   * Only stores the providers; no dependency is resolved until get runs.
   */
  public static CredentialsApiService_Factory create(Provider<CredentialParserService> credentialParserServiceProvider,
      Provider<UserService> userServiceProvider,
      Provider<WebApiRestGetService> webApiRestGetServiceProvider) {
    return new CredentialsApiService_Factory(credentialParserServiceProvider, userServiceProvider, webApiRestGetServiceProvider);
  }

  /**
   * Returns a service whose three fields are still null, for callers that inject them themselves.
   */
  public static CredentialsApiService newInstance() {
    return new CredentialsApiService();
  }
}

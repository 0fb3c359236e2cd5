/*
 * Dagger factory for AccountsApiService. Each get builds a fresh instance with the no-argument
 * constructor, then sets its two package-visible fields, webApiRestGetService and userService,
 * from the providers through AccountsApiService_MembersInjector. Both fields must be set before
 * findAll runs, because it reads the user id and sends the request through the REST service.
 * create only wraps the two providers, and newInstance returns an instance with both fields still
 * null.
 */
package mx.syrovel.android.services.accounts;

import dagger.internal.Factory;

import javax.inject.Provider;

import mx.syrovel.android.services.UserService;
import mx.syrovel.android.webapi.WebApiRestGetService;

public final class AccountsApiService_Factory implements Factory<AccountsApiService> {
  private final Provider<WebApiRestGetService> webApiRestGetServiceProvider;

  private final Provider<UserService> userServiceProvider;

  public AccountsApiService_Factory(Provider<WebApiRestGetService> webApiRestGetServiceProvider,
      Provider<UserService> userServiceProvider) {
    this.webApiRestGetServiceProvider = webApiRestGetServiceProvider;
    this.userServiceProvider = userServiceProvider;
  }

  @Override
  public AccountsApiService get() {
    AccountsApiService instance = newInstance();
    // The two injections write separate fields and neither reads the other, so their order does
    // not affect the result.
    AccountsApiService_MembersInjector.injectWebApiRestGetService(instance, webApiRestGetServiceProvider.get());
    AccountsApiService_MembersInjector.injectUserService(instance, userServiceProvider.get());
    return instance;
  }

  public static AccountsApiService_Factory create(
      Provider<WebApiRestGetService> webApiRestGetServiceProvider,
      Provider<UserService> userServiceProvider) {
    return new AccountsApiService_Factory(webApiRestGetServiceProvider, userServiceProvider);
  }

  public static AccountsApiService newInstance() {
    return new AccountsApiService();
  }
}

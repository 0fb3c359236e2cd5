/*
 * Sets the two injectable fields of an AccountsApiService that already exists. injectMembers takes
 * one value from each held provider, while the static injectWebApiRestGetService and
 * injectUserService each write one field from a value passed in. AccountsApiService_Factory uses
 * that static pair after construction. These direct writes rely on the fields being
 * package-private and on this class sharing their package.
 */
package mx.syrovel.android.services.accounts;

import dagger.MembersInjector;

import javax.inject.Provider;

import mx.syrovel.android.services.UserService;
import mx.syrovel.android.webapi.WebApiRestGetService;

public final class AccountsApiService_MembersInjector implements MembersInjector<AccountsApiService> {
  private final Provider<WebApiRestGetService> webApiRestGetServiceProvider;

  private final Provider<UserService> userServiceProvider;

  public AccountsApiService_MembersInjector(
      Provider<WebApiRestGetService> webApiRestGetServiceProvider,
      Provider<UserService> userServiceProvider) {
    this.webApiRestGetServiceProvider = webApiRestGetServiceProvider;
    this.userServiceProvider = userServiceProvider;
  }

  public static MembersInjector<AccountsApiService> create(
      Provider<WebApiRestGetService> webApiRestGetServiceProvider,
      Provider<UserService> userServiceProvider) {
    return new AccountsApiService_MembersInjector(webApiRestGetServiceProvider, userServiceProvider);
  }

  @Override
  public void injectMembers(AccountsApiService instance) {
    // Each call asks the providers again, so injecting the same instance twice replaces both
    // fields with whatever the providers return at that time.
    injectWebApiRestGetService(instance, webApiRestGetServiceProvider.get());
    injectUserService(instance, userServiceProvider.get());
  }

  public static void injectWebApiRestGetService(AccountsApiService instance,
      WebApiRestGetService webApiRestGetService) {
    instance.webApiRestGetService = webApiRestGetService;
  }

  public static void injectUserService(AccountsApiService instance, UserService userService) {
    instance.userService = userService;
  }
}

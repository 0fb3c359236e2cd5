/*
 * Sets the web service field on an existing AccountsDataService. injectMembers resolves the
 * provider once per call and passes the value to the static setter that the factory also uses.
 */
package mx.syrovel.android.services;

import dagger.MembersInjector;

import javax.inject.Provider;

import mx.syrovel.android.webapi.WebApiAccountsService;

public final class AccountsDataService_MembersInjector implements MembersInjector<AccountsDataService> {
  private final Provider<WebApiAccountsService> webApiAccountsServiceProvider;

  public AccountsDataService_MembersInjector(
      Provider<WebApiAccountsService> webApiAccountsServiceProvider) {
    this.webApiAccountsServiceProvider = webApiAccountsServiceProvider;
  }

  public static MembersInjector<AccountsDataService> create(
      Provider<WebApiAccountsService> webApiAccountsServiceProvider) {
    return new AccountsDataService_MembersInjector(webApiAccountsServiceProvider);
  }

  @Override
  public void injectMembers(AccountsDataService instance) {
    injectWebApiAccountsService(instance, webApiAccountsServiceProvider.get());
  }

  public static void injectWebApiAccountsService(AccountsDataService instance,
      WebApiAccountsService webApiAccountsService) {
    // Writes the package-private field directly, so this class must stay in the service's package.
    // The value is stored without a null check.
    instance.webApiAccountsService = webApiAccountsService;
  }
}

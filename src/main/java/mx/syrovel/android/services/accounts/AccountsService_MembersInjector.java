/*
 * Sets the package-visible accountsApiService field on an AccountsService that already exists.
 * injectMembers takes the value from the held provider, while the static injectAccountsApiService
 * writes a value passed in; AccountsService_Factory calls the static method after construction.
 * Only this field is written, so the cached list and the erased flag keep their current values.
 */
package mx.syrovel.android.services.accounts;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AccountsService_MembersInjector implements MembersInjector<AccountsService> {
  private final Provider<AccountsApiService> accountsApiServiceProvider;

  public AccountsService_MembersInjector(Provider<AccountsApiService> accountsApiServiceProvider) {
    this.accountsApiServiceProvider = accountsApiServiceProvider;
  }

  public static MembersInjector<AccountsService> create(
      Provider<AccountsApiService> accountsApiServiceProvider) {
    return new AccountsService_MembersInjector(accountsApiServiceProvider);
  }

  @Override
  public void injectMembers(AccountsService instance) {
    injectAccountsApiService(instance, accountsApiServiceProvider.get());
  }

  public static void injectAccountsApiService(AccountsService instance,
      AccountsApiService accountsApiService) {
    instance.accountsApiService = accountsApiService;
  }
}

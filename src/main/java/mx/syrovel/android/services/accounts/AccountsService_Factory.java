/*
 * Dagger factory that builds an AccountsService. get constructs it with the empty constructor,
 * then sets its accountsApiService field through AccountsService_MembersInjector, using the held
 * provider. create wraps a provider in a new factory on each call. newInstance returns an instance
 * whose accountsApiService is still null, so that field must be set before findAll needs to fetch.
 */
package mx.syrovel.android.services.accounts;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AccountsService_Factory implements Factory<AccountsService> {
  private final Provider<AccountsApiService> accountsApiServiceProvider;

  public AccountsService_Factory(Provider<AccountsApiService> accountsApiServiceProvider) {
    this.accountsApiServiceProvider = accountsApiServiceProvider;
  }

  @Override
  public AccountsService get() {
    AccountsService instance = newInstance();
    AccountsService_MembersInjector.injectAccountsApiService(instance, accountsApiServiceProvider.get());
    return instance;
  }

  public static AccountsService_Factory create(
      Provider<AccountsApiService> accountsApiServiceProvider) {
    return new AccountsService_Factory(accountsApiServiceProvider);
  }

  public static AccountsService newInstance() {
    return new AccountsService();
  }
}

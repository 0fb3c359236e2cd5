/*
 * Creates AccountsDataService for Dagger. get() builds a bare instance through newInstance, then
 * sets its web service field through the members injector's static setter, asking the provider
 * again on each call.
 */
package mx.syrovel.android.services;

import dagger.internal.Factory;

import javax.inject.Provider;

import mx.syrovel.android.webapi.WebApiAccountsService;

public final class AccountsDataService_Factory implements Factory<AccountsDataService> {
  private final Provider<WebApiAccountsService> webApiAccountsServiceProvider;

  public AccountsDataService_Factory(
      Provider<WebApiAccountsService> webApiAccountsServiceProvider) {
    this.webApiAccountsServiceProvider = webApiAccountsServiceProvider;
  }

  @Override
  public AccountsDataService get() {
    AccountsDataService instance = newInstance();
    AccountsDataService_MembersInjector.injectWebApiAccountsService(instance, webApiAccountsServiceProvider.get());
    return instance;
  }

  public static AccountsDataService_Factory create(
      Provider<WebApiAccountsService> webApiAccountsServiceProvider) {
    // Only forwards the provider to the constructor.
    return new AccountsDataService_Factory(webApiAccountsServiceProvider);
  }

  public static AccountsDataService newInstance() {
    // The returned instance's web service field is still null.
    return new AccountsDataService();
  }
}

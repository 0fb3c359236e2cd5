/*
 * Builds CredentialsAppService objects by calling the no-argument constructor. It then fills the
 * three injected fields through the members injector's static helpers, using one provider per
 * field.
 */
package mx.syrovel.android.services;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CredentialsAppService_Factory implements Factory<CredentialsAppService> {
  /**
   * Providers are stored rather than values, so each get() reads a fresh value from them.
   */
  private final Provider<AccountsDataService> accountsDataServiceProvider;

  private final Provider<BanksDataService> banksDataServiceProvider;

  private final Provider<CredentialsDataService> credentialsDataServiceProvider;

  public CredentialsAppService_Factory(
      Provider<AccountsDataService> accountsDataServiceProvider,
      Provider<BanksDataService> banksDataServiceProvider,
      Provider<CredentialsDataService> credentialsDataServiceProvider) {
    this.accountsDataServiceProvider = accountsDataServiceProvider;
    this.banksDataServiceProvider = banksDataServiceProvider;
    this.credentialsDataServiceProvider = credentialsDataServiceProvider;
  }

  @Override
  public CredentialsAppService get() {
    // The constructor runs before any field is set, so the services are null inside it. Injection
    // follows the order accounts, banks, credentials, and if a provider throws, the half-filled
    // instance is never returned.
    CredentialsAppService instance = newInstance();
    CredentialsAppService_MembersInjector.injectAccountsDataService(
        instance, accountsDataServiceProvider.get());
    CredentialsAppService_MembersInjector.injectBanksDataService(
        instance, banksDataServiceProvider.get());
    CredentialsAppService_MembersInjector.injectCredentialsDataService(
        instance, credentialsDataServiceProvider.get());
    return instance;
  }

  public static CredentialsAppService_Factory create(
      Provider<AccountsDataService> accountsDataServiceProvider,
      Provider<BanksDataService> banksDataServiceProvider,
      Provider<CredentialsDataService> credentialsDataServiceProvider) {
    return new CredentialsAppService_Factory(
        accountsDataServiceProvider, banksDataServiceProvider, credentialsDataServiceProvider);
  }

  public static CredentialsAppService newInstance() {
    return new CredentialsAppService();
  }
}

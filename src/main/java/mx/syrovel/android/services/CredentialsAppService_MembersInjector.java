/*
 * Fills the accountsDataService, banksDataService and credentialsDataService fields of an existing
 * CredentialsAppService. injectMembers reads each provider and passes the value to a static
 * helper. The factory uses those same helpers right after construction, so both paths set the
 * fields identically.
 */
package mx.syrovel.android.services;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CredentialsAppService_MembersInjector
    implements MembersInjector<CredentialsAppService> {
  /**
   * Kept for the injector's lifetime; each injectMembers call asks them again rather than reusing
   * earlier values.
   */
  private final Provider<AccountsDataService> accountsDataServiceProvider;

  private final Provider<BanksDataService> banksDataServiceProvider;

  private final Provider<CredentialsDataService> credentialsDataServiceProvider;

  public CredentialsAppService_MembersInjector(
      Provider<AccountsDataService> accountsDataServiceProvider,
      Provider<BanksDataService> banksDataServiceProvider,
      Provider<CredentialsDataService> credentialsDataServiceProvider) {
    this.accountsDataServiceProvider = accountsDataServiceProvider;
    this.banksDataServiceProvider = banksDataServiceProvider;
    this.credentialsDataServiceProvider = credentialsDataServiceProvider;
  }

  public static MembersInjector<CredentialsAppService> create(
      Provider<AccountsDataService> accountsDataServiceProvider,
      Provider<BanksDataService> banksDataServiceProvider,
      Provider<CredentialsDataService> credentialsDataServiceProvider) {
    return new CredentialsAppService_MembersInjector(
        accountsDataServiceProvider, banksDataServiceProvider, credentialsDataServiceProvider);
  }

  @Override
  public void injectMembers(CredentialsAppService instance) {
    // Fields are set one at a time in a fixed order, so an exception from a later provider leaves
    // the earlier fields already written.
    injectAccountsDataService(instance, accountsDataServiceProvider.get());
    injectBanksDataService(instance, banksDataServiceProvider.get());
    injectCredentialsDataService(instance, credentialsDataServiceProvider.get());
  }

  /**
   * A plain field assignment, possible because the target's fields are package-private in this
   * package.
   */
  public static void injectAccountsDataService(
      CredentialsAppService instance, AccountsDataService accountsDataService) {
    instance.accountsDataService = accountsDataService;
  }

  public static void injectBanksDataService(
      CredentialsAppService instance, BanksDataService banksDataService) {
    instance.banksDataService = banksDataService;
  }

  public static void injectCredentialsDataService(
      CredentialsAppService instance, CredentialsDataService credentialsDataService) {
    instance.credentialsDataService = credentialsDataService;
  }
}

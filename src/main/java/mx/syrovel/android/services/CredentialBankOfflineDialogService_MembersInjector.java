/*
 * Fills the four package-private @Inject fields of an existing CredentialBankOfflineDialogService.
 * injectMembers pulls a value from each provider and hands it to the matching static inject
 * method, which assigns the field directly; the factory calls the same static methods after
 * constructing its own instance. The direct assignment works only because the fields are not
 * private and this class sits in the same package.
 */
package mx.syrovel.android.services;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CredentialBankOfflineDialogService_MembersInjector implements MembersInjector<CredentialBankOfflineDialogService> {
  private final Provider<ExternalAppsService> externalAppsServiceProvider;

  private final Provider<BanksDataService> banksDataServiceProvider;

  private final Provider<SharedPreferencesService> sharedPreferencesServiceProvider;

  private final Provider<UserService> userServiceProvider;

  public CredentialBankOfflineDialogService_MembersInjector(
      Provider<ExternalAppsService> externalAppsServiceProvider,
      Provider<BanksDataService> banksDataServiceProvider,
      Provider<SharedPreferencesService> sharedPreferencesServiceProvider,
      Provider<UserService> userServiceProvider) {
    this.externalAppsServiceProvider = externalAppsServiceProvider;
    this.banksDataServiceProvider = banksDataServiceProvider;
    this.sharedPreferencesServiceProvider = sharedPreferencesServiceProvider;
    this.userServiceProvider = userServiceProvider;
  }

  /**
   * Returns the injector typed as the MembersInjector interface, with the providers kept in the
   * order given.
   */
  public static MembersInjector<CredentialBankOfflineDialogService> create(
      Provider<ExternalAppsService> externalAppsServiceProvider,
      Provider<BanksDataService> banksDataServiceProvider,
      Provider<SharedPreferencesService> sharedPreferencesServiceProvider,
      Provider<UserService> userServiceProvider) {
    return new CredentialBankOfflineDialogService_MembersInjector(externalAppsServiceProvider, banksDataServiceProvider, sharedPreferencesServiceProvider, userServiceProvider);
  }

  /**
   * Overwrites all four fields on every call with whatever the providers return at that moment, in
   * a fixed order.
   */
  @Override
  public void injectMembers(CredentialBankOfflineDialogService instance) {
    injectExternalAppsService(instance, externalAppsServiceProvider.get());
    injectBanksDataService(instance, banksDataServiceProvider.get());
    injectSharedPreferencesService(instance, sharedPreferencesServiceProvider.get());
    injectUserService(instance, userServiceProvider.get());
  }

  /**
   * Assigns without any check, so a null argument leaves the field null until the service first
   * uses it.
   */
  public static void injectExternalAppsService(CredentialBankOfflineDialogService instance,
      ExternalAppsService externalAppsService) {
    instance.externalAppsService = externalAppsService;
  }

  public static void injectBanksDataService(CredentialBankOfflineDialogService instance,
      BanksDataService banksDataService) {
    instance.banksDataService = banksDataService;
  }

  public static void injectSharedPreferencesService(CredentialBankOfflineDialogService instance,
      SharedPreferencesService sharedPreferencesService) {
    instance.sharedPreferencesService = sharedPreferencesService;
  }

  public static void injectUserService(CredentialBankOfflineDialogService instance,
      UserService userService) {
    instance.userService = userService;
  }
}

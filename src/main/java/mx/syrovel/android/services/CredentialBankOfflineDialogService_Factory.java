/*
 * Builds CredentialBankOfflineDialogService objects for Dagger. The constructor keeps one provider
 * per injected field, and get() creates an instance with the no-argument constructor, then assigns
 * each field through the static methods of CredentialBankOfflineDialogService_MembersInjector. The
 * providers are only queried inside get(), so each call asks them afresh and returns a new, fully
 * injected object.
 */
package mx.syrovel.android.services;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CredentialBankOfflineDialogService_Factory implements Factory<CredentialBankOfflineDialogService> {
  private final Provider<ExternalAppsService> externalAppsServiceProvider;

  private final Provider<BanksDataService> banksDataServiceProvider;

  private final Provider<SharedPreferencesService> sharedPreferencesServiceProvider;

  private final Provider<UserService> userServiceProvider;

  public CredentialBankOfflineDialogService_Factory(
      Provider<ExternalAppsService> externalAppsServiceProvider,
      Provider<BanksDataService> banksDataServiceProvider,
      Provider<SharedPreferencesService> sharedPreferencesServiceProvider,
      Provider<UserService> userServiceProvider) {
    this.externalAppsServiceProvider = externalAppsServiceProvider;
    this.banksDataServiceProvider = banksDataServiceProvider;
    this.sharedPreferencesServiceProvider = sharedPreferencesServiceProvider;
    this.userServiceProvider = userServiceProvider;
  }

  @Override
  public CredentialBankOfflineDialogService get() {
    // All four fields are null right after newInstance, so the instance must not be used before
    // the injections below.
    CredentialBankOfflineDialogService instance = newInstance();
    CredentialBankOfflineDialogService_MembersInjector.injectExternalAppsService(instance, externalAppsServiceProvider.get());
    CredentialBankOfflineDialogService_MembersInjector.injectBanksDataService(instance, banksDataServiceProvider.get());
    CredentialBankOfflineDialogService_MembersInjector.injectSharedPreferencesService(instance, sharedPreferencesServiceProvider.get());
    CredentialBankOfflineDialogService_MembersInjector.injectUserService(instance, userServiceProvider.get());
    return instance;
  }

  /**
   * Static shorthand for the constructor, taking the four providers in the same order.
   */
  public static CredentialBankOfflineDialogService_Factory create(
      Provider<ExternalAppsService> externalAppsServiceProvider,
      Provider<BanksDataService> banksDataServiceProvider,
      Provider<SharedPreferencesService> sharedPreferencesServiceProvider,
      Provider<UserService> userServiceProvider) {
    return new CredentialBankOfflineDialogService_Factory(externalAppsServiceProvider, banksDataServiceProvider, sharedPreferencesServiceProvider, userServiceProvider);
  }

  /**
   * Creates the object without its dependencies; callers outside get() must inject the fields
   * themselves.
   */
  public static CredentialBankOfflineDialogService newInstance() {
    return new CredentialBankOfflineDialogService();
  }
}

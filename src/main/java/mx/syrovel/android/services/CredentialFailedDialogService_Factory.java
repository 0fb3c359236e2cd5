/*
 * Builds CredentialFailedDialogService objects for Dagger. The constructor keeps one provider per
 * injected field; get() creates the object with the no-argument constructor and then assigns each
 * field through the static methods of CredentialFailedDialogService_MembersInjector. The providers
 * are queried only inside get(), so each call returns a new instance filled with freshly provided
 * values.
 */
package mx.syrovel.android.services;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CredentialFailedDialogService_Factory implements Factory<CredentialFailedDialogService> {
  private final Provider<ExternalAppsService> externalAppsServiceProvider;

  private final Provider<BanksDataService> banksDataServiceProvider;

  private final Provider<SharedPreferencesService> sharedPreferencesServiceProvider;

  private final Provider<UserService> userServiceProvider;

  public CredentialFailedDialogService_Factory(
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
  public CredentialFailedDialogService get() {
    // The fields stay null until the four injection calls below run, so the instance is returned
    // only after all of them.
    CredentialFailedDialogService instance = newInstance();
    CredentialFailedDialogService_MembersInjector.injectExternalAppsService(instance, externalAppsServiceProvider.get());
    CredentialFailedDialogService_MembersInjector.injectBanksDataService(instance, banksDataServiceProvider.get());
    CredentialFailedDialogService_MembersInjector.injectSharedPreferencesService(instance, sharedPreferencesServiceProvider.get());
    CredentialFailedDialogService_MembersInjector.injectUserService(instance, userServiceProvider.get());
    return instance;
  }

  /**
   * Static shorthand for the constructor, taking the providers in the same order.
   */
  public static CredentialFailedDialogService_Factory create(
      Provider<ExternalAppsService> externalAppsServiceProvider,
      Provider<BanksDataService> banksDataServiceProvider,
      Provider<SharedPreferencesService> sharedPreferencesServiceProvider,
      Provider<UserService> userServiceProvider) {
    return new CredentialFailedDialogService_Factory(externalAppsServiceProvider, banksDataServiceProvider, sharedPreferencesServiceProvider, userServiceProvider);
  }

  /**
   * Creates the service with no dependencies set; code that calls this directly must inject the
   * fields itself.
   */
  public static CredentialFailedDialogService newInstance() {
    return new CredentialFailedDialogService();
  }
}

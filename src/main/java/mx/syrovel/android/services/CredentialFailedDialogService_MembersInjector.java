/*
 * Fills the four injected fields of a CredentialFailedDialogService after the object already
 * exists. It keeps one Provider per dependency. injectMembers asks each provider for a value and
 * passes it to a static helper that writes the matching field. Code that already holds the values
 * can call those same helpers directly.
 */
package mx.syrovel.android.services;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CredentialFailedDialogService_MembersInjector
        implements MembersInjector<CredentialFailedDialogService> {
    /**
     * One provider per field, consulted again every time injectMembers runs; whether the same
     * service object comes back depends on how the provider is scoped.
     */
    private final Provider<ExternalAppsService> externalAppsServiceProvider;

    private final Provider<BanksDataService> banksDataServiceProvider;

    private final Provider<SharedPreferencesService> sharedPreferencesServiceProvider;

    private final Provider<UserService> userServiceProvider;

    public CredentialFailedDialogService_MembersInjector(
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
     * Static entry point equivalent to the constructor, returning the injector under its interface
     * type.
     */
    public static MembersInjector<CredentialFailedDialogService> create(
            Provider<ExternalAppsService> externalAppsServiceProvider,
            Provider<BanksDataService> banksDataServiceProvider,
            Provider<SharedPreferencesService> sharedPreferencesServiceProvider,
            Provider<UserService> userServiceProvider) {
        return new CredentialFailedDialogService_MembersInjector(
                externalAppsServiceProvider,
                banksDataServiceProvider,
                sharedPreferencesServiceProvider,
                userServiceProvider);
    }

    @Override
    public void injectMembers(CredentialFailedDialogService instance) {
        // Each get() happens just before its field is set, so if a provider throws, the fields
        // before it are already filled and the later ones keep their old values.
        injectExternalAppsService(instance, externalAppsServiceProvider.get());
        injectBanksDataService(instance, banksDataServiceProvider.get());
        injectSharedPreferencesService(instance, sharedPreferencesServiceProvider.get());
        injectUserService(instance, userServiceProvider.get());
    }

    /**
     * A plain field write with no null check; the target's fields must be reachable from this
     * package.
     */
    public static void injectExternalAppsService(
            CredentialFailedDialogService instance, ExternalAppsService externalAppsService) {
        instance.externalAppsService = externalAppsService;
    }

    public static void injectBanksDataService(
            CredentialFailedDialogService instance, BanksDataService banksDataService) {
        instance.banksDataService = banksDataService;
    }

    public static void injectSharedPreferencesService(
            CredentialFailedDialogService instance,
            SharedPreferencesService sharedPreferencesService) {
        instance.sharedPreferencesService = sharedPreferencesService;
    }

    public static void injectUserService(
            CredentialFailedDialogService instance, UserService userService) {
        instance.userService = userService;
    }
}

/*
 * Fills the seven injected fields of an existing PushNotificationManagerService. injectMembers
 * takes a fresh value from each provider in a fixed order, and each static setter writes one field
 * directly. The factory reuses these static setters right after construction, so both paths assign
 * the fields the same way. The direct writes work because the fields are package-private and this
 * class is in the same package.
 */
package mx.syrovel.android.services;

import dagger.MembersInjector;

import javax.inject.Provider;

import mx.syrovel.android.webapi.WebApiInteractiveFieldService;

public final class PushNotificationManagerService_MembersInjector implements MembersInjector<PushNotificationManagerService> {
    /**
     * Providers are held here and resolved only inside injectMembers, once per call.
     */
    private final Provider<AccountsDataService> accountsDataServiceProvider;

    private final Provider<BanksDataService> banksDataServiceProvider;

    private final Provider<CacheService> cacheServiceProvider;

    private final Provider<CredentialsDataService> credentialsDataServiceProvider;

    private final Provider<CredentialFailedDialogService> credentialFailedDialogServiceProvider;

    private final Provider<SharedPreferencesService> sharedPreferencesServiceProvider;

    private final Provider<WebApiInteractiveFieldService> webApiInteractiveFieldServiceProvider;

    /**
     * Argument order matches the factory's, which makes the two easy to wire side by side.
     */
    public PushNotificationManagerService_MembersInjector(Provider<AccountsDataService> accountsDataServiceProvider, Provider<BanksDataService> banksDataServiceProvider, Provider<CacheService> cacheServiceProvider, Provider<CredentialsDataService> credentialsDataServiceProvider, Provider<CredentialFailedDialogService> credentialFailedDialogServiceProvider, Provider<SharedPreferencesService> sharedPreferencesServiceProvider, Provider<WebApiInteractiveFieldService> webApiInteractiveFieldServiceProvider) {
        this.accountsDataServiceProvider = accountsDataServiceProvider;
        this.banksDataServiceProvider = banksDataServiceProvider;
        this.cacheServiceProvider = cacheServiceProvider;
        this.credentialsDataServiceProvider = credentialsDataServiceProvider;
        this.credentialFailedDialogServiceProvider = credentialFailedDialogServiceProvider;
        this.sharedPreferencesServiceProvider = sharedPreferencesServiceProvider;
        this.webApiInteractiveFieldServiceProvider = webApiInteractiveFieldServiceProvider;
    }

    /**
     * Static entry point that is equal to the constructor, returned as the MembersInjector
     * interface.
     */
    public static MembersInjector<PushNotificationManagerService> create(Provider<AccountsDataService> accountsDataServiceProvider, Provider<BanksDataService> banksDataServiceProvider, Provider<CacheService> cacheServiceProvider, Provider<CredentialsDataService> credentialsDataServiceProvider, Provider<CredentialFailedDialogService> credentialFailedDialogServiceProvider, Provider<SharedPreferencesService> sharedPreferencesServiceProvider, Provider<WebApiInteractiveFieldService> webApiInteractiveFieldServiceProvider) {
        return new PushNotificationManagerService_MembersInjector(accountsDataServiceProvider, banksDataServiceProvider, cacheServiceProvider, credentialsDataServiceProvider, credentialFailedDialogServiceProvider, sharedPreferencesServiceProvider, webApiInteractiveFieldServiceProvider);
    }

    @Override
    public void injectMembers(PushNotificationManagerService instance) {
        injectAccountsDataService(instance, accountsDataServiceProvider.get());
        injectBanksDataService(instance, banksDataServiceProvider.get());
        injectCacheService(instance, cacheServiceProvider.get());
        injectCredentialsDataService(instance, credentialsDataServiceProvider.get());
        injectCredentialFailedDialogService(instance, credentialFailedDialogServiceProvider.get());
        injectSharedPreferencesService(instance, sharedPreferencesServiceProvider.get());
        injectWebApiInteractiveFieldService(instance, webApiInteractiveFieldServiceProvider.get());
    }

    /**
     * Writes the field directly with no null check, so a null argument simply leaves the service
     * without that dependency.
     */
    public static void injectAccountsDataService(PushNotificationManagerService instance,
                                                 AccountsDataService accountsDataService) {
        instance.accountsDataService = accountsDataService;
    }

    public static void injectBanksDataService(PushNotificationManagerService instance,
                                              BanksDataService banksDataService) {
        instance.banksDataService = banksDataService;
    }

    /**
     * Like the other setters, it overwrites any value already present.
     */
    public static void injectCacheService(PushNotificationManagerService instance, CacheService cacheService) {
        instance.cacheService = cacheService;
    }

    public static void injectCredentialsDataService(PushNotificationManagerService instance,
                                                    CredentialsDataService credentialsDataService) {
        instance.credentialsDataService = credentialsDataService;
    }

    /**
     * The service reads this field only when a non-token broadcast does not lead to a snackbar.
     */
    public static void injectCredentialFailedDialogService(PushNotificationManagerService instance,
                                                           CredentialFailedDialogService credentialFailedDialogService) {
        instance.credentialFailedDialogService = credentialFailedDialogService;
    }

    public static void injectSharedPreferencesService(PushNotificationManagerService instance,
                                                      SharedPreferencesService sharedPreferencesService) {
        instance.sharedPreferencesService = sharedPreferencesService;
    }

    /**
     * The service needs this field only once a token is sent from the dialog.
     */
    public static void injectWebApiInteractiveFieldService(PushNotificationManagerService instance,
                                                           WebApiInteractiveFieldService webApiInteractiveFieldService) {
        instance.webApiInteractiveFieldService = webApiInteractiveFieldService;
    }
}

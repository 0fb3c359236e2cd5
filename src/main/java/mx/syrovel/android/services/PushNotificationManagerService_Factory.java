/*
 * Builds a PushNotificationManagerService in two steps. It calls the no-argument constructor and
 * then sets each of the seven dependency fields through the members injector's static setters.
 * Every get() makes a new instance and asks each provider for a value again. Any single-instance
 * behavior has to come from whatever holds this factory, not from the factory itself.
 */
package mx.syrovel.android.services;

import dagger.internal.Factory;

import javax.inject.Provider;

import mx.syrovel.android.webapi.WebApiInteractiveFieldService;

public final class PushNotificationManagerService_Factory implements Factory<PushNotificationManagerService> {
    /**
     * Providers are stored unresolved, so no dependency is created until get() runs.
     */
    private final Provider<AccountsDataService> accountsDataServiceProvider;

    private final Provider<BanksDataService> banksDataServiceProvider;

    private final Provider<CacheService> cacheServiceProvider;

    private final Provider<CredentialsDataService> credentialsDataServiceProvider;

    private final Provider<CredentialFailedDialogService> credentialFailedDialogServiceProvider;

    private final Provider<SharedPreferencesService> sharedPreferencesServiceProvider;

    private final Provider<WebApiInteractiveFieldService> webApiInteractiveFieldServiceProvider;

    /**
     * Keeps the seven providers in the same order that create takes them.
     */
    public PushNotificationManagerService_Factory(Provider<AccountsDataService> accountsDataServiceProvider, Provider<BanksDataService> banksDataServiceProvider, Provider<CacheService> cacheServiceProvider, Provider<CredentialsDataService> credentialsDataServiceProvider, Provider<CredentialFailedDialogService> credentialFailedDialogServiceProvider, Provider<SharedPreferencesService> sharedPreferencesServiceProvider, Provider<WebApiInteractiveFieldService> webApiInteractiveFieldServiceProvider) {
        this.accountsDataServiceProvider = accountsDataServiceProvider;
        this.banksDataServiceProvider = banksDataServiceProvider;
        this.cacheServiceProvider = cacheServiceProvider;
        this.credentialsDataServiceProvider = credentialsDataServiceProvider;
        this.credentialFailedDialogServiceProvider = credentialFailedDialogServiceProvider;
        this.sharedPreferencesServiceProvider = sharedPreferencesServiceProvider;
        this.webApiInteractiveFieldServiceProvider = webApiInteractiveFieldServiceProvider;
    }

    @Override
    public PushNotificationManagerService get() {
        // Construction runs first, including setupActivitiesMap, and injection comes after. The
        // service's constructor therefore sees every injected field as null.
        PushNotificationManagerService instance = newInstance();
        // Each field is set through the injector's static setter, so the two classes assign the
        // fields in one shared way.
        PushNotificationManagerService_MembersInjector.injectAccountsDataService(instance, accountsDataServiceProvider.get());
        PushNotificationManagerService_MembersInjector.injectBanksDataService(instance, banksDataServiceProvider.get());
        PushNotificationManagerService_MembersInjector.injectCacheService(instance, cacheServiceProvider.get());
        PushNotificationManagerService_MembersInjector.injectCredentialsDataService(instance, credentialsDataServiceProvider.get());
        PushNotificationManagerService_MembersInjector.injectCredentialFailedDialogService(instance, credentialFailedDialogServiceProvider.get());
        PushNotificationManagerService_MembersInjector.injectSharedPreferencesService(instance, sharedPreferencesServiceProvider.get());
        PushNotificationManagerService_MembersInjector.injectWebApiInteractiveFieldService(instance, webApiInteractiveFieldServiceProvider.get());
        return instance;
    }

    /**
     * Static entry point that is equal to the constructor, with the argument order unchanged.
     */
    public static PushNotificationManagerService_Factory create(Provider<AccountsDataService> accountsDataServiceProvider, Provider<BanksDataService> banksDataServiceProvider, Provider<CacheService> cacheServiceProvider, Provider<CredentialsDataService> credentialsDataServiceProvider, Provider<CredentialFailedDialogService> credentialFailedDialogServiceProvider, Provider<SharedPreferencesService> sharedPreferencesServiceProvider, Provider<WebApiInteractiveFieldService> webApiInteractiveFieldServiceProvider) {
        return new PushNotificationManagerService_Factory(accountsDataServiceProvider, banksDataServiceProvider, cacheServiceProvider, credentialsDataServiceProvider, credentialFailedDialogServiceProvider, sharedPreferencesServiceProvider, webApiInteractiveFieldServiceProvider);
    }

    /**
     * Returns an instance with no dependencies set. A caller using it alone must inject the fields
     * before any broadcast arrives.
     */
    public static PushNotificationManagerService newInstance() {
        return new PushNotificationManagerService();
    }
}

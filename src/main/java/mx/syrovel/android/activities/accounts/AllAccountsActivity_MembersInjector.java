/*
 * Fills the three @Inject fields of the accounts activity from Dagger providers. A component
 * builds one through create or the constructor, then calls injectMembers on an activity instance.
 * That call pulls a value from each provider with get() and hands it to the matching static
 * setter: firebase first, then push notifications, then credentials. The setters assign the fields
 * directly, which compiles only because those fields are not private.
 */
package mx.syrovel.android.activities.accounts;

import dagger.MembersInjector;

import javax.inject.Provider;

import mx.syrovel.android.services.CredentialsAppService;
import mx.syrovel.android.services.FirebaseService;
import mx.syrovel.android.services.PushNotificationManagerService;

public final class AllAccountsActivity_MembersInjector implements MembersInjector<AllAccountsActivity> {
    /**
     * Providers are stored instead of their values, so each injectMembers call asks them again;
     * whether that yields a new instance depends on the provider's scope.
     */
    private final Provider<FirebaseService> firebaseServiceProvider;

    private final Provider<PushNotificationManagerService> pushNotificationManagerServiceProvider;

    private final Provider<CredentialsAppService> credentialsAppServiceProvider;

    public AllAccountsActivity_MembersInjector(
            Provider<FirebaseService> firebaseServiceProvider,
            Provider<PushNotificationManagerService> pushNotificationManagerServiceProvider,
            Provider<CredentialsAppService> credentialsAppServiceProvider) {
        this.firebaseServiceProvider = firebaseServiceProvider;
        this.pushNotificationManagerServiceProvider = pushNotificationManagerServiceProvider;
        this.credentialsAppServiceProvider = credentialsAppServiceProvider;
    }

    public static MembersInjector<AllAccountsActivity> create(
            Provider<FirebaseService> firebaseServiceProvider,
            Provider<PushNotificationManagerService> pushNotificationManagerServiceProvider,
            Provider<CredentialsAppService> credentialsAppServiceProvider) {
        return new AllAccountsActivity_MembersInjector(firebaseServiceProvider, pushNotificationManagerServiceProvider, credentialsAppServiceProvider);
    }

    @Override
    public void injectMembers(AllAccountsActivity instance) {
        injectFirebaseService(instance, firebaseServiceProvider.get());
        injectPushNotificationManagerService(instance, pushNotificationManagerServiceProvider.get());
        injectCredentialsAppService(instance, credentialsAppServiceProvider.get());
    }

    /**
     * Public and static so that a single field can be set without an injector instance.
     */
    public static void injectFirebaseService(AllAccountsActivity instance,
            FirebaseService firebaseService) {
        instance.firebaseService = firebaseService;
    }

    public static void injectPushNotificationManagerService(AllAccountsActivity instance,
            PushNotificationManagerService pushNotificationManagerService) {
        instance.pushNotificationManagerService = pushNotificationManagerService;
    }

    public static void injectCredentialsAppService(AllAccountsActivity instance,
            CredentialsAppService credentialsAppService) {
        instance.credentialsAppService = credentialsAppService;
    }
}

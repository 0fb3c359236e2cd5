/*
 * Builds a PushNotificationService by calling its no-argument constructor and then setting the
 * user and request-queue fields through the members injector's static setters. Each get() returns
 * a new instance with freshly provided values.
 */
package mx.syrovel.android.services;

import dagger.internal.Factory;

import javax.inject.Provider;

import mx.syrovel.android.webapi.VolleyRequestQueueService;

public final class PushNotificationService_Factory implements Factory<PushNotificationService> {
    private final Provider<UserService> userServiceProvider;

    private final Provider<VolleyRequestQueueService> volleyRequestQueueServiceProvider;

    public PushNotificationService_Factory(Provider<UserService> userServiceProvider, Provider<VolleyRequestQueueService> volleyRequestQueueServiceProvider) {
        this.userServiceProvider = userServiceProvider;
        this.volleyRequestQueueServiceProvider = volleyRequestQueueServiceProvider;
    }

    @Override
    public PushNotificationService get() {
        // Construction comes before injection, so neither field is set while the constructor runs.
        PushNotificationService instance = newInstance();
        PushNotificationService_MembersInjector.injectUserService(instance, userServiceProvider.get());
        PushNotificationService_MembersInjector.injectVolleyRequestQueueService(instance, volleyRequestQueueServiceProvider.get());
        return instance;
    }

    public static PushNotificationService_Factory create(Provider<UserService> userServiceProvider, Provider<VolleyRequestQueueService> volleyRequestQueueServiceProvider) {
        return new PushNotificationService_Factory(userServiceProvider, volleyRequestQueueServiceProvider);
    }

    /**
     * Returns an instance whose two fields are still unset.
     */
    public static PushNotificationService newInstance() {
        return new PushNotificationService();
    }
}

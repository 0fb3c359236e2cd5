/*
 * Sets the two injected fields of a PushNotificationService, taking each value from its provider.
 * The static setters write the package-private fields directly, and the factory calls them right
 * after construction, so both paths assign the fields the same way.
 */
package mx.syrovel.android.services;

import dagger.MembersInjector;

import javax.inject.Provider;

import mx.syrovel.android.webapi.VolleyRequestQueueService;

public final class PushNotificationService_MembersInjector implements MembersInjector<PushNotificationService> {
    private final Provider<UserService> userServiceProvider;

    private final Provider<VolleyRequestQueueService> volleyRequestQueueServiceProvider;

    public PushNotificationService_MembersInjector(Provider<UserService> userServiceProvider, Provider<VolleyRequestQueueService> volleyRequestQueueServiceProvider) {
        this.userServiceProvider = userServiceProvider;
        this.volleyRequestQueueServiceProvider = volleyRequestQueueServiceProvider;
    }

    public static MembersInjector<PushNotificationService> create(Provider<UserService> userServiceProvider, Provider<VolleyRequestQueueService> volleyRequestQueueServiceProvider) {
        return new PushNotificationService_MembersInjector(userServiceProvider, volleyRequestQueueServiceProvider);
    }

    @Override
    public void injectMembers(PushNotificationService instance) {
        injectUserService(instance, userServiceProvider.get());
        injectVolleyRequestQueueService(instance, volleyRequestQueueServiceProvider.get());
    }

    /**
     * Direct field write with no null check.
     */
    public static void injectUserService(PushNotificationService instance,
                                         UserService userService) {
        instance.userService = userService;
    }

    public static void injectVolleyRequestQueueService(PushNotificationService instance,
                                                       VolleyRequestQueueService volleyRequestQueueService) {
        instance.volleyRequestQueueService = volleyRequestQueueService;
    }
}

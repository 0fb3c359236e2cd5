/*
 * Fills the two dependency fields of an already built WebApiRestService. injectMembers pulls a
 * fresh value from each provider and sets both fields. The static setters can also be called one
 * at a time, which is how WebApiRestService_Factory uses them. Each setter assigns the field
 * directly, so it keeps working only while those fields stay visible from this package.
 */
package mx.syrovel.android.webapi;

import dagger.MembersInjector;

import javax.inject.Provider;

import mx.syrovel.android.services.UserService;

public final class WebApiRestService_MembersInjector implements MembersInjector<WebApiRestService> {
    private final Provider<UserService> userServiceProvider;

    /**
     * Kept alongside the user service provider so injectMembers can set both fields in one call.
     */
    private final Provider<VolleyRequestQueueService> volleyRequestQueueServiceProvider;

    public WebApiRestService_MembersInjector(Provider<UserService> userServiceProvider, Provider<VolleyRequestQueueService> volleyRequestQueueServiceProvider) {
        this.userServiceProvider = userServiceProvider;
        this.volleyRequestQueueServiceProvider = volleyRequestQueueServiceProvider;
    }

    public static MembersInjector<WebApiRestService> create(Provider<UserService> userServiceProvider, Provider<VolleyRequestQueueService> volleyRequestQueueServiceProvider) {
        return new WebApiRestService_MembersInjector(userServiceProvider, volleyRequestQueueServiceProvider);
    }

    @Override
    public void injectMembers(WebApiRestService instance) {
        // Sets the user service before the request-queue service, and each setter replaces any
        // value already in its field.
        injectUserService(instance, userServiceProvider.get());
        injectVolleyRequestQueueService(instance, volleyRequestQueueServiceProvider.get());
    }

    /**
     * Stores whatever it is given, null included, with no check.
     */
    public static void injectUserService(WebApiRestService instance, UserService userService) {
        instance.userService = userService;
    }

    public static void injectVolleyRequestQueueService(WebApiRestService instance, VolleyRequestQueueService volleyRequestQueueService) {
        instance.volleyRequestQueueService = volleyRequestQueueService;
    }
}

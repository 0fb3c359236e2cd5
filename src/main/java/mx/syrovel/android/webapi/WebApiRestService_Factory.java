/*
 * Builds ready-to-use WebApiRestService objects for Dagger. get() first makes a bare instance
 * through newInstance(), then fills its user service and request-queue service fields through the
 * static setters of WebApiRestService_MembersInjector. Each get() call asks both providers again,
 * so whether instances share their dependencies depends on how those providers are bound.
 */
package mx.syrovel.android.webapi;

import dagger.internal.Factory;

import javax.inject.Provider;

import mx.syrovel.android.services.UserService;

public final class WebApiRestService_Factory implements Factory<WebApiRestService> {
    /**
     * Read on every get() call, not once at construction.
     */
    private final Provider<UserService> userServiceProvider;

    private final Provider<VolleyRequestQueueService> volleyRequestQueueServiceProvider;

    public WebApiRestService_Factory(Provider<UserService> userServiceProvider, Provider<VolleyRequestQueueService> volleyRequestQueueServiceProvider) {
        this.userServiceProvider = userServiceProvider;
        this.volleyRequestQueueServiceProvider = volleyRequestQueueServiceProvider;
    }

    @Override
    public WebApiRestService get() {
        // Construction and field filling are separate steps, so the instance holds null
        // dependencies until both inject calls below have run.
        WebApiRestService instance = newInstance();
        WebApiRestService_MembersInjector.injectUserService(instance, userServiceProvider.get());
        WebApiRestService_MembersInjector.injectVolleyRequestQueueService(instance, volleyRequestQueueServiceProvider.get());
        return instance;
    }

    public static WebApiRestService_Factory create(Provider<UserService> userServiceProvider, Provider<VolleyRequestQueueService> volleyRequestQueueServiceProvider) {
        return new WebApiRestService_Factory(userServiceProvider, volleyRequestQueueServiceProvider);
    }

    /**
     * Calls only the no-argument constructor, so a caller using this alone gets an instance with
     * neither dependency set.
     */
    public static WebApiRestService newInstance() {
        return new WebApiRestService();
    }
}

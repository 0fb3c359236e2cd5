/*
 * Builds WebApiTransactionCreateService objects for Dagger. get() makes a bare instance through
 * newInstance(), then sets its user service and post service through the static setters of
 * WebApiTransactionCreateService_MembersInjector. Both providers are asked again on each call.
 */
package mx.syrovel.android.webapi;

import dagger.internal.Factory;

import javax.inject.Provider;

import mx.syrovel.android.services.UserService;

public final class WebApiTransactionCreateService_Factory implements Factory<WebApiTransactionCreateService> {
    private final Provider<UserService> userServiceProvider;

    private final Provider<WebApiRestPostService> webApiRestPostServiceProvider;

    public WebApiTransactionCreateService_Factory(Provider<UserService> userServiceProvider, Provider<WebApiRestPostService> webApiRestPostServiceProvider) {
        this.userServiceProvider = userServiceProvider;
        this.webApiRestPostServiceProvider = webApiRestPostServiceProvider;
    }

    @Override
    public WebApiTransactionCreateService get() {
        // Both fields are null until the inject calls below run, and process needs both: the user
        // service for the path and the post service to send.
        WebApiTransactionCreateService instance = newInstance();
        // The user service is set first, matching the order injectMembers uses.
        WebApiTransactionCreateService_MembersInjector.injectUserService(instance, userServiceProvider.get());
        WebApiTransactionCreateService_MembersInjector.injectWebApiRestPostService(instance, webApiRestPostServiceProvider.get());
        return instance;
    }

    public static WebApiTransactionCreateService_Factory create(Provider<UserService> userServiceProvider, Provider<WebApiRestPostService> webApiRestPostServiceProvider) {
        return new WebApiTransactionCreateService_Factory(userServiceProvider, webApiRestPostServiceProvider);
    }

    /**
     * Calls only the no-argument constructor and sets no dependencies.
     */
    public static WebApiTransactionCreateService newInstance() {
        return new WebApiTransactionCreateService();
    }
}

/*
 * Fills the user service and post service fields of an existing WebApiTransactionCreateService.
 * This can be done through injectMembers, which reads both providers fresh, or through the static
 * setters that WebApiTransactionCreateService_Factory calls directly. process reads both fields,
 * so both must be set before it runs.
 */
package mx.syrovel.android.webapi;

import dagger.MembersInjector;

import javax.inject.Provider;

import mx.syrovel.android.services.UserService;

public final class WebApiTransactionCreateService_MembersInjector implements MembersInjector<WebApiTransactionCreateService> {
    private final Provider<UserService> userServiceProvider;

    private final Provider<WebApiRestPostService> webApiRestPostServiceProvider;

    public WebApiTransactionCreateService_MembersInjector(Provider<UserService> userServiceProvider, Provider<WebApiRestPostService> webApiRestPostServiceProvider) {
        this.userServiceProvider = userServiceProvider;
        this.webApiRestPostServiceProvider = webApiRestPostServiceProvider;
    }

    public static MembersInjector<WebApiTransactionCreateService> create(Provider<UserService> userServiceProvider, Provider<WebApiRestPostService> webApiRestPostServiceProvider) {
        return new WebApiTransactionCreateService_MembersInjector(userServiceProvider, webApiRestPostServiceProvider);
    }

    @Override
    public void injectMembers(WebApiTransactionCreateService instance) {
        // The user service is set before the post service; each call replaces any earlier value.
        injectUserService(instance, userServiceProvider.get());
        injectWebApiRestPostService(instance, webApiRestPostServiceProvider.get());
    }

    /**
     * Assigns the field directly with no null check.
     */
    public static void injectUserService(WebApiTransactionCreateService instance, UserService userService) {
        instance.userService = userService;
    }

    /**
     * Same direct assignment for the post service.
     */
    public static void injectWebApiRestPostService(WebApiTransactionCreateService instance, WebApiRestPostService webApiRestPostService) {
        instance.webApiRestPostService = webApiRestPostService;
    }
}

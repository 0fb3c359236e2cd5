/*
 * Sets the delete service field of an existing WebApiTransactionDeleteService. This can be done
 * through injectMembers, which reads the provider fresh, or through the static setter that
 * WebApiTransactionDeleteService_Factory calls. processDelete needs this field set before it runs.
 */
package mx.syrovel.android.webapi;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WebApiTransactionDeleteService_MembersInjector implements MembersInjector<WebApiTransactionDeleteService> {
    private final Provider<WebApiRestDeleteService> webApiRestDeleteServiceProvider;

    public WebApiTransactionDeleteService_MembersInjector(Provider<WebApiRestDeleteService> webApiRestDeleteServiceProvider) {
        this.webApiRestDeleteServiceProvider = webApiRestDeleteServiceProvider;
    }

    public static MembersInjector<WebApiTransactionDeleteService> create(Provider<WebApiRestDeleteService> webApiRestDeleteServiceProvider) {
        return new WebApiTransactionDeleteService_MembersInjector(webApiRestDeleteServiceProvider);
    }

    @Override
    public void injectMembers(WebApiTransactionDeleteService instance) {
        // A repeated call replaces the earlier service with a newly provided one.
        injectWebApiRestDeleteService(instance, webApiRestDeleteServiceProvider.get());
    }

    /**
     * Assigns the field directly with no null check.
     */
    public static void injectWebApiRestDeleteService(WebApiTransactionDeleteService instance, WebApiRestDeleteService webApiRestDeleteService) {
        instance.webApiRestDeleteService = webApiRestDeleteService;
    }
}

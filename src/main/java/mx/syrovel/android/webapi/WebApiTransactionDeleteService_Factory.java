/*
 * Builds WebApiTransactionDeleteService objects for Dagger. get() makes a bare instance through
 * newInstance(), then sets its delete service through
 * WebApiTransactionDeleteService_MembersInjector. The provider is asked again on each call.
 */
package mx.syrovel.android.webapi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WebApiTransactionDeleteService_Factory implements Factory<WebApiTransactionDeleteService> {
    private final Provider<WebApiRestDeleteService> webApiRestDeleteServiceProvider;

    public WebApiTransactionDeleteService_Factory(Provider<WebApiRestDeleteService> webApiRestDeleteServiceProvider) {
        this.webApiRestDeleteServiceProvider = webApiRestDeleteServiceProvider;
    }

    @Override
    public WebApiTransactionDeleteService get() {
        // The delete service field stays null until the inject call below runs.
        WebApiTransactionDeleteService instance = newInstance();
        WebApiTransactionDeleteService_MembersInjector.injectWebApiRestDeleteService(instance, webApiRestDeleteServiceProvider.get());
        return instance;
    }

    public static WebApiTransactionDeleteService_Factory create(Provider<WebApiRestDeleteService> webApiRestDeleteServiceProvider) {
        return new WebApiTransactionDeleteService_Factory(webApiRestDeleteServiceProvider);
    }

    /**
     * Calls only the no-argument constructor and sets no dependency.
     */
    public static WebApiTransactionDeleteService newInstance() {
        return new WebApiTransactionDeleteService();
    }
}

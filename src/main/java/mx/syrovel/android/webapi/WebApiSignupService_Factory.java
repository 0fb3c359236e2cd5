/*
 * Builds WebApiSignupService objects for Dagger. get() makes a bare instance through
 * newInstance(), then sets its post service and login service through the static setters of
 * WebApiSignupService_MembersInjector. Both providers are asked again on every call.
 */
package mx.syrovel.android.webapi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WebApiSignupService_Factory implements Factory<WebApiSignupService> {
    private final Provider<WebApiRestPostService> webApiRestPostServiceProvider;

    private final Provider<WebApiLoginService> webApiLoginServiceProvider;

    public WebApiSignupService_Factory(Provider<WebApiRestPostService> webApiRestPostServiceProvider, Provider<WebApiLoginService> webApiLoginServiceProvider) {
        this.webApiRestPostServiceProvider = webApiRestPostServiceProvider;
        this.webApiLoginServiceProvider = webApiLoginServiceProvider;
    }

    @Override
    public WebApiSignupService get() {
        // Both fields stay null until the two inject calls below run, and signup cannot work
        // before that.
        WebApiSignupService instance = newInstance();
        WebApiSignupService_MembersInjector.injectWebApiRestPostService(instance, webApiRestPostServiceProvider.get());
        WebApiSignupService_MembersInjector.injectWebApiLoginService(instance, webApiLoginServiceProvider.get());
        return instance;
    }

    public static WebApiSignupService_Factory create(Provider<WebApiRestPostService> webApiRestPostServiceProvider, Provider<WebApiLoginService> webApiLoginServiceProvider) {
        return new WebApiSignupService_Factory(webApiRestPostServiceProvider, webApiLoginServiceProvider);
    }

    /**
     * Calls only the no-argument constructor and sets no dependencies.
     */
    public static WebApiSignupService newInstance() {
        return new WebApiSignupService();
    }
}

/*
 * Fills the post service and login service fields of an existing WebApiSignupService. This can be
 * done all at once through injectMembers, which reads each provider fresh, or field by field
 * through the static setters that WebApiSignupService_Factory also calls. Both fields must be set
 * before signup runs, because the signup flow uses the post service first and the login service
 * later.
 */
package mx.syrovel.android.webapi;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WebApiSignupService_MembersInjector implements MembersInjector<WebApiSignupService> {
    private final Provider<WebApiRestPostService> webApiRestPostServiceProvider;

    private final Provider<WebApiLoginService> webApiLoginServiceProvider;

    public WebApiSignupService_MembersInjector(Provider<WebApiRestPostService> webApiRestPostServiceProvider, Provider<WebApiLoginService> webApiLoginServiceProvider) {
        this.webApiRestPostServiceProvider = webApiRestPostServiceProvider;
        this.webApiLoginServiceProvider = webApiLoginServiceProvider;
    }

    public static MembersInjector<WebApiSignupService> create(Provider<WebApiRestPostService> webApiRestPostServiceProvider, Provider<WebApiLoginService> webApiLoginServiceProvider) {
        return new WebApiSignupService_MembersInjector(webApiRestPostServiceProvider, webApiLoginServiceProvider);
    }

    @Override
    public void injectMembers(WebApiSignupService instance) {
        // The post service is set before the login service; each call replaces any earlier value.
        injectWebApiRestPostService(instance, webApiRestPostServiceProvider.get());
        injectWebApiLoginService(instance, webApiLoginServiceProvider.get());
    }

    /**
     * Assigns the field directly with no null check.
     */
    public static void injectWebApiRestPostService(WebApiSignupService instance, WebApiRestPostService webApiRestPostService) {
        instance.webApiRestPostService = webApiRestPostService;
    }

    public static void injectWebApiLoginService(WebApiSignupService instance, WebApiLoginService webApiLoginService) {
        instance.webApiLoginService = webApiLoginService;
    }
}

/*
 * Builds MixpanelService instances. get() passes the Context from its provider to the constructor,
 * which sets up the Mixpanel client. It then assigns userService and webApiCredentialsService
 * through the static setters of MixpanelService_MembersInjector.
 */
package mx.syrovel.android.services;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import mx.syrovel.android.webapi.WebApiCredentialsService;

public final class MixpanelService_Factory implements Factory<MixpanelService> {
  private final Provider<Context> ctxProvider;

  private final Provider<UserService> userServiceProvider;

  private final Provider<WebApiCredentialsService> webApiCredentialsServiceProvider;

  public MixpanelService_Factory(
      Provider<Context> ctxProvider,
      Provider<UserService> userServiceProvider,
      Provider<WebApiCredentialsService> webApiCredentialsServiceProvider) {
    this.ctxProvider = ctxProvider;
    this.userServiceProvider = userServiceProvider;
    this.webApiCredentialsServiceProvider = webApiCredentialsServiceProvider;
  }

  @Override
  public MixpanelService get() {
    // Context goes through the constructor, while the two services are field-injected afterward
    // and stay null until the next two lines run.
    MixpanelService instance = newInstance(ctxProvider.get());
    MixpanelService_MembersInjector.injectUserService(instance, userServiceProvider.get());
    MixpanelService_MembersInjector.injectWebApiCredentialsService(instance, webApiCredentialsServiceProvider.get());
    return instance;
  }

  public static MixpanelService_Factory create(Provider<Context> ctxProvider,
      Provider<UserService> userServiceProvider,
      Provider<WebApiCredentialsService> webApiCredentialsServiceProvider) {
    return new MixpanelService_Factory(ctxProvider, userServiceProvider, webApiCredentialsServiceProvider);
  }

  /**
   * Builds the service with only the Context; the caller must inject both service fields before
   * any tracking call.
   */
  public static MixpanelService newInstance(Context ctx) {
    return new MixpanelService(ctx);
  }
}

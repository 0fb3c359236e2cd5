/*
 * Sets the two field-injected dependencies of an existing MixpanelService from stored providers,
 * using static setters that MixpanelService_Factory.get() also calls. The Context is not handled
 * here because MixpanelService takes it through its constructor.
 */
package mx.syrovel.android.services;

import dagger.MembersInjector;

import javax.inject.Provider;

import mx.syrovel.android.webapi.WebApiCredentialsService;

public final class MixpanelService_MembersInjector implements MembersInjector<MixpanelService> {
  private final Provider<UserService> userServiceProvider;

  private final Provider<WebApiCredentialsService> webApiCredentialsServiceProvider;

  public MixpanelService_MembersInjector(
      Provider<UserService> userServiceProvider,
      Provider<WebApiCredentialsService> webApiCredentialsServiceProvider) {
    this.userServiceProvider = userServiceProvider;
    this.webApiCredentialsServiceProvider = webApiCredentialsServiceProvider;
  }

  public static MembersInjector<MixpanelService> create(
      Provider<UserService> userServiceProvider,
      Provider<WebApiCredentialsService> webApiCredentialsServiceProvider) {
    return new MixpanelService_MembersInjector(userServiceProvider, webApiCredentialsServiceProvider);
  }

  /**
   * Replaces both fields with fresh provider results on each call.
   */
  @Override
  public void injectMembers(MixpanelService instance) {
    injectUserService(instance, userServiceProvider.get());
    injectWebApiCredentialsService(instance, webApiCredentialsServiceProvider.get());
  }

  /**
   * Writes the package-private field with no null check; a null userService makes the next
   * identify() call throw.
   */
  public static void injectUserService(MixpanelService instance, UserService userService) {
    instance.userService = userService;
  }

  public static void injectWebApiCredentialsService(MixpanelService instance,
      WebApiCredentialsService webApiCredentialsService) {
    instance.webApiCredentialsService = webApiCredentialsService;
  }
}

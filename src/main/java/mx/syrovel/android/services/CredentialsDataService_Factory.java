/*
 * Creates CredentialsDataService objects: get() calls the no-argument constructor, then writes the
 * webApiCredentialsService field through the members injector's static helper.
 */
package mx.syrovel.android.services;

import dagger.internal.Factory;

import javax.inject.Provider;

import mx.syrovel.android.webapi.WebApiCredentialsService;

public final class CredentialsDataService_Factory implements Factory<CredentialsDataService> {
  private final Provider<WebApiCredentialsService> webApiCredentialsServiceProvider;

  public CredentialsDataService_Factory(
      Provider<WebApiCredentialsService> webApiCredentialsServiceProvider) {
    this.webApiCredentialsServiceProvider = webApiCredentialsServiceProvider;
  }

  @Override
  public CredentialsDataService get() {
    // Because injection follows construction, the web API client is null during the constructor
    // and usable only once get() returns.
    CredentialsDataService instance = newInstance();
    CredentialsDataService_MembersInjector.injectWebApiCredentialsService(
        instance, webApiCredentialsServiceProvider.get());
    return instance;
  }

  public static CredentialsDataService_Factory create(
      Provider<WebApiCredentialsService> webApiCredentialsServiceProvider) {
    return new CredentialsDataService_Factory(webApiCredentialsServiceProvider);
  }

  public static CredentialsDataService newInstance() {
    return new CredentialsDataService();
  }
}

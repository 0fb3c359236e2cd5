/*
 * Writes the webApiCredentialsService field of an existing CredentialsDataService from a stored
 * provider. The factory shares the static helper, so both injection paths assign the field the
 * same way.
 */
package mx.syrovel.android.services;

import dagger.MembersInjector;

import javax.inject.Provider;

import mx.syrovel.android.webapi.WebApiCredentialsService;

public final class CredentialsDataService_MembersInjector
    implements MembersInjector<CredentialsDataService> {
  private final Provider<WebApiCredentialsService> webApiCredentialsServiceProvider;

  public CredentialsDataService_MembersInjector(
      Provider<WebApiCredentialsService> webApiCredentialsServiceProvider) {
    this.webApiCredentialsServiceProvider = webApiCredentialsServiceProvider;
  }

  public static MembersInjector<CredentialsDataService> create(
      Provider<WebApiCredentialsService> webApiCredentialsServiceProvider) {
    return new CredentialsDataService_MembersInjector(webApiCredentialsServiceProvider);
  }

  @Override
  public void injectMembers(CredentialsDataService instance) {
    // Each call fetches from the provider again and overwrites the field, replacing whatever
    // client the instance held.
    injectWebApiCredentialsService(instance, webApiCredentialsServiceProvider.get());
  }

  public static void injectWebApiCredentialsService(
      CredentialsDataService instance, WebApiCredentialsService webApiCredentialsService) {
    instance.webApiCredentialsService = webApiCredentialsService;
  }
}

/*
 * Fills the two injected web API fields of an existing BanksDataService. injectMembers takes both
 * values from the stored providers. The static methods set one field each and are also called
 * directly by the factory's get. These methods write the fields straight from this class, which
 * works because the fields are package-private and in the same package.
 */
package mx.syrovel.android.services;

import dagger.MembersInjector;

import javax.inject.Provider;

import mx.syrovel.android.webapi.WebApiBankFieldsService;
import mx.syrovel.android.webapi.WebApiBanksService;

public final class BanksDataService_MembersInjector implements MembersInjector<BanksDataService> {
  /**
   * Used only by injectMembers. The static inject methods take the value as an argument instead.
   */
  private final Provider<WebApiBanksService> webApiBanksServiceProvider;

  private final Provider<WebApiBankFieldsService> webApiBankFieldsServiceProvider;

  public BanksDataService_MembersInjector(
      Provider<WebApiBanksService> webApiBanksServiceProvider,
      Provider<WebApiBankFieldsService> webApiBankFieldsServiceProvider) {
    this.webApiBanksServiceProvider = webApiBanksServiceProvider;
    this.webApiBankFieldsServiceProvider = webApiBankFieldsServiceProvider;
  }

  /**
   * Returns the general MembersInjector interface, so callers depend only on injectMembers.
   */
  public static MembersInjector<BanksDataService> create(
      Provider<WebApiBanksService> webApiBanksServiceProvider,
      Provider<WebApiBankFieldsService> webApiBankFieldsServiceProvider) {
    return new BanksDataService_MembersInjector(webApiBanksServiceProvider, webApiBankFieldsServiceProvider);
  }

  @Override
  public void injectMembers(BanksDataService instance) {
    // Asks each provider once per call, banks service first and then the fields service.
    injectWebApiBanksService(instance, webApiBanksServiceProvider.get());
    injectWebApiBankFieldsService(instance, webApiBankFieldsServiceProvider.get());
  }

  /**
   * Overwrites the field unconditionally, so calling it again on the same instance replaces the
   * earlier service.
   */
  public static void injectWebApiBanksService(BanksDataService instance, WebApiBanksService webApiBanksService) {
    instance.webApiBanksService = webApiBanksService;
  }

  public static void injectWebApiBankFieldsService(BanksDataService instance, WebApiBankFieldsService webApiBankFieldsService) {
    instance.webApiBankFieldsService = webApiBankFieldsService;
  }
}

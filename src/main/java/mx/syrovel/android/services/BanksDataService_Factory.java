/*
 * Dagger factory for BanksDataService. get builds the service with its no-argument constructor and
 * then sets both web API fields from their providers through the members injector. create wraps
 * the two providers, and newInstance gives an object whose service fields are not yet set.
 */
package mx.syrovel.android.services;

import dagger.internal.Factory;

import javax.inject.Provider;

import mx.syrovel.android.webapi.WebApiBankFieldsService;
import mx.syrovel.android.webapi.WebApiBanksService;

public final class BanksDataService_Factory implements Factory<BanksDataService> {
  /**
   * Held unresolved. get is the only place that calls it.
   */
  private final Provider<WebApiBanksService> webApiBanksServiceProvider;

  private final Provider<WebApiBankFieldsService> webApiBankFieldsServiceProvider;

  public BanksDataService_Factory(
      Provider<WebApiBanksService> webApiBanksServiceProvider,
      Provider<WebApiBankFieldsService> webApiBankFieldsServiceProvider) {
    this.webApiBanksServiceProvider = webApiBanksServiceProvider;
    this.webApiBankFieldsServiceProvider = webApiBankFieldsServiceProvider;
  }

  @Override
  public BanksDataService get() {
    // The constructor takes nothing, so dependencies go into fields after construction. Each get
    // call asks both providers once.
    BanksDataService instance = newInstance();
    BanksDataService_MembersInjector.injectWebApiBanksService(instance, webApiBanksServiceProvider.get());
    BanksDataService_MembersInjector.injectWebApiBankFieldsService(instance, webApiBankFieldsServiceProvider.get());
    return instance;
  }

  public static BanksDataService_Factory create(
      Provider<WebApiBanksService> webApiBanksServiceProvider,
      Provider<WebApiBankFieldsService> webApiBankFieldsServiceProvider) {
    // The providers have different types, so passing them in the wrong order fails to compile.
    return new BanksDataService_Factory(webApiBanksServiceProvider, webApiBankFieldsServiceProvider);
  }

  public static BanksDataService newInstance() {
    // Both web API fields are still null here, so findAll on this object would have no service to
    // call until they are injected.
    return new BanksDataService();
  }
}

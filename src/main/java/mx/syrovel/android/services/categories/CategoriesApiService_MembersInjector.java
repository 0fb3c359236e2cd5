/*
 * Dagger MembersInjector that writes CategoriesApiService's single @Inject field: injectMembers
 * takes a value from the provider and assigns it through the static method, which
 * CategoriesApiService_Factory also uses.
 */
package mx.syrovel.android.services.categories;

import dagger.MembersInjector;

import javax.inject.Provider;

import mx.syrovel.android.webapi.WebApiRestGetArrayService;

public final class CategoriesApiService_MembersInjector implements MembersInjector<CategoriesApiService> {
  private final Provider<WebApiRestGetArrayService> webApiRestGetArrayServiceProvider;

  public CategoriesApiService_MembersInjector(
      Provider<WebApiRestGetArrayService> webApiRestGetArrayServiceProvider) {
    this.webApiRestGetArrayServiceProvider = webApiRestGetArrayServiceProvider;
  }

  public static MembersInjector<CategoriesApiService> create(
      Provider<WebApiRestGetArrayService> webApiRestGetArrayServiceProvider) {
    return new CategoriesApiService_MembersInjector(webApiRestGetArrayServiceProvider);
  }

  @Override
  public void injectMembers(CategoriesApiService instance) {
    injectWebApiRestGetArrayService(instance, webApiRestGetArrayServiceProvider.get());
  }

  /**
   * Direct field write, which works because the field is package-private and this class shares its
   * package; a later call overwrites an earlier value.
   */
  public static void injectWebApiRestGetArrayService(CategoriesApiService instance,
      WebApiRestGetArrayService webApiRestGetArrayService) {
    instance.webApiRestGetArrayService = webApiRestGetArrayService;
  }
}

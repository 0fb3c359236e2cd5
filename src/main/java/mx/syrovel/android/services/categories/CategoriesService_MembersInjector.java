/*
 * Dagger MembersInjector for CategoriesService: injectMembers fetches a CategoriesApiService from
 * the provider and stores it through the static injectCategoriesApiService, which
 * CategoriesService_Factory also calls.
 */
package mx.syrovel.android.services.categories;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CategoriesService_MembersInjector implements MembersInjector<CategoriesService> {
  private final Provider<CategoriesApiService> categoriesApiServiceProvider;

  public CategoriesService_MembersInjector(
      Provider<CategoriesApiService> categoriesApiServiceProvider) {
    this.categoriesApiServiceProvider = categoriesApiServiceProvider;
  }

  public static MembersInjector<CategoriesService> create(
      Provider<CategoriesApiService> categoriesApiServiceProvider) {
    return new CategoriesService_MembersInjector(categoriesApiServiceProvider);
  }

  @Override
  public void injectMembers(CategoriesService instance) {
    injectCategoriesApiService(instance, categoriesApiServiceProvider.get());
  }

  /**
   * Overwrites the field directly and leaves the cached categories and the erased flag as they
   * were.
   */
  public static void injectCategoriesApiService(CategoriesService instance,
      CategoriesApiService categoriesApiService) {
    instance.categoriesApiService = categoriesApiService;
  }
}

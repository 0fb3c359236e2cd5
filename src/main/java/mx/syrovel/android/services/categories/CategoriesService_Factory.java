/*
 * Dagger Factory for CategoriesService: get() makes a new instance through newInstance and then
 * injects its CategoriesApiService field from the provider. Nothing is cached here, so each get()
 * yields a separate object with its own category cache.
 */
package mx.syrovel.android.services.categories;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CategoriesService_Factory implements Factory<CategoriesService> {
  private final Provider<CategoriesApiService> categoriesApiServiceProvider;

  public CategoriesService_Factory(Provider<CategoriesApiService> categoriesApiServiceProvider) {
    this.categoriesApiServiceProvider = categoriesApiServiceProvider;
  }

  @Override
  public CategoriesService get() {
    CategoriesService instance = newInstance();
    CategoriesService_MembersInjector.injectCategoriesApiService(instance, categoriesApiServiceProvider.get());
    return instance;
  }

  public static CategoriesService_Factory create(
      Provider<CategoriesApiService> categoriesApiServiceProvider) {
    return new CategoriesService_Factory(categoriesApiServiceProvider);
  }

  public static CategoriesService newInstance() {
    return new CategoriesService();
  }
}

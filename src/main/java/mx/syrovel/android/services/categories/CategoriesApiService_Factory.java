/*
 * Dagger Factory for CategoriesApiService: get() constructs a new instance through newInstance,
 * then sets its one @Inject field from the stored provider using
 * CategoriesApiService_MembersInjector. No instance is kept here, so every get() call returns a
 * new object.
 */
package mx.syrovel.android.services.categories;

import dagger.internal.Factory;

import javax.inject.Provider;

import mx.syrovel.android.webapi.WebApiRestGetArrayService;

public final class CategoriesApiService_Factory implements Factory<CategoriesApiService> {
  private final Provider<WebApiRestGetArrayService> webApiRestGetArrayServiceProvider;

  public CategoriesApiService_Factory(
      Provider<WebApiRestGetArrayService> webApiRestGetArrayServiceProvider) {
    this.webApiRestGetArrayServiceProvider = webApiRestGetArrayServiceProvider;
  }

  @Override
  public CategoriesApiService get() {
    // The webApiRestGetArrayService field is unset until the next line runs.
    CategoriesApiService instance = newInstance();
    CategoriesApiService_MembersInjector.injectWebApiRestGetArrayService(instance, webApiRestGetArrayServiceProvider.get());
    return instance;
  }

  public static CategoriesApiService_Factory create(
      Provider<WebApiRestGetArrayService> webApiRestGetArrayServiceProvider) {
    return new CategoriesApiService_Factory(webApiRestGetArrayServiceProvider);
  }

  public static CategoriesApiService newInstance() {
    return new CategoriesApiService();
  }
}

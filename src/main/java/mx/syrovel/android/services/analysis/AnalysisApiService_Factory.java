/*
 * Builds AnalysisApiService instances for the dependency graph. get creates one with the
 * no-argument constructor and then fills its two injected fields from the stored providers, using
 * AnalysisApiService_MembersInjector. The providers are asked for a value on every get call, so
 * whether collaborators are shared depends on how they are bound.
 */
package mx.syrovel.android.services.analysis;

import dagger.internal.Factory;

import javax.inject.Provider;

import mx.syrovel.android.services.categories.CategoriesService;
import mx.syrovel.android.webapi.WebApiRestGetArrayService;

public final class AnalysisApiService_Factory implements Factory<AnalysisApiService> {
  private final Provider<CategoriesService> categoriesServiceProvider;

  private final Provider<WebApiRestGetArrayService> webApiRestGetArrayServiceProvider;

  public AnalysisApiService_Factory(Provider<CategoriesService> categoriesServiceProvider,
      Provider<WebApiRestGetArrayService> webApiRestGetArrayServiceProvider) {
    this.categoriesServiceProvider = categoriesServiceProvider;
    this.webApiRestGetArrayServiceProvider = webApiRestGetArrayServiceProvider;
  }

  @Override
  public AnalysisApiService get() {
    // The instance must exist before its fields can be set, so construction comes before
    // injection.
    AnalysisApiService instance = newInstance();
    AnalysisApiService_MembersInjector.injectCategoriesService(instance, categoriesServiceProvider.get());
    AnalysisApiService_MembersInjector.injectWebApiRestGetArrayService(instance, webApiRestGetArrayServiceProvider.get());
    return instance;
  }

  public static AnalysisApiService_Factory create(
      Provider<CategoriesService> categoriesServiceProvider,
      Provider<WebApiRestGetArrayService> webApiRestGetArrayServiceProvider) {
    return new AnalysisApiService_Factory(categoriesServiceProvider, webApiRestGetArrayServiceProvider);
  }

  /**
   * Returns a bare instance whose two injected fields are still null.
   */
  public static AnalysisApiService newInstance() {
    return new AnalysisApiService();
  }
}

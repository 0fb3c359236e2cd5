/*
 * Sets the two injected fields of an AnalysisApiService in one of two ways. injectMembers takes
 * the values from the stored providers, while the static methods, which the factory calls, take
 * the values as arguments. The static methods assign the package-private fields directly, so those
 * fields cannot become private while this class depends on them.
 */
package mx.syrovel.android.services.analysis;

import dagger.MembersInjector;

import javax.inject.Provider;

import mx.syrovel.android.services.categories.CategoriesService;
import mx.syrovel.android.webapi.WebApiRestGetArrayService;

public final class AnalysisApiService_MembersInjector implements MembersInjector<AnalysisApiService> {
  private final Provider<CategoriesService> categoriesServiceProvider;

  private final Provider<WebApiRestGetArrayService> webApiRestGetArrayServiceProvider;

  public AnalysisApiService_MembersInjector(Provider<CategoriesService> categoriesServiceProvider,
      Provider<WebApiRestGetArrayService> webApiRestGetArrayServiceProvider) {
    this.categoriesServiceProvider = categoriesServiceProvider;
    this.webApiRestGetArrayServiceProvider = webApiRestGetArrayServiceProvider;
  }

  public static MembersInjector<AnalysisApiService> create(
      Provider<CategoriesService> categoriesServiceProvider,
      Provider<WebApiRestGetArrayService> webApiRestGetArrayServiceProvider) {
    return new AnalysisApiService_MembersInjector(categoriesServiceProvider, webApiRestGetArrayServiceProvider);
  }

  @Override
  public void injectMembers(AnalysisApiService instance) {
    // Each provider is queried on every call, so injecting the same instance twice may assign
    // different collaborators.
    injectCategoriesService(instance, categoriesServiceProvider.get());
    injectWebApiRestGetArrayService(instance, webApiRestGetArrayServiceProvider.get());
  }

  public static void injectCategoriesService(AnalysisApiService instance,
      CategoriesService categoriesService) {
    // No check is made; whatever is passed, null included, becomes the field value.
    instance.categoriesService = categoriesService;
  }

  public static void injectWebApiRestGetArrayService(AnalysisApiService instance,
      WebApiRestGetArrayService webApiRestGetArrayService) {
    instance.webApiRestGetArrayService = webApiRestGetArrayService;
  }
}

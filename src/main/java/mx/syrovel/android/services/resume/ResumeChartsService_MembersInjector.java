/*
 * Sets the categoriesService field on an existing ResumeChartsService. injectMembers takes a value
 * from the stored provider on each call and passes it to the static injectCategoriesService, which
 * the factory also calls directly.
 */
package mx.syrovel.android.services.resume;

import dagger.MembersInjector;

import javax.inject.Provider;

import mx.syrovel.android.services.categories.CategoriesService;

public final class ResumeChartsService_MembersInjector
    implements MembersInjector<ResumeChartsService> {
  private final Provider<CategoriesService> categoriesServiceProvider;

  public ResumeChartsService_MembersInjector(
      Provider<CategoriesService> categoriesServiceProvider) {
    this.categoriesServiceProvider = categoriesServiceProvider;
  }

  public static MembersInjector<ResumeChartsService> create(
      Provider<CategoriesService> categoriesServiceProvider) {
    return new ResumeChartsService_MembersInjector(categoriesServiceProvider);
  }

  @Override
  public void injectMembers(ResumeChartsService instance) {
    injectCategoriesService(instance, categoriesServiceProvider.get());
  }

  public static void injectCategoriesService(
      ResumeChartsService instance, CategoriesService categoriesService) {
    // A direct write to the package-visible field, with no null check.
    instance.categoriesService = categoriesService;
  }
}

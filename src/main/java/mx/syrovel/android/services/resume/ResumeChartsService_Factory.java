/*
 * Builds ResumeChartsService objects. get creates a new instance through the no-argument
 * constructor, then sets its categoriesService from the provider, so every call returns a fresh,
 * injected object. create only wraps the provider, and newInstance returns an instance with no
 * dependency set.
 */
package mx.syrovel.android.services.resume;

import dagger.internal.Factory;

import javax.inject.Provider;

import mx.syrovel.android.services.categories.CategoriesService;

public final class ResumeChartsService_Factory implements Factory<ResumeChartsService> {
  private final Provider<CategoriesService> categoriesServiceProvider;

  public ResumeChartsService_Factory(Provider<CategoriesService> categoriesServiceProvider) {
    this.categoriesServiceProvider = categoriesServiceProvider;
  }

  @Override
  public ResumeChartsService get() {
    ResumeChartsService instance = newInstance();
    ResumeChartsService_MembersInjector.injectCategoriesService(
        instance, categoriesServiceProvider.get());
    return instance;
  }

  public static ResumeChartsService_Factory create(
      Provider<CategoriesService> categoriesServiceProvider) {
    return new ResumeChartsService_Factory(categoriesServiceProvider);
  }

  public static ResumeChartsService newInstance() {
    return new ResumeChartsService();
  }
}

/*
 * Dagger Factory that builds BudgetsApiService: get() creates a bare instance through newInstance,
 * then fills its three @Inject fields from the stored providers via the static methods of
 * BudgetsApiService_MembersInjector. Each get() call asks every provider again and returns a new
 * object. This class keeps no instance, so any single-instance behaviour depends on how the
 * factory is used.
 */
package mx.syrovel.android.services.budgets;

import dagger.internal.Factory;

import javax.inject.Provider;

import mx.syrovel.android.services.BudgetsDataService;
import mx.syrovel.android.services.categories.CategoriesService;
import mx.syrovel.android.webapi.WebApiRestGetService;

public final class BudgetsApiService_Factory implements Factory<BudgetsApiService> {
  private final Provider<BudgetsDataService> budgetsDataServiceProvider;

  private final Provider<CategoriesService> categoriesServiceProvider;

  private final Provider<WebApiRestGetService> webApiRestGetServiceProvider;

  public BudgetsApiService_Factory(
      Provider<BudgetsDataService> budgetsDataServiceProvider,
      Provider<CategoriesService> categoriesServiceProvider,
      Provider<WebApiRestGetService> webApiRestGetServiceProvider) {
    this.budgetsDataServiceProvider = budgetsDataServiceProvider;
    this.categoriesServiceProvider = categoriesServiceProvider;
    this.webApiRestGetServiceProvider = webApiRestGetServiceProvider;
  }

  @Override
  public BudgetsApiService get() {
    // newInstance leaves all three service fields unset; the instance is usable only after the
    // injection calls below.
    BudgetsApiService instance = newInstance();
    BudgetsApiService_MembersInjector.injectBudgetsDataService(instance, budgetsDataServiceProvider.get());
    BudgetsApiService_MembersInjector.injectCategoriesService(instance, categoriesServiceProvider.get());
    BudgetsApiService_MembersInjector.injectWebApiRestGetService(instance, webApiRestGetServiceProvider.get());
    return instance;
  }

  /**
   * Only stores the three providers; no provider is queried until get() is called.
   */
  public static BudgetsApiService_Factory create(
      Provider<BudgetsDataService> budgetsDataServiceProvider,
      Provider<CategoriesService> categoriesServiceProvider,
      Provider<WebApiRestGetService> webApiRestGetServiceProvider) {
    return new BudgetsApiService_Factory(budgetsDataServiceProvider, categoriesServiceProvider, webApiRestGetServiceProvider);
  }

  public static BudgetsApiService newInstance() {
    return new BudgetsApiService();
  }
}

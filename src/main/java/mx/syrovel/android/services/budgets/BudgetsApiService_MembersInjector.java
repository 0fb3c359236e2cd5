/*
 * Dagger MembersInjector that assigns BudgetsApiService's @Inject fields: injectMembers pulls one
 * value from each provider and writes it through the static inject methods, which
 * BudgetsApiService_Factory also calls after constructing an instance. The writes go straight to
 * the fields, so those fields cannot be private and this class must stay in their package.
 */
package mx.syrovel.android.services.budgets;

import dagger.MembersInjector;

import javax.inject.Provider;

import mx.syrovel.android.services.BudgetsDataService;
import mx.syrovel.android.services.categories.CategoriesService;
import mx.syrovel.android.webapi.WebApiRestGetService;

public final class BudgetsApiService_MembersInjector implements MembersInjector<BudgetsApiService> {
  private final Provider<BudgetsDataService> budgetsDataServiceProvider;

  private final Provider<CategoriesService> categoriesServiceProvider;

  private final Provider<WebApiRestGetService> webApiRestGetServiceProvider;

  public BudgetsApiService_MembersInjector(
      Provider<BudgetsDataService> budgetsDataServiceProvider,
      Provider<CategoriesService> categoriesServiceProvider,
      Provider<WebApiRestGetService> webApiRestGetServiceProvider) {
    this.budgetsDataServiceProvider = budgetsDataServiceProvider;
    this.categoriesServiceProvider = categoriesServiceProvider;
    this.webApiRestGetServiceProvider = webApiRestGetServiceProvider;
  }

  /**
   * Returns a new injector on each call; it holds only the providers.
   */
  public static MembersInjector<BudgetsApiService> create(
      Provider<BudgetsDataService> budgetsDataServiceProvider,
      Provider<CategoriesService> categoriesServiceProvider,
      Provider<WebApiRestGetService> webApiRestGetServiceProvider) {
    return new BudgetsApiService_MembersInjector(budgetsDataServiceProvider, categoriesServiceProvider, webApiRestGetServiceProvider);
  }

  @Override
  public void injectMembers(BudgetsApiService instance) {
    injectBudgetsDataService(instance, budgetsDataServiceProvider.get());
    injectCategoriesService(instance, categoriesServiceProvider.get());
    injectWebApiRestGetService(instance, webApiRestGetServiceProvider.get());
  }

  /**
   * Plain field assignment with no check, so a null argument is stored as it is.
   */
  public static void injectBudgetsDataService(BudgetsApiService instance,
      BudgetsDataService budgetsDataService) {
    instance.budgetsDataService = budgetsDataService;
  }

  public static void injectCategoriesService(BudgetsApiService instance,
      CategoriesService categoriesService) {
    instance.categoriesService = categoriesService;
  }

  public static void injectWebApiRestGetService(BudgetsApiService instance,
      WebApiRestGetService webApiRestGetService) {
    instance.webApiRestGetService = webApiRestGetService;
  }
}

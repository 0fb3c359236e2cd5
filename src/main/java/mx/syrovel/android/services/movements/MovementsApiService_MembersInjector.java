/*
 * Fills MovementsApiService's four package-private fields in one of two ways. injectMembers sets
 * them together from the stored providers. The static setters set them one at a time, and the
 * factory calls them with values it has already obtained. Nothing here checks for null, so a
 * provider that returns null leaves that field null.
 */
package mx.syrovel.android.services.movements;

import dagger.MembersInjector;

import javax.inject.Provider;

import mx.syrovel.android.services.accounts.AccountsService;
import mx.syrovel.android.services.categories.CategoriesService;
import mx.syrovel.android.webapi.WebApiRestGetArrayService;

public final class MovementsApiService_MembersInjector implements MembersInjector<MovementsApiService> {
  private final Provider<AccountsService> accountsServiceProvider;

  private final Provider<CategoriesService> categoriesServiceProvider;

  private final Provider<MovementsJsonParserService> movementsJsonParserServiceProvider;

  private final Provider<WebApiRestGetArrayService> webApiRestGetArrayServiceProvider;

  public MovementsApiService_MembersInjector(Provider<AccountsService> accountsServiceProvider,
      Provider<CategoriesService> categoriesServiceProvider,
      Provider<MovementsJsonParserService> movementsJsonParserServiceProvider,
      Provider<WebApiRestGetArrayService> webApiRestGetArrayServiceProvider) {
    this.accountsServiceProvider = accountsServiceProvider;
    this.categoriesServiceProvider = categoriesServiceProvider;
    this.movementsJsonParserServiceProvider = movementsJsonParserServiceProvider;
    this.webApiRestGetArrayServiceProvider = webApiRestGetArrayServiceProvider;
  }

  /**
   * Captures the providers only; no dependency is obtained until injectMembers runs.
   */
  public static MembersInjector<MovementsApiService> create(Provider<AccountsService> accountsServiceProvider,
      Provider<CategoriesService> categoriesServiceProvider,
      Provider<MovementsJsonParserService> movementsJsonParserServiceProvider,
      Provider<WebApiRestGetArrayService> webApiRestGetArrayServiceProvider) {
    return new MovementsApiService_MembersInjector(accountsServiceProvider, categoriesServiceProvider, movementsJsonParserServiceProvider, webApiRestGetArrayServiceProvider);
  }

  @Override
  public void injectMembers(MovementsApiService instance) {
    // The four assignments are independent of each other, so their order carries no meaning.
    instance.accountsService = accountsServiceProvider.get();
    instance.categoriesService = categoriesServiceProvider.get();
    instance.movementsJsonParserService = movementsJsonParserServiceProvider.get();
    instance.webApiRestGetArrayService = webApiRestGetArrayServiceProvider.get();
  }

  /**
   * The static setters let the factory assign one field at a time without creating an injector
   * instance; they also let a caller replace a single dependency on an existing service.
   */
  public static void injectAccountsService(MovementsApiService instance,
      AccountsService accountsService) {
    instance.accountsService = accountsService;
  }

  public static void injectCategoriesService(MovementsApiService instance,
      CategoriesService categoriesService) {
    instance.categoriesService = categoriesService;
  }

  public static void injectMovementsJsonParserService(MovementsApiService instance,
      MovementsJsonParserService movementsJsonParserService) {
    instance.movementsJsonParserService = movementsJsonParserService;
  }

  public static void injectWebApiRestGetArrayService(MovementsApiService instance,
      WebApiRestGetArrayService webApiRestGetArrayService) {
    instance.webApiRestGetArrayService = webApiRestGetArrayService;
  }
}

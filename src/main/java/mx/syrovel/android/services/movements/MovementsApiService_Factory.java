/*
 * Builds MovementsApiService instances: get constructs one with the empty constructor and then
 * sets all four injected fields from the stored providers. Each provider is asked once per get
 * call. The static create only wraps the providers, and newInstance returns a service whose fields
 * are still null.
 */
package mx.syrovel.android.services.movements;

import dagger.internal.Factory;

import javax.inject.Provider;

import mx.syrovel.android.services.accounts.AccountsService;
import mx.syrovel.android.services.categories.CategoriesService;
import mx.syrovel.android.webapi.WebApiRestGetArrayService;

public final class MovementsApiService_Factory implements Factory<MovementsApiService> {
  private final Provider<AccountsService> accountsServiceProvider;

  private final Provider<CategoriesService> categoriesServiceProvider;

  private final Provider<MovementsJsonParserService> movementsJsonParserServiceProvider;

  private final Provider<WebApiRestGetArrayService> webApiRestGetArrayServiceProvider;

  /**
   * Only stores the providers; nothing is resolved here, so obtaining dependencies waits until get
   * is called.
   */
  public MovementsApiService_Factory(Provider<AccountsService> accountsServiceProvider,
      Provider<CategoriesService> categoriesServiceProvider,
      Provider<MovementsJsonParserService> movementsJsonParserServiceProvider,
      Provider<WebApiRestGetArrayService> webApiRestGetArrayServiceProvider) {
    this.accountsServiceProvider = accountsServiceProvider;
    this.categoriesServiceProvider = categoriesServiceProvider;
    this.movementsJsonParserServiceProvider = movementsJsonParserServiceProvider;
    this.webApiRestGetArrayServiceProvider = webApiRestGetArrayServiceProvider;
  }

  @Override
  public MovementsApiService get() {
    // Fields are set after construction because the service takes its dependencies by field
    // injection; a service used before these four calls would fail on its first request with a
    // null field.
    MovementsApiService instance = newInstance();
    MovementsApiService_MembersInjector.injectAccountsService(instance, accountsServiceProvider.get());
    MovementsApiService_MembersInjector.injectCategoriesService(instance, categoriesServiceProvider.get());
    MovementsApiService_MembersInjector.injectMovementsJsonParserService(instance, movementsJsonParserServiceProvider.get());
    MovementsApiService_MembersInjector.injectWebApiRestGetArrayService(instance, webApiRestGetArrayServiceProvider.get());
    return instance;
  }

  /**
   * Same effect as the constructor, offered as a static entry point for wiring code.
   */
  public static MovementsApiService_Factory create(Provider<AccountsService> accountsServiceProvider,
      Provider<CategoriesService> categoriesServiceProvider,
      Provider<MovementsJsonParserService> movementsJsonParserServiceProvider,
      Provider<WebApiRestGetArrayService> webApiRestGetArrayServiceProvider) {
    return new MovementsApiService_Factory(accountsServiceProvider, categoriesServiceProvider, movementsJsonParserServiceProvider, webApiRestGetArrayServiceProvider);
  }

  /**
   * The instance returned here has all four dependencies unset, so it must be injected before
   * findAll is called.
   */
  public static MovementsApiService newInstance() {
    return new MovementsApiService();
  }
}

/*
 * Creates ResumeApiService objects: get builds one with the no-argument constructor, then sets its
 * accounts, categories, movements parser and GET service fields from the four providers, in that
 * order, before returning it. The constructor and create only store the providers, and nothing is
 * resolved until get runs. Each get call queries every provider and returns a new object.
 */
package mx.syrovel.android.services.resume;

import dagger.internal.Factory;

import javax.inject.Provider;

import mx.syrovel.android.services.accounts.AccountsService;
import mx.syrovel.android.services.categories.CategoriesService;
import mx.syrovel.android.services.movements.MovementsJsonParserService;
import mx.syrovel.android.webapi.WebApiRestGetService;

public final class ResumeApiService_Factory implements Factory<ResumeApiService> {
  private final Provider<AccountsService> accountsServiceProvider;

  private final Provider<CategoriesService> categoriesServiceProvider;

  private final Provider<MovementsJsonParserService> movementsJsonParserServiceProvider;

  private final Provider<WebApiRestGetService> webApiRestGetServiceProvider;

  public ResumeApiService_Factory(Provider<AccountsService> accountsServiceProvider,
      Provider<CategoriesService> categoriesServiceProvider,
      Provider<MovementsJsonParserService> movementsJsonParserServiceProvider,
      Provider<WebApiRestGetService> webApiRestGetServiceProvider) {
    this.accountsServiceProvider = accountsServiceProvider;
    this.categoriesServiceProvider = categoriesServiceProvider;
    this.movementsJsonParserServiceProvider = movementsJsonParserServiceProvider;
    this.webApiRestGetServiceProvider = webApiRestGetServiceProvider;
  }

  @Override
  public ResumeApiService get() {
    // The instance has no services until the four inject calls run, and findAll needs
    // categoriesService, accountsService and webApiRestGetService, while parsing also needs the
    // movements parser.
    ResumeApiService instance = newInstance();
    ResumeApiService_MembersInjector.injectAccountsService(instance, accountsServiceProvider.get());
    ResumeApiService_MembersInjector.injectCategoriesService(instance, categoriesServiceProvider.get());
    ResumeApiService_MembersInjector.injectMovementsJsonParserService(instance, movementsJsonParserServiceProvider.get());
    ResumeApiService_MembersInjector.injectWebApiRestGetService(instance, webApiRestGetServiceProvider.get());
    return instance;
  }

  public static ResumeApiService_Factory create(
      Provider<AccountsService> accountsServiceProvider,
      Provider<CategoriesService> categoriesServiceProvider,
      Provider<MovementsJsonParserService> movementsJsonParserServiceProvider,
      Provider<WebApiRestGetService> webApiRestGetServiceProvider) {
    // The arguments follow the constructor's order: accounts, categories, parser, then GET
    // service.
    return new ResumeApiService_Factory(accountsServiceProvider, categoriesServiceProvider, movementsJsonParserServiceProvider, webApiRestGetServiceProvider);
  }

  /**
   * Returns an object with every injected field still null.
   */
  public static ResumeApiService newInstance() {
    return new ResumeApiService();
  }
}

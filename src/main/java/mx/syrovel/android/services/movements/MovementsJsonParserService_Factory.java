/*
 * Builds MovementsJsonParserService objects: get makes a bare instance with the no-argument
 * constructor, then fills its categories and accounts fields through the members injector before
 * returning it. Each get call asks both providers again and returns a new parser object.
 */
package mx.syrovel.android.services.movements;

import dagger.internal.Factory;

import javax.inject.Provider;

import mx.syrovel.android.services.accounts.AccountsService;
import mx.syrovel.android.services.categories.CategoriesService;

public final class MovementsJsonParserService_Factory implements Factory<MovementsJsonParserService> {
  private final Provider<CategoriesService> categoriesServiceProvider;

  private final Provider<AccountsService> accountsServiceProvider;

  public MovementsJsonParserService_Factory(
      Provider<CategoriesService> categoriesServiceProvider,
      Provider<AccountsService> accountsServiceProvider) {
    this.categoriesServiceProvider = categoriesServiceProvider;
    this.accountsServiceProvider = accountsServiceProvider;
  }

  @Override
  public MovementsJsonParserService get() {
    // newInstance leaves both service fields unset, so the two inject calls must run before the
    // instance is handed out.
    MovementsJsonParserService instance = newInstance();
    MovementsJsonParserService_MembersInjector.injectCategoriesService(
        instance, categoriesServiceProvider.get());
    MovementsJsonParserService_MembersInjector.injectAccountsService(
        instance, accountsServiceProvider.get());
    return instance;
  }

  public static MovementsJsonParserService_Factory create(
      Provider<CategoriesService> categoriesServiceProvider,
      Provider<AccountsService> accountsServiceProvider) {
    return new MovementsJsonParserService_Factory(categoriesServiceProvider, accountsServiceProvider);
  }

  /**
   * Returns a parser with no services set; a caller using it directly must inject
   * categoriesService and accountsService itself.
   */
  public static MovementsJsonParserService newInstance() {
    return new MovementsJsonParserService();
  }
}

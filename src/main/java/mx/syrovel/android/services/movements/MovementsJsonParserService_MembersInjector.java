/*
 * Fills the two service fields of a MovementsJsonParserService that already exists. injectMembers
 * takes one value from each provider and writes it with the static setters, and the factory calls
 * those same setters right after its constructor call. The setters assign the fields directly, so
 * they depend on those fields being non-private and in this package.
 */
package mx.syrovel.android.services.movements;

import dagger.MembersInjector;

import javax.inject.Provider;

import mx.syrovel.android.services.accounts.AccountsService;
import mx.syrovel.android.services.categories.CategoriesService;

public final class MovementsJsonParserService_MembersInjector implements MembersInjector<MovementsJsonParserService> {
  private final Provider<CategoriesService> categoriesServiceProvider;

  private final Provider<AccountsService> accountsServiceProvider;

  public MovementsJsonParserService_MembersInjector(
      Provider<CategoriesService> categoriesServiceProvider,
      Provider<AccountsService> accountsServiceProvider) {
    this.categoriesServiceProvider = categoriesServiceProvider;
    this.accountsServiceProvider = accountsServiceProvider;
  }

  public static MembersInjector<MovementsJsonParserService> create(
      Provider<CategoriesService> categoriesServiceProvider,
      Provider<AccountsService> accountsServiceProvider) {
    return new MovementsJsonParserService_MembersInjector(categoriesServiceProvider, accountsServiceProvider);
  }

  @Override
  public void injectMembers(MovementsJsonParserService instance) {
    // Categories are injected before accounts, and each provider is queried once per call.
    injectCategoriesService(instance, categoriesServiceProvider.get());
    injectAccountsService(instance, accountsServiceProvider.get());
  }

  public static void injectCategoriesService(MovementsJsonParserService instance,
      CategoriesService categoriesService) {
    // Overwrites any value already in the field, and a null argument is stored as given.
    instance.categoriesService = categoriesService;
  }

  public static void injectAccountsService(MovementsJsonParserService instance,
      AccountsService accountsService) {
    instance.accountsService = accountsService;
  }
}

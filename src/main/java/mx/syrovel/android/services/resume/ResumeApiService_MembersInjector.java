/*
 * Fills the four dependency fields of a ResumeApiService from providers. The constructor or create
 * stores one provider per dependency. injectMembers asks each provider for a value and passes it
 * to the matching static inject method, which assigns the package-visible field directly. The
 * static methods can also be called on their own with a value already in hand, to set a single
 * field without the providers.
 */
package mx.syrovel.android.services.resume;

import dagger.MembersInjector;

import javax.inject.Provider;

import mx.syrovel.android.services.accounts.AccountsService;
import mx.syrovel.android.services.categories.CategoriesService;
import mx.syrovel.android.services.movements.MovementsJsonParserService;
import mx.syrovel.android.webapi.WebApiRestGetService;

public final class ResumeApiService_MembersInjector
    implements MembersInjector<ResumeApiService> {
  /**
   * Each provider is asked once per injectMembers call, so whether the instance gets a shared or a
   * fresh object depends on the provider.
   */
  private final Provider<AccountsService> accountsServiceProvider;

  private final Provider<CategoriesService> categoriesServiceProvider;

  private final Provider<MovementsJsonParserService> movementsJsonParserServiceProvider;

  private final Provider<WebApiRestGetService> webApiRestGetServiceProvider;

  public ResumeApiService_MembersInjector(
      Provider<AccountsService> accountsServiceProvider,
      Provider<CategoriesService> categoriesServiceProvider,
      Provider<MovementsJsonParserService> movementsJsonParserServiceProvider,
      Provider<WebApiRestGetService> webApiRestGetServiceProvider) {
    this.accountsServiceProvider = accountsServiceProvider;
    this.categoriesServiceProvider = categoriesServiceProvider;
    this.movementsJsonParserServiceProvider = movementsJsonParserServiceProvider;
    this.webApiRestGetServiceProvider = webApiRestGetServiceProvider;
  }

  /**
   * Does the same as the constructor, but returns the result typed as the MembersInjector
   * interface.
   */
  public static MembersInjector<ResumeApiService> create(
      Provider<AccountsService> accountsServiceProvider,
      Provider<CategoriesService> categoriesServiceProvider,
      Provider<MovementsJsonParserService> movementsJsonParserServiceProvider,
      Provider<WebApiRestGetService> webApiRestGetServiceProvider) {
    return new ResumeApiService_MembersInjector(
        accountsServiceProvider,
        categoriesServiceProvider,
        movementsJsonParserServiceProvider,
        webApiRestGetServiceProvider);
  }

  @Override
  public void injectMembers(ResumeApiService instance) {
    injectAccountsService(instance, accountsServiceProvider.get());
    injectCategoriesService(instance, categoriesServiceProvider.get());
    injectMovementsJsonParserService(instance, movementsJsonParserServiceProvider.get());
    injectWebApiRestGetService(instance, webApiRestGetServiceProvider.get());
  }

  /**
   * A plain field write with no null check, so passing null leaves the field null.
   */
  public static void injectAccountsService(
      ResumeApiService instance, AccountsService accountsService) {
    instance.accountsService = accountsService;
  }

  public static void injectCategoriesService(
      ResumeApiService instance, CategoriesService categoriesService) {
    instance.categoriesService = categoriesService;
  }

  public static void injectMovementsJsonParserService(
      ResumeApiService instance, MovementsJsonParserService movementsJsonParserService) {
    instance.movementsJsonParserService = movementsJsonParserService;
  }

  public static void injectWebApiRestGetService(
      ResumeApiService instance, WebApiRestGetService webApiRestGetService) {
    instance.webApiRestGetService = webApiRestGetService;
  }
}

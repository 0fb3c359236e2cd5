/*
 * Fills the eleven injected fields of an existing CacheService. injectMembers takes every value
 * from the stored providers, one call each, in declaration order. The static inject methods each
 * set one field from a given value, and CacheService_Factory.get also calls them directly. They
 * assign the fields from this class, which works because the fields in CacheService are
 * package-private and both classes share a package.
 */
package mx.syrovel.android.services;

import dagger.MembersInjector;

import javax.inject.Provider;

import mx.syrovel.android.services.accounts.AccountsService;
import mx.syrovel.android.services.analysis.AnalysisService;
import mx.syrovel.android.services.categories.CategoriesService;
import mx.syrovel.android.services.movements.MovementsService;
import mx.syrovel.android.services.resume.ResumeService;

public final class CacheService_MembersInjector implements MembersInjector<CacheService> {
  /**
   * Like the other ten provider fields, this one is read only by injectMembers. The static inject
   * methods take the value as an argument instead.
   */
  private final Provider<AccountsService> accountsServiceProvider;

  private final Provider<AnalysisService> analysisServiceProvider;

  private final Provider<StatisticsDataService> statisticsDataServiceProvider;

  private final Provider<CategoriesService> categoriesServiceProvider;

  private final Provider<AccountsDataService> accountsDataServiceProvider;

  private final Provider<BanksDataService> banksDataServiceProvider;

  private final Provider<CredentialsDataService> credentialsDataServiceProvider;

  private final Provider<BudgetsDataService> budgetsDataServiceProvider;

  private final Provider<ReferralDataService> referralDataServiceProvider;

  private final Provider<MovementsService> movementsServiceProvider;

  private final Provider<ResumeService> resumeServiceProvider;

  /**
   * Only stores the providers. None is called until injectMembers runs.
   */
  public CacheService_MembersInjector(
      Provider<AccountsService> accountsServiceProvider,
      Provider<AnalysisService> analysisServiceProvider,
      Provider<StatisticsDataService> statisticsDataServiceProvider,
      Provider<CategoriesService> categoriesServiceProvider,
      Provider<AccountsDataService> accountsDataServiceProvider,
      Provider<BanksDataService> banksDataServiceProvider,
      Provider<CredentialsDataService> credentialsDataServiceProvider,
      Provider<BudgetsDataService> budgetsDataServiceProvider,
      Provider<ReferralDataService> referralDataServiceProvider,
      Provider<MovementsService> movementsServiceProvider,
      Provider<ResumeService> resumeServiceProvider) {
    this.accountsServiceProvider = accountsServiceProvider;
    this.analysisServiceProvider = analysisServiceProvider;
    this.statisticsDataServiceProvider = statisticsDataServiceProvider;
    this.categoriesServiceProvider = categoriesServiceProvider;
    this.accountsDataServiceProvider = accountsDataServiceProvider;
    this.banksDataServiceProvider = banksDataServiceProvider;
    this.credentialsDataServiceProvider = credentialsDataServiceProvider;
    this.budgetsDataServiceProvider = budgetsDataServiceProvider;
    this.referralDataServiceProvider = referralDataServiceProvider;
    this.movementsServiceProvider = movementsServiceProvider;
    this.resumeServiceProvider = resumeServiceProvider;
  }

  /**
   * Returns the general MembersInjector interface, so callers depend only on injectMembers and not
   * on this class.
   */
  public static MembersInjector<CacheService> create(
      Provider<AccountsService> accountsServiceProvider,
      Provider<AnalysisService> analysisServiceProvider,
      Provider<StatisticsDataService> statisticsDataServiceProvider,
      Provider<CategoriesService> categoriesServiceProvider,
      Provider<AccountsDataService> accountsDataServiceProvider,
      Provider<BanksDataService> banksDataServiceProvider,
      Provider<CredentialsDataService> credentialsDataServiceProvider,
      Provider<BudgetsDataService> budgetsDataServiceProvider,
      Provider<ReferralDataService> referralDataServiceProvider,
      Provider<MovementsService> movementsServiceProvider,
      Provider<ResumeService> resumeServiceProvider) {
    return new CacheService_MembersInjector(accountsServiceProvider, analysisServiceProvider, statisticsDataServiceProvider, categoriesServiceProvider, accountsDataServiceProvider, banksDataServiceProvider, credentialsDataServiceProvider, budgetsDataServiceProvider, referralDataServiceProvider, movementsServiceProvider, resumeServiceProvider);
  }

  @Override
  public void injectMembers(CacheService instance) {
    // Each provider is asked once per injectMembers call, in the same order that
    // CacheService_Factory.get uses.
    injectAccountsService(instance, accountsServiceProvider.get());
    injectAnalysisService(instance, analysisServiceProvider.get());
    injectStatisticsDataService(instance, statisticsDataServiceProvider.get());
    injectCategoriesService(instance, categoriesServiceProvider.get());
    injectAccountsDataService(instance, accountsDataServiceProvider.get());
    injectBanksDataService(instance, banksDataServiceProvider.get());
    injectCredentialsDataService(instance, credentialsDataServiceProvider.get());
    injectBudgetsDataService(instance, budgetsDataServiceProvider.get());
    injectReferralDataService(instance, referralDataServiceProvider.get());
    injectMovementsService(instance, movementsServiceProvider.get());
    // After this last assignment every collaborator is present, so clearAll, which reaches the
    // services across all three levels, can run.
    injectResumeService(instance, resumeServiceProvider.get());
  }

  /**
   * Overwrites the field unconditionally, so a second call replaces the earlier service. The other
   * ten static inject methods behave the same way.
   */
  public static void injectAccountsService(CacheService instance, AccountsService accountsService) {
    instance.accountsService = accountsService;
  }

  public static void injectAnalysisService(CacheService instance, AnalysisService analysisService) {
    instance.analysisService = analysisService;
  }

  public static void injectStatisticsDataService(CacheService instance, StatisticsDataService statisticsDataService) {
    instance.statisticsDataService = statisticsDataService;
  }

  public static void injectCategoriesService(CacheService instance, CategoriesService categoriesService) {
    instance.categoriesService = categoriesService;
  }

  public static void injectAccountsDataService(CacheService instance, AccountsDataService accountsDataService) {
    instance.accountsDataService = accountsDataService;
  }

  public static void injectBanksDataService(CacheService instance, BanksDataService banksDataService) {
    instance.banksDataService = banksDataService;
  }

  public static void injectCredentialsDataService(CacheService instance, CredentialsDataService credentialsDataService) {
    instance.credentialsDataService = credentialsDataService;
  }

  public static void injectBudgetsDataService(CacheService instance, BudgetsDataService budgetsDataService) {
    instance.budgetsDataService = budgetsDataService;
  }

  /**
   * The referral service is the one that clearAll uses to reset the referral code to null.
   */
  public static void injectReferralDataService(CacheService instance, ReferralDataService referralDataService) {
    instance.referralDataService = referralDataService;
  }

  /**
   * Only clearDueToDataUpdate and clearAll use the movements service, so the transaction-level
   * clear works without it.
   */
  public static void injectMovementsService(CacheService instance, MovementsService movementsService) {
    instance.movementsService = movementsService;
  }

  public static void injectResumeService(CacheService instance, ResumeService resumeService) {
    instance.resumeService = resumeService;
  }
}

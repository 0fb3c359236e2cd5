/*
 * Dagger factory for CacheService. It keeps one provider for each of the eleven injected fields.
 * get builds the service with its no-argument constructor and then sets every field through
 * CacheService_MembersInjector, one provider call per field. create wraps the providers, and
 * newInstance gives an object with no fields set.
 */
package mx.syrovel.android.services;

import dagger.internal.Factory;

import javax.inject.Provider;

import mx.syrovel.android.services.accounts.AccountsService;
import mx.syrovel.android.services.analysis.AnalysisService;
import mx.syrovel.android.services.categories.CategoriesService;
import mx.syrovel.android.services.movements.MovementsService;
import mx.syrovel.android.services.resume.ResumeService;

public final class CacheService_Factory implements Factory<CacheService> {
  /**
   * One provider per injected field of CacheService. The eleven fields below follow the field
   * order in CacheService, and get fills them in that same order.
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
   * Stores the providers without calling any of them, so no dependency is resolved until get runs.
   */
  public CacheService_Factory(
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

  @Override
  public CacheService get() {
    // Every collaborator field is null at this point and is set by the calls below.
    CacheService instance = newInstance();
    // Each get call asks every provider once, in this order. The accounts service comes first and
    // the resume service last.
    CacheService_MembersInjector.injectAccountsService(instance, accountsServiceProvider.get());
    CacheService_MembersInjector.injectAnalysisService(instance, analysisServiceProvider.get());
    CacheService_MembersInjector.injectStatisticsDataService(instance, statisticsDataServiceProvider.get());
    CacheService_MembersInjector.injectCategoriesService(instance, categoriesServiceProvider.get());
    CacheService_MembersInjector.injectAccountsDataService(instance, accountsDataServiceProvider.get());
    CacheService_MembersInjector.injectBanksDataService(instance, banksDataServiceProvider.get());
    CacheService_MembersInjector.injectCredentialsDataService(instance, credentialsDataServiceProvider.get());
    CacheService_MembersInjector.injectBudgetsDataService(instance, budgetsDataServiceProvider.get());
    // The referral service is set here, so clearAll can reset the referral code once get returns.
    CacheService_MembersInjector.injectReferralDataService(instance, referralDataServiceProvider.get());
    CacheService_MembersInjector.injectMovementsService(instance, movementsServiceProvider.get());
    CacheService_MembersInjector.injectResumeService(instance, resumeServiceProvider.get());
    // All eleven fields are set by now, so any of the three clear methods can run on the returned
    // instance.
    return instance;
  }

  /**
   * Takes the same providers in the same order as the constructor. Each has its own type, so a
   * swapped argument fails to compile rather than injecting the wrong service.
   */
  public static CacheService_Factory create(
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
    return new CacheService_Factory(accountsServiceProvider, analysisServiceProvider, statisticsDataServiceProvider, categoriesServiceProvider, accountsDataServiceProvider, banksDataServiceProvider, credentialsDataServiceProvider, budgetsDataServiceProvider, referralDataServiceProvider, movementsServiceProvider, resumeServiceProvider);
  }

  public static CacheService newInstance() {
    // The returned object has all eleven fields still null. Calling a clear method on it before
    // injection would dereference those nulls.
    return new CacheService();
  }
}

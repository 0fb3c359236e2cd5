/*
 * Clears cached data across the app's services at three nested levels. clearDueToTransactionUpdate
 * resets statistics, credentials, budgets, accounts, analysis and resume caches and then posts a
 * SummaryUpdateEvent on the default EventBus. clearDueToDataUpdate does the same after also
 * clearing movements. clearAll runs clearDueToDataUpdate and then clears categories, banks and the
 * referral code. All collaborators arrive by field injection, so these methods need an injected
 * instance.
 */
package mx.syrovel.android.services;

import javax.inject.Inject;
import javax.inject.Singleton;

import mx.syrovel.android.eventbus.SummaryUpdateEvent;
import mx.syrovel.android.services.accounts.AccountsService;
import mx.syrovel.android.services.analysis.AnalysisService;
import mx.syrovel.android.services.categories.CategoriesService;
import mx.syrovel.android.services.movements.MovementsService;
import mx.syrovel.android.services.resume.ResumeService;

import org.greenrobot.eventbus.EventBus;

@Singleton
public class CacheService {

  @Inject
  AccountsService accountsService;

  @Inject
  AnalysisService analysisService;

  @Inject
  StatisticsDataService statisticsDataService;

  @Inject
  CategoriesService categoriesService;

  @Inject
  AccountsDataService accountsDataService;

  @Inject
  BanksDataService banksDataService;

  @Inject
  CredentialsDataService credentialsDataService;

  @Inject
  BudgetsDataService budgetsDataService;

  @Inject
  ReferralDataService referralDataService;

  @Inject
  MovementsService movementsService;

  @Inject
  ResumeService resumeService;

  @Inject
  public CacheService() {
  }

  /**
   * Only this level drops categories, banks and the referral code. The lighter levels keep them.
   */
  public void clearAll() {
    // The SummaryUpdateEvent is posted inside this call, before categories, banks and the referral
    // code are cleared below.
    clearDueToDataUpdate();
    categoriesService.clearAll();
    banksDataService.clearAll();
    referralDataService.setSyrovelCode(null);
  }

  public void clearDueToDataUpdate() {
    movementsService.clearAll();
    // A data update also drops movements, on top of the transaction-level caches. The referral
    // code stays: only /api/me sets it.
    clearDueToTransactionUpdate();
  }

  public void clearDueToTransactionUpdate() {
    statisticsDataService.clearAll();
    // Credentials and budgets are reset by setting null rather than through a clear method.
    credentialsDataService.setCredentials(null);
    budgetsDataService.setBudgets(null);
    accountsDataService.clearAll();
    accountsService.clearAll();
    analysisService.clearAll();
    resumeService.clearAll();
    // Posted last within this level, so subscribers handle it after all caches listed above are
    // reset.
    EventBus.getDefault().post(new SummaryUpdateEvent());
  }
}

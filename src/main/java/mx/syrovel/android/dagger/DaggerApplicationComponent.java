/*
 * Wires the application's services together and hands them to its activities, fragments and
 * messaging service. A Builder collects one ApplicationModule and passes it to the private
 * constructor, which runs initialize once. initialize creates one caching Provider per service
 * type and gives each factory the providers of the services it needs. The providers are instance
 * fields, so each service is created at most once per component and then shared by every target
 * that asks for it. Each public inject overload sends its target to a private helper, which reads
 * instances from those providers and writes them into the target through the target's
 * MembersInjector.
 */
package mx.syrovel.android.dagger;

import android.content.Context;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import mx.syrovel.android.activities.DrawerActivity;
import mx.syrovel.android.activities.DrawerActivity_MembersInjector;
import mx.syrovel.android.activities.LoadingActivity;
import mx.syrovel.android.activities.LoadingActivity_MembersInjector;
import mx.syrovel.android.activities.OnboardingActivity;
import mx.syrovel.android.activities.OnboardingActivity_MembersInjector;
import mx.syrovel.android.activities.access.FacebookLoadingActivity;
import mx.syrovel.android.activities.access.FacebookLoadingActivity_MembersInjector;
import mx.syrovel.android.activities.access.LoginActivity;
import mx.syrovel.android.activities.access.LoginActivity_MembersInjector;
import mx.syrovel.android.activities.access.SignupActivity;
import mx.syrovel.android.activities.access.SignupActivity_MembersInjector;
import mx.syrovel.android.activities.accounts.AllAccountsActivity;
import mx.syrovel.android.activities.accounts.AllAccountsActivity_MembersInjector;
import mx.syrovel.android.activities.accounts.ManualAccountActivity;
import mx.syrovel.android.activities.accounts.ManualAccountActivity_MembersInjector;
import mx.syrovel.android.activities.accounts.ManualAccountCreateActivity;
import mx.syrovel.android.activities.accounts.ManualAccountCreateActivity_MembersInjector;
import mx.syrovel.android.activities.accounts.ManualAccountTypeActivity;
import mx.syrovel.android.activities.accounts.ManualAccountTypeActivity_MembersInjector;
import mx.syrovel.android.activities.accounts.ManualAccountsActivity;
import mx.syrovel.android.activities.accounts.ManualAccountsActivity_MembersInjector;
import mx.syrovel.android.activities.banks.BanksActivity;
import mx.syrovel.android.activities.banks.BanksActivity_MembersInjector;
import mx.syrovel.android.activities.banks.BbvaSetupActivity;
import mx.syrovel.android.activities.banks.BbvaSetupActivity_MembersInjector;
import mx.syrovel.android.activities.budgets.BudgetCategoryActivity;
import mx.syrovel.android.activities.budgets.BudgetCategoryActivity_MembersInjector;
import mx.syrovel.android.activities.budgets.BudgetCreateActivity;
import mx.syrovel.android.activities.budgets.BudgetCreateActivity_MembersInjector;
import mx.syrovel.android.activities.budgets.BudgetDetailActivity;
import mx.syrovel.android.activities.budgets.BudgetDetailActivity_MembersInjector;
import mx.syrovel.android.activities.categories.AllCategoriesActivity;
import mx.syrovel.android.activities.categories.AllCategoriesActivity_MembersInjector;
import mx.syrovel.android.activities.categories.CategoriesActivity;
import mx.syrovel.android.activities.categories.CategoriesActivity_MembersInjector;
import mx.syrovel.android.activities.categories.SubCategoriesActivity;
import mx.syrovel.android.activities.categories.SubCategoriesActivity_MembersInjector;
import mx.syrovel.android.activities.credentials.CredentialConnectingActivity;
import mx.syrovel.android.activities.credentials.CredentialConnectingActivity_MembersInjector;
import mx.syrovel.android.activities.credentials.CredentialCreateActivity;
import mx.syrovel.android.activities.credentials.CredentialCreateActivity_MembersInjector;
import mx.syrovel.android.activities.credentials.CredentialDetailActivity;
import mx.syrovel.android.activities.credentials.CredentialDetailActivity_MembersInjector;
import mx.syrovel.android.activities.credentials.CredentialFailureActivity;
import mx.syrovel.android.activities.credentials.CredentialFailureActivity_MembersInjector;
import mx.syrovel.android.activities.credentials.CredentialHelpActivity;
import mx.syrovel.android.activities.credentials.CredentialHelpActivity_MembersInjector;
import mx.syrovel.android.activities.credentials.CredentialsUsageActivity;
import mx.syrovel.android.activities.credentials.CredentialsUsageActivity_MembersInjector;
import mx.syrovel.android.activities.credentials.SyncingCredentialActivity;
import mx.syrovel.android.activities.credentials.SyncingCredentialActivity_MembersInjector;
import mx.syrovel.android.activities.firststeps.GreetingsActivity;
import mx.syrovel.android.activities.firststeps.GreetingsActivity_MembersInjector;
import mx.syrovel.android.activities.firststeps.ManualRegistrationActivity;
import mx.syrovel.android.activities.firststeps.ManualRegistrationActivity_MembersInjector;
import mx.syrovel.android.activities.firststeps.SecurityRequestActivity;
import mx.syrovel.android.activities.firststeps.SecurityRequestActivity_MembersInjector;
import mx.syrovel.android.activities.inapps.InAppsActivity;
import mx.syrovel.android.activities.inapps.InAppsActivity_MembersInjector;
import mx.syrovel.android.activities.inapps.InAppsCreateBudgetActivity;
import mx.syrovel.android.activities.inapps.InAppsCreateBudgetActivity_MembersInjector;
import mx.syrovel.android.activities.inapps.InAppsCreateCredentialActivity;
import mx.syrovel.android.activities.inapps.InAppsCreateCredentialActivity_MembersInjector;
import mx.syrovel.android.activities.inapps.InAppsCreateMovementActivity;
import mx.syrovel.android.activities.inapps.InAppsCreateMovementActivity_MembersInjector;
import mx.syrovel.android.activities.inapps.InAppsEditMovementActivity;
import mx.syrovel.android.activities.inapps.InAppsEditMovementActivity_MembersInjector;
import mx.syrovel.android.activities.inapps.InAppsTermsSignActivity;
import mx.syrovel.android.activities.inapps.InAppsTermsSignActivity_MembersInjector;
import mx.syrovel.android.activities.more.HowInvitationWorkActivity;
import mx.syrovel.android.activities.more.ReferralsActivity;
import mx.syrovel.android.activities.more.ReferralsActivity_MembersInjector;
import mx.syrovel.android.activities.movements.TransactionCreateActivity;
import mx.syrovel.android.activities.movements.TransactionCreateActivity_MembersInjector;
import mx.syrovel.android.activities.movements.TransactionDetailActivity;
import mx.syrovel.android.activities.movements.TransactionDetailActivity_MembersInjector;
import mx.syrovel.android.activities.resume.AdvicesActivity;
import mx.syrovel.android.activities.resume.AdvicesActivity_MembersInjector;
import mx.syrovel.android.activities.resume.DiagnosisOutcomeCategoryDetailActivity;
import mx.syrovel.android.activities.resume.DiagnosisOutcomeCategoryDetailActivity_MembersInjector;
import mx.syrovel.android.activities.resume.ResumeByCategoryActivity;
import mx.syrovel.android.activities.resume.ResumeByCategoryActivity_MembersInjector;
import mx.syrovel.android.activities.resume.ResumeByMovementsActivity;
import mx.syrovel.android.activities.resume.ResumeByMovementsActivity_MembersInjector;
import mx.syrovel.android.activities.security.ActivatePinActivity;
import mx.syrovel.android.activities.security.ActivatePinActivity_MembersInjector;
import mx.syrovel.android.activities.security.BiometricsAuthActivity;
import mx.syrovel.android.activities.security.BiometricsAuthActivity_MembersInjector;
import mx.syrovel.android.activities.security.DeactivatePinActivity;
import mx.syrovel.android.activities.security.DeactivatePinActivity_MembersInjector;
import mx.syrovel.android.activities.security.PinRequestActivity;
import mx.syrovel.android.activities.security.PinRequestActivity_MembersInjector;
import mx.syrovel.android.activities.security.SecurityOptionsActivity;
import mx.syrovel.android.activities.security.SecurityOptionsActivity_MembersInjector;
import mx.syrovel.android.fragments.BudgetsFragment;
import mx.syrovel.android.fragments.BudgetsFragment_MembersInjector;
import mx.syrovel.android.fragments.CredentialsFragment;
import mx.syrovel.android.fragments.CredentialsFragment_MembersInjector;
import mx.syrovel.android.fragments.CredentialsUsage1Fragment;
import mx.syrovel.android.fragments.CredentialsUsage1Fragment_MembersInjector;
import mx.syrovel.android.fragments.CredentialsUsage2Fragment;
import mx.syrovel.android.fragments.CredentialsUsage2Fragment_MembersInjector;
import mx.syrovel.android.fragments.DiagnosisChartFragment;
import mx.syrovel.android.fragments.DiagnosisChartFragment_MembersInjector;
import mx.syrovel.android.fragments.MoreFragment;
import mx.syrovel.android.fragments.MoreFragment_MembersInjector;
import mx.syrovel.android.fragments.ResumeChartFragment;
import mx.syrovel.android.fragments.ResumeChartFragment_MembersInjector;
import mx.syrovel.android.fragments.ResumeFragment;
import mx.syrovel.android.fragments.ResumeFragment_MembersInjector;
import mx.syrovel.android.fragments.TransactionsAnalysisFragment;
import mx.syrovel.android.fragments.TransactionsAnalysisFragment_MembersInjector;
import mx.syrovel.android.fragments.TransactionsFragment;
import mx.syrovel.android.fragments.TransactionsFragment_MembersInjector;
import mx.syrovel.android.fragments.TransactionsListFragment;
import mx.syrovel.android.fragments.TransactionsListFragment_MembersInjector;
import mx.syrovel.android.lifecycle.AppLifecycleListener;
import mx.syrovel.android.lifecycle.AppLifecycleListener_Factory;
import mx.syrovel.android.services.AccountsDataService;
import mx.syrovel.android.services.AccountsDataService_Factory;
import mx.syrovel.android.services.BanksDataService;
import mx.syrovel.android.services.BanksDataService_Factory;
import mx.syrovel.android.services.BudgetsDataService;
import mx.syrovel.android.services.BudgetsDataService_Factory;
import mx.syrovel.android.services.CacheService;
import mx.syrovel.android.services.CacheService_Factory;
import mx.syrovel.android.services.CredentialBankOfflineDialogService;
import mx.syrovel.android.services.CredentialBankOfflineDialogService_Factory;
import mx.syrovel.android.services.CredentialFailedDialogService;
import mx.syrovel.android.services.CredentialFailedDialogService_Factory;
import mx.syrovel.android.services.CredentialParserService;
import mx.syrovel.android.services.CredentialParserService_Factory;
import mx.syrovel.android.services.CredentialValidatorService;
import mx.syrovel.android.services.CredentialValidatorService_Factory;
import mx.syrovel.android.services.CredentialsAppService;
import mx.syrovel.android.services.CredentialsAppService_Factory;
import mx.syrovel.android.services.CredentialsDataService;
import mx.syrovel.android.services.CredentialsDataService_Factory;
import mx.syrovel.android.services.CredentialsService;
import mx.syrovel.android.services.CredentialsService_Factory;
import mx.syrovel.android.services.DeepLinksService;
import mx.syrovel.android.services.DeepLinksService_Factory;
import mx.syrovel.android.services.ExternalAppsService;
import mx.syrovel.android.services.ExternalAppsService_Factory;
import mx.syrovel.android.services.FacebookDataService;
import mx.syrovel.android.services.FacebookDataService_Factory;
import mx.syrovel.android.services.FacebookService;
import mx.syrovel.android.services.FacebookService_Factory;
import mx.syrovel.android.services.FirebaseCrashlyticsService;
import mx.syrovel.android.services.FirebaseCrashlyticsService_Factory;
import mx.syrovel.android.services.FirebaseDatabaseService;
import mx.syrovel.android.services.FirebaseDatabaseService_Factory;
import mx.syrovel.android.services.FirebaseService;
import mx.syrovel.android.services.FirebaseService_Factory;
import mx.syrovel.android.services.InAppService;
import mx.syrovel.android.services.InAppService_Factory;
import mx.syrovel.android.services.LocationService;
import mx.syrovel.android.services.LocationService_Factory;
import mx.syrovel.android.services.LoginService;
import mx.syrovel.android.services.LoginService_Factory;
import mx.syrovel.android.services.LogoutService;
import mx.syrovel.android.services.LogoutService_Factory;
import mx.syrovel.android.services.MixpanelService;
import mx.syrovel.android.services.MixpanelService_Factory;
import mx.syrovel.android.services.MyFirebaseMessagingService;
import mx.syrovel.android.services.MyFirebaseMessagingService_MembersInjector;
import mx.syrovel.android.services.PushNotificationManagerService;
import mx.syrovel.android.services.PushNotificationManagerService_Factory;
import mx.syrovel.android.services.PushNotificationService;
import mx.syrovel.android.services.PushNotificationService_Factory;
import mx.syrovel.android.services.ReferralDataService;
import mx.syrovel.android.services.ReferralDataService_Factory;
import mx.syrovel.android.services.RequestAuthService;
import mx.syrovel.android.services.RequestAuthService_Factory;
import mx.syrovel.android.services.SharedPreferenceCounterService;
import mx.syrovel.android.services.SharedPreferenceCounterService_Factory;
import mx.syrovel.android.services.SharedPreferencesService;
import mx.syrovel.android.services.SharedPreferencesService_Factory;
import mx.syrovel.android.services.SignupService;
import mx.syrovel.android.services.SignupService_Factory;
import mx.syrovel.android.services.StatisticsDataService;
import mx.syrovel.android.services.StatisticsDataService_Factory;
import mx.syrovel.android.services.UserService;
import mx.syrovel.android.services.UserService_Factory;
import mx.syrovel.android.services.accounts.AccountsApiService;
import mx.syrovel.android.services.accounts.AccountsApiService_Factory;
import mx.syrovel.android.services.accounts.AccountsService;
import mx.syrovel.android.services.accounts.AccountsService_Factory;
import mx.syrovel.android.services.analysis.AnalysisApiService;
import mx.syrovel.android.services.analysis.AnalysisApiService_Factory;
import mx.syrovel.android.services.analysis.AnalysisService;
import mx.syrovel.android.services.analysis.AnalysisService_Factory;
import mx.syrovel.android.services.budgets.BudgetsApiService;
import mx.syrovel.android.services.budgets.BudgetsApiService_Factory;
import mx.syrovel.android.services.categories.CategoriesApiService;
import mx.syrovel.android.services.categories.CategoriesApiService_Factory;
import mx.syrovel.android.services.categories.CategoriesService;
import mx.syrovel.android.services.categories.CategoriesService_Factory;
import mx.syrovel.android.services.movements.MovementsApiService;
import mx.syrovel.android.services.movements.MovementsApiService_Factory;
import mx.syrovel.android.services.movements.MovementsJsonParserService;
import mx.syrovel.android.services.movements.MovementsJsonParserService_Factory;
import mx.syrovel.android.services.movements.MovementsService;
import mx.syrovel.android.services.movements.MovementsService_Factory;
import mx.syrovel.android.services.resume.ResumeApiService;
import mx.syrovel.android.services.resume.ResumeApiService_Factory;
import mx.syrovel.android.services.resume.ResumeChartsService;
import mx.syrovel.android.services.resume.ResumeChartsService_Factory;
import mx.syrovel.android.services.resume.ResumeDiagnosisService;
import mx.syrovel.android.services.resume.ResumeDiagnosisService_Factory;
import mx.syrovel.android.services.resume.ResumeService;
import mx.syrovel.android.services.resume.ResumeService_Factory;
import mx.syrovel.android.webapi.VolleyRequestQueueService;
import mx.syrovel.android.webapi.VolleyRequestQueueService_Factory;
import mx.syrovel.android.webapi.WebApiAccountCreateService;
import mx.syrovel.android.webapi.WebApiAccountCreateService_Factory;
import mx.syrovel.android.webapi.WebApiAccountDeleteService;
import mx.syrovel.android.webapi.WebApiAccountDeleteService_Factory;
import mx.syrovel.android.webapi.WebApiAccountUpdateService;
import mx.syrovel.android.webapi.WebApiAccountUpdateService_Factory;
import mx.syrovel.android.webapi.WebApiAccountsService;
import mx.syrovel.android.webapi.WebApiAccountsService_Factory;
import mx.syrovel.android.webapi.WebApiBankFieldsService;
import mx.syrovel.android.webapi.WebApiBankFieldsService_Factory;
import mx.syrovel.android.webapi.WebApiBanksService;
import mx.syrovel.android.webapi.WebApiBanksService_Factory;
import mx.syrovel.android.webapi.WebApiBudgetCreateService;
import mx.syrovel.android.webapi.WebApiBudgetCreateService_Factory;
import mx.syrovel.android.webapi.WebApiBudgetDeleteService;
import mx.syrovel.android.webapi.WebApiBudgetDeleteService_Factory;
import mx.syrovel.android.webapi.WebApiCategorySearchService;
import mx.syrovel.android.webapi.WebApiCategorySearchService_Factory;
import mx.syrovel.android.webapi.WebApiCredentialCreateService;
import mx.syrovel.android.webapi.WebApiCredentialCreateService_Factory;
import mx.syrovel.android.webapi.WebApiCredentialDeleteService;
import mx.syrovel.android.webapi.WebApiCredentialDeleteService_Factory;
import mx.syrovel.android.webapi.WebApiCredentialUpdateService;
import mx.syrovel.android.webapi.WebApiCredentialUpdateService_Factory;
import mx.syrovel.android.webapi.WebApiCredentialsService;
import mx.syrovel.android.webapi.WebApiCredentialsService_Factory;
import mx.syrovel.android.webapi.WebApiDataService;
import mx.syrovel.android.webapi.WebApiDataService_Factory;
import mx.syrovel.android.webapi.WebApiFacebookService;
import mx.syrovel.android.webapi.WebApiFacebookService_Factory;
import mx.syrovel.android.webapi.WebApiFirebaseService;
import mx.syrovel.android.webapi.WebApiFirebaseService_Factory;
import mx.syrovel.android.webapi.WebApiInteractiveFieldService;
import mx.syrovel.android.webapi.WebApiInteractiveFieldService_Factory;
import mx.syrovel.android.webapi.WebApiLoginService;
import mx.syrovel.android.webapi.WebApiLoginService_Factory;
import mx.syrovel.android.webapi.WebApiMeService;
import mx.syrovel.android.webapi.WebApiMeService_Factory;
import mx.syrovel.android.webapi.WebApiPrivacyTermsCreateService;
import mx.syrovel.android.webapi.WebApiPrivacyTermsCreateService_Factory;
import mx.syrovel.android.webapi.WebApiRatingService;
import mx.syrovel.android.webapi.WebApiRatingService_Factory;
import mx.syrovel.android.webapi.WebApiRefreshTokenService;
import mx.syrovel.android.webapi.WebApiRefreshTokenService_Factory;
import mx.syrovel.android.webapi.WebApiRestDeleteService;
import mx.syrovel.android.webapi.WebApiRestDeleteService_Factory;
import mx.syrovel.android.webapi.WebApiRestGetArrayService;
import mx.syrovel.android.webapi.WebApiRestGetArrayService_Factory;
import mx.syrovel.android.webapi.WebApiRestGetService;
import mx.syrovel.android.webapi.WebApiRestGetService_Factory;
import mx.syrovel.android.webapi.WebApiRestPostService;
import mx.syrovel.android.webapi.WebApiRestPostService_Factory;
import mx.syrovel.android.webapi.WebApiRestPutService;
import mx.syrovel.android.webapi.WebApiRestPutService_Factory;
import mx.syrovel.android.webapi.WebApiSignupService;
import mx.syrovel.android.webapi.WebApiSignupService_Factory;
import mx.syrovel.android.webapi.WebApiTransactionCreateService;
import mx.syrovel.android.webapi.WebApiTransactionCreateService_Factory;
import mx.syrovel.android.webapi.WebApiTransactionDeleteService;
import mx.syrovel.android.webapi.WebApiTransactionDeleteService_Factory;
import mx.syrovel.android.webapi.WebApiTransactionUpdateService;
import mx.syrovel.android.webapi.WebApiTransactionUpdateService_Factory;
import mx.syrovel.android.webapi.WebApiUserLocationService;
import mx.syrovel.android.webapi.WebApiUserLocationService_Factory;
import mx.syrovel.android.webapi.WebApiUserUpdateService;
import mx.syrovel.android.webapi.WebApiUserUpdateService_Factory;

/**
 * Holds every provider as an instance field, so two components built from two Builder calls keep
 * separate service instances and share nothing. The only way in is builder(), because the
 * constructor is private. Callers use the ApplicationComponent methods; the fields and helpers
 * below are internal.
 */
public final class DaggerApplicationComponent implements ApplicationComponent {
  /**
   * Yields the Context supplied by ApplicationModule. Because initialize wraps it in DoubleCheck,
   * the module is asked for it at most once. That same Context then reaches every factory that
   * lists this provider and the two chart fragments, which receive it directly rather than taking
   * one of their own.
   */
  private Provider<Context> provideContextProvider;

  /**
   * The provider handed out most widely in this class. Many service factories and many inject
   * helpers read from it, so all of them see one SharedPreferencesService object and any state
   * that object holds is common to them.
   */
  private Provider<SharedPreferencesService> sharedPreferencesServiceProvider;

  /**
   * Its only consumer here is the UserService factory, so it has to be assigned before
   * userServiceProvider in initialize.
   */
  private Provider<WebApiDataService> webApiDataServiceProvider;

  /**
   * Given to the refresh-token service, to each REST verb service, to several feature API services
   * and to many other service factories. Each of them draws the same UserService instance from it.
   */
  private Provider<UserService> userServiceProvider;

  /**
   * Shared by the refresh-token service, every REST verb service and PushNotificationService, so
   * they all receive one VolleyRequestQueueService object.
   */
  private Provider<VolleyRequestQueueService> volleyRequestQueueServiceProvider;

  /**
   * Passed to the GET, GET-array, POST, PUT and DELETE services. It must therefore be assigned
   * before any of them in initialize.
   */
  private Provider<WebApiRefreshTokenService> webApiRefreshTokenServiceProvider;

  /**
   * Single-object GET service. It backs accounts, banks, credentials, resume, Firebase, Me,
   * Facebook and budgets API factories.
   */
  private Provider<WebApiRestGetService> webApiRestGetServiceProvider;

  /**
   * GET service for array results. It backs bank fields, categories, analysis and movements API
   * factories.
   */
  private Provider<WebApiRestGetArrayService> webApiRestGetArrayServiceProvider;

  /**
   * The POST, PUT and DELETE providers below each feed the matching create, update or delete web
   * services. For example, every *CreateService except budgets is built on POST, while
   * WebApiBudgetCreateService is built on PUT.
   */
  private Provider<WebApiRestPostService> webApiRestPostServiceProvider;

  private Provider<WebApiRestPutService> webApiRestPutServiceProvider;

  private Provider<WebApiRestDeleteService> webApiRestDeleteServiceProvider;

  private Provider<WebApiAccountsService> webApiAccountsServiceProvider;

  private Provider<AccountsDataService> accountsDataServiceProvider;

  private Provider<WebApiBanksService> webApiBanksServiceProvider;

  private Provider<WebApiBankFieldsService> webApiBankFieldsServiceProvider;

  private Provider<BanksDataService> banksDataServiceProvider;

  private Provider<AccountsApiService> accountsApiServiceProvider;

  /**
   * AccountsService is built only from accountsApiServiceProvider. That API provider received the
   * same two providers as webApiAccountsServiceProvider, yet it is a separate type with a separate
   * cached instance.
   */
  private Provider<AccountsService> accountsServiceProvider;

  private Provider<AnalysisApiService> analysisApiServiceProvider;

  private Provider<AnalysisService> analysisServiceProvider;

  private Provider<StatisticsDataService> statisticsDataServiceProvider;

  private Provider<CredentialsDataService> credentialsDataServiceProvider;

  private Provider<BudgetsDataService> budgetsDataServiceProvider;

  private Provider<ReferralDataService> referralDataServiceProvider;

  private Provider<MovementsApiService> movementsApiServiceProvider;

  private Provider<MovementsService> movementsServiceProvider;

  private Provider<ResumeService> resumeServiceProvider;

  /**
   * CacheService depends on the most providers of any factory here: eleven. They are accounts,
   * analysis, statistics, categories, accounts data, banks data, credentials data, budgets data,
   * referral data, movements and resume. initialize assigns it only after all of them.
   */
  private Provider<CacheService> cacheServiceProvider;

  private Provider<ExternalAppsService> externalAppsServiceProvider;

  private Provider<CredentialFailedDialogService> credentialFailedDialogServiceProvider;

  private Provider<WebApiInteractiveFieldService> webApiInteractiveFieldServiceProvider;

  /**
   * Injected into most content screens and fragments. Its factory received cacheServiceProvider
   * and credentialFailedDialogServiceProvider, so it shares those objects with the screens that
   * receive them directly.
   */
  private Provider<PushNotificationManagerService> pushNotificationManagerServiceProvider;

  private Provider<CredentialsAppService> credentialsAppServiceProvider;

  private Provider<CredentialBankOfflineDialogService> credentialBankOfflineDialogServiceProvider;

  private Provider<FacebookService> facebookServiceProvider;

  private Provider<MixpanelService> mixpanelServiceProvider;

  private Provider<FirebaseDatabaseService> firebaseDatabaseServiceProvider;

  private Provider<CredentialValidatorService> credentialValidatorServiceProvider;

  private Provider<CredentialParserService> credentialParserServiceProvider;

  private Provider<WebApiCredentialsService> webApiCredentialsServiceProvider;

  private Provider<FirebaseService> firebaseServiceProvider;

  private Provider<CredentialsService> credentialsServiceProvider;

  private Provider<WebApiUserLocationService> webApiUserLocationServiceProvider;

  private Provider<LocationService> locationServiceProvider;

  private Provider<RequestAuthService> requestAuthServiceProvider;

  private Provider<SharedPreferenceCounterService> sharedPreferenceCounterServiceProvider;

  private Provider<WebApiRatingService> webApiRatingServiceProvider;

  /**
   * Never injected into a screen directly. It is passed only to the LoginService and SignupService
   * factories, which therefore share one AppLifecycleListener instance.
   */
  private Provider<AppLifecycleListener> appLifecycleListenerProvider;

  private Provider<FirebaseCrashlyticsService> firebaseCrashlyticsServiceProvider;

  private Provider<PushNotificationService> pushNotificationServiceProvider;

  private Provider<LoginService> loginServiceProvider;

  private Provider<SignupService> signupServiceProvider;

  private Provider<WebApiMeService> webApiMeServiceProvider;

  private Provider<FacebookDataService> facebookDataServiceProvider;

  private Provider<WebApiFirebaseService> webApiFirebaseServiceProvider;

  private Provider<WebApiFacebookService> webApiFacebookServiceProvider;

  private Provider<WebApiUserUpdateService> webApiUserUpdateServiceProvider;

  private Provider<DeepLinksService> deepLinksServiceProvider;

  private Provider<WebApiPrivacyTermsCreateService> webApiPrivacyTermsCreateServiceProvider;

  private Provider<InAppService> inAppServiceProvider;

  private Provider<WebApiLoginService> webApiLoginServiceProvider;

  private Provider<WebApiAccountUpdateService> webApiAccountUpdateServiceProvider;

  private Provider<WebApiAccountDeleteService> webApiAccountDeleteServiceProvider;

  private Provider<WebApiTransactionCreateService> webApiTransactionCreateServiceProvider;

  private Provider<WebApiAccountCreateService> webApiAccountCreateServiceProvider;

  private Provider<WebApiCategorySearchService> webApiCategorySearchServiceProvider;

  private Provider<WebApiSignupService> webApiSignupServiceProvider;

  private Provider<WebApiCredentialCreateService> webApiCredentialCreateServiceProvider;

  private Provider<WebApiCredentialUpdateService> webApiCredentialUpdateServiceProvider;

  private Provider<WebApiCredentialDeleteService> webApiCredentialDeleteServiceProvider;

  private Provider<WebApiTransactionUpdateService> webApiTransactionUpdateServiceProvider;

  private Provider<WebApiTransactionDeleteService> webApiTransactionDeleteServiceProvider;

  private Provider<WebApiBudgetCreateService> webApiBudgetCreateServiceProvider;

  private Provider<WebApiBudgetDeleteService> webApiBudgetDeleteServiceProvider;

  private Provider<BudgetsApiService> budgetsApiServiceProvider;

  private Provider<LogoutService> logoutServiceProvider;

  private Provider<CategoriesApiService> categoriesApiServiceProvider;

  private Provider<CategoriesService> categoriesServiceProvider;

  private Provider<ResumeApiService> resumeApiServiceProvider;

  private Provider<ResumeChartsService> resumeChartsServiceProvider;

  private Provider<ResumeDiagnosisService> resumeDiagnosisServiceProvider;

  private Provider<MovementsJsonParserService> movementsJsonParserServiceProvider;

  /**
   * Private so that a component exists only through Builder.build(). By that point build() has
   * already rejected a missing module.
   */
  private DaggerApplicationComponent(ApplicationModule applicationModuleParam) {
    // All providers are assigned here, before the constructor returns. No inject call can
    // therefore see a null field.
    initialize(applicationModuleParam);
  }

  /**
   * Silences unchecked-conversion warnings for the assignments in this method. It adds no runtime
   * check. The field declarations above are not in dependency order; only the assignment order in
   * this method matters.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final ApplicationModule applicationModuleParam) {
    // Comes first because many later factories receive provideContextProvider. Each create call
    // captures the field's value at that moment, so a factory built before this line would hold
    // null.
    this.provideContextProvider = DoubleCheck.provider(ApplicationModule_ProvideContextFactory.create(applicationModuleParam));
    this.sharedPreferencesServiceProvider = DoubleCheck.provider(SharedPreferencesService_Factory.create(provideContextProvider));
    // Assigned early although its field is declared far below. Order of declaration is irrelevant;
    // only assignment before first use counts.
    this.firebaseServiceProvider = DoubleCheck.provider(FirebaseService_Factory.create(provideContextProvider));
    this.webApiDataServiceProvider = DoubleCheck.provider(WebApiDataService_Factory.create(provideContextProvider));
    // Must follow the WebApiDataService line, its sole dependency. For the same reason, this line
    // must precede every factory below that takes userServiceProvider, starting with the
    // refresh-token service.
    this.userServiceProvider = DoubleCheck.provider(UserService_Factory.create(webApiDataServiceProvider));
    this.volleyRequestQueueServiceProvider = DoubleCheck.provider(VolleyRequestQueueService_Factory.create(provideContextProvider));
    // Needs both the user and the Volley providers assigned on the two lines above. It must itself
    // be assigned before the REST verb services, which all take it as their last argument.
    this.webApiRefreshTokenServiceProvider = DoubleCheck.provider(WebApiRefreshTokenService_Factory.create(userServiceProvider, volleyRequestQueueServiceProvider, userServiceProvider, volleyRequestQueueServiceProvider));
    // The GET service is the first REST verb built. The accounts, banks and accounts API lines
    // below depend on it and therefore follow it.
    this.webApiRestGetServiceProvider = DoubleCheck.provider(WebApiRestGetService_Factory.create(userServiceProvider, volleyRequestQueueServiceProvider, webApiRefreshTokenServiceProvider));
    this.webApiAccountsServiceProvider = DoubleCheck.provider(WebApiAccountsService_Factory.create(webApiRestGetServiceProvider, userServiceProvider));
    this.accountsDataServiceProvider = DoubleCheck.provider(AccountsDataService_Factory.create(webApiAccountsServiceProvider));
    this.webApiBanksServiceProvider = DoubleCheck.provider(WebApiBanksService_Factory.create(webApiRestGetServiceProvider));
    this.webApiRestGetArrayServiceProvider = DoubleCheck.provider(WebApiRestGetArrayService_Factory.create(userServiceProvider, volleyRequestQueueServiceProvider, userServiceProvider, webApiRefreshTokenServiceProvider));
    this.webApiBankFieldsServiceProvider = DoubleCheck.provider(WebApiBankFieldsService_Factory.create(webApiRestGetArrayServiceProvider));
    // BanksDataService combines the banks GET service and the bank-fields GET-array service, so
    // both must exist first. It is later handed to the dialog, push manager, credentials app and
    // Firebase database factories and to the cache.
    this.banksDataServiceProvider = DoubleCheck.provider(BanksDataService_Factory.create(webApiBanksServiceProvider, webApiBankFieldsServiceProvider));
    this.accountsApiServiceProvider = DoubleCheck.provider(AccountsApiService_Factory.create(webApiRestGetServiceProvider, userServiceProvider));
    this.accountsServiceProvider = DoubleCheck.provider(AccountsService_Factory.create(accountsApiServiceProvider));
    // Categories come before analysis because AnalysisApiService takes categoriesServiceProvider
    // as its first argument. That provider is also reused by the movements and resume APIs,
    // budgets API, resume charts and the cache.
    this.categoriesApiServiceProvider = DoubleCheck.provider(CategoriesApiService_Factory.create(webApiRestGetArrayServiceProvider));
    this.categoriesServiceProvider = DoubleCheck.provider(CategoriesService_Factory.create(categoriesApiServiceProvider));
    this.analysisApiServiceProvider = DoubleCheck.provider(AnalysisApiService_Factory.create(categoriesServiceProvider, webApiRestGetArrayServiceProvider));
    this.analysisServiceProvider = DoubleCheck.provider(AnalysisService_Factory.create(analysisApiServiceProvider));
    // create() with no arguments: these services have no dependencies in this component, so their
    // position matters only in that they precede their consumers. For example,
    // StatisticsDataService must precede CacheService.
    this.statisticsDataServiceProvider = DoubleCheck.provider(StatisticsDataService_Factory.create());
    // CredentialParserService has no dependencies. It must precede the credentials GET service
    // here and the credential create and update services further down, all of which take it.
    this.credentialParserServiceProvider = DoubleCheck.provider(CredentialParserService_Factory.create());
    this.webApiCredentialsServiceProvider = DoubleCheck.provider(WebApiCredentialsService_Factory.create(credentialParserServiceProvider, webApiRestGetServiceProvider, userServiceProvider));
    this.credentialsDataServiceProvider = DoubleCheck.provider(CredentialsDataService_Factory.create(webApiCredentialsServiceProvider));
    this.budgetsDataServiceProvider = DoubleCheck.provider(BudgetsDataService_Factory.create());
    this.referralDataServiceProvider = DoubleCheck.provider(ReferralDataService_Factory.create());
    // The JSON parser is assigned before both MovementsApiService and ResumeApiService because
    // each of them takes it. Both therefore share one parser instance along with the accounts and
    // categories services.
    this.movementsJsonParserServiceProvider = DoubleCheck.provider(MovementsJsonParserService_Factory.create(categoriesServiceProvider, accountsServiceProvider));
    this.movementsApiServiceProvider = DoubleCheck.provider(MovementsApiService_Factory.create(accountsServiceProvider, categoriesServiceProvider, movementsJsonParserServiceProvider, webApiRestGetArrayServiceProvider));
    this.movementsServiceProvider = DoubleCheck.provider(MovementsService_Factory.create(movementsApiServiceProvider));
    this.resumeApiServiceProvider = DoubleCheck.provider(ResumeApiService_Factory.create(accountsServiceProvider, categoriesServiceProvider, movementsJsonParserServiceProvider, webApiRestGetServiceProvider));
    this.resumeServiceProvider = DoubleCheck.provider(ResumeService_Factory.create(resumeApiServiceProvider));
    // Placed after every one of its eleven dependencies; moving it above any of them would pass a
    // null provider into its factory. Consumers of the cache, such as the push manager and logout,
    // are assigned after it.
    this.cacheServiceProvider = DoubleCheck.provider(CacheService_Factory.create(accountsServiceProvider, analysisServiceProvider, statisticsDataServiceProvider, categoriesServiceProvider, accountsDataServiceProvider, banksDataServiceProvider, credentialsDataServiceProvider, budgetsDataServiceProvider, referralDataServiceProvider, movementsServiceProvider, resumeServiceProvider));
    this.externalAppsServiceProvider = DoubleCheck.provider(ExternalAppsService_Factory.create());
    // This dialog service and the bank-offline dialog at the credentials-app line take the same
    // four providers in the same order. They still get separate instances because they are
    // separate types with separate DoubleCheck wrappers.
    this.credentialFailedDialogServiceProvider = DoubleCheck.provider(CredentialFailedDialogService_Factory.create(externalAppsServiceProvider, banksDataServiceProvider, sharedPreferencesServiceProvider, userServiceProvider));
    // The POST service is assigned just before its first consumer, the interactive-field service.
    // From here on, the POST, PUT and DELETE services each follow the same user, Volley,
    // refresh-token argument pattern as GET.
    this.webApiRestPostServiceProvider = DoubleCheck.provider(WebApiRestPostService_Factory.create(userServiceProvider, volleyRequestQueueServiceProvider, webApiRefreshTokenServiceProvider));
    this.webApiInteractiveFieldServiceProvider = DoubleCheck.provider(WebApiInteractiveFieldService_Factory.create(webApiRestPostServiceProvider));
    // Needs the cache from the cache line and the credential-failed dialog from the dialog line,
    // which is why it cannot move above them.
    this.pushNotificationManagerServiceProvider = DoubleCheck.provider(PushNotificationManagerService_Factory.create(accountsDataServiceProvider, banksDataServiceProvider, cacheServiceProvider, credentialsDataServiceProvider, credentialFailedDialogServiceProvider, sharedPreferencesServiceProvider, webApiInteractiveFieldServiceProvider));
    this.credentialsAppServiceProvider = DoubleCheck.provider(CredentialsAppService_Factory.create(accountsDataServiceProvider, banksDataServiceProvider, credentialsDataServiceProvider));
    this.credentialBankOfflineDialogServiceProvider = DoubleCheck.provider(CredentialBankOfflineDialogService_Factory.create(externalAppsServiceProvider, banksDataServiceProvider, sharedPreferencesServiceProvider, userServiceProvider));
    this.facebookDataServiceProvider = DoubleCheck.provider(FacebookDataService_Factory.create());
    this.facebookServiceProvider = DoubleCheck.provider(FacebookService_Factory.create(facebookDataServiceProvider, provideContextProvider));
    // MixpanelService takes webApiCredentialsServiceProvider, which was assigned with the
    // credential parser much earlier. It must come before the Firebase database, lifecycle, login,
    // signup, Me and logout factories that take it.
    this.mixpanelServiceProvider = DoubleCheck.provider(MixpanelService_Factory.create(provideContextProvider, userServiceProvider, webApiCredentialsServiceProvider));
    // Depends on banks data, Firebase, Mixpanel, shared preferences and Context. All five are
    // assigned above, so the line must stay below the Mixpanel line.
    this.firebaseDatabaseServiceProvider = DoubleCheck.provider(FirebaseDatabaseService_Factory.create(banksDataServiceProvider, firebaseServiceProvider, mixpanelServiceProvider, sharedPreferencesServiceProvider, provideContextProvider));
    // PUT must exist before the budget-create, credential-update, user-update, account-update and
    // transaction-update factories. The first of these follows on the next line.
    this.webApiRestPutServiceProvider = DoubleCheck.provider(WebApiRestPutService_Factory.create(userServiceProvider, volleyRequestQueueServiceProvider, webApiRefreshTokenServiceProvider));
    this.webApiBudgetCreateServiceProvider = DoubleCheck.provider(WebApiBudgetCreateService_Factory.create(webApiRestPutServiceProvider));
    // The DELETE provider is needed by budget, account, credential and transaction delete
    // factories. All of them appear below this line.
    this.webApiRestDeleteServiceProvider = DoubleCheck.provider(WebApiRestDeleteService_Factory.create(userServiceProvider, volleyRequestQueueServiceProvider, webApiRefreshTokenServiceProvider));
    this.webApiBudgetDeleteServiceProvider = DoubleCheck.provider(WebApiBudgetDeleteService_Factory.create(webApiRestDeleteServiceProvider));
    this.credentialValidatorServiceProvider = DoubleCheck.provider(CredentialValidatorService_Factory.create(provideContextProvider));
    this.webApiCredentialCreateServiceProvider = DoubleCheck.provider(WebApiCredentialCreateService_Factory.create(credentialParserServiceProvider, webApiRestPostServiceProvider, userServiceProvider));
    this.webApiAccountDeleteServiceProvider = DoubleCheck.provider(WebApiAccountDeleteService_Factory.create(webApiRestDeleteServiceProvider));
    // The credential-update service must be assigned before CredentialsService, whose factory
    // takes it as its last argument two lines down.
    this.webApiCredentialUpdateServiceProvider = DoubleCheck.provider(WebApiCredentialUpdateService_Factory.create(credentialParserServiceProvider, webApiRestPutServiceProvider));
    this.webApiCredentialDeleteServiceProvider = DoubleCheck.provider(WebApiCredentialDeleteService_Factory.create(webApiRestDeleteServiceProvider));
    // Depends on the Firebase database service and the credential-update service. It must come
    // before AppLifecycleListener, which takes credentialsServiceProvider.
    this.credentialsServiceProvider = DoubleCheck.provider(CredentialsService_Factory.create(provideContextProvider, firebaseDatabaseServiceProvider, sharedPreferencesServiceProvider, webApiCredentialsServiceProvider, webApiCredentialUpdateServiceProvider));
    this.webApiUserLocationServiceProvider = DoubleCheck.provider(WebApiUserLocationService_Factory.create(webApiRestPostServiceProvider));
    this.locationServiceProvider = DoubleCheck.provider(LocationService_Factory.create(provideContextProvider, sharedPreferencesServiceProvider, webApiCredentialsServiceProvider, webApiUserLocationServiceProvider));
    this.requestAuthServiceProvider = DoubleCheck.provider(RequestAuthService_Factory.create(sharedPreferencesServiceProvider));
    this.sharedPreferenceCounterServiceProvider = DoubleCheck.provider(SharedPreferenceCounterService_Factory.create(sharedPreferencesServiceProvider, provideContextProvider));
    this.webApiRatingServiceProvider = DoubleCheck.provider(WebApiRatingService_Factory.create(webApiRestPostServiceProvider));
    // Gathers eight providers, including credentials, Facebook, request auth and the counter
    // service. It must be assigned before login and signup, which both take it first.
    this.appLifecycleListenerProvider = DoubleCheck.provider(AppLifecycleListener_Factory.create(credentialsServiceProvider, facebookServiceProvider, firebaseServiceProvider, requestAuthServiceProvider, sharedPreferenceCounterServiceProvider, sharedPreferencesServiceProvider, mixpanelServiceProvider, userServiceProvider));
    this.firebaseCrashlyticsServiceProvider = DoubleCheck.provider(FirebaseCrashlyticsService_Factory.create(userServiceProvider));
    // PushNotificationService needs only the user and Volley providers. It is assigned here
    // because LoginService and SignupService, just below, take it.
    this.pushNotificationServiceProvider = DoubleCheck.provider(PushNotificationService_Factory.create(userServiceProvider, volleyRequestQueueServiceProvider));
    // LoginService takes ten providers, including the lifecycle listener, crashlytics and push
    // notification services assigned on the three lines above. The same instance reaches the
    // loading, login and Facebook loading screens.
    this.loginServiceProvider = DoubleCheck.provider(LoginService_Factory.create(appLifecycleListenerProvider, facebookServiceProvider, firebaseServiceProvider, firebaseCrashlyticsServiceProvider, sharedPreferenceCounterServiceProvider, mixpanelServiceProvider, pushNotificationServiceProvider, sharedPreferencesServiceProvider, userServiceProvider, provideContextProvider));
    this.signupServiceProvider = DoubleCheck.provider(SignupService_Factory.create(appLifecycleListenerProvider, facebookServiceProvider, firebaseServiceProvider, mixpanelServiceProvider, pushNotificationServiceProvider, sharedPreferencesServiceProvider, userServiceProvider, provideContextProvider));
    this.webApiFirebaseServiceProvider = DoubleCheck.provider(WebApiFirebaseService_Factory.create(webApiRestGetServiceProvider));
    // WebApiMeService must precede the Facebook and login web services, which both take
    // webApiMeServiceProvider. It in turn needs the Firebase web service from the line above.
    this.webApiMeServiceProvider = DoubleCheck.provider(WebApiMeService_Factory.create(provideContextProvider, firebaseCrashlyticsServiceProvider, mixpanelServiceProvider, referralDataServiceProvider, sharedPreferencesServiceProvider, userServiceProvider, webApiFirebaseServiceProvider, webApiRestGetServiceProvider));
    this.webApiFacebookServiceProvider = DoubleCheck.provider(WebApiFacebookService_Factory.create(webApiMeServiceProvider, webApiRestGetServiceProvider, userServiceProvider));
    this.webApiUserUpdateServiceProvider = DoubleCheck.provider(WebApiUserUpdateService_Factory.create(webApiRestPutServiceProvider));
    this.deepLinksServiceProvider = DoubleCheck.provider(DeepLinksService_Factory.create(provideContextProvider, sharedPreferencesServiceProvider));
    this.webApiPrivacyTermsCreateServiceProvider = DoubleCheck.provider(WebApiPrivacyTermsCreateService_Factory.create(webApiRestPostServiceProvider));
    this.inAppServiceProvider = DoubleCheck.provider(InAppService_Factory.create(provideContextProvider, sharedPreferenceCounterServiceProvider, sharedPreferencesServiceProvider));
    // The login web service is built from the Me service and POST. It must come before
    // WebApiSignupService, which takes webApiLoginServiceProvider as its second argument.
    this.webApiLoginServiceProvider = DoubleCheck.provider(WebApiLoginService_Factory.create(webApiMeServiceProvider, webApiRestPostServiceProvider, userServiceProvider));
    this.webApiAccountUpdateServiceProvider = DoubleCheck.provider(WebApiAccountUpdateService_Factory.create(webApiRestPutServiceProvider));
    this.webApiTransactionCreateServiceProvider = DoubleCheck.provider(WebApiTransactionCreateService_Factory.create(userServiceProvider, webApiRestPostServiceProvider));
    this.webApiAccountCreateServiceProvider = DoubleCheck.provider(WebApiAccountCreateService_Factory.create(webApiRestPostServiceProvider));
    this.webApiCategorySearchServiceProvider = DoubleCheck.provider(WebApiCategorySearchService_Factory.create(webApiRestPostServiceProvider));
    this.webApiSignupServiceProvider = DoubleCheck.provider(WebApiSignupService_Factory.create(webApiRestPostServiceProvider, webApiLoginServiceProvider));
    this.webApiTransactionUpdateServiceProvider = DoubleCheck.provider(WebApiTransactionUpdateService_Factory.create(webApiRestPutServiceProvider));
    this.webApiTransactionDeleteServiceProvider = DoubleCheck.provider(WebApiTransactionDeleteService_Factory.create(webApiRestDeleteServiceProvider));
    // BudgetsApiService reads the budgets data, categories and GET providers, all assigned well
    // above. It is only consumed by the budgets fragment.
    this.budgetsApiServiceProvider = DoubleCheck.provider(BudgetsApiService_Factory.create(budgetsDataServiceProvider, categoriesServiceProvider, webApiRestGetServiceProvider));
    // The logout service receives the cache provider, so any cache it obtains is the same
    // CacheService object the screens are given.
    this.logoutServiceProvider = DoubleCheck.provider(LogoutService_Factory.create(cacheServiceProvider, firebaseCrashlyticsServiceProvider, mixpanelServiceProvider, sharedPreferencesServiceProvider, userServiceProvider));
    this.resumeChartsServiceProvider = DoubleCheck.provider(ResumeChartsService_Factory.create(categoriesServiceProvider));
    // Last assignment; no factory uses resumeDiagnosisServiceProvider, so its position only needs
    // to be inside this method.
    this.resumeDiagnosisServiceProvider = DoubleCheck.provider(ResumeDiagnosisService_Factory.create());
  }

  /**
   * Each call returns a fresh Builder. Components built from separate builders share no service
   * instances.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each public overload only delegates and drops the helper's return value. Java picks the
   * overload from the argument's declared type at compile time. A subclass passed under its own
   * type with no overload of its own therefore resolves to its nearest listed supertype and
   * receives only that supertype's members.
   */
  @Override
  public void inject(DrawerActivity activity) {
    injectDrawerActivity(activity);
  }

  @Override
  public void inject(LoadingActivity activity) {
    injectLoadingActivity(activity);
  }

  @Override
  public void inject(OnboardingActivity activity) {
    injectOnboardingActivity(activity);
  }

  @Override
  public void inject(LoginActivity activity) {
    injectLoginActivity(activity);
  }

  @Override
  public void inject(SignupActivity activity) {
    injectSignupActivity(activity);
  }

  @Override
  public void inject(ManualRegistrationActivity activity) {
    injectManualRegistrationActivity(activity);
  }

  @Override
  public void inject(GreetingsActivity activity) {
    injectGreetingsActivity(activity);
  }

  @Override
  public void inject(BiometricsAuthActivity activity) {
    injectBiometricsAuthActivity(activity);
  }

  @Override
  public void inject(SecurityOptionsActivity activity) {
    injectSecurityOptionsActivity(activity);
  }

  @Override
  public void inject(ActivatePinActivity activity) {
    injectActivatePinActivity(activity);
  }

  @Override
  public void inject(DeactivatePinActivity activity) {
    injectDeactivatePinActivity(activity);
  }

  @Override
  public void inject(PinRequestActivity activity) {
    injectPinRequestActivity(activity);
  }

  @Override
  public void inject(ResumeFragment fragment) {
    injectResumeFragment(fragment);
  }

  @Override
  public void inject(ResumeChartFragment fragment) {
    injectResumeChartFragment(fragment);
  }

  @Override
  public void inject(DiagnosisChartFragment fragment) {
    injectDiagnosisChartFragment(fragment);
  }

  @Override
  public void inject(CredentialsFragment fragment) {
    injectCredentialsFragment(fragment);
  }

  @Override
  public void inject(CredentialsUsage1Fragment fragment) {
    injectCredentialsUsage1Fragment(fragment);
  }

  @Override
  public void inject(CredentialsUsage2Fragment fragment) {
    injectCredentialsUsage2Fragment(fragment);
  }

  @Override
  public void inject(BanksActivity activity) {
    injectBanksActivity(activity);
  }

  @Override
  public void inject(BbvaSetupActivity activity) {
    injectBbvaSetupActivity(activity);
  }

  @Override
  public void inject(CategoriesActivity activity) {
    injectCategoriesActivity(activity);
  }

  @Override
  public void inject(AllCategoriesActivity activity) {
    injectAllCategoriesActivity(activity);
  }

  @Override
  public void inject(SubCategoriesActivity activity) {
    injectSubCategoriesActivity(activity);
  }

  @Override
  public void inject(CredentialCreateActivity activity) {
    injectCredentialCreateActivity(activity);
  }

  @Override
  public void inject(CredentialDetailActivity activity) {
    injectCredentialDetailActivity(activity);
  }

  @Override
  public void inject(CredentialConnectingActivity activity) {
    injectCredentialConnectingActivity(activity);
  }

  @Override
  public void inject(CredentialFailureActivity activity) {
    injectCredentialFailureActivity(activity);
  }

  @Override
  public void inject(CredentialHelpActivity activity) {
    injectCredentialHelpActivity(activity);
  }

  @Override
  public void inject(InAppsCreateCredentialActivity activity) {
    injectInAppsCreateCredentialActivity(activity);
  }

  @Override
  public void inject(CredentialsUsageActivity activity) {
    injectCredentialsUsageActivity(activity);
  }

  @Override
  public void inject(TransactionsAnalysisFragment fragment) {
    injectTransactionsAnalysisFragment(fragment);
  }

  @Override
  public void inject(TransactionsFragment fragment) {
    injectTransactionsFragment(fragment);
  }

  @Override
  public void inject(TransactionsListFragment fragment) {
    injectTransactionsListFragment(fragment);
  }

  @Override
  public void inject(AllAccountsActivity activity) {
    injectAllAccountsActivity(activity);
  }

  @Override
  public void inject(ManualAccountsActivity activity) {
    injectManualAccountsActivity(activity);
  }

  @Override
  public void inject(ManualAccountTypeActivity activity) {
    injectManualAccountTypeActivity(activity);
  }

  @Override
  public void inject(ManualAccountCreateActivity activity) {
    injectManualAccountCreateActivity(activity);
  }

  @Override
  public void inject(ManualAccountActivity activity) {
    injectManualAccountActivity(activity);
  }

  @Override
  public void inject(TransactionCreateActivity activity) {
    injectTransactionCreateActivity(activity);
  }

  @Override
  public void inject(TransactionDetailActivity activity) {
    injectTransactionDetailActivity(activity);
  }

  /**
   * Calls no helper and no MembersInjector, so the activity receives no services from this
   * component and the call has no effect.
   */
  @Override
  public void inject(HowInvitationWorkActivity activity) {

  }

  /**
   * The one non-screen target. It receives the PushNotificationService instance that the loading
   * screen, LoginService and SignupService also draw from pushNotificationServiceProvider.
   */
  @Override
  public void inject(MyFirebaseMessagingService myFirebaseMessagingService) {
    injectMyFirebaseMessagingService(myFirebaseMessagingService);
  }

  @Override
  public void inject(InAppsEditMovementActivity activity) {
    injectInAppsEditMovementActivity(activity);
  }

  @Override
  public void inject(InAppsCreateMovementActivity activity) {
    injectInAppsCreateMovementActivity(activity);
  }

  @Override
  public void inject(InAppsTermsSignActivity activity) {
    injectInAppsTermsSignActivity(activity);
  }

  @Override
  public void inject(InAppsCreateBudgetActivity activity) {
    injectInAppsCreateBudgetActivity(activity);
  }

  @Override
  public void inject(InAppsActivity activity) {
    injectInAppsActivity(activity);
  }

  @Override
  public void inject(MoreFragment fragment) {
    injectMoreFragment(fragment);
  }

  @Override
  public void inject(FacebookLoadingActivity activity) {
    injectFacebookLoadingActivity(activity);
  }

  @Override
  public void inject(SecurityRequestActivity activity) {
    injectSecurityRequestActivity(activity);
  }

  @Override
  public void inject(BudgetCreateActivity activity) {
    injectBudgetCreateActivity(activity);
  }

  @Override
  public void inject(BudgetsFragment fragment) {
    injectBudgetsFragment(fragment);
  }

  @Override
  public void inject(BudgetCategoryActivity activity) {
    injectBudgetCategoryActivity(activity);
  }

  @Override
  public void inject(BudgetDetailActivity activity) {
    injectBudgetDetailActivity(activity);
  }

  @Override
  public void inject(DiagnosisOutcomeCategoryDetailActivity activity) {
    injectDiagnosisOutcomeCategoryDetailActivity(activity);
  }

  @Override
  public void inject(AdvicesActivity activity) {
    injectAdvicesActivity(activity);
  }

  @Override
  public void inject(ReferralsActivity activity) {
    injectReferralsActivity(activity);
  }

  @Override
  public void inject(ResumeByCategoryActivity activity) {
    injectResumeByCategoryActivity(activity);
  }

  @Override
  public void inject(ResumeByMovementsActivity activity) {
    injectResumeByMovementsActivity(activity);
  }

  @Override
  public void inject(SyncingCredentialActivity activity) {
    injectSyncingCredentialActivity(activity);
  }

  /**
   * Calls eleven setters, each with an instance read from a cached provider. Reordering the calls
   * changes only which provider is first asked for its instance, never which instance is handed
   * over. The instance from credentialFailedDialogServiceProvider came from a factory given
   * banksDataServiceProvider, so any BanksDataService it holds is the one set on the banks-data
   * line.
   */
  private DrawerActivity injectDrawerActivity(DrawerActivity instance) {
    DrawerActivity_MembersInjector.injectCredentialFailedDialogService(instance, credentialFailedDialogServiceProvider.get());
    DrawerActivity_MembersInjector.injectCredentialsService(instance, credentialsServiceProvider.get());
    DrawerActivity_MembersInjector.injectFirebaseService(instance, firebaseServiceProvider.get());
    DrawerActivity_MembersInjector.injectLocationService(instance, locationServiceProvider.get());
    DrawerActivity_MembersInjector.injectMixpanelService(instance, mixpanelServiceProvider.get());
    DrawerActivity_MembersInjector.injectRequestAuthService(instance, requestAuthServiceProvider.get());
    DrawerActivity_MembersInjector.injectSharedPreferencesService(instance, sharedPreferencesServiceProvider.get());
    DrawerActivity_MembersInjector.injectBanksDataService(instance, banksDataServiceProvider.get());
    DrawerActivity_MembersInjector.injectSharedPreferenceCounterService(instance, sharedPreferenceCounterServiceProvider.get());
    DrawerActivity_MembersInjector.injectUserService(instance, userServiceProvider.get());
    DrawerActivity_MembersInjector.injectWebApiRatingService(instance, webApiRatingServiceProvider.get());
    return instance;
  }

  /**
   * Sets nine services. LoginService here is the same object the login and Facebook loading
   * screens receive. WebApiMeService is the same one the Facebook and login web-service factories
   * were given.
   */
  private LoadingActivity injectLoadingActivity(LoadingActivity instance) {
    LoadingActivity_MembersInjector.injectDeepLinksService(instance, deepLinksServiceProvider.get());
    LoadingActivity_MembersInjector.injectFirebaseService(instance, firebaseServiceProvider.get());
    LoadingActivity_MembersInjector.injectInAppService(instance, inAppServiceProvider.get());
    LoadingActivity_MembersInjector.injectLoginService(instance, loginServiceProvider.get());
    LoadingActivity_MembersInjector.injectMixpanelService(instance, mixpanelServiceProvider.get());
    LoadingActivity_MembersInjector.injectPushNotificationService(instance, pushNotificationServiceProvider.get());
    LoadingActivity_MembersInjector.injectSharedPreferencesService(instance, sharedPreferencesServiceProvider.get());
    LoadingActivity_MembersInjector.injectUserService(instance, userServiceProvider.get());
    LoadingActivity_MembersInjector.injectWebApiMeService(instance, webApiMeServiceProvider.get());
    return instance;
  }

  /**
   * Only two services; both are the shared Firebase and preference instances also given to most
   * other screens.
   */
  private OnboardingActivity injectOnboardingActivity(OnboardingActivity instance) {
    OnboardingActivity_MembersInjector.injectFirebaseService(instance, firebaseServiceProvider.get());
    OnboardingActivity_MembersInjector.injectSharedPreferencesService(instance, sharedPreferencesServiceProvider.get());
    return instance;
  }

  /**
   * Receives both LoginService and WebApiLoginService. These are separate types with separate
   * providers, so setting one never substitutes for the other.
   */
  private LoginActivity injectLoginActivity(LoginActivity instance) {
    LoginActivity_MembersInjector.injectFacebookService(instance, facebookServiceProvider.get());
    LoginActivity_MembersInjector.injectFirebaseService(instance, firebaseServiceProvider.get());
    LoginActivity_MembersInjector.injectLoginService(instance, loginServiceProvider.get());
    LoginActivity_MembersInjector.injectWebApiLoginService(instance, webApiLoginServiceProvider.get());
    return instance;
  }

  /**
   * WebApiSignupService was built from the POST and login web-service providers. It therefore
   * shares the login web service this method's sibling gives to LoginActivity.
   */
  private SignupActivity injectSignupActivity(SignupActivity instance) {
    SignupActivity_MembersInjector.injectCredentialValidatorService(instance, credentialValidatorServiceProvider.get());
    SignupActivity_MembersInjector.injectFacebookService(instance, facebookServiceProvider.get());
    SignupActivity_MembersInjector.injectFirebaseService(instance, firebaseServiceProvider.get());
    SignupActivity_MembersInjector.injectSignupService(instance, signupServiceProvider.get());
    SignupActivity_MembersInjector.injectWebApiSignupService(instance, webApiSignupServiceProvider.get());
    return instance;
  }

  /**
   * Of the screens, only this one and the transaction create screen receive both the
   * category-search and transaction-create web services. Both draw them from the same two
   * providers, so the two screens hold identical objects.
   */
  private ManualRegistrationActivity injectManualRegistrationActivity(
      ManualRegistrationActivity instance) {
    ManualRegistrationActivity_MembersInjector.injectWebApiCategorySearchService(instance, webApiCategorySearchServiceProvider.get());
    ManualRegistrationActivity_MembersInjector.injectCategoriesService(instance, categoriesServiceProvider.get());
    ManualRegistrationActivity_MembersInjector.injectWebApiTransactionCreateService(instance, webApiTransactionCreateServiceProvider.get());
    ManualRegistrationActivity_MembersInjector.injectFacebookService(instance, facebookServiceProvider.get());
    ManualRegistrationActivity_MembersInjector.injectFirebaseService(instance, firebaseServiceProvider.get());
    ManualRegistrationActivity_MembersInjector.injectMixpanelService(instance, mixpanelServiceProvider.get());
    ManualRegistrationActivity_MembersInjector.injectSharedPreferenceCounterService(instance, sharedPreferenceCounterServiceProvider.get());
    ManualRegistrationActivity_MembersInjector.injectSharedPreferencesService(instance, sharedPreferencesServiceProvider.get());
    ManualRegistrationActivity_MembersInjector.injectCacheService(instance, cacheServiceProvider.get());
    return instance;
  }

  /**
   * GreetingsActivity receives WebApiUserUpdateService, which nothing else in this component is
   * given. The factory for that service was built on the PUT provider.
   */
  private GreetingsActivity injectGreetingsActivity(GreetingsActivity instance) {
    GreetingsActivity_MembersInjector.injectSharedPreferencesService(instance, sharedPreferencesServiceProvider.get());
    GreetingsActivity_MembersInjector.injectUserService(instance, userServiceProvider.get());
    GreetingsActivity_MembersInjector.injectWebApiUserUpdateService(instance, webApiUserUpdateServiceProvider.get());
    return instance;
  }

  /**
   * This and the next four helpers set only SharedPreferencesService. All five screens receive the
   * identical object, so anything one of them changes in that object is seen by the others.
   */
  private BiometricsAuthActivity injectBiometricsAuthActivity(BiometricsAuthActivity instance) {
    BiometricsAuthActivity_MembersInjector.injectSharedPreferencesService(instance, sharedPreferencesServiceProvider.get());
    return instance;
  }

  private SecurityOptionsActivity injectSecurityOptionsActivity(SecurityOptionsActivity instance) {
    SecurityOptionsActivity_MembersInjector.injectSharedPreferencesService(instance, sharedPreferencesServiceProvider.get());
    return instance;
  }

  private ActivatePinActivity injectActivatePinActivity(ActivatePinActivity instance) {
    ActivatePinActivity_MembersInjector.injectSharedPreferencesService(instance, sharedPreferencesServiceProvider.get());
    return instance;
  }

  private DeactivatePinActivity injectDeactivatePinActivity(DeactivatePinActivity instance) {
    DeactivatePinActivity_MembersInjector.injectSharedPreferencesService(instance, sharedPreferencesServiceProvider.get());
    return instance;
  }

  private PinRequestActivity injectPinRequestActivity(PinRequestActivity instance) {
    PinRequestActivity_MembersInjector.injectSharedPreferencesService(instance, sharedPreferencesServiceProvider.get());
    return instance;
  }

  /**
   * ResumeDiagnosisService has no dependencies. ResumeChartsService was built from categories
   * alone. ResumeService was built from ResumeApiService, which shares accounts, categories and
   * the JSON parser with the movements side.
   */
  private ResumeFragment injectResumeFragment(ResumeFragment instance) {
    ResumeFragment_MembersInjector.injectFirebaseService(instance, firebaseServiceProvider.get());
    ResumeFragment_MembersInjector.injectPushNotificationManagerService(instance, pushNotificationManagerServiceProvider.get());
    ResumeFragment_MembersInjector.injectResumeChartsService(instance, resumeChartsServiceProvider.get());
    ResumeFragment_MembersInjector.injectResumeService(instance, resumeServiceProvider.get());
    ResumeFragment_MembersInjector.injectResumeDiagnosisService(instance, resumeDiagnosisServiceProvider.get());
    return instance;
  }

  /**
   * The Context set here is the one from ApplicationModule via provideContextProvider. It is the
   * same object the services received, not one obtained from the fragment.
   */
  private ResumeChartFragment injectResumeChartFragment(ResumeChartFragment instance) {
    ResumeChartFragment_MembersInjector.injectSharedPreferencesService(instance, sharedPreferencesServiceProvider.get());
    ResumeChartFragment_MembersInjector.injectContext(instance, provideContextProvider.get());
    return instance;
  }

  /**
   * Follows the same two-field pattern as ResumeChartFragment and receives the identical
   * SharedPreferencesService and Context objects.
   */
  private DiagnosisChartFragment injectDiagnosisChartFragment(DiagnosisChartFragment instance) {
    DiagnosisChartFragment_MembersInjector.injectSharedPreferencesService(instance, sharedPreferencesServiceProvider.get());
    DiagnosisChartFragment_MembersInjector.injectContext(instance, provideContextProvider.get());
    return instance;
  }

  /**
   * Sets eight services. AccountsDataService, BanksDataService and CredentialsDataService here are
   * also the instances the CredentialsAppService factory was given, since it received those three
   * providers.
   */
  private CredentialsFragment injectCredentialsFragment(CredentialsFragment instance) {
    CredentialsFragment_MembersInjector.injectAccountsDataService(instance, accountsDataServiceProvider.get());
    CredentialsFragment_MembersInjector.injectBanksDataService(instance, banksDataServiceProvider.get());
    CredentialsFragment_MembersInjector.injectCredentialsAppService(instance, credentialsAppServiceProvider.get());
    CredentialsFragment_MembersInjector.injectCredentialsService(instance, credentialsServiceProvider.get());
    CredentialsFragment_MembersInjector.injectExternalAppsService(instance, externalAppsServiceProvider.get());
    CredentialsFragment_MembersInjector.injectFirebaseService(instance, firebaseServiceProvider.get());
    CredentialsFragment_MembersInjector.injectPushNotificationManagerService(instance, pushNotificationManagerServiceProvider.get());
    CredentialsFragment_MembersInjector.injectSharedPreferencesService(instance, sharedPreferencesServiceProvider.get());
    return instance;
  }

  /**
   * This fragment and the next receive the same two objects, the Firebase service and the push
   * manager, in the same order.
   */
  private CredentialsUsage1Fragment injectCredentialsUsage1Fragment(
      CredentialsUsage1Fragment instance) {
    CredentialsUsage1Fragment_MembersInjector.injectFirebaseService(instance, firebaseServiceProvider.get());
    CredentialsUsage1Fragment_MembersInjector.injectPushNotificationManagerService(instance, pushNotificationManagerServiceProvider.get());
    return instance;
  }

  private CredentialsUsage2Fragment injectCredentialsUsage2Fragment(
      CredentialsUsage2Fragment instance) {
    CredentialsUsage2Fragment_MembersInjector.injectFirebaseService(instance, firebaseServiceProvider.get());
    CredentialsUsage2Fragment_MembersInjector.injectPushNotificationManagerService(instance, pushNotificationManagerServiceProvider.get());
    return instance;
  }

  /**
   * BanksActivity is the only screen given the bank-offline dialog service. That service shares
   * banks data, shared preferences and user service instances with the screens that get them
   * directly.
   */
  private BanksActivity injectBanksActivity(BanksActivity instance) {
    BanksActivity_MembersInjector.injectBanksDataService(instance, banksDataServiceProvider.get());
    BanksActivity_MembersInjector.injectCredentialBankOfflineDialogService(instance, credentialBankOfflineDialogServiceProvider.get());
    BanksActivity_MembersInjector.injectCredentialsDataService(instance, credentialsDataServiceProvider.get());
    BanksActivity_MembersInjector.injectFacebookService(instance, facebookServiceProvider.get());
    BanksActivity_MembersInjector.injectFirebaseDatabaseService(instance, firebaseDatabaseServiceProvider.get());
    BanksActivity_MembersInjector.injectFirebaseService(instance, firebaseServiceProvider.get());
    BanksActivity_MembersInjector.injectMixpanelService(instance, mixpanelServiceProvider.get());
    BanksActivity_MembersInjector.injectPushNotificationManagerService(instance, pushNotificationManagerServiceProvider.get());
    BanksActivity_MembersInjector.injectSharedPreferencesService(instance, sharedPreferencesServiceProvider.get());
    return instance;
  }

  /**
   * Sets only the two services shared by most screens, Firebase and shared preferences.
   */
  private BbvaSetupActivity injectBbvaSetupActivity(BbvaSetupActivity instance) {
    BbvaSetupActivity_MembersInjector.injectFirebaseService(instance, firebaseServiceProvider.get());
    BbvaSetupActivity_MembersInjector.injectSharedPreferencesService(instance, sharedPreferencesServiceProvider.get());
    return instance;
  }

  /**
   * This screen, AllCategoriesActivity and SubCategoriesActivity receive the same three objects.
   * Their calls appear in a different order, which does not change the instances set.
   */
  private CategoriesActivity injectCategoriesActivity(CategoriesActivity instance) {
    CategoriesActivity_MembersInjector.injectCategoriesService(instance, categoriesServiceProvider.get());
    CategoriesActivity_MembersInjector.injectFirebaseService(instance, firebaseServiceProvider.get());
    CategoriesActivity_MembersInjector.injectPushNotificationManagerService(instance, pushNotificationManagerServiceProvider.get());
    return instance;
  }

  private AllCategoriesActivity injectAllCategoriesActivity(AllCategoriesActivity instance) {
    AllCategoriesActivity_MembersInjector.injectFirebaseService(instance, firebaseServiceProvider.get());
    AllCategoriesActivity_MembersInjector.injectPushNotificationManagerService(instance, pushNotificationManagerServiceProvider.get());
    AllCategoriesActivity_MembersInjector.injectCategoriesService(instance, categoriesServiceProvider.get());
    return instance;
  }

  private SubCategoriesActivity injectSubCategoriesActivity(SubCategoriesActivity instance) {
    SubCategoriesActivity_MembersInjector.injectCategoriesService(instance, categoriesServiceProvider.get());
    SubCategoriesActivity_MembersInjector.injectFirebaseService(instance, firebaseServiceProvider.get());
    SubCategoriesActivity_MembersInjector.injectPushNotificationManagerService(instance, pushNotificationManagerServiceProvider.get());
    return instance;
  }

  /**
   * Sets ten services. Its WebApiCredentialCreateService was built from the credential parser,
   * POST and user providers, so it shares the parser with the credentials GET and update services.
   */
  private CredentialCreateActivity injectCredentialCreateActivity(CredentialCreateActivity instance) {
    CredentialCreateActivity_MembersInjector.injectBanksDataService(instance, banksDataServiceProvider.get());
    CredentialCreateActivity_MembersInjector.injectCredentialValidatorService(instance, credentialValidatorServiceProvider.get());
    CredentialCreateActivity_MembersInjector.injectCredentialsDataService(instance, credentialsDataServiceProvider.get());
    CredentialCreateActivity_MembersInjector.injectFacebookService(instance, facebookServiceProvider.get());
    CredentialCreateActivity_MembersInjector.injectFirebaseDatabaseService(instance, firebaseDatabaseServiceProvider.get());
    CredentialCreateActivity_MembersInjector.injectFirebaseService(instance, firebaseServiceProvider.get());
    CredentialCreateActivity_MembersInjector.injectMixpanelService(instance, mixpanelServiceProvider.get());
    CredentialCreateActivity_MembersInjector.injectPushNotificationManagerService(instance, pushNotificationManagerServiceProvider.get());
    CredentialCreateActivity_MembersInjector.injectSharedPreferencesService(instance, sharedPreferencesServiceProvider.get());
    CredentialCreateActivity_MembersInjector.injectWebApiCredentialCreateService(instance, webApiCredentialCreateServiceProvider.get());
    return instance;
  }

  /**
   * Sets twelve services, as many as TransactionCreateActivity. It receives both the credential
   * update and delete web services and the account delete service. Those are the same objects
   * CredentialsService and ManualAccountActivity obtain from those providers.
   */
  private CredentialDetailActivity injectCredentialDetailActivity(CredentialDetailActivity instance) {
    CredentialDetailActivity_MembersInjector.injectAccountsDataService(instance, accountsDataServiceProvider.get());
    CredentialDetailActivity_MembersInjector.injectBanksDataService(instance, banksDataServiceProvider.get());
    CredentialDetailActivity_MembersInjector.injectCacheService(instance, cacheServiceProvider.get());
    CredentialDetailActivity_MembersInjector.injectCredentialValidatorService(instance, credentialValidatorServiceProvider.get());
    CredentialDetailActivity_MembersInjector.injectCredentialsDataService(instance, credentialsDataServiceProvider.get());
    CredentialDetailActivity_MembersInjector.injectFirebaseDatabaseService(instance, firebaseDatabaseServiceProvider.get());
    CredentialDetailActivity_MembersInjector.injectFirebaseService(instance, firebaseServiceProvider.get());
    CredentialDetailActivity_MembersInjector.injectMixpanelService(instance, mixpanelServiceProvider.get());
    CredentialDetailActivity_MembersInjector.injectPushNotificationManagerService(instance, pushNotificationManagerServiceProvider.get());
    CredentialDetailActivity_MembersInjector.injectWebApiAccountDeleteService(instance, webApiAccountDeleteServiceProvider.get());
    CredentialDetailActivity_MembersInjector.injectWebApiCredentialUpdateService(instance, webApiCredentialUpdateServiceProvider.get());
    CredentialDetailActivity_MembersInjector.injectWebApiCredentialDeleteService(instance, webApiCredentialDeleteServiceProvider.get());
    return instance;
  }

  /**
   * This screen, CredentialFailureActivity and CredentialHelpActivity each receive only the shared
   * Firebase service and push manager.
   */
  private CredentialConnectingActivity injectCredentialConnectingActivity(
      CredentialConnectingActivity instance) {
    CredentialConnectingActivity_MembersInjector.injectFirebaseService(instance, firebaseServiceProvider.get());
    CredentialConnectingActivity_MembersInjector.injectPushNotificationManagerService(instance, pushNotificationManagerServiceProvider.get());
    return instance;
  }

  private CredentialFailureActivity injectCredentialFailureActivity(
      CredentialFailureActivity instance) {
    CredentialFailureActivity_MembersInjector.injectFirebaseService(instance, firebaseServiceProvider.get());
    CredentialFailureActivity_MembersInjector.injectPushNotificationManagerService(instance, pushNotificationManagerServiceProvider.get());
    return instance;
  }

  private CredentialHelpActivity injectCredentialHelpActivity(CredentialHelpActivity instance) {
    CredentialHelpActivity_MembersInjector.injectFirebaseService(instance, firebaseServiceProvider.get());
    CredentialHelpActivity_MembersInjector.injectPushNotificationManagerService(instance, pushNotificationManagerServiceProvider.get());
    return instance;
  }

  /**
   * Gets DeepLinksService and ExternalAppsService. Neither depends on the network stack: deep
   * links use Context and preferences, and external apps have no dependencies.
   */
  private InAppsCreateCredentialActivity injectInAppsCreateCredentialActivity(
      InAppsCreateCredentialActivity instance) {
    InAppsCreateCredentialActivity_MembersInjector.injectDeepLinksService(instance, deepLinksServiceProvider.get());
    InAppsCreateCredentialActivity_MembersInjector.injectExternalAppsService(instance, externalAppsServiceProvider.get());
    return instance;
  }

  /**
   * Only the Firebase service is set; the two usage fragments hosted by this screen get their own
   * setters above.
   */
  private CredentialsUsageActivity injectCredentialsUsageActivity(CredentialsUsageActivity instance) {
    CredentialsUsageActivity_MembersInjector.injectFirebaseService(instance, firebaseServiceProvider.get());
    return instance;
  }

  /**
   * AnalysisService was built solely from AnalysisApiService. That API service takes categories
   * and the GET-array service, so the fragment shares CategoriesService indirectly with the
   * category screens.
   */
  private TransactionsAnalysisFragment injectTransactionsAnalysisFragment(
      TransactionsAnalysisFragment instance) {
    TransactionsAnalysisFragment_MembersInjector.injectFirebaseService(instance, firebaseServiceProvider.get());
    TransactionsAnalysisFragment_MembersInjector.injectPushNotificationManagerService(instance, pushNotificationManagerServiceProvider.get());
    TransactionsAnalysisFragment_MembersInjector.injectAnalysisService(instance, analysisServiceProvider.get());
    return instance;
  }

  /**
   * Sets three services; it does not receive MovementsService. That service goes to
   * TransactionsListFragment and ResumeByMovementsActivity instead.
   */
  private TransactionsFragment injectTransactionsFragment(TransactionsFragment instance) {
    TransactionsFragment_MembersInjector.injectFirebaseService(instance, firebaseServiceProvider.get());
    TransactionsFragment_MembersInjector.injectPushNotificationManagerService(instance, pushNotificationManagerServiceProvider.get());
    TransactionsFragment_MembersInjector.injectSharedPreferencesService(instance, sharedPreferencesServiceProvider.get());
    return instance;
  }

  /**
   * MovementsService and ResumeService both come from API factories that were given
   * movementsJsonParserServiceProvider. They therefore share one parser along with the
   * CategoriesService set here.
   */
  private TransactionsListFragment injectTransactionsListFragment(TransactionsListFragment instance) {
    TransactionsListFragment_MembersInjector.injectCategoriesService(instance, categoriesServiceProvider.get());
    TransactionsListFragment_MembersInjector.injectFirebaseService(instance, firebaseServiceProvider.get());
    TransactionsListFragment_MembersInjector.injectMovementsService(instance, movementsServiceProvider.get());
    TransactionsListFragment_MembersInjector.injectPushNotificationManagerService(instance, pushNotificationManagerServiceProvider.get());
    TransactionsListFragment_MembersInjector.injectResumeService(instance, resumeServiceProvider.get());
    TransactionsListFragment_MembersInjector.injectSharedPreferencesService(instance, sharedPreferencesServiceProvider.get());
    return instance;
  }

  /**
   * Receives CredentialsAppService rather than the three data services it was built from. Those
   * are shared objects, so this screen and CredentialsFragment operate on the same data instances.
   */
  private AllAccountsActivity injectAllAccountsActivity(AllAccountsActivity instance) {
    AllAccountsActivity_MembersInjector.injectFirebaseService(instance, firebaseServiceProvider.get());
    AllAccountsActivity_MembersInjector.injectPushNotificationManagerService(instance, pushNotificationManagerServiceProvider.get());
    AllAccountsActivity_MembersInjector.injectCredentialsAppService(instance, credentialsAppServiceProvider.get());
    return instance;
  }

  /**
   * Gets AccountsDataService directly. This is the same instance the cache, push manager and
   * credentials app factories received.
   */
  private ManualAccountsActivity injectManualAccountsActivity(ManualAccountsActivity instance) {
    ManualAccountsActivity_MembersInjector.injectAccountsDataService(instance, accountsDataServiceProvider.get());
    ManualAccountsActivity_MembersInjector.injectFirebaseService(instance, firebaseServiceProvider.get());
    ManualAccountsActivity_MembersInjector.injectPushNotificationManagerService(instance, pushNotificationManagerServiceProvider.get());
    return instance;
  }

  /**
   * Sets only the Firebase service and push manager shared with the other account screens.
   */
  private ManualAccountTypeActivity injectManualAccountTypeActivity(
      ManualAccountTypeActivity instance) {
    ManualAccountTypeActivity_MembersInjector.injectFirebaseService(instance, firebaseServiceProvider.get());
    ManualAccountTypeActivity_MembersInjector.injectPushNotificationManagerService(instance, pushNotificationManagerServiceProvider.get());
    return instance;
  }

  /**
   * Sets three services. WebApiAccountCreateService was built on POST, whereas the update and
   * delete services used by ManualAccountActivity were built on PUT and DELETE.
   */
  private ManualAccountCreateActivity injectManualAccountCreateActivity(
      ManualAccountCreateActivity instance) {
    ManualAccountCreateActivity_MembersInjector.injectCacheService(instance, cacheServiceProvider.get());
    ManualAccountCreateActivity_MembersInjector.injectMixpanelService(instance, mixpanelServiceProvider.get());
    ManualAccountCreateActivity_MembersInjector.injectWebApiAccountCreateService(instance, webApiAccountCreateServiceProvider.get());
    return instance;
  }

  /**
   * Sets four services. WebApiTransactionCreateService here is the same object
   * TransactionCreateActivity and ManualRegistrationActivity receive, because all three read one
   * provider.
   */
  private ManualAccountActivity injectManualAccountActivity(ManualAccountActivity instance) {
    ManualAccountActivity_MembersInjector.injectCacheService(instance, cacheServiceProvider.get());
    ManualAccountActivity_MembersInjector.injectWebApiAccountUpdateService(instance, webApiAccountUpdateServiceProvider.get());
    ManualAccountActivity_MembersInjector.injectWebApiAccountDeleteService(instance, webApiAccountDeleteServiceProvider.get());
    ManualAccountActivity_MembersInjector.injectWebApiTransactionCreateService(instance, webApiTransactionCreateServiceProvider.get());
    return instance;
  }

  /**
   * Sets twelve services. Its category-search and transaction-create web services are the same
   * objects ManualRegistrationActivity receives, since they come from the same providers.
   */
  private TransactionCreateActivity injectTransactionCreateActivity(
      TransactionCreateActivity instance) {
    TransactionCreateActivity_MembersInjector.injectAccountsDataService(instance, accountsDataServiceProvider.get());
    TransactionCreateActivity_MembersInjector.injectCacheService(instance, cacheServiceProvider.get());
    TransactionCreateActivity_MembersInjector.injectCategoriesService(instance, categoriesServiceProvider.get());
    TransactionCreateActivity_MembersInjector.injectCredentialsAppService(instance, credentialsAppServiceProvider.get());
    TransactionCreateActivity_MembersInjector.injectFacebookService(instance, facebookServiceProvider.get());
    TransactionCreateActivity_MembersInjector.injectFirebaseService(instance, firebaseServiceProvider.get());
    TransactionCreateActivity_MembersInjector.injectMixpanelService(instance, mixpanelServiceProvider.get());
    TransactionCreateActivity_MembersInjector.injectPushNotificationManagerService(instance, pushNotificationManagerServiceProvider.get());
    TransactionCreateActivity_MembersInjector.injectSharedPreferenceCounterService(instance, sharedPreferenceCounterServiceProvider.get());
    TransactionCreateActivity_MembersInjector.injectSharedPreferencesService(instance, sharedPreferencesServiceProvider.get());
    TransactionCreateActivity_MembersInjector.injectWebApiCategorySearchService(instance, webApiCategorySearchServiceProvider.get());
    TransactionCreateActivity_MembersInjector.injectWebApiTransactionCreateService(instance, webApiTransactionCreateServiceProvider.get());
    return instance;
  }

  /**
   * Sets ten services. The transaction update and delete web services are given to this screen
   * only; they were built on the PUT and DELETE providers respectively.
   */
  private TransactionDetailActivity injectTransactionDetailActivity(
      TransactionDetailActivity instance) {
    TransactionDetailActivity_MembersInjector.injectAccountsDataService(instance, accountsDataServiceProvider.get());
    TransactionDetailActivity_MembersInjector.injectCacheService(instance, cacheServiceProvider.get());
    TransactionDetailActivity_MembersInjector.injectCategoriesService(instance, categoriesServiceProvider.get());
    TransactionDetailActivity_MembersInjector.injectFacebookService(instance, facebookServiceProvider.get());
    TransactionDetailActivity_MembersInjector.injectFirebaseService(instance, firebaseServiceProvider.get());
    TransactionDetailActivity_MembersInjector.injectMixpanelService(instance, mixpanelServiceProvider.get());
    TransactionDetailActivity_MembersInjector.injectPushNotificationManagerService(instance, pushNotificationManagerServiceProvider.get());
    TransactionDetailActivity_MembersInjector.injectSharedPreferencesService(instance, sharedPreferencesServiceProvider.get());
    TransactionDetailActivity_MembersInjector.injectWebApiTransactionUpdateService(instance, webApiTransactionUpdateServiceProvider.get());
    TransactionDetailActivity_MembersInjector.injectWebApiTransactionDeleteService(instance, webApiTransactionDeleteServiceProvider.get());
    return instance;
  }

  /**
   * Sets a single field. Reading pushNotificationServiceProvider here returns the component-wide
   * instance, built on first request from the user and Volley providers.
   */
  private MyFirebaseMessagingService injectMyFirebaseMessagingService(
      MyFirebaseMessagingService instance) {
    MyFirebaseMessagingService_MembersInjector.injectPushNotificationService(instance, pushNotificationServiceProvider.get());
    return instance;
  }

  /**
   * This screen, InAppsCreateBudgetActivity and InAppsActivity each receive only the shared
   * SharedPreferencesService.
   */
  private InAppsEditMovementActivity injectInAppsEditMovementActivity(
      InAppsEditMovementActivity instance) {
    InAppsEditMovementActivity_MembersInjector.injectSharedPreferencesService(instance, sharedPreferencesServiceProvider.get());
    return instance;
  }

  /**
   * Shares its DeepLinksService with LoadingActivity and InAppsCreateCredentialActivity, which
   * read the same provider.
   */
  private InAppsCreateMovementActivity injectInAppsCreateMovementActivity(
      InAppsCreateMovementActivity instance) {
    InAppsCreateMovementActivity_MembersInjector.injectDeepLinksService(instance, deepLinksServiceProvider.get());
    InAppsCreateMovementActivity_MembersInjector.injectSharedPreferencesService(instance, sharedPreferencesServiceProvider.get());
    return instance;
  }

  /**
   * WebApiPrivacyTermsCreateService is given to this screen only. It was built on the POST
   * provider.
   */
  private InAppsTermsSignActivity injectInAppsTermsSignActivity(InAppsTermsSignActivity instance) {
    InAppsTermsSignActivity_MembersInjector.injectSharedPreferencesService(instance, sharedPreferencesServiceProvider.get());
    InAppsTermsSignActivity_MembersInjector.injectWebApiPrivacyTermsCreateService(instance, webApiPrivacyTermsCreateServiceProvider.get());
    return instance;
  }

  private InAppsCreateBudgetActivity injectInAppsCreateBudgetActivity(
      InAppsCreateBudgetActivity instance) {
    InAppsCreateBudgetActivity_MembersInjector.injectSharedPreferencesService(instance, sharedPreferencesServiceProvider.get());
    return instance;
  }

  private InAppsActivity injectInAppsActivity(InAppsActivity instance) {
    InAppsActivity_MembersInjector.injectSharedPreferencesService(instance, sharedPreferencesServiceProvider.get());
    return instance;
  }

  /**
   * LogoutService was built from the cache, crashlytics, Mixpanel, preferences and user providers.
   * The CacheService it holds is therefore the one the transaction and account screens are given
   * directly.
   */
  private MoreFragment injectMoreFragment(MoreFragment instance) {
    MoreFragment_MembersInjector.injectExternalAppsService(instance, externalAppsServiceProvider.get());
    MoreFragment_MembersInjector.injectFirebaseService(instance, firebaseServiceProvider.get());
    MoreFragment_MembersInjector.injectLogoutService(instance, logoutServiceProvider.get());
    MoreFragment_MembersInjector.injectSharedPreferencesService(instance, sharedPreferencesServiceProvider.get());
    return instance;
  }

  /**
   * Receives both LoginService and SignupService. Both were built with
   * appLifecycleListenerProvider, so they hold one shared AppLifecycleListener instance.
   */
  private FacebookLoadingActivity injectFacebookLoadingActivity(FacebookLoadingActivity instance) {
    FacebookLoadingActivity_MembersInjector.injectFacebookDataService(instance, facebookDataServiceProvider.get());
    FacebookLoadingActivity_MembersInjector.injectFirebaseService(instance, firebaseServiceProvider.get());
    FacebookLoadingActivity_MembersInjector.injectLoginService(instance, loginServiceProvider.get());
    FacebookLoadingActivity_MembersInjector.injectSignupService(instance, signupServiceProvider.get());
    FacebookLoadingActivity_MembersInjector.injectWebApiFacebookService(instance, webApiFacebookServiceProvider.get());
    return instance;
  }

  /**
   * Sets only the shared SharedPreferencesService, like the PIN and biometrics screens.
   */
  private SecurityRequestActivity injectSecurityRequestActivity(SecurityRequestActivity instance) {
    SecurityRequestActivity_MembersInjector.injectSharedPreferencesService(instance, sharedPreferencesServiceProvider.get());
    return instance;
  }

  /**
   * Sets eight services. BudgetsDataService is the same object the budgets fragment, the detail
   * screen, BudgetsApiService and the cache were given. WebApiBudgetCreateService was built on
   * PUT.
   */
  private BudgetCreateActivity injectBudgetCreateActivity(BudgetCreateActivity instance) {
    BudgetCreateActivity_MembersInjector.injectBudgetsDataService(instance, budgetsDataServiceProvider.get());
    BudgetCreateActivity_MembersInjector.injectCategoriesService(instance, categoriesServiceProvider.get());
    BudgetCreateActivity_MembersInjector.injectFirebaseService(instance, firebaseServiceProvider.get());
    BudgetCreateActivity_MembersInjector.injectMixpanelService(instance, mixpanelServiceProvider.get());
    BudgetCreateActivity_MembersInjector.injectPushNotificationManagerService(instance, pushNotificationManagerServiceProvider.get());
    BudgetCreateActivity_MembersInjector.injectSharedPreferencesService(instance, sharedPreferencesServiceProvider.get());
    BudgetCreateActivity_MembersInjector.injectUserService(instance, userServiceProvider.get());
    BudgetCreateActivity_MembersInjector.injectWebApiBudgetCreateService(instance, webApiBudgetCreateServiceProvider.get());
    return instance;
  }

  /**
   * Gets BudgetsApiService and BudgetsDataService separately. The API service's factory also
   * received budgetsDataServiceProvider, so both paths lead to one data instance.
   */
  private BudgetsFragment injectBudgetsFragment(BudgetsFragment instance) {
    BudgetsFragment_MembersInjector.injectBudgetsApiService(instance, budgetsApiServiceProvider.get());
    BudgetsFragment_MembersInjector.injectBudgetsDataService(instance, budgetsDataServiceProvider.get());
    BudgetsFragment_MembersInjector.injectFirebaseService(instance, firebaseServiceProvider.get());
    BudgetsFragment_MembersInjector.injectPushNotificationManagerService(instance, pushNotificationManagerServiceProvider.get());
    return instance;
  }

  /**
   * Follows the same three-service pattern as the category screens, with the same objects.
   */
  private BudgetCategoryActivity injectBudgetCategoryActivity(BudgetCategoryActivity instance) {
    BudgetCategoryActivity_MembersInjector.injectCategoriesService(instance, categoriesServiceProvider.get());
    BudgetCategoryActivity_MembersInjector.injectFirebaseService(instance, firebaseServiceProvider.get());
    BudgetCategoryActivity_MembersInjector.injectPushNotificationManagerService(instance, pushNotificationManagerServiceProvider.get());
    return instance;
  }

  /**
   * WebApiBudgetDeleteService, built on DELETE, is given to this screen only. The budgets data and
   * Mixpanel objects are shared with BudgetCreateActivity.
   */
  private BudgetDetailActivity injectBudgetDetailActivity(BudgetDetailActivity instance) {
    BudgetDetailActivity_MembersInjector.injectBudgetsDataService(instance, budgetsDataServiceProvider.get());
    BudgetDetailActivity_MembersInjector.injectFirebaseService(instance, firebaseServiceProvider.get());
    BudgetDetailActivity_MembersInjector.injectMixpanelService(instance, mixpanelServiceProvider.get());
    BudgetDetailActivity_MembersInjector.injectPushNotificationManagerService(instance, pushNotificationManagerServiceProvider.get());
    BudgetDetailActivity_MembersInjector.injectWebApiBudgetDeleteService(instance, webApiBudgetDeleteServiceProvider.get());
    return instance;
  }

  /**
   * Sets only the shared Firebase service and push manager.
   */
  private DiagnosisOutcomeCategoryDetailActivity injectDiagnosisOutcomeCategoryDetailActivity(
      DiagnosisOutcomeCategoryDetailActivity instance) {
    DiagnosisOutcomeCategoryDetailActivity_MembersInjector.injectFirebaseService(instance, firebaseServiceProvider.get());
    DiagnosisOutcomeCategoryDetailActivity_MembersInjector.injectPushNotificationManagerService(instance, pushNotificationManagerServiceProvider.get());
    return instance;
  }

  /**
   * Receives the same CategoriesService, Firebase service and push manager as the category
   * screens.
   */
  private AdvicesActivity injectAdvicesActivity(AdvicesActivity instance) {
    AdvicesActivity_MembersInjector.injectCategoriesService(instance, categoriesServiceProvider.get());
    AdvicesActivity_MembersInjector.injectFirebaseService(instance, firebaseServiceProvider.get());
    AdvicesActivity_MembersInjector.injectPushNotificationManagerService(instance, pushNotificationManagerServiceProvider.get());
    return instance;
  }

  /**
   * ReferralDataService has no dependencies. The same instance was given to WebApiMeService and
   * the cache, so this screen sees the object those services hold.
   */
  private ReferralsActivity injectReferralsActivity(ReferralsActivity instance) {
    ReferralsActivity_MembersInjector.injectMixpanelService(instance, mixpanelServiceProvider.get());
    ReferralsActivity_MembersInjector.injectReferralDataService(instance, referralDataServiceProvider.get());
    return instance;
  }

  /**
   * Sets the same three services as ResumeByMovementsActivity, without MovementsService.
   */
  private ResumeByCategoryActivity injectResumeByCategoryActivity(ResumeByCategoryActivity instance) {
    ResumeByCategoryActivity_MembersInjector.injectCategoriesService(instance, categoriesServiceProvider.get());
    ResumeByCategoryActivity_MembersInjector.injectFirebaseService(instance, firebaseServiceProvider.get());
    ResumeByCategoryActivity_MembersInjector.injectPushNotificationManagerService(instance, pushNotificationManagerServiceProvider.get());
    return instance;
  }

  /**
   * Adds MovementsService to the three services of ResumeByCategoryActivity. It is the same object
   * TransactionsListFragment receives.
   */
  private ResumeByMovementsActivity injectResumeByMovementsActivity(
      ResumeByMovementsActivity instance) {
    ResumeByMovementsActivity_MembersInjector.injectCategoriesService(instance, categoriesServiceProvider.get());
    ResumeByMovementsActivity_MembersInjector.injectFirebaseService(instance, firebaseServiceProvider.get());
    ResumeByMovementsActivity_MembersInjector.injectPushNotificationManagerService(instance, pushNotificationManagerServiceProvider.get());
    ResumeByMovementsActivity_MembersInjector.injectMovementsService(instance, movementsServiceProvider.get());
    return instance;
  }

  /**
   * Sets only CacheService, the eleven-dependency service assigned midway through initialize.
   */
  private SyncingCredentialActivity injectSyncingCredentialActivity(
      SyncingCredentialActivity instance) {
    SyncingCredentialActivity_MembersInjector.injectCacheService(instance, cacheServiceProvider.get());
    return instance;
  }

  /**
   * A Builder has exactly one setting, the module. build() requires it and passes it to the
   * component constructor.
   */
  public static final class Builder {
    /**
     * Stays null until applicationModule() is called; build() reads it to decide whether a
     * component can be made.
     */
    private ApplicationModule applicationModule;

    /**
     * Private so that instances come only from DaggerApplicationComponent.builder().
     */
    private Builder() {
    }

    /**
     * Returns this so the call can be chained with build(). Calling it again replaces the earlier
     * module; only the last one reaches the component.
     */
    public Builder applicationModule(ApplicationModule applicationModule) {
      // Preconditions.checkNotNull throws NullPointerException on a null module, so the field
      // never holds an explicit null passed by a caller.
      this.applicationModule = Preconditions.checkNotNull(applicationModule);
      return this;
    }

    /**
     * Each call creates a new component with its own providers, even when called twice on one
     * Builder with the same module.
     */
    public ApplicationComponent build() {
      // Throws IllegalStateException if applicationModule() was never called. This stops the
      // constructor from wiring the context factory to a null module.
      Preconditions.checkBuilderRequirement(applicationModule, ApplicationModule.class);
      return new DaggerApplicationComponent(applicationModule);
    }
  }
}

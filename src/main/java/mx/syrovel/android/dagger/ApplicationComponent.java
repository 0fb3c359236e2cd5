/*
 * Declares the Dagger component whose generated implementation fills the @Inject fields of classes
 * the framework creates, using bindings from ApplicationModule. Android creates activities,
 * fragments and services itself, so it cannot inject through their constructors. Each one must
 * instead call its matching inject overload, passing itself, before reading any injected field.
 * Dagger chooses an overload by the argument's static type at compile time, so every class that
 * needs injection needs its own method here.
 */
package mx.syrovel.android.dagger;

import dagger.Component;

import javax.inject.Singleton;

import mx.syrovel.android.activities.DrawerActivity;
import mx.syrovel.android.activities.LoadingActivity;
import mx.syrovel.android.activities.OnboardingActivity;
import mx.syrovel.android.activities.access.FacebookLoadingActivity;
import mx.syrovel.android.activities.access.LoginActivity;
import mx.syrovel.android.activities.access.SignupActivity;
import mx.syrovel.android.activities.accounts.AllAccountsActivity;
import mx.syrovel.android.activities.accounts.ManualAccountActivity;
import mx.syrovel.android.activities.accounts.ManualAccountCreateActivity;
import mx.syrovel.android.activities.accounts.ManualAccountTypeActivity;
import mx.syrovel.android.activities.accounts.ManualAccountsActivity;
import mx.syrovel.android.activities.banks.BanksActivity;
import mx.syrovel.android.activities.banks.BbvaSetupActivity;
import mx.syrovel.android.activities.budgets.BudgetCategoryActivity;
import mx.syrovel.android.activities.budgets.BudgetCreateActivity;
import mx.syrovel.android.activities.budgets.BudgetDetailActivity;
import mx.syrovel.android.activities.categories.AllCategoriesActivity;
import mx.syrovel.android.activities.categories.CategoriesActivity;
import mx.syrovel.android.activities.categories.SubCategoriesActivity;
import mx.syrovel.android.activities.credentials.CredentialConnectingActivity;
import mx.syrovel.android.activities.credentials.CredentialCreateActivity;
import mx.syrovel.android.activities.credentials.CredentialDetailActivity;
import mx.syrovel.android.activities.credentials.CredentialFailureActivity;
import mx.syrovel.android.activities.credentials.CredentialHelpActivity;
import mx.syrovel.android.activities.credentials.CredentialsUsageActivity;
import mx.syrovel.android.activities.credentials.SyncingCredentialActivity;
import mx.syrovel.android.activities.firststeps.GreetingsActivity;
import mx.syrovel.android.activities.firststeps.ManualRegistrationActivity;
import mx.syrovel.android.activities.firststeps.SecurityRequestActivity;
import mx.syrovel.android.activities.inapps.InAppsActivity;
import mx.syrovel.android.activities.inapps.InAppsCreateBudgetActivity;
import mx.syrovel.android.activities.inapps.InAppsCreateCredentialActivity;
import mx.syrovel.android.activities.inapps.InAppsCreateMovementActivity;
import mx.syrovel.android.activities.inapps.InAppsEditMovementActivity;
import mx.syrovel.android.activities.inapps.InAppsTermsSignActivity;
import mx.syrovel.android.activities.more.HowInvitationWorkActivity;
import mx.syrovel.android.activities.more.ReferralsActivity;
import mx.syrovel.android.activities.movements.TransactionCreateActivity;
import mx.syrovel.android.activities.movements.TransactionDetailActivity;
import mx.syrovel.android.activities.resume.AdvicesActivity;
import mx.syrovel.android.activities.resume.DiagnosisOutcomeCategoryDetailActivity;
import mx.syrovel.android.activities.resume.ResumeByCategoryActivity;
import mx.syrovel.android.activities.resume.ResumeByMovementsActivity;
import mx.syrovel.android.activities.security.ActivatePinActivity;
import mx.syrovel.android.activities.security.BiometricsAuthActivity;
import mx.syrovel.android.activities.security.DeactivatePinActivity;
import mx.syrovel.android.activities.security.PinRequestActivity;
import mx.syrovel.android.activities.security.SecurityOptionsActivity;
import mx.syrovel.android.fragments.BudgetsFragment;
import mx.syrovel.android.fragments.CredentialsFragment;
import mx.syrovel.android.fragments.CredentialsUsage1Fragment;
import mx.syrovel.android.fragments.CredentialsUsage2Fragment;
import mx.syrovel.android.fragments.DiagnosisChartFragment;
import mx.syrovel.android.fragments.MoreFragment;
import mx.syrovel.android.fragments.ResumeChartFragment;
import mx.syrovel.android.fragments.ResumeFragment;
import mx.syrovel.android.fragments.TransactionsAnalysisFragment;
import mx.syrovel.android.fragments.TransactionsFragment;
import mx.syrovel.android.fragments.TransactionsListFragment;
import mx.syrovel.android.services.MyFirebaseMessagingService;

/**
 * Each singleton-scoped binding from ApplicationModule is created once per component instance, so
 * screens share those objects only if one component is kept for the life of the process rather
 * than one built per screen.
 */
@Singleton
@Component(modules = ApplicationModule.class)
public interface ApplicationComponent {

//region Activites

    void inject(DrawerActivity activity);

	void inject(LoadingActivity activity);

	void inject(OnboardingActivity activity);

    void inject(FacebookLoadingActivity activity);

    void inject(LoginActivity activity);

    void inject(SignupActivity activity);

    void inject(AllAccountsActivity activity);

    void inject(ManualAccountActivity activity);

    void inject(ManualAccountCreateActivity activity);

    void inject(ManualAccountTypeActivity activity);

    void inject(ManualAccountsActivity activity);

    void inject(BanksActivity activity);

    void inject(BbvaSetupActivity activity);

    void inject(BudgetCategoryActivity activity);

	/**
	 * Injected fields are populated only when the activity makes this call, so it must come before
	 * any code in onCreate that uses them.
	 */
	void inject(BudgetCreateActivity activity);

	void inject(BudgetDetailActivity activity);

    void inject(AllCategoriesActivity activity);

    void inject(CategoriesActivity activity);

    void inject(SubCategoriesActivity activity);

    void inject(CredentialConnectingActivity activity);

    void inject(CredentialCreateActivity activity);

    void inject(CredentialDetailActivity activity);

    void inject(CredentialFailureActivity activity);

    void inject(CredentialHelpActivity activity);

    void inject(CredentialsUsageActivity activity);

    void inject(SyncingCredentialActivity activity);

    void inject(GreetingsActivity activity);

    void inject(ManualRegistrationActivity activity);

    void inject(SecurityRequestActivity activity);

    /**
     * If a provider in ApplicationModule throws, the exception propagates out of this call, and
     * fields assigned before the failure stay set while later ones stay unset.
     */
    void inject(InAppsActivity activity);

    void inject(InAppsCreateBudgetActivity activity);

    void inject(InAppsCreateCredentialActivity activity);

    void inject(InAppsCreateMovementActivity activity);

    void inject(InAppsEditMovementActivity activity);

    void inject(InAppsTermsSignActivity activity);

    void inject(HowInvitationWorkActivity activity);

    void inject(ReferralsActivity activity);

    void inject(TransactionCreateActivity activity);

    void inject(TransactionDetailActivity activity);

    void inject(AdvicesActivity activity);

    void inject(DiagnosisOutcomeCategoryDetailActivity activity);

    void inject(ResumeByCategoryActivity activity);

    void inject(ResumeByMovementsActivity activity);

    /**
     * A null argument is not guarded here; the generated injector throws NullPointerException.
     */
    void inject(ActivatePinActivity activity);

    void inject(BiometricsAuthActivity activity);

    void inject(DeactivatePinActivity activity);

	void inject(PinRequestActivity activity);

	void inject(SecurityOptionsActivity activity);
//endregion

//region Fragments

    void inject(BudgetsFragment budgetsFragment);

    /**
     * The framework recreates fragments after configuration changes, so each new instance must
     * call inject again, typically in onAttach or onCreate.
     */
    void inject(CredentialsFragment fragment);

    void inject(CredentialsUsage1Fragment credentialsUsage1Fragment);

    void inject(CredentialsUsage2Fragment credentialsUsage2Fragment);

    void inject(DiagnosisChartFragment diagnosisChartFragment);

    void inject(MoreFragment moreFragment);

    void inject(ResumeChartFragment resumeChartFragment);

    void inject(ResumeFragment resumeFragment);

    void inject(TransactionsAnalysisFragment transactionsAnalysisFragment);

    /**
     * Fragments injected here receive the same singleton-scoped objects as the activities above,
     * which lets them share state through those objects.
     */
    void inject(TransactionsFragment transactionsFragment);

    void inject(TransactionsListFragment transactionsListFragment);
//endregion

//region Services

    void inject(MyFirebaseMessagingService myFirebaseMessagingService);

//endregion
}

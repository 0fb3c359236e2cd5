/*
 * Checks, under Robolectric, that each layout in LAYOUTS inflates with the app theme and that
 * every view its class looks up exists with the expected type. The single test walks the table row
 * by row. For each row it inflates the layout into a fresh FrameLayout, resolves each
 * slash-separated id path from that root, and checks the found view's class. The "@" entries are
 * gathered and compared with the android:onClick attributes that onClickHandlers reads straight
 * from the layout's XML. Two layouts get extra checks on single properties, and the table is read
 * but never changed.
 */
package mx.syrovel.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.res.XmlResourceParser;
import android.graphics.drawable.LayerDrawable;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Switch;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.airbnb.lottie.LottieAnimationView;
import com.facebook.login.widget.LoginButton;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.PieChart;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textfield.TextInputLayout;
import com.wellalix.sdk.analysis.AnalysisView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import mx.syrovel.R;
import mx.syrovel.android.views.BudgetRowView;
import mx.syrovel.android.views.BudgetsView;
import mx.syrovel.android.views.EmptyStateButtonView;
import mx.syrovel.android.views.SortAndFilterView;

/**
 * Robolectric supplies the Android framework and the app resources on the JVM, so the R.layout
 * ids, the theme and the XML parser used below work without a device.
 */
@RunWith(RobolectricTestRunner.class)
public class LayoutsTest {

    /**
     * Short aliases keep the table rows readable. ANY is View.class, and every view is an instance
     * of it, so a pair ending in ANY only checks that the id path resolves. The test compares with
     * Class.isInstance, so a subclass of any listed type also passes.
     */
    private static final Class<?> TV = TextView.class, BTN = Button.class, ET = EditText.class,
            IV = ImageView.class, AIV = AppCompatImageView.class, PB = ProgressBar.class,
            RV = RecyclerView.class, LOT = LottieAnimationView.class, SW = Switch.class, CB = CheckBox.class,
            LL = LinearLayout.class, CL = ConstraintLayout.class, VP = ViewPager.class, ANY = View.class;

    /*
     * Each layout, then what its class looks up: "id" or "container/id" (looked up inside the
     * container) with the type the class casts it to; "@name" is an android:onClick handler of the
     * activity that shows it.
     */
    private static final Object[][] LAYOUTS = {
        {R.layout.activity_drawer, "bottomNavigationView", BottomNavigationView.class, "mainFrame", FrameLayout.class,
            "mainRelativeLayout", ANY, "bottomNavigationView/nav_dashboard", ANY, "bottomNavigationView/nav_transactions", ANY,
            "bottomNavigationView/nav_credentials", ANY, "bottomNavigationView/nav_budgets", ANY, "bottomNavigationView/nav_more", ANY},
        {R.layout.activity_signup, "facebookLoginButton", LoginButton.class, "termsAndPrivacyTextView", TV,
            "signupEmailEditText", ET, "signupPasswordEditText", ET, "signupPromocionalCodeEditText", ET,
            "signupSubmitButton", BTN, "s_terms_privacy", SW, "@processSubmitButtonClick", "@goToLogin"},
        {R.layout.activity_all_accounts, "filterFooter/filterFooterClean", BTN, "filterFooter/filterFooterCancel", BTN,
            "filterFooter/filterFooterApply", BTN, "animation_view", LOT, "TvSelectAllAccounts", TV,
            "checkBoxSelectAllAccounts", CB, "categoriesRecyclerView", RV},
        {R.layout.activity_all_categories, "filterFooter/filterFooterClean", BTN, "filterFooter/filterFooterCancel", BTN,
            "filterFooter/filterFooterApply", BTN, "animation_view", LOT, "TvSelectAllCat", TV,
            "checkBoxSelectAllCat", CB, "categoriesRecyclerView", RV},
        {R.layout.activity_categories, "categoriesRecyclerView", RV, "categoriesProgressBar", PB},
        {R.layout.activity_subcategories, "subcategoryConstraintLayout", ANY, "subcategoryImageView", IV,
            "subcategoryNameTextView", TV, "subcategoriesRecyclerView", RV},
        {R.layout.activity_advices, "advicesRowLayout", ANY, "subcategoryImageView", IV,
            "subcategoryNameTextView", TV, "subcategoriesRecyclerView", RV},
        {R.layout.activity_banks, "BanksMainTextView", TV, "banksRecyclerView", RV, "banksRootLayout", ANY,
            "textView3", ANY, "button4", ANY, "banksBottomShadow", ANY, "@onCreateManualAccountClicked"},
        {R.layout.activity_bbva_setup, "bbvaSetupHeader", TV, "bbvaSetupBody", TV, "bbvaSetupSubmit", BTN,
            "bbvaSetupSubmit2", BTN, "bbvaSetupFooter", TV},
        {R.layout.activity_credential_create, "credentialCreateConstraintLayout", ANY, "credentialUsernameEditText", ET,
            "etPasswordLayout", TextInputLayout.class, "etPasswordLayout/credentialPasswordEditText", ET,
            "credentialPasswordEditTextSecurityCode", TV, "helpLeftTextView", TV, "helpRightTextView", TV,
            "playImage", IV, "synchronizeImageView", IV, "synchronizePlayImageView", IV, "passwordImageView", IV,
            "passwordPlayImageView", IV, "seeSecurity", IV, "securitySeal/manualRegistrationText2", TV,
            "instructionsTextView", TV, "credentialSubmitButton", BTN, "@processSubmitButtonClick"},
        {R.layout.bank_connection, "bankConnectionImageView", IV, "bankConnectionProgressBar", PB,
            "bankConnectionTextView", TV, "bankConnectionLockImageView", IV, "bankConnectionLockTextView", TV},
        {R.layout.activity_credential_connecting, "credentialConnectingLayout", ANY, "intro_btn_back", ImageButton.class,
            "intro_btn_next", ImageButton.class, "intro_btn_finish", BTN, "intro_indicator_0", IV, "intro_indicator_1", IV,
            "intro_indicator_2", IV, "intro_indicator_3", IV, "intro_indicator_4", IV, "container", VP,
            "credentiaConnectingProgressBar", PB, "progressTextView", TV, "credentialSuccessImageView", IV,
            "credentialFailureImageView", IV},
        {R.layout.fragment_credential_connecting, "section_img", IV, "onboardingTitle", TV, "onboardingContent", TV},
        {R.layout.activity_credential_failure, "credentialFailureLayout", ANY, "intro_btn_back", ImageButton.class,
            "intro_btn_finish", BTN, "intro_indicator_0", IV, "intro_indicator_1", IV, "intro_indicator_2", IV,
            "intro_indicator_3", IV, "intro_indicator_4", IV, "container", VP},
        {R.layout.fragment_credential_failure, "credentialFailureNumber", TV, "credentialFailureMainTitle", TV,
            "credentialFailureContent", TV},
        {R.layout.activity_credential_detail, "credentialDetailToolbar", Toolbar.class, "credentialDetailLinearLayout", ANY,
            "credentialUsernameTextView", TV, "credentialPasswordEditText", ET,
            "birthdate_field_bg_white/credentialSecurityCodeEditText", ET, "credentialDetailSubtitle/transactionDateTextView", TV,
            "credentialBankImageView", IV, "accountsLinearLayout", LL},
        {R.layout.activity_credential_help, "credentialHelpCoordinatorLayout", ANY, "credentialHelpViewPager", VP,
            "credentialHelpTabs", TabLayout.class},
        {R.layout.fragment_credential_help_credentials}, {R.layout.fragment_credential_help_security},
        {R.layout.fragment_credential_help_contact},
        {R.layout.activity_credentials_usage, "intro_indicator_0", IV, "intro_indicator_1", IV,
            "intro_indicator_0_big", IV, "intro_indicator_1_big", IV, "container", VP},
        {R.layout.fragment_credentials_usage_1, "credentialsUsage1ConstraintLayout", ANY, "credentialsUsage1Title", TV,
            "credentialsUsage1Text1", TV, "credentialsUsage1Text2", TV, "credentialsUsage1Text3", TV, "credentialsUsage1Text4", TV},
        {R.layout.fragment_credentials_usage_2, "credentialsUsage2ConstraintLayout", ANY, "credentialsUsage2Text1", TV,
            "credentialsUsage2Text2", TV, "credentialsUsage2Submit", BTN, "button5", TV},
        {R.layout.activity_syncing_credential, "credentialBankImageView", IV, "accountsRecyclerView", RV,
            "closeBtn", BTN, "movementsBtn", BTN, "finishAccountTv", TV, "animation_view", LOT},
        {R.layout.activity_discover_syrovel, "discoverContent/connectAccount", BTN, "discoverContent/registerMovs", BTN,
            "discoverContent/discoverText2", TV, "discoverContent/discoverText3", TV},
        {R.layout.activity_greetings, "greetingsHeader/greetingsHeaderNameTextView", TV, "@onGreetingsSubmitButtonClicked"},
        {R.layout.activity_name, "namePrefix", TV, "nameEditText", ET, "nameSuffix", TV, "nameSubmitButton", BTN,
            "@onNameSubmitButtonClicked"},
        {R.layout.activity_manual_registration, "manualRegistrationBtn", BTN, "remembermeLater", BTN,
            "manualRegistrationText1", TV, "securitySeal/manualRegistrationText2", TV, "transactionDescriptionEditText", ET,
            "transactionAmountEditText", ET, "categoryBadgeLayout/categoryImageView", IV,
            "categoryBadgeLayout/categoryProgressBar", PB, "categoryBadgeLayout/categoryTextView", TV, "numberOfMovement", TV},
        {R.layout.activity_security_request, "textView22", TV, "switch1", SW, "switch2", SW, "textswitch2", TV,
            "@onRememberMeLaterSubmitButtonClicked"},
        {R.layout.activity_activate_pin, "activatePinEditText", ET, "activatePinConfirmEditText", ET, "@onButtonClicked"},
        {R.layout.activity_deactivate_pin, "deactivatePinEditText", ET, "@onDeactivateButtonClicked"},
        {R.layout.activity_pin_request, "pinRequestEditText", ET, "@onPinButtonClicked"},
        {R.layout.activity_biometrics_auth, "biometricsSubmitButton", BTN, "@onBiometricsButtonClicked"},
        {R.layout.activity_security_options, "securityOptionsPinSwitch", SW, "securityOptionsBiometricsTextView", TV,
            "securityOptionsBiometricsSwitch", SW, "securityOptionsBbvaSwitch", SW, "securityOptionsBbvaTextView", TV,
            "securityOptionsSubmitButton", BTN, "securityOptionsDivider2", ANY, "@onSecurityOptionsSubmitButtonClicked"},
        {R.layout.activity_loading}, {R.layout.how_referrals_work},
        {R.layout.activity_inapp_create_budget, "inAppCreateBudgetLaterButton", BTN, "inAppCreateBudgetText1TextView", TV,
            "inAppCreateBudgetNameTextView", TV, "@onSubmitButtonClicked", "@onLaterButtonClicked", "@onDismissButtonClicked"},
        {R.layout.activity_inapp_create_credential, "inAppCreateCredentialTitle", TV, "inAppCreateCredentialSubmit", BTN,
            "inAppCreateCredentialQuestions", TV, "securityLabel", TV, "whatsAppImageView", IV,
            "fbMessengerImageView", IV, "emailImageView", IV, "@onSubmit"},
        {R.layout.activity_referrals, "referralButton", BTN, "questionInvitationsText", TV},
        {R.layout.activity_transactions_filter, "sortEditText", ET, "specialFilterEditTextBtn", IV,
            "scrollViewFilter/accountBtn", BTN, "scrollViewFilter/selectAccountsText", TV, "scrollViewFilter/categoriesBtn", BTN,
            "scrollViewFilter/selectCategoriesText", TV, "scrollViewFilter/SwitchConsiderer", SW,
            "scrollViewFilter/SwitchNotConsiderer", SW, "scrollViewFilter/startDayText", TV, "scrollViewFilter/endDayText", TV,
            "scrollViewFilter/startAmountEditText", ET, "scrollViewFilter/endAmountEditText", ET,
            "scrollViewFilter/lastWeekendBtn", BTN, "scrollViewFilter/last15daysBtn", BTN, "scrollViewFilter/last30daysBtn", BTN,
            "scrollViewFilter/SwitchExpenses", SW, "scrollViewFilter/SwitchIncomes", SW, "scrollViewFilter/startDayCancel", IV,
            "scrollViewFilter/endDayCancel", IV, "filterFooter/filterFooterClean", BTN, "filterFooter/filterFooterCancel", BTN,
            "filterFooter/filterFooterApply", BTN},
        {R.layout.fragment_outcome_diagnosis_bar_chart, "pieChart", BarChart.class, "pieChartRecyclerView", RV,
            "pieChartMovementsButton", BTN},
        {R.layout.fragment_pie_chart, "pieChart", PieChart.class, "pieChartCenterLinearLayout", LL,
            "pieChartAmountTextView", TV, "pieChartRecyclerView", RV, "pieChartMovementsButton", BTN},
        {R.layout.fragment_resume_chart, "barProgressBar", PB, "pieProgressBar", PB, "resumeBarChart", BarChart.class,
            "resumePieChart", PieChart.class, "pieChartCenterLinearLayout", LL, "pieChartTextView", TV,
            "pieChartAmountTextView", TV, "resumeChartRecyclerView", RV, "barLine", ANY, "resumePieShadow", ANY,
            "resumeEmptyState/emptyStateImageView", IV, "resumeEmptyState/emptyStateTitle", TV,
            "resumeEmptyState/emptyStateContent", TV, "resumeEmptyState/emptyStateButton2", BTN},
        {com.wellalix.sdk.R.layout.analysis_detail, "categoryAmountTextView", TV, "transactionsAnalysisDetailRecyclerView", RV},
        {com.wellalix.sdk.R.layout.analysis, "analysisRecyclerView", RV, "analysisProgressBar", PB},
        {R.layout.activity_credentials, "animation_view", LOT, "credentialsConstraintLayout", ANY,
            "credentialsLinearLayout", LL, "accountsConstraintLayout", CL, "accountsConstraintLayout/debitAmount", TV,
            "accountsConstraintLayout/creditAmount", TV, "accountsConstraintLayout/shortTermAmount", TV,
            "accountsConstraintLayout/investmentAmount", TV, "accountsConstraintLayout/creditsAmount", TV,
            "accountsConstraintLayout/longTermAmount", TV, "accountsConstraintLayout/balanceAmount", TV,
            "credentialsSubtitle/transactionDateTextView", TV, "credentialsRecyclerView", RV,
            "add_credential_button", FloatingActionButton.class, "credentialsEmptyState/credentialsEmptyStateText1", TV,
            "credentialsEmptyState/credentialsEmptyStateSubmit", BTN, "credentialsEmptyState/credentialsEmptyStateQuestions", TV,
            "credentialsEmptyState/credentialsEmptyStateSecurityText", TV, "credentialsEmptyState/whatsAppImageView", IV,
            "credentialsEmptyState/fbMessengerImageView", IV, "credentialsEmptyState/emailImageView", IV},
        {R.layout.activity_budget_create, "budgetCreateToolbar", Toolbar.class, "createBudgetLinearLayout", ANY,
            "parentCategoryLayout", BudgetRowView.class, "budgetSubcategoriesLinearLayout", LL,
            "budgetCreateSubtitle/transactionDateTextView", TV},
        {R.layout.activity_budgets, "animation_view", LOT, "budgetsConstraintLayout", ANY, "budgetsView", BudgetsView.class,
            "addBudgetButton", FloatingActionButton.class, "budgetsEmptyState/emptyStateImageView", IV,
            "budgetsEmptyState/emptyStateTitle", TV, "budgetsEmptyState/emptyStateContent", TV},
        {R.layout.fragment_analysis, "analysisConstraintLayout", ANY, "analysisView", AnalysisView.class,
            "analysisEmptyStateView", EmptyStateButtonView.class, "analysisEmptyStateView/emptyStateButton", BTN},
        {R.layout.activity_transactions_list, "animation_view", LOT, "transactionsConstraintLayout", ANY,
            "transactionsRecyclerView", RV, "transactionsEmptyState/emptyStateImageView", IV,
            "transactionsEmptyState/emptyStateTitle", TV, "transactionsEmptyState/emptyStateContent", TV,
            "transactionsEmptyState/emptyStateContent2", TV, "transactionsEmptyState/emptyStateButton", BTN,
            "add_transaction_button", FloatingActionButton.class, "sortAndFilterView", SortAndFilterView.class,
            "sortAndFilterView/sortAndFilterOpenWithSum/sortEditText", ET},
        {R.layout.fragment_resume, "resumeCoordinatorLayout", ANY, "dashboardViewPager", VP, "dashboardTabs", TabLayout.class,
            "animation_view", LOT},
        {R.layout.fragment_transactions, "transactionsCoordinatorLayout", ANY, "dashboardViewPager", VP,
            "dashboardTabs", TabLayout.class},
        {R.layout.advice_row, "adviceTextView", TV, "adviceLinearLayout", LL},
        {R.layout.subcategory_row, "subcategoryTextView", TV, "adviceLinearLayout", LL},
        {R.layout.bank_row, "bank1/categoryImageView", AIV, "bank2/categoryImageView", AIV},
        {R.layout.budget_row, "budgetRowConstraintLayout", CL, "budgetNameTextView", TV, "budgetPercentageTextView", TV,
            "budgetAmountTextView", TV, "budgetCategoryImageView", AIV, "budgetProgressBar", PB},
        {R.layout.category_row, "category1/categoryName", TV, "category1/categoryImageView", AIV,
            "category2/categoryName", TV, "category2/categoryImageView", AIV},
        {R.layout.category_list, "category", TV, "checkBoxCatFilter", CB},
        {R.layout.credentials_list, "category", TV, "checkBoxCatFilter", CB, "credentialBankImageView", IV},
        {R.layout.credential_row, "credentialUsernameTextView", TV, "credentialLastUpdatedTextView", TV,
            "accountBalanceTextView", TV, "credentialInstitutionImageView", AIV, "credentialRefreshButton", BTN,
            "credentialProgressBar", PB},
        {R.layout.dashboard_detail_row, "lineDetailConstraintLayout", CL, "dashboardLabelTextView", TV,
            "dashboardAmountTextView", TV},
        {R.layout.dashboard_line_chart_row, "dashboardLineChartConstraintLayout", CL, "dateTextView", TV,
            "incomeTextView", TV, "outcomeTextView", TV},
        {R.layout.line_detail_row, "lineDetailConstraintLayout", CL, "outcomeDetailNameTextView", TV,
            "outcomeDetailAmountTextView", TV},
        {R.layout.outcome_detail_row, "outcomeDetailConstraintLayout", CL, "outcomeDetailNameTextView", TV,
            "outcomeDetailAmountTextView", TV, "outcomeDetailImageView", AIV},
        {R.layout.small_filter_button, "smallFilterBtn", BTN},
        {R.layout.transaction_row, "transactionDescriptionTextView", TV, "transactionInstitutionImageView", AIV,
            "transactionAmountTextView", TV, "categoryConstraintLayout", CL, "categoryImageView", IV, "categoryTextView", TV},
        {R.layout.transaction_date_row, "transactionDateTextView", TV},
        {R.layout.transaction_footer_row}, {R.layout.transaction_loading_row},
        {com.wellalix.sdk.R.layout.date_row, "transactionDateTextView", TV},
        {com.wellalix.sdk.R.layout.analysis_header_row, "summaryCategoryImageView", IV, "summaryCategoryTextView", TV,
            "summaryAmountTextView", TV},
        {R.layout.more_row, "moreRowTextView", TV, "moreRowImageView", IV},
        {R.layout.sign_picker, "positiveTextView", TV, "negativeTextView", TV},
        {R.layout.transaction_type_picker, "outcomeTextView", TV, "incomeTextView", TV},
        {R.layout.sort_and_filter, "sortAndFilterClose/nameSubmitButton", BTN, "sortAndFilterClose/sortAndFilterTextView", TV,
            "sortAndFilterOpenWithSum/nameSubmitButton", BTN, "sortAndFilterOpenWithSum/sortAndFilterTextView", TV,
            "sortAndFilterOpenWithSum/sortEditText", ET, "sortAndFilterOpenWithSum/sortAndFilterEditTextBtn", IV,
            "sortAndFilterOpenWithSum/sortAndFilterBtn", IV, "sortAndFilterOpenWithSum/textSum", TV,
            "sortAndFilterOpenWithFilters/nameSubmitButton", BTN, "sortAndFilterOpenWithFilters/sortEditText", ET,
            "sortAndFilterOpenWithFilters/sortAndFilterEditTextBtn", IV, "sortAndFilterOpenWithFilters/sortAndFilterBtn", IV,
            "sortAndFilterOpenWithFilters/filtersRecyclerView", RV, "sortAndFilterOpenWithFilters/TVDeleteFilters", TV,
            "sortAndFilterOpenWithFilters/tvSum", TV},
        {R.layout.credential_error_dialog, "credentialErrorHeader/credentialErrorHeaderTitle", TV,
            "credentialErrorHeader/credentialErrorClose", IV, "credentialErrorBody/credentialErrorBodyTitle", TV,
            "credentialErrorBody/credentialErrorSubmitButton", BTN, "credentialErrorBody/credentialErrorMessageHelpTextView", TV,
            "credentialErrorBody/securityTextView", TV, "credentialErrorBody/whatsAppImageView", IV,
            "credentialErrorBody/fbMessengerImageView", IV, "credentialErrorBody/emailImageView", IV},
        {R.layout.credential_bank_offline_dialog, "credentialErrorHeader/credentialErrorHeaderTitle", TV,
            "credentialErrorHeader/credentialErrorClose", IV, "credentialErrorBody/credentialErrorBodyTitle", TV,
            "credentialErrorBody/credentialErrorSubmitButton", BTN, "credentialErrorBody/credentialErrorMessageHelpTextView", TV,
            "credentialErrorBody/whatsAppImageView", IV, "credentialErrorBody/fbMessengerImageView", IV,
            "credentialErrorBody/emailImageView", IV},
        {R.layout.token_dialog, "bbvaImageView", IV, "tokenTextView", ET},
        {R.layout.token_dialog_bank_code, "bankTokenTextView", TV, "bbvaImageView", IV, "tokenTextView", ET},
    };

    /**
     * Walks LAYOUTS in order and stops at the first failed assertion, so one broken row hides
     * problems in the rows after it. Every message starts with the layout's entry name and the
     * path, for example "activity_signup: signupSubmitButton", which is how a failure points back
     * to its row.
     */
    @Test
    public void everyLayoutInflatesWithTheViewsItsClassLooksUp() throws Exception {
        // Inflating through a ContextThemeWrapper applies AppTheme, so the theme attributes the
        // layouts reference resolve against it. One themed context serves every row.
        Context context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);
        for (Object[] row : LAYOUTS) {
            // Element 0 of every row is the layout id. A row holding only that, such as
            // activity_loading, still has to inflate. Because handlers then stays empty, that
            // layout must also declare no android:onClick at all.
            int layout = (Integer) row[0];
            // The entry name, for example "budget_row", is used only to label assertion messages.
            String name = context.getResources().getResourceEntryName(layout);
            // A new parent per row keeps earlier rows' views out of the lookups, which search the
            // whole subtree under root.
            FrameLayout root = new FrameLayout(context);
            // Attaching to a parent gives the layout's top view FrameLayout params. It also lets a
            // layout whose root is a merge tag inflate, which LayoutInflater refuses unless a
            // parent is given and attachToRoot is true. Because the top view sits under root, its
            // own id is found like any other.
            LayoutInflater.from(context).inflate(layout, root, true);
            // Collects the "@" entries in table order. They must match the XML's onClick values in
            // the same order and count.
            List<String> handlers = new ArrayList<>();
            // After element 0, each entry is either a lone "@name" string or a path string
            // followed by its Class. The loop's own i++ steps over single entries, and the ++i
            // below skips the Class of a pair. A path with no Class after it therefore breaks the
            // cast or the indexing.
            for (int i = 1; i < row.length; i++) {
                // Every entry reached at this position must be a String. A Class here means the
                // pairs earlier in the row are out of step.
                String path = (String) row[i];
                // A handler name: "@goToLogin" is recorded as "goToLogin". The continue keeps the
                // next entry from being read as a type.
                if (path.startsWith("@")) {
                    handlers.add(path.substring(1));
                    continue;
                }
                // Lookups start from the wrapper root and narrow to each found view in turn.
                View view = root;
                // Splitting "filterFooter/filterFooterApply" gives two ids. filterFooter is found
                // anywhere under root, then filterFooterApply anywhere under that view, so each
                // segment limits the search to the previous view's subtree.
                for (String id : path.split("/")) {
                    // Ids are resolved by name at run time through getIdentifier in the app's
                    // package, so the table needs no R.id constants. The ids in the
                    // com.wellalix.sdk layouts are looked up the same way, under the app package.
                    view = view.findViewById(context.getResources().getIdentifier(id, "id", context.getPackageName()));
                    // Asserting after each segment catches a missing container before findViewById
                    // would be called on null. The message carries the whole path rather than only
                    // the segment that failed.
                    assertNotNull(name + ": " + path, view);
                }
                // ++i moves onto the Class of the pair, and the loop's i++ then lands on the next
                // path. In the activity_categories row, i is 1 for "categoriesRecyclerView", 2 for
                // RV, and then 3 for "categoriesProgressBar".
                Class<?> type = (Class<?>) row[++i];
                // isInstance accepts the listed type or any subclass, so ANY passes for every
                // view. The message names the view's actual class to show what the layout
                // produced.
                assertTrue(name + ": " + path + " is " + view.getClass().getName(), type.isInstance(view));
            }
            // List equality compares order, duplicates and count. The activity_inapp_create_budget
            // row therefore expects exactly onSubmitButtonClicked, onLaterButtonClicked and
            // onDismissButtonClicked in that document order, and a layout with an onClick the
            // table does not list also fails.
            assertEquals(name + ": android:onClick handlers", handlers, onClickHandlers(context, layout));
            // Layout-specific checks run after the generic ones, on the same inflated tree.
            if (layout == R.layout.budget_row) {
                // BudgetViewHolder recolours a layer of the bar's progress drawable.
                ProgressBar bar = root.findViewById(R.id.budgetProgressBar);
                // instanceof is false for a null drawable, so this check also requires the bar to
                // have a progress drawable at all.
                assertTrue(bar.getProgressDrawable() instanceof LayerDrawable);
            }
            // Both heights must be fixed sizes. MATCH_PARENT is -1 and WRAP_CONTENT is -2, so
            // either one, like 0, fails height > 0.
            if (layout == R.layout.sort_and_filter) {
                // TransactionsListFragment animates to these two heights, read from the layout params.
                assertTrue(root.findViewById(R.id.sortAndFilterOpenWithSum).getLayoutParams().height > 0);
                // This view is checked on its own line, so a failure shows which of the two views
                // lacks a fixed height.
                assertTrue(root.findViewById(R.id.sortAndFilterOpenWithFilters).getLayoutParams().height > 0);
            }
        }
    }

    /**
     * Returns the android:onClick values in this layout's XML, in document order, without
     * inflating anything. It reads only this file: an include tag is a single element here, so
     * handlers declared inside the included layout are not collected.
     */
    private static List<String> onClickHandlers(Context context, int layout) throws Exception {
        List<String> handlers = new ArrayList<>();
        // getLayout returns a pull parser over the compiled layout resource, positioned before its
        // first tag.
        XmlResourceParser parser = context.getResources().getLayout(layout);
        // Visits every parse event until END_DOCUMENT, so elements at any nesting depth are seen
        // in the order they appear.
        for (int event = parser.getEventType(); event != XmlResourceParser.END_DOCUMENT; event = parser.next()) {
            // Only start tags carry attributes. The lookup uses the Android namespace URI, and
            // getAttributeValue returns null when the element has no onClick.
            String handler = event == XmlResourceParser.START_TAG
                    ? parser.getAttributeValue("http://schemas.android.com/apk/res/android", "onClick") : null;
            // Elements without the attribute add nothing, so a layout with no handlers yields an
            // empty list.
            if (handler != null) handlers.add(handler);
        }
        return handlers;
    }
}

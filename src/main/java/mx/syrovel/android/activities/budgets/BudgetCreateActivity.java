/*
 * Edits or creates a budget for one category and its subcategories. onCreate injects services,
 * then asks CategoriesService for every category. Only when they arrive does setupData look up an
 * existing budget by the budgetId extra, build the main row for the categoryId extra plus one row
 * per subcategory, and set the toolbar and subtitle. Two text watchers share two flags to keep
 * amounts consistent: typing in the main row clears every sub row, and typing in a sub row sets
 * the main amount to their sum. The toolbar button validates the main amount, sends a
 * BudgetCreateDto and on success restarts DrawerActivity on the budgets item.
 */
package mx.syrovel.android.activities.budgets;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import mx.syrovel.R;
import mx.syrovel.android.SyrovelApplication;
import mx.syrovel.android.activities.DrawerActivity;
import mx.syrovel.android.dtos.BudgetCreateDto;
import mx.syrovel.android.dtos.SubBudgetDto;
import mx.syrovel.android.services.BudgetsDataService;
import mx.syrovel.android.services.FirebaseService;
import mx.syrovel.android.services.MixpanelService;
import mx.syrovel.android.services.PushNotificationManagerService;
import mx.syrovel.android.services.SharedPreferencesService;
import mx.syrovel.android.services.UserService;
import mx.syrovel.android.services.categories.CategoriesResponse;
import mx.syrovel.android.services.categories.CategoriesService;
import mx.syrovel.android.utils.CategoryUtils;
import mx.syrovel.android.utils.FontUtils;
import mx.syrovel.android.utils.ToastUtils;
import mx.syrovel.android.views.BudgetRowView;
import mx.syrovel.android.webapi.WebApiBudgetCreateService;
import mx.syrovel.android.webapi.domain.Budget;
import mx.syrovel.android.webapi.domain.Category;
import mx.syrovel.android.webapi.interfaces.BudgetCreateResponse;

public class BudgetCreateActivity extends AppCompatActivity {

    /**
     * Stays null when no fetched category matches the categoryId extra; validateInput then refuses
     * to submit.
     */
    private BudgetRowView mainBudgetRowView;

    /**
     * Non-null means edit mode. It comes from budgetsDataService and switches titles, analytics
     * names, messages and whether a budgetId is sent.
     */
    private Budget budget;

    private EditText mainBudgetAmountEditText;

    /**
     * Set only when the main category has subcategories, so code that reads the sub rows must
     * allow for null.
     */
    private LinearLayout subcategoriesLinearLayout;

    /**
     * Raised while resetAmounts clears the sub rows, so the sub watchers fired by those changes do
     * not recompute the main amount.
     */
    private boolean subBudgetsAmountsAreUpgrading;

    /**
     * Raised while updateMainAmount writes the sum into the main field, so the main watcher fired
     * by that write does not clear the sub rows.
     */
    private boolean mainBudgetAmountIsUpgrading;

    /**
     * Captured from the tapped menu item so submit and the response callbacks can disable and
     * re-enable it.
     */
    private MenuItem createButton;

    private List<Category> categories;

    @Inject
    SharedPreferencesService sharedPreferencesService;

    @Inject
    WebApiBudgetCreateService webApiBudgetCreateService;

    @Inject
    BudgetsDataService budgetsDataService;

    @Inject
    MixpanelService mixpanelService;

    @Inject
    FirebaseService firebaseService;

    @Inject
    UserService userService;

    @Inject
    CategoriesService categoriesService;

    @Inject
    PushNotificationManagerService pushNotificationManagerService;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_budget_create);
        ((SyrovelApplication) getApplication()).getApplicationComponent().inject(this);
        setup();
        // Registered right after setup starts the fetch, not after the categories arrive.
        pushNotificationManagerService.setupLocalBroadcastManager(this, R.id.createBudgetLinearLayout);
    }

    @Override
    protected void onResume() {
        super.onResume();
        String name = "Create Budget";
        // budget is assigned only from the categories callback, so this label depends on whether
        // that callback has already run.
        if (budget != null) name = "Edit Budget";
        firebaseService.sendCurrentScreen(this, name);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.budget_create_menu, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == R.id.budgetCreateButton) {
            createButton = item;
            submit();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    private void setup() {
        fetchCategories();
    }

    private void fetchCategories() {
        categoriesService.findAll(new CategoriesResponse() {
            @Override
            public void onSuccess(List<Category> categories) {
                BudgetCreateActivity.this.categories = categories;
                setupData();
            }

            @Override
            public void onError(Exception exception) {
                ToastUtils.showMessage(BudgetCreateActivity.this, getString(R.string.budgets_error_message));
            }

            @Override
            public void onNoConnectionError() {
                ToastUtils.showNoInternetConnection(BudgetCreateActivity.this);
            }

            @Override
            public void onTimeoutError() {
                ToastUtils.showConnectionTimeout(BudgetCreateActivity.this);
            }

            @Override
            public void onCertificateNotTrustedError() {
                ToastUtils.showUpdateApp(BudgetCreateActivity.this);
            }

        });
    }

    private void setupData() {
        setBudget();
        setupMainCategory();
        setupToolbar();
        setupView();
    }

    /**
     * Looks the id up only in budgetsDataService's list. With no extra or no match, budget stays
     * null and the screen acts as create.
     */
    private void setBudget() {
        String budgetId = getIntent().getStringExtra("budgetId");

        if (budgetId == null) return;

        for (Budget budget : budgetsDataService.getBudgets()) {
            if (budget.getId().equals(budgetId)) {
                this.budget = budget;
                return;
            }
        }

    }

    /**
     * Only the first category with the extra's id is used. Amounts are cut to whole units with
     * toBigInteger, so 1250.75 becomes 1250. The stored amount is applied before setTextWatcher,
     * so the watcher is not yet attached when the amount is set.
     */
    private void setupMainCategory() {
        String categoryId = getIntent().getStringExtra("categoryId");
        for (Category category : categories) {
            if (!category.getId().equals(categoryId)) continue;

            mainBudgetRowView = findViewById(R.id.parentCategoryLayout);
            mainBudgetRowView.setCategory(category);
            mainBudgetRowView.setImageId(categoryId);

            if (budget != null) {
                BigDecimal amount = new BigDecimal(budget.getAmount().toBigInteger());
                mainBudgetRowView.setAmount(amount);
            }

            mainBudgetRowView.setTextWatcher(getMainBudgetTextWatcher());
            mainBudgetAmountEditText = mainBudgetRowView.getAmountEditText();
            mainBudgetRowView.getCategoryTextView().setTypeface(Typeface.DEFAULT_BOLD);
            // Without subcategories no sub layout is looked up, and subcategoriesLinearLayout
            // stays null.
            if (category.getSubcategories() != null)
                setSubcategories(categoryId, CategoryUtils.orderCategoriesByColor(category.getSubcategories()));
            break;
        }
    }

    private void setSubcategories(String categoryId, List<Category> categories) {
        subcategoriesLinearLayout = findViewById(R.id.budgetSubcategoriesLinearLayout);

        for (Category category : categories) {
            BudgetRowView budgetRowView = new BudgetRowView(this);
            budgetRowView.setCategory(category);
            // Each sub row gets the parent category's id as its image id, not its own.
            budgetRowView.setImageId(categoryId);
            if (budget != null) {
                // Same order as the main row: prefill first, then attach the watcher.
                BigDecimal amount = getSubBudgetAmount(category.getId());
                if (amount != null) budgetRowView.setAmount(amount);
            }
            budgetRowView.setTextWatcher(getSubBudgetTextWatcher());
            subcategoriesLinearLayout.addView(budgetRowView);
        }

    }

    /**
     * Returns the first sub-budget for this category id, cut to a whole number. Returns null when
     * there are no sub-budgets or none matches, which leaves the row empty.
     */
    private BigDecimal getSubBudgetAmount(String categoryId) {
        if (budget.getSubBudgets() == null) return null;

         for (Budget subBudget : budget.getSubBudgets()) {
            if (!subBudget.getCategoryId().equals(categoryId)) continue;

            return new BigDecimal(subBudget.getAmount().toBigInteger());
        }

         return null;
    }

    private void setupToolbar() {
        Toolbar toolbar = findViewById(R.id.budgetCreateToolbar);
        setSupportActionBar(toolbar);

        ActionBar actionBar = getSupportActionBar();
        if (actionBar == null) return;

        String title = getString(R.string.budgets_create_name);
        if (budget != null) title = getString(R.string.budget_edit_label);

        actionBar.setTitle(FontUtils.getCustomText(this, title, R.font.ubuntu_bold));
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setDisplayShowHomeEnabled(true);
    }

    private void setupView() {
        View suBudgetsMessageView = findViewById(R.id.budgetCreateSubtitle);
        // The text view sits inside the subtitle view, so it is found through that view rather
        // than through the activity.
        TextView suBudgetsMessageTextView = suBudgetsMessageView.findViewById(R.id.transactionDateTextView);
        suBudgetsMessageTextView.setText(getString(R.string.sub_budgets_main_title_2));
    }

    /**
     * Disabling first blocks a second tap while a request is in flight. It is re-enabled on failed
     * validation and in each error callback, but stays off on success because the screen is
     * replaced.
     */
    private void submit() {
        createButton.setEnabled(false);

        if (!validateInput()) {
            createButton.setEnabled(true);
            return;
        }

        createBudget();
    }

    private TextWatcher getMainBudgetTextWatcher() {
        return new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // A user edit of the main amount raises the sub flag and clears all sub rows. When
                // the change came from updateMainAmount, the main flag is set and nothing happens.
                if (!subBudgetsAmountsAreUpgrading
                    && !mainBudgetAmountIsUpgrading) {
                    subBudgetsAmountsAreUpgrading = true;
                    resetAmounts();
                }
            }
        };
    }

    private TextWatcher getSubBudgetTextWatcher() {
        return new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // A user edit of a sub amount raises the main flag and recomputes the total.
                // Changes made by resetAmounts arrive with the sub flag set and are ignored.
                if (!subBudgetsAmountsAreUpgrading
                    && !mainBudgetAmountIsUpgrading) {
                    mainBudgetAmountIsUpgrading = true;
                    updateMainAmount();
                }
            }
        };
    }

    private void resetAmounts() {
        // Acts only when the main watcher has raised the sub flag. The flag is lowered on both
        // exits below, or later edits would be ignored.
        if (mainBudgetAmountIsUpgrading || !subBudgetsAmountsAreUpgrading) return;

        // A category without subcategories has no sub rows to clear.
        if (subcategoriesLinearLayout == null) {
            subBudgetsAmountsAreUpgrading = false;
            return;
        }

        for (int i = 0; i < subcategoriesLinearLayout.getChildCount(); i++) {
            BudgetRowView budgetRowView = (BudgetRowView) subcategoriesLinearLayout.getChildAt(i);
            budgetRowView.resetAmount();
        }

        subBudgetsAmountsAreUpgrading = false;
    }

    private void updateMainAmount() {
        // Sub watchers exist only on rows added to subcategoriesLinearLayout, so the layout is
        // non-null whenever this runs. Empty rows are skipped: rows of 300, empty and 200 give
        // 500, written while the main flag is still set.
        if (!mainBudgetAmountIsUpgrading || subBudgetsAmountsAreUpgrading) return;

        BigDecimal mainBudgetAmount = new BigDecimal(0);

        for (int i = 0; i < subcategoriesLinearLayout.getChildCount(); i++) {
            BudgetRowView budgetRowView = (BudgetRowView) subcategoriesLinearLayout.getChildAt(i);
            BigDecimal amount = budgetRowView.getAmount();
            if (amount == null) continue;
            mainBudgetAmount = mainBudgetAmount.add(amount);
        }

        mainBudgetAmountEditText.setText(String.format("%s", mainBudgetAmount.toString()));
        // Lowered only after setText, so the main watcher fired by that write sees the flag and
        // leaves the sub rows alone.
        mainBudgetAmountIsUpgrading = false;
    }

    /**
     * compareTo is used rather than equals, so a zero of any scale, such as 0.00, is refused.
     */
    private boolean validateInput() {
        if (mainBudgetRowView == null) return false;

        BigDecimal amount = mainBudgetRowView.getAmount();

        if (amount == null) {
            mainBudgetAmountEditText.setError(getString(R.string.budget_amount_required));
            return false;
        }

        BigDecimal zero = new BigDecimal(0);
        if (amount.compareTo(zero) == 0) {
            mainBudgetAmountEditText.setError(getString(R.string.budget_amount_zero_error_message));
            return false;
        }

        return true;
    }

    private void createBudget() {
        BudgetCreateDto budgetDto = new BudgetCreateDto();
        // budgetId is sent only in edit mode.
        if (budget != null) budgetDto.setBudgetId(budget.getId());
        budgetDto.setAmount(mainBudgetRowView.getAmount());
        budgetDto.setCategoryId(mainBudgetRowView.getCategory().getId());
        budgetDto.setSubBudgets(getSubBudgets());
        budgetDto.setUserId(userService.getUserId());
        webApiBudgetCreateService.send(budgetDto, getBudgetCreateResponse());
    }

    /**
     * Only sub rows with a non-null, non-zero amount become SubBudgetDto entries; rows of 300,
     * empty and 0 give one entry. Returns an empty list when there are no subcategories.
     */
    private List<SubBudgetDto> getSubBudgets() {
        List<SubBudgetDto> subBudgetDtoList = new ArrayList<>();

        if (subcategoriesLinearLayout == null) return subBudgetDtoList;

        for (int i = 0; i < subcategoriesLinearLayout.getChildCount(); i++) {
            BudgetRowView budgetRowView = (BudgetRowView) subcategoriesLinearLayout.getChildAt(i);
            BigDecimal amount = budgetRowView.getAmount();
            if (amount == null) continue;
            BigDecimal zero = new BigDecimal(0);
            if (amount.compareTo(zero) == 0) continue;

            SubBudgetDto subBudgetDto = new SubBudgetDto();
            subBudgetDto.setAmount(amount);
            Category category = budgetRowView.getCategory();
            subBudgetDto.setName(category.getName());
            subBudgetDto.setCategoryId(category.getId());
            subBudgetDtoList.add(subBudgetDto);
        }

        return subBudgetDtoList;
    }

    private BudgetCreateResponse getBudgetCreateResponse() {
        return new BudgetCreateResponse() {
            @Override
            public void onSuccess() {
                // Analytics event names differ by mode, with one form for Mixpanel and another for
                // Firebase.
                mixpanelService.sendEvent((budget != null) ? "Update budget" : "Create budget");
                String eventName = (budget != null) ? "update_budget" : "create_budget";
                firebaseService.sendEvent(eventName);
                sharedPreferencesService.setSharedPreference(getString(R.string.has_created_budget_key));
                Intent intent = new Intent(BudgetCreateActivity.this, DrawerActivity.class);
                intent.putExtra("itemId", R.id.nav_budgets);
                // NEW_TASK together with CLEAR_TASK clears the current task, so this form and
                // whatever was beneath it leave the back stack.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);

                int message = R.string.budget_created_message;
                if (budget != null) message = R.string.budget_edited_message;
                ToastUtils.showMessage(BudgetCreateActivity.this, getString(message));
                // Resets the cached budgets to null after navigation has been started.
                budgetsDataService.setBudgets(null);
            }

            @Override
            public void onError(Exception exception) {
                createButton.setEnabled(true);
                int message = R.string.budget_create_error_message;
                if (budget != null) message = R.string.budget_edit_error_message;
                ToastUtils.showMessage(BudgetCreateActivity.this, getString(message));
            }

            @Override
            public void onNoConnectionError() {
                createButton.setEnabled(true);
                ToastUtils.showNoInternetConnection(BudgetCreateActivity.this);
            }

            @Override
            public void onTimeoutError() {
                createButton.setEnabled(true);
                ToastUtils.showConnectionTimeout(BudgetCreateActivity.this);
            }

            @Override
            public void onCertificateNotTrustedError() {
                createButton.setEnabled(true);
                ToastUtils.showUpdateApp(BudgetCreateActivity.this);
            }

        };
    }
}

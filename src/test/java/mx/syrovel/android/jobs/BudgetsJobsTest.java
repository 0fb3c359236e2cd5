package mx.syrovel.android.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import mx.syrovel.R;
import mx.syrovel.android.activities.DrawerActivity;
import mx.syrovel.android.activities.budgets.BudgetCategoryActivity;
import mx.syrovel.android.activities.budgets.BudgetCreateActivity;
import mx.syrovel.android.activities.budgets.BudgetDetailActivity;
import mx.syrovel.android.testing.Await;
import mx.syrovel.android.testing.StandInServer;
import mx.syrovel.stubs.server.Store;

@RunWith(RobolectricTestRunner.class)
public class BudgetsJobsTest {

    /**
     * Category id of the fixture budget; budgetsList expects the picker to receive exactly this id
     * in its categoryIds extra.
     */
    static final String HOGAR = "00000000-0000-0000-0000-000000000001";

    @BeforeClass
    public static void server() {
        StandInServer.start();
    }

    /**
     * Carrying both annotations, resetUser runs on both sides of every test, so budgets one test
     * stores are not seen by the next.
     */
    @Before
    @After
    public void clean() {
        JobsC.resetUser();
    }

    /** The server already keeps a "Hogar" budget of 5000 with 3000 for rent. */
    static Store.Budget hogarBudget() {
        // A parent with one child: 5000.00 in all and 3000.00 for the child, which the detail
        // screen lists at row 1.
        Store.Budget budget = new Store.Budget();
        budget.id = "b-hogar";
        budget.categoryId = HOGAR;
        budget.name = "Hogar";
        budget.amount = new BigDecimal("5000.00");
        Store.Budget rent = new Store.Budget();
        rent.id = "b-renta";
        rent.categoryId = "00000000-0000-0000-0000-000000000033";
        rent.name = "Renta";
        rent.amount = new BigDecimal("3000.00");
        budget.subBudgets.add(rent);
        // The store is locked while the list is touched, as the server-writing code elsewhere in
        // these tests does. computeIfAbsent creates the user's list on first use, so a second
        // fixture would append to it.
        synchronized (StandInServer.store()) {
            StandInServer.store().budgets.computeIfAbsent(JobsC.user().id, k -> new ArrayList<>()).add(budget);
        }
        return budget;
    }

    static List<Store.Budget> budgets() {
        // A user with no entry gets a fresh empty list that is not put in the map, so isEmpty
        // holds whether a delete emptied the list or removed it.
        return StandInServer.store().budgets.getOrDefault(JobsC.user().id, new ArrayList<>());
    }

    /** The budgets tab once its list is shown; row 0 is the global total. */
    static DrawerActivity budgetsTab() {
        // Log-in comes first so the tab loads this user's budgets from the server.
        JobsC.logIn();
        return JobsC.tab(R.id.nav_budgets);
    }

    static void save(BudgetCreateActivity form) {
        // Save is an action-bar menu item, so it is clicked through the activity's shadow rather
        // than through a view.
        shadowOf(form).clickMenuItem(R.id.budgetCreateButton);
    }

    /** The create form for the first category offered, opened from the empty budgets tab. */
    static BudgetCreateActivity newBudgetForm() {
        DrawerActivity main = budgetsTab();
        // The add button is pressed only once the empty state is visible, so the list load has
        // finished and this form suits a user with no budgets.
        Await.until(() -> main.findViewById(R.id.budgetsEmptyState).getVisibility() == View.VISIBLE);
        main.findViewById(R.id.addBudgetButton).performClick();
        BudgetCategoryActivity categories = JobsC.follow(BudgetCategoryActivity.class);
        // The first cell of picker row 0 is chosen; its id reaches the form as the categoryId
        // extra that later tests compare with the store.
        JobsC.item(categories, R.id.categoriesRecyclerView, 0).findViewById(R.id.category1).performClick();
        BudgetCreateActivity form = JobsC.follow(BudgetCreateActivity.class);
        return form;
    }

    @Test
    public void budgetsList() {
        hogarBudget();
        DrawerActivity main = budgetsTab();
        // Row 1 is the first real budget, because row 0 is the global total.
        View row = JobsC.item(main, R.id.budgetsViewRecyclerView, 1);
        assertEquals("Hogar", ((TextView) row.findViewById(R.id.budgetNameTextView)).getText().toString());
        main.findViewById(R.id.addBudgetButton).performClick();
        BudgetCategoryActivity categories = JobsC.follow(BudgetCategoryActivity.class);
        assertEquals(HOGAR, categories.getIntent().getStringExtra("categoryIds"));
        // Row 0 is fetched before the count is read, so the count comes from a filled list: 11
        // remaining cells at two per row round up to 6 rows.
        JobsC.item(categories, R.id.categoriesRecyclerView, 0);
        // The 13 seed categories less the budgeted one and the income one, two per row.
        assertEquals(6, ((RecyclerView) categories.findViewById(R.id.categoriesRecyclerView)).getAdapter().getItemCount());
    }

    @Test
    public void createBudgetFromSubcategoryAmounts() {
        BudgetCreateActivity form = newBudgetForm();
        String categoryId = form.getIntent().getStringExtra("categoryId");
        EditText amount = form.findViewById(R.id.parentCategoryLayout).findViewById(R.id.budgetRowAmountEditText);

        // Saving with the amount empty shows the required error on the parent field, and saving
        // 0.00 shows the zero error; the form stays open each time.
        save(form);
        assertEquals(form.getString(R.string.budget_amount_required), String.valueOf(amount.getError()));
        amount.setText("0.00");
        save(form);
        assertEquals(form.getString(R.string.budget_amount_zero_error_message), String.valueOf(amount.getError()));

        // Typing 3000 and 1500 into the first two sub-rows rewrites the parent amount to their
        // sum, 4500, which the next save sends.
        LinearLayout subs = form.findViewById(R.id.budgetSubcategoriesLinearLayout);
        ((EditText) subs.getChildAt(0).findViewById(R.id.budgetRowAmountEditText)).setText("3000");
        ((EditText) subs.getChildAt(1).findViewById(R.id.budgetRowAmountEditText)).setText("1500");
        assertEquals("4500", amount.getText().toString());
        save(form);
        // A good save reopens the drawer on the budgets tab, and the store then holds 4500.00 for
        // the chosen category with both sub-budgets.
        assertEquals(R.id.nav_budgets, JobsC.started(DrawerActivity.class).getIntExtra("itemId", 0));
        Store.Budget stored = budgets().get(0);
        assertEquals(categoryId, stored.categoryId);
        assertEquals(new BigDecimal("4500.00"), stored.amount);
        assertEquals(2, stored.subBudgets.size());
    }

    @Test
    public void editBudgetFromItsDetail() {
        hogarBudget();
        DrawerActivity main = budgetsTab();
        // The click goes to the row's constraint layout, not to the row view.
        JobsC.item(main, R.id.budgetsViewRecyclerView, 1).findViewById(R.id.budgetRowConstraintLayout).performClick();
        BudgetDetailActivity detail = JobsC.follow(BudgetDetailActivity.class);
        detail.findViewById(R.id.budgetDetailEditButton).performClick();
        BudgetCreateActivity form = JobsC.follow(BudgetCreateActivity.class);
        EditText amount = form.findViewById(R.id.parentCategoryLayout).findViewById(R.id.budgetRowAmountEditText);
        // The form opens filled with the stored 5000.00, shown as 5000.
        assertEquals("5000", amount.getText().toString());
        amount.setText("6000");
        // Saving an existing budget replaces its amount in place: the list still has one budget
        // with the same id, now at 6000.00.
        save(form);
        assertEquals(R.id.nav_budgets, JobsC.started(DrawerActivity.class).getIntExtra("itemId", 0));
        assertEquals(1, budgets().size());
        assertEquals("b-hogar", budgets().get(0).id);
        assertEquals(new BigDecimal("6000.00"), budgets().get(0).amount);
    }

    @Test
    public void budgetDetailAndDelete() {
        hogarBudget();
        DrawerActivity main = budgetsTab();
        JobsC.item(main, R.id.budgetsViewRecyclerView, 1).findViewById(R.id.budgetRowConstraintLayout).performClick();
        BudgetDetailActivity detail = JobsC.follow(BudgetDetailActivity.class);
        assertEquals("Hogar", detail.getSupportActionBar().getTitle().toString());
        View rent = JobsC.item(detail, R.id.budgetDetailRecyclerView, 1);
        assertEquals("Renta", ((TextView) rent.findViewById(R.id.budgetNameTextView)).getText().toString());

        // Delete asks for confirmation. Pressing the positive button returns to the budgets tab
        // with a toast and leaves the user's list empty.
        detail.findViewById(R.id.budgetDetailDeleteButton).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertEquals(R.id.nav_budgets, JobsC.started(DrawerActivity.class).getIntExtra("itemId", 0));
        assertEquals(detail.getString(R.string.budget_deleted_message), ShadowToast.getTextOfLatestToast());
        assertTrue(budgets().isEmpty());
    }

    @Test
    public void zeroBudgetShowsTheGlobalRow() {
        BudgetCreateActivity form = newBudgetForm();
        // The server keeps 0.001 as 0.00.
        ((EditText) form.findViewById(R.id.parentCategoryLayout).findViewById(R.id.budgetRowAmountEditText)).setText("0.001");
        save(form);
        // The drawer is started from the intent the save launched so the list reloads. With the
        // only budget at 0.00, row 0 still shows the global row with both amounts at $0.
        DrawerActivity updated = JobsA.start(DrawerActivity.class, JobsC.started(DrawerActivity.class));
        MoneyJobs.assertShown(JobsC.item(updated, R.id.budgetsViewRecyclerView, 0), "Presupuesto global", "$0 / $0");
    }
}

package mx.syrovel.android.jobs;

import static mx.syrovel.android.jobs.MoneyJobs.assertShown;
import static mx.syrovel.android.jobs.MoneyJobs.createMovement;
import static mx.syrovel.android.jobs.MoneyJobs.deliver;
import static mx.syrovel.android.jobs.MoneyJobs.next;
import static mx.syrovel.android.jobs.MoneyJobs.open;
import static mx.syrovel.android.jobs.MoneyJobs.settle;
import static mx.syrovel.android.jobs.MoneyJobs.signUpFreshUser;
import static mx.syrovel.android.jobs.MoneyJobs.tap;
import static mx.syrovel.android.jobs.MoneyJobs.texts;
import static mx.syrovel.android.jobs.JobsA.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.github.mikephil.charting.charts.BarChart;
import com.google.android.material.tabs.TabLayout;
import com.wellalix.sdk.analysis.AnalysisDetailActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.math.BigDecimal;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import mx.syrovel.R;
import mx.syrovel.android.activities.DrawerActivity;
import mx.syrovel.android.activities.banks.BanksActivity;
import mx.syrovel.android.activities.categories.AllCategoriesActivity;
import mx.syrovel.android.activities.categories.CategoriesActivity;
import mx.syrovel.android.activities.categories.SubCategoriesActivity;
import mx.syrovel.android.activities.movements.TransactionCreateActivity;
import mx.syrovel.android.activities.movements.TransactionDetailActivity;
import mx.syrovel.android.activities.movements.TransactionsFilterActivity;
import mx.syrovel.android.testing.Await;
import mx.syrovel.android.testing.StandInServer;
import mx.syrovel.stubs.server.Store;

/** Movements: list, search and filter, analysis, create, edit and delete, category pick. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp")
public class MovementsJobsTest {

    /**
     * Opens the drawer straight on the movements item through the itemId extra. It then waits
     * until either the list or its empty state is shown, and settles 300 ms more so late responses
     * land before rows are read.
     */
    private static DrawerActivity movementsTab() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DrawerActivity.class).putExtra("itemId", R.id.nav_transactions);
        DrawerActivity drawer = Robolectric.buildActivity(DrawerActivity.class, intent).setup().get();
        Await.until(() -> drawer.findViewById(R.id.transactionsRecyclerView).isShown()
                || drawer.findViewById(R.id.transactionsEmptyState).isShown());
        settle(300);
        return drawer;
    }

    /**
     * Visible texts of the movements list in layout order; descriptions appear in capitals and
     * amounts formatted like $20,000.00.
     */
    private static List<String> list(DrawerActivity drawer) {
        return texts(drawer.findViewById(R.id.transactionsRecyclerView));
    }

    /** Opens the sort and filter panel and returns it, with its search field and total. */
    private static View openPanel(DrawerActivity drawer) {
        // The closed panel's header text opens it; the settle lets the open panel's views appear
        // before the search field is used.
        drawer.findViewById(R.id.sortAndFilterClose).findViewById(R.id.sortAndFilterTextView).performClick();
        settle(500);
        return drawer.findViewById(R.id.sortAndFilterOpenWithSum);
    }

    /** Opens the filter from the panel's button, keeps incomes only and hands the result back. */
    private static void filterIncomes(DrawerActivity drawer, View panel) {
        panel.findViewById(R.id.sortAndFilterBtn).performClick();
        Intent request = next(drawer);
        TransactionsFilterActivity filter = open(request, TransactionsFilterActivity.class);
        // Flips the incomes switch; the checks that follow expect only incomes to remain.
        filter.findViewById(R.id.SwitchIncomes).performClick();
        filter.findViewById(R.id.filterFooterApply).performClick();
        // The drawer learns the filter only through deliver, which hands it the filter screen's
        // result.
        deliver(drawer, request, filter);
    }

    @Test
    public void movementsListShowsEveryMovementAndNarrowsBySearchTextAndByFilter() {
        signUpFreshUser();
        createMovement("Sueldo de diciembre", "20000", true);
        createMovement("Renta del departamento", "6000", false);
        createMovement("Super Walmart", "1500", false);
        // All movements are created before the tab opens, so the first load already holds them
        // with their suggested categories.
        DrawerActivity drawer = movementsTab();
        assertTrue(list(drawer).containsAll(List.of("SUELDO DE DICIEMBRE", "$20,000.00", "Sueldo",
                "RENTA DEL DEPARTAMENTO", "$6,000.00", "Renta", "SUPER WALMART", "$1,500.00", "Supermercado")));

        View withSum = openPanel(drawer);
        EditText search = withSum.findViewById(R.id.sortEditText);
        search.requestFocus();
        // The lower-case search text matches a row shown in capitals, so the search ignores case.
        search.setText("walmart");
        // Waits for both the narrowed list and the panel's total, which the search updates
        // asynchronously. The total sums the matching rows, here only 1500.00.
        Await.until(() -> !list(drawer).contains("RENTA DEL DEPARTAMENTO") && texts(withSum).contains("Total: 1500.00"));
        assertTrue(list(drawer).contains("SUPER WALMART"));
        assertFalse(list(drawer).contains("RENTA DEL DEPARTAMENTO"));
        // The total is the last text in the sum panel.
        assertEquals("Total: 1500.00", texts(withSum).get(texts(withSum).size() - 1));

        // Clears the search first, so only the filter narrows the list; the settle lets the full
        // list come back.
        search.setText("");
        settle(1000);
        filterIncomes(drawer, withSum);
        Await.until(() -> !list(drawer).contains("SUPER WALMART"));
        assertTrue(list(drawer).contains("SUELDO DE DICIEMBRE"));
        assertFalse(list(drawer).contains("SUPER WALMART"));
        // With a filter applied, the panel switches to its filters view, naming the income filter
        // and totalling the single income: 20000.00.
        assertShown(drawer.findViewById(R.id.sortAndFilterOpenWithFilters), "Ingresos", "Total: 20000.00");
    }

    @Test
    public void editingAMovementWhileSearchingShowsTheEditInTheNarrowedList() {
        signUpFreshUser();
        createMovement("Sueldo de diciembre", "20000", true);
        createMovement("Renta del departamento", "6000", false);
        createMovement("Super Walmart", "1500", false);
        DrawerActivity drawer = movementsTab();
        EditText search = openPanel(drawer).findViewById(R.id.sortEditText);
        search.requestFocus();
        search.setText("walmart");
        Await.until(() -> !list(drawer).contains("RENTA DEL DEPARTAMENTO"));

        // Taps the row while the search is still active. After the edit, the narrowed list must
        // show the new description, so it reloads with the search kept.
        tap(drawer.findViewById(R.id.transactionsRecyclerView), "SUPER WALMART");
        Intent request = next(drawer);
        TransactionDetailActivity detail = open(request, TransactionDetailActivity.class);
        type(detail, R.id.transactionDescriptionEditText, "Super Walmart centro");
        detail.findViewById(R.id.transactionDetailSaveButton).performClick();
        Await.until(detail::isFinishing);
        deliver(drawer, request, detail);
        assertShown(drawer.findViewById(R.id.transactionsRecyclerView), "SUPER WALMART CENTRO");
    }

    @Test
    public void filterCancelKeepsTheAppliedFilterAndALonePointAmountIsNoBound() {
        signUpFreshUser();
        createMovement("Sueldo de diciembre", "20000", true);
        createMovement("Super Walmart", "1500", false);
        DrawerActivity drawer = movementsTab();
        filterIncomes(drawer, openPanel(drawer));
        Await.until(() -> !list(drawer).contains("SUPER WALMART"));

        View withFilters = drawer.findViewById(R.id.sortAndFilterOpenWithFilters);
        withFilters.findViewById(R.id.sortAndFilterBtn).performClick();
        Intent request = next(drawer);
        TransactionsFilterActivity filter = open(request, TransactionsFilterActivity.class);
        // Flips the incomes switch and then cancels; cancel must leave the earlier filter in
        // force, so the expense stays hidden.
        filter.findViewById(R.id.SwitchIncomes).performClick();
        filter.findViewById(R.id.filterFooterCancel).performClick();
        deliver(drawer, request, filter);
        assertFalse(list(drawer).contains("SUPER WALMART"));
        assertShown(withFilters, "Ingresos");

        withFilters.findViewById(R.id.sortAndFilterBtn).performClick();
        request = next(drawer);
        filter = open(request, TransactionsFilterActivity.class);
        // A start amount of a lone "." holds no number. Applying it must not act as a lower bound
        // that hides the 20000 income.
        type(filter, R.id.startAmountEditText, ".");
        filter.findViewById(R.id.filterFooterApply).performClick();
        deliver(drawer, request, filter);
        assertTrue(list(drawer).contains("SUELDO DE DICIEMBRE"));
    }

    @Test
    public void analysisGroupsTheMonthsExpensesByCategoryAndOpensTheirDetail() {
        signUpFreshUser();
        createMovement("Renta del departamento", "6000", false);
        createMovement("Recibo de luz", "800", false);
        createMovement("Super Walmart", "1500", false);
        DrawerActivity drawer = movementsTab();
        ((TabLayout) drawer.findViewById(R.id.dashboardTabs)).getTabAt(1).select();
        View analysis = drawer.findViewById(R.id.analysisRecyclerView);
        // Rent at 6000 and electricity at 800 are grouped under Hogar, giving 6000 + 800 = 6800.
        // The 1500 purchase falls under Alimentos.
        assertShown(analysis, "Hogar", "$6,800.00", "Alimentos", "$1,500.00");
        tap(analysis, "Hogar");

        // The app starts the analysis detail for the tapped category; open checks the target class
        // before starting it.
        Activity detail = open(next(drawer), AnalysisDetailActivity.class);
        // The whole content is compared in order. First comes the category total; then each
        // subcategory gives its name, two amounts and a count of 1, followed by its one movement
        // with the same figures.
        assertEquals(List.of("$6,800.00", "Renta", "$6,000.00", "$6,000.00", "1", "RENTA DEL DEPARTAMENTO", "$6,000.00", "$6,000.00", "1",
                "Luz", "$800.00", "$800.00", "1", "RECIBO DE LUZ", "$800.00", "$800.00", "1"),
                texts(detail.findViewById(android.R.id.content)));
    }

    @Test
    public void createMovementAsksForTheEmptyFieldsThenStoresItWithTheSuggestedCategory() {
        Store.User user = signUpFreshUser();
        DrawerActivity drawer = movementsTab();
        // A new user has no movements, so the empty state is shown.
        assertTrue(drawer.findViewById(R.id.transactionsEmptyState).isShown());
        drawer.findViewById(R.id.add_transaction_button).performClick();
        Intent request = next(drawer);
        TransactionCreateActivity create = open(request, TransactionCreateActivity.class);

        // Submitting with both fields empty must show the toast and keep the screen open.
        create.findViewById(R.id.transactionCreateSubmitButton).performClick();
        assertEquals("Escribe el monto y la descripción del movimiento.", ShadowToast.getTextOfLatestToast());
        assertFalse(create.isFinishing());

        EditText description = create.findViewById(R.id.transactionDescriptionEditText);
        description.requestFocus();
        description.setText("Pago de renta");
        // Moving focus off the description lets the app suggest a category; the wait is for Renta
        // to appear.
        create.findViewById(R.id.transactionAmountEditText).requestFocus();
        Await.until(() -> texts(create.getWindow().getDecorView()).contains("Renta"));
        // The amount is typed with a comma as decimal separator and must be stored as 6250.50.
        type(create, R.id.transactionAmountEditText, "6250,50");
        create.findViewById(R.id.transactionCreateSubmitButton).performClick();
        Await.until(create::isFinishing);

        // Finds the movement by its custom description; if several match, the last one in the
        // map's order wins.
        Store.Movement stored = null;
        for (Store.Movement m : StandInServer.store().movements.values()) {
            if ("Pago de renta".equals(m.customDescription)) stored = m;
        }
        assertEquals("6250.50", stored.amount.toPlainString());
        assertEquals("CHARGE", stored.type);
        // The category id stored for the suggested Renta category.
        assertEquals("00000000-0000-0000-0000-000000000033", stored.categoryId);
        // The movement's account must belong to the newly signed-up user.
        assertEquals(user.id, StandInServer.store().accounts.get(stored.accountId).userId);
        // Only after deliver does the drawer reload and show the new row, with the amount
        // formatted as $6,250.50.
        deliver(drawer, request, create);
        assertShown(drawer.findViewById(R.id.transactionsRecyclerView), "PAGO DE RENTA", "$6,250.50", "Renta");
    }

    @Test
    public void movementDetailSavesTheEditsAndDeletesAfterConfirming() {
        signUpFreshUser();
        Store.Movement rent = createMovement("Renta del departamento", "6000", false);
        Store.Movement groceries = createMovement("Super Walmart", "1500", false);
        DrawerActivity drawer = movementsTab();

        tap(drawer.findViewById(R.id.transactionsRecyclerView), "RENTA DEL DEPARTAMENTO");
        Intent request = next(drawer);
        TransactionDetailActivity detail = open(request, TransactionDetailActivity.class);
        // The detail shows the stored amount with two decimals.
        assertEquals("6000.00", ((EditText) detail.findViewById(R.id.transactionAmountEditText)).getText().toString());
        type(detail, R.id.transactionDescriptionEditText, "Renta de diciembre");
        type(detail, R.id.transactionAmountEditText, "6500");
        // Toggling the considered switch must set duplicated on the stored movement.
        detail.findViewById(R.id.transactionConsideredSwitch).performClick();
        detail.findViewById(R.id.transactionDetailSaveButton).performClick();
        Await.until(detail::isFinishing);
        // The save updates the same object createMovement returned, so the test reads the new
        // values straight from rent.
        assertEquals("Renta de diciembre", rent.customDescription);
        // compareTo ignores scale, so both 6500 and 6500.00 pass.
        assertEquals(0, rent.amount.compareTo(new BigDecimal("6500")));
        assertTrue(rent.duplicated);
        deliver(drawer, request, detail);
        assertTrue(list(drawer).toString(), list(drawer).containsAll(List.of("RENTA DE DICIEMBRE", "$6,500.00")));

        tap(drawer.findViewById(R.id.transactionsRecyclerView), "SUPER WALMART");
        request = next(drawer);
        detail = open(request, TransactionDetailActivity.class);
        detail.findViewById(R.id.transactionDetailDeleteButton).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Await.until(detail::isFinishing);
        assertFalse(StandInServer.store().movements.containsKey(groceries.id));
        deliver(drawer, request, detail);
        Await.until(() -> !list(drawer).contains("SUPER WALMART"));
        assertTrue(list(drawer).contains("RENTA DE DICIEMBRE"));
    }

    @Test
    public void savingOrDeletingAMovementTheServerNoLongerHasShowsTheError() {
        signUpFreshUser();
        Store.Movement gone = createMovement("Super Walmart", "1500", false);
        DrawerActivity drawer = movementsTab();
        tap(drawer.findViewById(R.id.transactionsRecyclerView), "SUPER WALMART");
        TransactionDetailActivity detail = open(next(drawer), TransactionDetailActivity.class);
        // Removes the movement after the detail has opened, so both the save and the delete reach
        // a movement the server no longer has.
        StandInServer.store().movements.remove(gone.id);
        // Clears earlier toasts, so the toast read next comes from this save.
        ShadowToast.reset();
        type(detail, R.id.transactionAmountEditText, "1600");
        detail.findViewById(R.id.transactionDetailSaveButton).performClick();
        assertEquals(detail.getString(R.string.transaction_update_error_message), JobsA.toast());

        detail.findViewById(R.id.transactionDetailDeleteButton).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertEquals(detail.getString(R.string.transaction_delete_error_message), JobsA.toast());
        // A failed delete keeps the detail screen open.
        assertFalse(detail.isFinishing());
    }

    @Test
    public void movingAMovementToLastMonthReloadsTheListAndTheDashboardShowsItUnderThatMonthsBar() {
        signUpFreshUser();
        Store.Movement rent = createMovement("Renta del departamento", "6000", false);
        createMovement("Super Walmart", "1500", false);
        // Day 10 of the previous month; Calendar.add rolls the year back when run in January.
        Calendar lastMonth = Calendar.getInstance();
        lastMonth.add(Calendar.MONTH, -1);
        lastMonth.set(Calendar.DAY_OF_MONTH, 10);
        DrawerActivity drawer = movementsTab();

        tap(drawer.findViewById(R.id.transactionsRecyclerView), "RENTA DEL DEPARTAMENTO");
        Intent request = next(drawer);
        TransactionDetailActivity detail = open(request, TransactionDetailActivity.class);
        // The same new date picked twice is still a new date.
        for (int i = 0; i < 2; i++) {
            // Each round opens the picker again and sets the same date.
            detail.findViewById(R.id.transactionDetailDateTextView).performClick();
            DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
            // DatePickerDialog takes zero-based months, as Calendar.MONTH gives them, so the value
            // passes straight through.
            picker.updateDate(lastMonth.get(Calendar.YEAR), lastMonth.get(Calendar.MONTH), 10);
            picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            settle(100);
        }
        detail.findViewById(R.id.transactionDetailSaveButton).performClick();
        Await.until(detail::isFinishing);
        // customDate begins with the yyyy-MM-dd day, and only its first ten characters are
        // compared.
        assertEquals(new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(lastMonth.getTime()), rent.customDate.substring(0, 10));
        deliver(drawer, request, detail);
        // The list shows a date header in the device's long date format for the moved row.
        String lastMonthDay = DateFormat.getDateInstance(DateFormat.LONG).format(lastMonth.getTime());
        assertShown(drawer.findViewById(R.id.transactionsRecyclerView), lastMonthDay);
        List<String> rows = list(drawer);
        // The header must come immediately before the moved row.
        assertTrue(rows.toString(), rows.indexOf(lastMonthDay) == rows.indexOf("RENTA DEL DEPARTAMENTO") - 1);

        drawer.findViewById(R.id.nav_dashboard).performClick();
        settle(500);
        ViewPager pager = drawer.findViewById(R.id.dashboardViewPager);
        // Page 1 of the dashboard pager is the expenses page; its fragment's view is read
        // directly.
        View expenses = ((FragmentPagerAdapter) pager.getAdapter()).getItem(1).getView();
        // This month now shows only the groceries category, since the rent moved away.
        Await.until(() -> texts(expenses).contains("Alimentos"));
        assertFalse(texts(expenses).contains("Hogar"));
        // The six bars run from five months back to this month; a tap on the fifth picks last month.
        ((BarChart) expenses.findViewById(R.id.resumeBarChart)).highlightValue(4, 0);
        settle(300);
        // After the tap, the page shows last month's rent both in its short form and with cents,
        // under Hogar, and no longer shows Alimentos.
        assertTrue(texts(expenses).toString(), texts(expenses).containsAll(List.of("$6,000", "Hogar", "$6,000.00")));
        assertFalse(texts(expenses).contains("Alimentos"));
        // The action bar title names the picked month as formatted for Spanish in Mexico, after
        // the word Resumen.
        assertEquals("Resumen " + new SimpleDateFormat("MMMM yyyy", new Locale("es", "MX")).format(lastMonth.getTime()),
                drawer.getSupportActionBar().getTitle().toString());
    }

    @Test
    public void withoutMovementsTheListAndTheAnalysisOfferToConnectABank() {
        signUpFreshUser();
        DrawerActivity drawer = movementsTab();
        View list = drawer.findViewById(R.id.transactionsEmptyState);
        assertTrue(texts(list).containsAll(List.of("Aún no tienes movimientos", "O regístralos a mano con el botón +.")));
        // The list's empty-state button must open the banks screen with signup set to true.
        list.findViewById(R.id.emptyStateButton).performClick();
        Intent banks = next(drawer);
        assertEquals(BanksActivity.class.getName(), banks.getComponent().getClassName());
        assertTrue(banks.getBooleanExtra("signup", false));

        ((TabLayout) drawer.findViewById(R.id.dashboardTabs)).getTabAt(1).select();
        View analysis = drawer.findViewById(R.id.analysisEmptyStateView);
        Await.until(analysis::isShown);
        // The analysis empty state's button must lead to the same banks screen with the same
        // extra.
        analysis.findViewById(R.id.emptyStateButton).performClick();
        banks = next(drawer);
        assertEquals(BanksActivity.class.getName(), banks.getComponent().getClassName());
        assertTrue(banks.getBooleanExtra("signup", false));
    }

    @Test
    public void analysisShowsTheFirstExpenseAfterTheEmptyState() {
        signUpFreshUser();
        DrawerActivity drawer = movementsTab();
        ((TabLayout) drawer.findViewById(R.id.dashboardTabs)).getTabAt(1).select();
        Await.until(drawer.findViewById(R.id.analysisEmptyStateView)::isShown);
        // The movement is created while the analysis tab is showing its empty state. The tab must
        // pick it up without being opened again.
        createMovement("Renta del departamento", "6000", false);
        assertShown(drawer.findViewById(R.id.analysisRecyclerView), "Hogar", "$6,000.00");
    }

    @Test
    public void categoryPickerGoesThroughTheSubcategoriesAndHandsThePickBack() {
        signUpFreshUser();
        // Builds the create screen directly, without the drawer, since only its category field is
        // needed.
        TransactionCreateActivity create = Robolectric.buildActivity(TransactionCreateActivity.class).setup().get();
        create.findViewById(R.id.transactionCategoryTextView).performClick();
        Intent categoriesRequest = next(create);
        CategoriesActivity categories = open(categoriesRequest, CategoriesActivity.class);
        Await.until(() -> texts(categories.getWindow().getDecorView()).contains("Alimentos"));
        // tap climbs from the text to its nearest clickable parent, here the category row.
        tap(categories.getWindow().getDecorView(), "Alimentos");

        Intent subcategoriesRequest = next(categories);
        SubCategoriesActivity subcategories = open(subcategoriesRequest, SubCategoriesActivity.class);
        tap(subcategories.getWindow().getDecorView(), "Restaurantes");
        // Results are returned innermost first: the subcategory goes to the category screen, then
        // that screen's result goes to the create screen, which must then show Restaurantes.
        deliver(categories, subcategoriesRequest, subcategories);
        deliver(create, categoriesRequest, categories);
        assertTrue(texts(create.getWindow().getDecorView()).contains("Restaurantes"));
    }

    /**
     * The seed's last category has subcategories; the app's parser also takes a top-level one
     * without any (CategoriesApiService), so the test adds one at the end of what the stand-in
     * serves, for this test only.
     */
    @Test
    public void categoryFilterKeepsTheTickedCategoryAlsoWhenTheLastCategoryHasNoSubcategories() throws Exception {
        signUpFreshUser();
        // Store keeps its category list private, so reflection reaches it. The added top-level
        // category without subcategories is removed again in finally.
        Field field = Store.class.getDeclaredField("categories");
        field.setAccessible(true);
        @SuppressWarnings("unchecked")
        List<Map<String, Object>> served = (List<Map<String, Object>>) field.get(StandInServer.store());
        Map<String, Object> withoutSubcategories = Map.of("id", "00000000-0000-0000-0000-0000000000f0",
                "name", "Transferencias", "color", "#9B9B9B", "textColor", "#FFFFFF", "income", false);
        served.add(withoutSubcategories);
        try {
            createMovement("Renta del departamento", "6000", false);
            createMovement("Super Walmart", "1500", false);
            DrawerActivity drawer = movementsTab();
            // Here the closed panel's nameSubmitButton opens the sum panel, while openPanel taps
            // the header text instead.
            drawer.findViewById(R.id.sortAndFilterClose).findViewById(R.id.nameSubmitButton).performClick();
            settle(500);
            drawer.findViewById(R.id.sortAndFilterOpenWithSum).findViewById(R.id.sortAndFilterBtn).performClick();
            Intent filterRequest = next(drawer);
            TransactionsFilterActivity filter = open(filterRequest, TransactionsFilterActivity.class);
            filter.findViewById(R.id.categoriesBtn).performClick();
            Intent categoriesRequest = next(filter);
            AllCategoriesActivity categories = open(categoriesRequest, AllCategoriesActivity.class);
            Await.until(() -> texts(categories.getWindow().getDecorView()).contains("Alimentos"));
            ((View) JobsA.find(categories.getWindow().getDecorView(), "Alimentos").getParent())
                    .findViewById(R.id.checkBoxCatFilter).performClick();
            categories.findViewById(R.id.filterFooterApply).performClick();
            // The category result goes to the filter screen first; after apply, the filter's
            // result goes to the drawer.
            deliver(filter, categoriesRequest, categories);
            filter.findViewById(R.id.filterFooterApply).performClick();
            deliver(drawer, filterRequest, filter);
            // Only the ticked Alimentos category remains, so the groceries row stays and the rent
            // is hidden.
            assertTrue(list(drawer).contains("SUPER WALMART"));
            assertFalse(list(drawer).contains("RENTA DEL DEPARTAMENTO"));
        } finally {
            // Runs even when an assertion fails, so the added category never reaches later tests.
            served.remove(withoutSubcategories);
        }
    }
}

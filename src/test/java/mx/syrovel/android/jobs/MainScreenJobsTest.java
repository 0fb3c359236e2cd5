/*
 * Tests the main screen under Robolectric at a fixed w411dp-h891dp size. They cover which tab the
 * itemId extra opens, the bank-list fetch, switching tabs and keeping the choice across
 * recreation, the dashboard sums, drilling down to a movement and deleting it, and the diagnosis
 * with its advice. Each test signs up a fresh user and creates movements through MoneyJobs. It
 * then builds DrawerActivity directly. The drawer, tab, title and page helpers read its state once
 * the asynchronous loading has shown its data.
 */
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
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import mx.syrovel.R;
import mx.syrovel.android.activities.DrawerActivity;
import mx.syrovel.android.activities.movements.TransactionDetailActivity;
import mx.syrovel.android.activities.resume.AdvicesActivity;
import mx.syrovel.android.activities.resume.DiagnosisOutcomeCategoryDetailActivity;
import mx.syrovel.android.activities.resume.ResumeByCategoryActivity;
import mx.syrovel.android.activities.resume.ResumeByMovementsActivity;
import mx.syrovel.android.fragments.BudgetsFragment;
import mx.syrovel.android.fragments.TransactionsFragment;
import mx.syrovel.android.testing.Await;
import mx.syrovel.android.utils.BankUtils;
import mx.syrovel.stubs.server.Store;

/** Main screen, dashboard, drill-down, diagnosis and advice. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp")
public class MainScreenJobsTest {

    private static DrawerActivity drawer(int itemId) {
        // The itemId extra picks the opening tab, as the app sets it after a flow.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DrawerActivity.class).putExtra("itemId", itemId);
        return Robolectric.buildActivity(DrawerActivity.class, intent).setup().get();
    }

    private static Fragment tab(DrawerActivity drawer) {
        // Settles first so the lookup in mainFrame finds the fragment the last tap or recreation
        // put there.
        settle(100);
        return drawer.getSupportFragmentManager().findFragmentById(R.id.mainFrame);
    }

    private static String title(DrawerActivity drawer) {
        return drawer.getSupportActionBar().getTitle().toString();
    }

    /** The view of dashboard page 0 income, 1 expenses, 2 balance, 3 diagnosis, once its data is in. */
    private static View page(DrawerActivity drawer, int position, int idShownWhenLoaded) {
        ViewPager pager = drawer.findViewById(R.id.dashboardViewPager);
        // Position 0 is income, 1 expenses, 2 balance and 3 diagnosis.
        pager.setCurrentItem(position);
        Fragment fragment = ((FragmentPagerAdapter) pager.getAdapter()).getItem(position);
        // isShown also needs every ancestor visible, so a page still hiding its content keeps the
        // wait going.
        Await.until(() -> fragment.getView() != null && fragment.getView().findViewById(idShownWhenLoaded) != null
                && fragment.getView().findViewById(idShownWhenLoaded).isShown());
        // A further settle lets the shown data finish before its texts are read.
        settle(200);
        return fragment.getView();
    }

    @Test
    public void mainScreenOpensTheTabItsCallerNamesFetchesTheBanksAndSwitchesTabsOnATap() {
        signUpFreshUser();
        // Emptying the local bank list first means the wait below passes only if the main screen
        // fetched the banks again.
        BankUtils.setBankListLocal(new ArrayList<>());
        DrawerActivity drawer = drawer(R.id.nav_transactions);
        assertTrue(tab(drawer) instanceof TransactionsFragment);
        // The transactions tab titles the bar "Movimientos".
        assertEquals("Movimientos", title(drawer));
        Await.until(() -> !BankUtils.getBankListLocal().isEmpty());

        drawer.findViewById(R.id.nav_budgets).performClick();
        assertTrue(tab(drawer) instanceof BudgetsFragment);
        assertEquals("Presupuestos", title(drawer));
        // A tap must also mark the bottom-navigation item as checked.
        assertTrue(((BottomNavigationView) drawer.findViewById(R.id.bottomNavigationView)).getMenu().findItem(R.id.nav_budgets).isChecked());
    }

    @Test
    public void mainScreenKeepsTheTappedTabWhenRecreated() {
        signUpFreshUser();
        // Built without an itemId extra, so only the tapped tab can explain what is shown after
        // recreation.
        ActivityController<DrawerActivity> controller = Robolectric.buildActivity(DrawerActivity.class).setup();
        controller.get().findViewById(R.id.nav_budgets).performClick();
        // Recreation must keep budgets, not fall back to the default tab.
        controller.recreate();
        assertTrue(tab(controller.get()) instanceof BudgetsFragment);
        assertEquals("Presupuestos", title(controller.get()));
    }

    @Test
    public void dashboardSumsTheMonthsIncomesAndExpensesPerCategoryAndShowsWhatIsLeft() {
        signUpFreshUser();
        createMovement("Sueldo de diciembre", "20000", true);
        createMovement("Renta del departamento", "6000", false);
        createMovement("Recibo de luz", "800", false);
        createMovement("Super Walmart", "1500", false);
        DrawerActivity drawer = drawer(R.id.nav_dashboard);

        // Expenses: 6000 + 800 + 1500 = 8300 in total. Hogar has rent plus light, 6000 + 800 =
        // 6800, and Alimentos has 1500.
        List<String> expenses = texts(page(drawer, 1, R.id.resumeChartRecyclerView));
        assertTrue(expenses.toString(), expenses.containsAll(List.of("$8,300", "Hogar", "$6,800.00", "Alimentos", "$1,500.00")));
        List<String> incomes = texts(page(drawer, 0, R.id.resumeChartRecyclerView));
        // Income: the single 20000 salary is both the monthly total and the Ingresos category.
        assertTrue(incomes.toString(), incomes.containsAll(List.of("Total del mes", "$20,000", "Ingresos", "$20,000.00")));
        List<String> balance = texts(page(drawer, 2, R.id.resumeChartRecyclerView));
        // Balance: 20000 − 8300 = 11700 left to spend against 8300 spent.
        assertTrue(balance.toString(), balance.containsAll(List.of("Por gastar", "$11,700", "Gastado", "$8,300.00", "$11,700.00")));
    }

    @Test
    public void dashboardDrillsDownFromCategoryToSubcategoryToTheMovement() {
        signUpFreshUser();
        createMovement("Renta del departamento", "6000", false);
        Store.Movement light = createMovement("Recibo de luz", "800", false);
        // A movement the user never redated: the server sends no customDate, and its date is another day.
        Calendar day = Calendar.getInstance();
        // Day 1 of this month, or day 2 when today is the 1st, so the movement always falls on a
        // day other than today within the month.
        day.set(Calendar.DAY_OF_MONTH, day.get(Calendar.DAY_OF_MONTH) == 1 ? 2 : 1);
        light.customDate = null;
        // The date is written in the server's Store.TIMESTAMP pattern, as the server would send
        // it.
        light.date = new SimpleDateFormat(Store.TIMESTAMP, Locale.US).format(day.getTime());
        DrawerActivity drawer = drawer(R.id.nav_dashboard);
        tap(page(drawer, 1, R.id.resumeChartRecyclerView), "Hogar");

        Intent byCategory = next(drawer);
        assertEquals(ResumeByCategoryActivity.class.getName(), byCategory.getComponent().getClassName());
        ResumeByCategoryActivity category = Robolectric.buildActivity(ResumeByCategoryActivity.class, byCategory).setup().get();
        // Inside Hogar, each subcategory shows its own sum.
        assertShown(category.getWindow().getDecorView(), "Renta", "$6,000.00", "Luz", "$800.00");
        tap(category.getWindow().getDecorView(), "Luz");

        Intent byMovements = next(category);
        assertEquals(ResumeByMovementsActivity.class.getName(), byMovements.getComponent().getClassName());
        ResumeByMovementsActivity movements = Robolectric.buildActivity(ResumeByMovementsActivity.class, byMovements).setup().get();
        assertShown(movements.getWindow().getDecorView(), "RECIBO DE LUZ", "$800.00");
        // The movements list for Luz shows only its own movement, in upper case; rent is left out.
        assertFalse(texts(movements.getWindow().getDecorView()).contains("RENTA DEL DEPARTAMENTO"));
        tap(movements.getWindow().getDecorView(), "RECIBO DE LUZ");

        Intent request = next(movements);
        // The detail request is marked as coming from the summary.
        assertTrue(request.getBooleanExtra("fromResume", false));
        TransactionDetailActivity detail = open(request, TransactionDetailActivity.class);
        // With customDate null, the date shown must be the movement's own date, in the device's
        // short date format.
        assertEquals(DateFormat.getDateInstance(DateFormat.SHORT).format(day.getTime()),
                ((TextView) detail.findViewById(R.id.transactionDetailDateTextView)).getText().toString());
        detail.findViewById(R.id.transactionDetailDeleteButton).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Await.until(detail::isFinishing);
        // The finished detail screen's outcome is passed back to the movements list, which must
        // then drop the deleted movement.
        deliver(movements, request, detail);
        assertFalse(texts(movements.getWindow().getDecorView()).contains("RECIBO DE LUZ"));

        // After a change, Back opens a new dashboard rather than the stale one behind.
        movements.onBackPressed();
        Intent back = next(movements);
        assertEquals(DrawerActivity.class.getName(), back.getComponent().getClassName());
        // The new main screen must open on the dashboard tab.
        assertEquals(R.id.nav_dashboard, back.getIntExtra("itemId", 0));
    }

    @Test
    public void diagnosisComparesEachExpenseWithItsSuggestionAndOpensTheAdvice() {
        signUpFreshUser();
        createMovement("Sueldo de diciembre", "20000", true);
        createMovement("Recibo de luz", "9000", false);
        createMovement("Comision bancaria", "100", false);
        DrawerActivity drawer = drawer(R.id.nav_dashboard);
        View diagnosis = page(drawer, 3, R.id.outcomeDetailConstraintLayout);
        // For an average income (20000 over the six months shown) under 10000, 30 % is suggested
        // for Hogar and nothing for Servicios financieros, whose spending then counts as suggested.
        List<String> expected = List.of("Gasto del mes", "$9,100.00", "Ingreso promedio", "$3,333.33", "Gasto sugerido", "$1,100.00",
                "Ahorro posible", "$8,000.00", "Gastado", "Sugerido", "Hogar", "$9,000.00", "$1,000.00",
                "Servicios financieros", "$100.00", "N/A");
        // Spending is 9000 + 100 = 9100, and the average income is 20000 / 6 = 3333.33. Hogar's 30
        // % gives 1000, and the 100 spent on Servicios financieros counts as suggested. So the
        // suggested total is 1100, and the possible saving is 9100 − 1100 = 8000. The texts must
        // match this list exactly and in order.
        Await.until(() -> texts(diagnosis).equals(expected));
        // A category with nothing suggested has no detail to open.
        tap(diagnosis, "Servicios financieros");
        // Nothing was started by the tap.
        assertNull(shadowOf(drawer).getNextStartedActivity());
        tap(diagnosis, "Hogar");

        Intent detail = next(drawer);
        assertEquals(DiagnosisOutcomeCategoryDetailActivity.class.getName(), detail.getComponent().getClassName());
        DiagnosisOutcomeCategoryDetailActivity outcome = Robolectric.buildActivity(DiagnosisOutcomeCategoryDetailActivity.class, detail).setup().get();
        settle(300);
        // The detail screen is titled with the tapped category.
        assertEquals("Hogar", outcome.getTitle().toString());
        // Tapping a subcategory opens its advice.
        tap(outcome.getWindow().getDecorView(), "Luz");

        Intent advices = next(outcome);
        assertEquals(AdvicesActivity.class.getName(), advices.getComponent().getClassName());
        AdvicesActivity advice = Robolectric.buildActivity(AdvicesActivity.class, advices).setup().get();
        // The advice for Luz is shown as text on the screen.
        assertShown(advice.getWindow().getDecorView(),
                "Apaga la luz y desconecta aparatos electrodomésticos, aún apagados consumen energía.");
    }

    @Test
    public void adviceForASubcategoryOutsideTheCategoryListOpens() {
        signUpFreshUser();
        // Creating a movement loads the category list, as the diagnosis has before its advice opens.
        createMovement("Recibo de luz", "800", false);
        // The category id "no_category" is not in the category list, while the subcategory id and
        // name are given directly.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AdvicesActivity.class)
                .putExtra("subcategoryId", "00000000-0000-0000-0000-00000000000c")
                .putExtra("categoryId", "no_category")
                .putExtra("subcategoryName", "Luz");
        AdvicesActivity advice = Robolectric.buildActivity(AdvicesActivity.class, intent).setup().get();
        settle(300);
        // The advice screen must stay open rather than finish when its category is not found.
        assertFalse(advice.isFinishing());
    }
}

/*
 * Loads the current month's budgets by chaining two asynchronous requests: categories are fetched
 * first through CategoriesService and kept in a field. Then a secured GET for budgets is sent, and
 * its JSON is turned into Budget objects whose category fields are filled from those categories.
 * Parsed budgets are stored in BudgetsDataService before the caller's onSuccess runs. Any failure
 * at either stage, including a JSON parsing error, reaches the caller through the matching
 * ApiGetBudgetsResponse callback, and the budget request is never sent if the categories step
 * fails.
 */
package mx.syrovel.android.services.budgets;

import java.math.BigDecimal;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;
import javax.inject.Singleton;

import mx.syrovel.android.services.BudgetsDataService;
import mx.syrovel.android.services.categories.CategoriesResponse;
import mx.syrovel.android.services.categories.CategoriesService;
import mx.syrovel.android.webapi.WebApiRestGetService;
import mx.syrovel.android.webapi.domain.Budget;
import mx.syrovel.android.webapi.domain.Category;
import mx.syrovel.android.webapi.interfaces.ApiGetBudgetsResponse;
import mx.syrovel.android.webapi.interfaces.SendSecuredGetResponse;

import org.json.JSONArray;
import org.json.JSONObject;

@Singleton
public class BudgetsApiService {

    @Inject
    WebApiRestGetService webApiRestGetService;

    @Inject
    BudgetsDataService budgetsDataService;

    @Inject
    CategoriesService categoriesService;

    /**
     * Categories from the latest successful category fetch. getBudget resolves every categoryId
     * against this list, so it must be set before any budget JSON is parsed; the callback order
     * ensures that.
     */
    private List<Category> categories;

    @Inject
    BudgetsApiService() { }

    /**
     * Nothing is returned here; the result arrives only through the callback, after both network
     * calls have finished.
     */
    public void findAll(final ApiGetBudgetsResponse apiGetBudgetsResponse) {

        fetchCategories(apiGetBudgetsResponse);
    }

    private void fetchCategories(final ApiGetBudgetsResponse apiGetBudgetsResponse) {
        categoriesService.findAll(new CategoriesResponse() {

            @Override
            public void onSuccess(List<Category> categories) {
                // Stored before the budget request starts, so the parser, which runs in the later
                // callback, sees this list.
                BudgetsApiService.this.categories = categories;
                fetchBudgetsFromApi(apiGetBudgetsResponse);
            }

            @Override
            public void onError(Exception e) {
                apiGetBudgetsResponse.onError(e);
            }

            @Override
            public void onNoConnectionError() {
                apiGetBudgetsResponse.onNoConnectionError();
            }

            @Override
            public void onTimeoutError() {
                apiGetBudgetsResponse.onTimeoutError();
            }

            @Override
            public void onCertificateNotTrustedError() {
                apiGetBudgetsResponse.onCertificateNotTrustedError();
            }
        });
    }

    private void fetchBudgetsFromApi(final ApiGetBudgetsResponse apiGetBudgetsResponse) {
        String path = "/apiv3/budget" + getRequestParameters();
        webApiRestGetService.sendSecuredGet(path, new SendSecuredGetResponse() {

            @Override
            public void onSuccess(JSONObject securedGetResponse) {
                // Parsing failures are thrown as RuntimeException and reported through onError.
                List<Budget> budgets;
                // A parsing failure returns before setBudgets, so the data service is not updated
                // and onSuccess is not called.
                try {
                    budgets = findAllBudgetsFromJson(securedGetResponse);
                } catch (RuntimeException e) {
                    apiGetBudgetsResponse.onError(e);
                    return;
                }
                budgetsDataService.setBudgets(budgets);
                apiGetBudgetsResponse.onSuccess(budgets);
            }

            @Override
            public void onError(Exception e) {
                apiGetBudgetsResponse.onError(e);
            }

            @Override
            public void onNoConnectionError() {
                apiGetBudgetsResponse.onNoConnectionError();
            }

            @Override
            public void onTimeoutError() {
                apiGetBudgetsResponse.onTimeoutError();
            }

            @Override
            public void onCertificateNotTrustedError() {
                apiGetBudgetsResponse.onCertificateNotTrustedError();
            }
        });
    }

    /**
     * Builds the query string using the device's default calendar and time zone: from is the first
     * day and to is the last day of the current month. Any day in a 30-day month gives from=...-01
     * and to=...-30; in a leap-year February, to ends in -29.
     */
    private String getRequestParameters() {

        // from & to represent which budgets are to be fetched. We need budgets for the current month.

        Date currentDate = new Date();

        // Set from parameter to the first day of the month
        Calendar minDateOfMonth = Calendar.getInstance();
        minDateOfMonth.setTime(currentDate);
        minDateOfMonth.set(Calendar.DAY_OF_MONTH, minDateOfMonth.getActualMinimum(Calendar.DAY_OF_MONTH));

        // Set to parameter to the last day of the month
        Calendar maxDateOfMonth = Calendar.getInstance();
        maxDateOfMonth.setTime(currentDate);
        maxDateOfMonth.set(Calendar.DAY_OF_MONTH, maxDateOfMonth.getActualMaximum(Calendar.DAY_OF_MONTH));

        // DateFormat: yyyy-MM-dd.
        final DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
        String minDate = dateFormat.format(minDateOfMonth.getTime());
        String maxDate = dateFormat.format(maxDateOfMonth.getTime());
        String from = "from";
        String to = "to";

        return "?" + from + "=" + minDate + "&" + to + "=" + maxDate;
    }

    /**
     * Expects a top-level "data" array; an empty array yields an empty list. A missing key, a
     * non-object element or any per-budget failure is rethrown as RuntimeException, which the
     * onSuccess handler turns into onError.
     */
    private List<Budget> findAllBudgetsFromJson(JSONObject response) {

        try {
            JSONArray dataJsonArray = response.getJSONArray("data");
            List<Budget> budgets = new ArrayList<>();
            for (int i = 0; i < dataJsonArray.length(); i++) {

                budgets.add(getBudget((JSONObject) dataJsonArray.get(i)));
            }
            return budgets;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Each money field is read as a double and rounded half-up to two decimals, so an amount of
     * 7.456 becomes 7.46 and 10 becomes 10.00.
     */
    private Budget getBudget(JSONObject budgetJson) {

        try {
            Budget budget = new Budget();

            budget.setId(budgetJson.getString("id"));
            budget.setAmount(new BigDecimal(budgetJson.getDouble("amount")).setScale(2, BigDecimal.ROUND_HALF_UP));

            // If categoryId matches no cached category, findCategoryById returns null and the next
            // line throws, so one unknown category fails the whole response.
            String categoryId = budgetJson.getString("categoryId");
            Category category = categoriesService.findCategoryById(categories, categoryId);
            budget.setCategoryId(category.getId());
            budget.setCategoryColor(category.getColor());

            budget.setName(budgetJson.getString("name"));
            budget.setSpentAmount(new BigDecimal(budgetJson.getDouble("spentAmount")).setScale(2, BigDecimal.ROUND_HALF_UP));
            budget.setSpentPercentage(new BigDecimal(budgetJson.getDouble("spentPercentage")).setScale(2, BigDecimal.ROUND_HALF_UP));

            // Without a subBudgets key, the budget's sub-budgets are left unset. With the key,
            // each entry is parsed recursively by getBudget against the same category list, to any
            // depth.
            if (budgetJson.has("subBudgets")) {
                budget.setSubBudgets(getSubBudgets(budgetJson.getJSONArray("subBudgets")));
            }

            return budget;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * An empty array gives a new empty list rather than leaving the field unset. A non-object
     * entry makes getJSONObject throw, and the enclosing getBudget wraps that in a
     * RuntimeException.
     */
    private List<Budget> getSubBudgets(JSONArray subBudgetJsonArray) throws Exception {

        if (subBudgetJsonArray.length() == 0) {

            return new ArrayList<>();
        }

        List<Budget> subBudgets = new ArrayList<>();
        for (int i = 0; i < subBudgetJsonArray.length(); i++) {

            subBudgets.add(getBudget(subBudgetJsonArray.getJSONObject(i)));
        }
        return subBudgets;
    }
}

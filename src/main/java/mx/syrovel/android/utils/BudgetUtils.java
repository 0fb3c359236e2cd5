/*
 * Turns budgets into display rows sorted by amount and derives one combined row for their totals.
 * getBudgetDetailRows wraps each Budget and applies the GlobalBudgetDto image override.
 * getGlobalBudget then sums those rows and either reuses the DTO's own budget or builds a new one
 * with a spent percentage.
 */
package mx.syrovel.android.utils;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;

import mx.syrovel.android.dtos.BudgetDetailRow;
import mx.syrovel.android.dtos.GlobalBudgetDto;
import mx.syrovel.android.webapi.domain.Budget;

public class BudgetUtils {

    /**
     * A null list yields an empty list. Each row's image id is the budget's category id, unless
     * the DTO carries an image id, which then wins for every row.
     */
    public static List<BudgetDetailRow> getBudgetDetailRows(List<Budget> budgets, GlobalBudgetDto globalBudgetDto) {
        List<BudgetDetailRow> budgetDetailRows = new ArrayList<>();
        if (budgets != null) {
            for (Budget budget : budgets) {
                BudgetDetailRow budgetDetailRow = new BudgetDetailRow();
                budgetDetailRow.setBudget(budget);
                budgetDetailRow.setImageId(budget.getCategoryId());
                if (globalBudgetDto.getImageId() != null) {
                    budgetDetailRow.setImageId(globalBudgetDto.getImageId());
                }
                budgetDetailRow.setHighlighted(false);
                budgetDetailRows.add(budgetDetailRow);
            }
        }
        return sortBudgets(budgetDetailRows);
    }

    /**
     * Sorts a copy by amount, largest first. The list from Arrays.asList is fixed-size, so callers
     * cannot add or remove rows.
     */
    private static List<BudgetDetailRow> sortBudgets(List<BudgetDetailRow> list) {
        BudgetDetailRow[] budgetDetailRows = list.toArray(new BudgetDetailRow[]{});

        Arrays.sort(budgetDetailRows, new Comparator<BudgetDetailRow>() {
            @Override
            public int compare(BudgetDetailRow b1, BudgetDetailRow b2) {
                return b2.getBudget().getAmount().compareTo(b1.getBudget().getAmount());
            }
        });
        return Arrays.asList(budgetDetailRows);
    }

    /**
     * Totals the amount and the spent amount over all rows; an empty list gives zero for both.
     */
    public static BudgetDetailRow getGlobalBudget(List<BudgetDetailRow> budgetDetailRows, GlobalBudgetDto globalBudgetDto) {

        BigDecimal totalAmount = new BigDecimal(0);
        BigDecimal totalSpentAmount = new BigDecimal(0);

        for (BudgetDetailRow budgetDetailRow : budgetDetailRows) {
            totalAmount = totalAmount.add(budgetDetailRow.getBudget().getAmount());
            totalSpentAmount = totalSpentAmount.add(budgetDetailRow.getBudget().getSpentAmount());
        }

        return getGlobalBudget(totalAmount, totalSpentAmount, globalBudgetDto);
    }

    private static BudgetDetailRow getGlobalBudget(BigDecimal amount, BigDecimal spentAmount, GlobalBudgetDto globalBudgetDto) {
        // A budget supplied by the DTO is used as it is, and the computed totals are ignored.
        Budget budget = globalBudgetDto.getBudget();

        if (budget == null) {
            budget = new Budget();
            budget.setAmount(amount);
            budget.setSpentAmount(spentAmount);

            // When the amount is zero at any scale, the percentage is set to 0 instead of dividing.
            if (amount.compareTo(BigDecimal.ZERO) == 0) {
                budget.setSpentPercentage(new BigDecimal(0));

            } else {
                // The rounding argument 4 is BigDecimal's half-up mode, and the quotient keeps the
                // dividend's scale. For example, spent 250.00 of 1000.00 gives 25000.00 / 1000.00
                // = 25.00.
                budget.setSpentPercentage(spentAmount.multiply(new BigDecimal(100)).divide(amount, 4).setScale(2, BigDecimal.ROUND_HALF_UP));
            }
        }

        // Name and color come from the DTO in both branches and overwrite any on the DTO's budget.
        budget.setName(globalBudgetDto.getTitle());
        budget.setCategoryColor(globalBudgetDto.getImageColor());

        BudgetDetailRow budgetDetailRow = new BudgetDetailRow();
        budgetDetailRow.setBudget(budget);

        if (globalBudgetDto.getImageId() != null) {
            budgetDetailRow.setImageId(globalBudgetDto.getImageId());
        }
        budgetDetailRow.setHighlighted(false);
        return budgetDetailRow;
    }

}

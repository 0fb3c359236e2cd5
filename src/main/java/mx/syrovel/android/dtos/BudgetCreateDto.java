/*
 * Plain holder of a budget being created or edited. It has ids for the budget, the user and the
 * category, a total amount, and a list of sub-budgets, each with its own category and amount.
 */
package mx.syrovel.android.dtos;

import java.math.BigDecimal;
import java.util.List;

/**
 * A budget as BudgetCreateActivity fills it; budgetId stays null for a new budget.
 */
public class BudgetCreateDto {

    private String budgetId;
    private String userId;
    private String categoryId;
    private BigDecimal amount;
    /**
     * The setter stores the caller's list itself, so later changes to that list show through here;
     * nothing in this class ties the sub-budget amounts to the total.
     */
    private List<SubBudgetDto> subBudgets;

    public String getBudgetId() {
        return budgetId;
    }

    public void setBudgetId(String budgetId) {
        this.budgetId = budgetId;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(String categoryId) {
        this.categoryId = categoryId;
    }

    public BigDecimal getAmount() {
        return amount;
    }

    public void setAmount(BigDecimal amount) {
        this.amount = amount;
    }

    public List<SubBudgetDto> getSubBudgets() {
        return subBudgets;
    }

    public void setSubBudgets(List<SubBudgetDto> subBudgets) {
        this.subBudgets = subBudgets;
    }
}

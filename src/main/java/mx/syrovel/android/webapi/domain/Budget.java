/*
 * Holds one budget and, through subBudgets, its child budgets, forming a tree of the same type.
 * Every value is stored as given: spentPercentage is not derived from spentAmount and amount, so
 * 50 spent of 200 does not make it 25 unless set that way. The category is linked only by its id,
 * with its color copied as a string.
 */
package mx.syrovel.android.webapi.domain;

import java.math.BigDecimal;
import java.util.List;

public class Budget {

    private String id;
    private String name;
    private String categoryId;
    private String categoryColor;
    private BigDecimal amount;
    private BigDecimal spentAmount;
    private BigDecimal spentPercentage;
    /**
     * Null and empty are both possible and mean a budget with no children, so code walking the
     * tree must handle both.
     */
    private List<Budget> subBudgets;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(String categoryId) {
        this.categoryId = categoryId;
    }

    public String getCategoryColor() {
        return categoryColor;
    }

    public void setCategoryColor(String categoryColor) {
        this.categoryColor = categoryColor;
    }

    public BigDecimal getAmount() {
        return amount;
    }

    public void setAmount(BigDecimal amount) {
        this.amount = amount;
    }

    public BigDecimal getSpentAmount() {
        return spentAmount;
    }

    public void setSpentAmount(BigDecimal spentAmount) {
        this.spentAmount = spentAmount;
    }

    public BigDecimal getSpentPercentage() {
        return spentPercentage;
    }

    public void setSpentPercentage(BigDecimal spentPercentage) {
        this.spentPercentage = spentPercentage;
    }

    public List<Budget> getSubBudgets() {
        return subBudgets;
    }

    public void setSubBudgets(List<Budget> subBudgets) {
        this.subBudgets = subBudgets;
    }
}

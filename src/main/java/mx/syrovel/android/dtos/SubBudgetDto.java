/*
 * One part of a budget: a name, the id of the category it covers and its amount, held in
 * BudgetCreateDto's subBudgets list.
 */
package mx.syrovel.android.dtos;

import java.math.BigDecimal;

public class SubBudgetDto {

    private String name;
    private String categoryId;
    /**
     * Nothing in this class checks the amount.
     */
    private BigDecimal amount;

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

    public BigDecimal getAmount() {
        return amount;
    }

    public void setAmount(BigDecimal amount) {
        this.amount = amount;
    }
}

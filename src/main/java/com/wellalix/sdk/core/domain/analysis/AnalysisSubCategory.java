/*
 * Holds the figures of one subcategory within a category and month: an amount, an average, an int
 * quantity and transactions grouped by description. It is Serializable because AnalysisCategory
 * writes its subcategory list into a Parcel as a Serializable. The transactions list is written as
 * it is, so the List implementation passed to setTransactions must itself be Serializable.
 */
package com.wellalix.sdk.core.domain.analysis;

import com.wellalix.sdk.core.domain.CategoryItem;
import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

public class AnalysisSubCategory implements Serializable {

    private CategoryItem categoryItem;
    private BigDecimal amount;
    private BigDecimal average;
    /**
     * A primitive, so it reads 0 when never set rather than null.
     */
    private int quantity;
    /**
     * Holds AnalysisTransaction entries, each already grouped by description.
     */
    private List<AnalysisTransaction> transactions;

    public CategoryItem getCategoryItem() {
        return categoryItem;
    }

    public void setCategoryItem(CategoryItem categoryItem) {
        this.categoryItem = categoryItem;
    }

    public BigDecimal getAmount() {
        return amount;
    }

    public void setAmount(BigDecimal amount) {
        this.amount = amount;
    }

    public BigDecimal getAverage() {
        return average;
    }

    public void setAverage(BigDecimal average) {
        this.average = average;
    }

    public int getQuantity() {
        return quantity;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }

    public List<AnalysisTransaction> getTransactions() {
        return transactions;
    }

    public void setTransactions(List<AnalysisTransaction> transactions) {
        this.transactions = transactions;
    }
}

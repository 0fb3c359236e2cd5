/*
 * Serializable value holder carried inside AnalysisSubCategory when an AnalysisCategory is
 * parcelled. String, BigDecimal and int all serialize, and any field added later must serialize
 * too.
 */
package com.wellalix.sdk.core.domain.analysis;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * Movements of one subcategory in a month grouped by description.
 */
public class AnalysisTransaction implements Serializable {

    private String description;
    private BigDecimal amount;
    private BigDecimal average;
    /**
     * A primitive, so it reads 0 when never set, unlike the BigDecimal fields, which stay null.
     */
    private int quantity;

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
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
}

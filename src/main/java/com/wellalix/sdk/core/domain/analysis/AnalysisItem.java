/*
 * Pairs one month's date with the AnalysisCategory totals of that month. Both fields stay null
 * until set, and the list is stored as given.
 */
package com.wellalix.sdk.core.domain.analysis;

import java.util.Date;
import java.util.List;

/**
 * One month of the analysis.
 */
public class AnalysisItem {

    private Date date;
    private List<AnalysisCategory> categories;

    public Date getDate() {
        return date;
    }

    public void setDate(Date date) {
        this.date = date;
    }

    public List<AnalysisCategory> getCategories() {
        return categories;
    }

    public void setCategories(List<AnalysisCategory> categories) {
        this.categories = categories;
    }
}

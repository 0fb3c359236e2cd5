/*
 * Root of the analysis model: a list of AnalysisItem months, each holding categories,
 * subcategories and grouped transactions.
 */
package com.wellalix.sdk.core.domain.analysis;

import java.util.List;

public class Analysis {

    private List<AnalysisItem> analysisItems;

    public List<AnalysisItem> getAnalysisItems() {
        return analysisItems;
    }

    public void setAnalysisItems(List<AnalysisItem> analysisItems) {
        this.analysisItems = analysisItems;
    }
}

package com.wellalix.sdk.analysis;

import com.wellalix.sdk.core.domain.analysis.AnalysisCategory;
import java.util.Date;

/**
 * A month header row (date set) or a category row (analysisCategory set) of the analysis list.
 */
public class AnalysisAdapterRow {

    private Date date;
    private AnalysisCategory analysisCategory;

    public Date getDate() {
        return date;
    }

    public void setDate(Date date) {
        this.date = date;
    }

    public AnalysisCategory getAnalysisCategory() {
        return analysisCategory;
    }

    public void setAnalysisCategory(AnalysisCategory analysisCategory) {
        this.analysisCategory = analysisCategory;
    }
}

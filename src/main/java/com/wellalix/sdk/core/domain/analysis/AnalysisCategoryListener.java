/*
 * A single callback that hands over the AnalysisCategory that was clicked.
 */
package com.wellalix.sdk.core.domain.analysis;

public interface AnalysisCategoryListener {

    void onCategoryClicked(AnalysisCategory category);

}

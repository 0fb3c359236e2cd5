/*
 * A single callback that passes the clicked SummaryCategory to the registered listener.
 */
package com.wellalix.sdk.core.domain.summary;

public interface SummaryCategoryListener {

    void onCategoryClicked(SummaryCategory category);

}

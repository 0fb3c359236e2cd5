/*
 * A single callback that reports which SummaryItem on a summary view was clicked.
 */
package com.wellalix.sdk.summary;

import com.wellalix.sdk.core.domain.summary.SummaryItem;

public interface SummaryViewListener {

    void onSummaryItemClicked(SummaryItem item);
}

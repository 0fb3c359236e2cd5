/*
 * A single callback that reports a clicked SummarySubCategory, under the same method name the
 * category listener uses.
 */
package com.wellalix.sdk.core.domain.summary;

public interface SummarySubCategoryListener {

    void onCategoryClicked(SummarySubCategory subCategory);

}

package com.wellalix.sdk.core.domain.summary;

import mx.syrovel.android.services.resume.ResumeBySubcategory;

/**
 * Total of one subcategory in a month; the same thing as the app's resume subcategory.
 */
public class SummarySubCategory extends ResumeBySubcategory {
}

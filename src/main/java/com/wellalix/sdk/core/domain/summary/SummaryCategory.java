package com.wellalix.sdk.core.domain.summary;

import mx.syrovel.android.services.resume.ResumeByCategory;

/**
 * Total of one category in a month; the same thing as the app's resume category.
 */
public class SummaryCategory extends ResumeByCategory {
}

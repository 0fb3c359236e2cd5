package com.wellalix.sdk.core.domain.summary;

import mx.syrovel.android.services.resume.ResumeByMonth;

/**
 * Income or expense total of one month; the same thing as the app's resume month.
 */
public class SummaryItem extends ResumeByMonth {
}
